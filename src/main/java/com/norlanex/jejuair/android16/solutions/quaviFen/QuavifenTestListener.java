/*
 * Single-method callback interface whose notification carries no arguments.
 */
package com.norlanex.jejuair.android16.solutions.quaviFen;

public interface QuavifenTestListener {

    /**
     * 대기열 콜백
     */
    void quavifenTestMessage();
}
