package com.norlanex.jejuair.android16.member.join;

/** An entry of an ItemPicker list: the text the list shows for it. */
public interface ListItem {
    String getDisplayString();
}
