package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.view.ToastUtil;

/**
 * Keeps a text box to a number of characters; input beyond it is cut off and the user is told how
 * long the text may be.
 */
public class LengthInputFilter extends InputFilter.LengthFilter {

    /** The longest comment on a travel guide post. */
    public static final int JEJU_TRAVEL_COMMENT_MAX_LENGTH = 300;

    private final Context context;

    public LengthInputFilter(Context context, int max) {
        super(max);
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
        if (kept != null) {
            ToastUtil.makeToast(context, context.getString(R.string.input_max_length, getMax())).show();
        }
        return kept;
    }
}
