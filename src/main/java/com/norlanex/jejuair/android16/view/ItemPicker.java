package com.norlanex.jejuair.android16.view;

import android.app.AlertDialog;
import android.content.Context;

import com.norlanex.jejuair.android16.member.join.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one entry of a list in a dialog (a null list is an empty one). The selection starts on the
 * first entry; the entry the user touches becomes the selection, counts as chosen, and the
 * listener hears it.
 */
public class ItemPicker {

    public interface OnListSelectedListener {
        void onListSelected(int location, ListItem itemSelected);
    }

    private final Context context;
    private ArrayList<? extends ListItem> items;
    private int selection;
    private OnListSelectedListener listener;
    private boolean selected;

    public ItemPicker(Context context, List<? extends ListItem> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public void setOnListSelectedListener(OnListSelectedListener listener) {
        this.listener = listener;
    }

    /** Replaces the entries; the selection goes back to the first. */
    public void setItemList(List<? extends ListItem> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        selection = 0;
    }

    public ArrayList<? extends ListItem> getItemList() {
        return items;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    /** Whether an entry counts as chosen (the screens mark it once the user or a default chose one). */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getSelection() {
        return selection;
    }

    /** The selected entry, or null for an empty list. */
    public ListItem getSelectedItem() {
        return selection >= 0 && selection < items.size() ? items.get(selection) : null;
    }

    /** The selected entry's text ("" for an empty list). */
    public String getgetSelectedItemDisplayString() {
        ListItem item = getSelectedItem();
        return item == null ? "" : item.getDisplayString();
    }

    public void show() {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.get(i).getDisplayString();
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(texts, selection, (dialog, which) -> {
                    dialog.dismiss();
                    selection = which;
                    selected = true;
                    if (listener != null) {
                        listener.onListSelected(which, items.get(which));
                    }
                })
                .show();
    }
}
