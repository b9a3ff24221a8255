/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package com.norlanex.jejuair.android16.model;

public interface MetaModel {

}
