/*
 * Lets a view holder decide whether ItemClickSupport attaches click and long-click listeners to
 * its view; the DefaultImpls helpers return true for clicks and false for long clicks.
 */
package com.norlanex.jejuair.android16.util.extension;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ItemClickSupportViewHolder {
   boolean isClickable();

   boolean isLongClickable();

   public final static class DefaultImpls {
      public static boolean isClickable(@NotNull ItemClickSupportViewHolder holder) {
         Intrinsics.checkNotNullParameter(holder, "this");
         return true;
      }

      public static boolean isLongClickable(@NotNull ItemClickSupportViewHolder holder) {
         Intrinsics.checkNotNullParameter(holder, "this");
         return false;
      }
   }
}
