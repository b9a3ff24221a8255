/*
 * A MutableLiveData that starts with a non-null value and whose getValue throws, rather than
 * return null, if a null value was later set or posted.
 */
package com.norlanex.jejuair.android16.util.extension;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NotNullMutableLiveData<E> extends MutableLiveData<E> {
   public NotNullMutableLiveData(@NotNull E defaultValue) {
      super(defaultValue);
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
   }

   @Override
   @NotNull
   public E getValue() {
      E value = super.getValue();
      Intrinsics.checkNotNull(value);
      return value;
   }
}
