/*
 * Passes one untyped Object, so each receiver must check and cast it.
 */
package com.norlanex.jejuair.android16.base;

public interface IResult {
    public void OnResult(Object obj);
}
