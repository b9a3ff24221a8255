/*
 * Lists the two search input filter kinds, RESNUM and NAME.
 */
package com.norlanex.jejuair.android16.util.extension;

public enum ResSearchInputFilterType {
    RESNUM, NAME;
}
