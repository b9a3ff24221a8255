/*
 * Returns a new ArrayList with the same elements in the same order, so changing the copy leaves
 * the source list alone; the element objects themselves are shared.
 */
package com.norlanex.jejuair.android16.util.extension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ListExtensionsKt {
    @NotNull
    public static final <T> List<T> mutableCopyOf(@NotNull List<? extends T> $this$mutableCopyOf) {
        Intrinsics.checkNotNullParameter($this$mutableCopyOf, "<this>");
        List list = (List)(new ArrayList());
        list.addAll((Collection)$this$mutableCopyOf);
        return list;
    }
}
