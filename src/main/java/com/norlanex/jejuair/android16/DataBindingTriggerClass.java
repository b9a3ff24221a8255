/*
 * An empty class; it declares no fields or methods and does nothing itself.
 */
package com.norlanex.jejuair.android16;

public class DataBindingTriggerClass {
}
