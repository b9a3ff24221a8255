/*
 * One method whose boolean result is left to the caller to interpret.
 */
package com.norlanex.jejuair.android16.base;

public interface IOnBackPressed {
    boolean onBackPressed();
}
