/*
 * Marker interface with no methods; implementers share only the type.
 */
package com.norlanex.jejuair.android16.base;

public interface BaseState {
}
