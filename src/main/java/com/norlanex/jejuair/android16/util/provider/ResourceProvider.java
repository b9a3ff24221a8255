/*
 * Returns a string for an integer id; implementations decide how it is looked up.
 */
package com.norlanex.jejuair.android16.util.provider;

public interface ResourceProvider {
    String getString(int i);
}
