/*
 * Loads the domain list once from a string-array resource and keeps an index into it. Each show()
 * opens a new single-choice AlertDialog with that index checked. A tap updates the index before
 * the listener is called, so getSelectedItem and isLastItem match the latest pick.
 */
package com.norlanex.jejuair.android16.view;

import android.app.AlertDialog;
import android.content.Context;

import com.norlanex.jejuair.android16.R;

/**
 * Picks the domain of an e-mail address from a list; its last entry means the user types the
 * domain. The first domain is chosen until the user picks another.
 */
public class EmailDomainDialog {

    public interface OnEmailSelectedListener {
        void onEmailSelected(int position, String selectedText);
    }

    private final Context context;
    private final String[] domains;
    private int selected;
    private OnEmailSelectedListener listener;

    public EmailDomainDialog(Context context) {
        this.context = context;
        this.domains = context.getResources().getStringArray(R.array.email_domains);
    }

    public void setOnEmailSelectedListener(OnEmailSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(domains, selected, (dialog, which) -> {
                    // Stored before the dismiss and the callback, so getters called from inside
                    // the listener already see the new index.
                    selected = which;
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onEmailSelected(which, domains[which]);
                    }
                })
                .show();
    }

    public String[] getEmailList() {
        return domains;
    }

    /**
     * Not range-checked; a position outside the array makes getSelectedItem and show's pre-checked
     * row go wrong (getSelectedItem throws ArrayIndexOutOfBoundsException).
     */
    public void setSelection(int position) {
        selected = position;
    }

    public String getSelectedItem() {
        return domains[selected];
    }

    public String getLastItem() {
        return domains[domains.length - 1];
    }

    /**
     * With six domains, only index 5 counts as the typed-domain entry.
     */
    public boolean isLastItem() {
        return selected == domains.length - 1;
    }
}
