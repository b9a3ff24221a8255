/*
 * Integer constants tagging an XML data item as hint (0) or text (1).
 */
package com.norlanex.jejuair.android16.model.xml;

public final class XmlDataKt {
    public static final int TYPE_HINT = 0;
    public static final int TYPE_TEXT = 1;
}
