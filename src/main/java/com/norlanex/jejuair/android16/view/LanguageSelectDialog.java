/*
 * Builds the rows from Language.values() in declaration order, so a row's position equals that
 * language's ordinal. setSelection relies on this to check the current language's row. The click
 * handler maps the position back through the same array.
 */
package com.norlanex.jejuair.android16.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norlanex.jejuair.android16.navigation.Language;

/** The list of the app's languages; a tap reports the chosen one and closes the list. */
public class LanguageSelectDialog extends Dialog {

    /** Told the chosen language. */
    public interface ListSelectListener {
        void onListSelected(int position, Language selectedLanguage);
    }

    private final ListView listView;
    private ListSelectListener listener;

    public LanguageSelectDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The click lambda keeps this same array, so a position always maps to the language shown
        // in that row.
        Language[] languages = Language.values();
        String[] names = new String[languages.length];
        for (int i = 0; i < languages.length; i++) {
            names[i] = languages[i].getDisplayString();
        }
        listView = new ListView(context);
        // Single-choice mode lets setItemChecked mark exactly one row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the listener runs; the listener field is read at click
            // time, so a listener set after construction is still called.
            dismiss();
            if (listener != null) {
                listener.onListSelected(position, languages[position]);
            }
        });
        setContentView(listView);
    }

    public void setSelection(Language language) {
        listView.setItemChecked(language.ordinal(), true);
    }

    public void setOnListSelectedListener(ListSelectListener listener) {
        this.listener = listener;
    }
}
