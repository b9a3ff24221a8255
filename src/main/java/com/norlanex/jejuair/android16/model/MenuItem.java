package com.norlanex.jejuair.android16.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * One entry of a sub menu of the older screens: its title, the listener its click goes to, whether
 * it is the current page, and its id (the code the listener's onClick switches on).
 */
public class MenuItem {

    private final String title;
    private final View.OnClickListener listener;
    private final boolean selected;
    private final int id;

    public MenuItem(String title, View.OnClickListener listener, boolean selected, int id) {
        this.title = title;
        this.listener = listener;
        this.selected = selected;
        this.id = id;
    }

    public String getTitle() { return title; }
    public View.OnClickListener getListener() { return listener; }
    public boolean isSelected() { return selected; }
    public int getId() { return id; }

    /** The entry as a view: its id is the entry's id and a click goes to the listener. */
    public TextView makeView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setId(id);
        view.setText(title);
        view.setSelected(selected);
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        view.setTextColor(selected ? Color.rgb(0xF5, 0x82, 0x20) : Color.DKGRAY);
        view.setOnClickListener(listener);
        return view;
    }
}
