package com.norlanex.jejuair.android16.navigation;

import android.content.Context;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.LocaleUtil;

/** The message for an error code of the member server, from the language's error text pack. */
public final class ErrorCodeUtil {

    private ErrorCodeUtil() {
    }

    /** The code's message, or the general error message naming the code when the pack has none. */
    public static String getErrorCodeContent(Context context, String errorCode) {
        String message = LocaleUtil.loadLanguage(context, "com/errorCode.json").optString(errorCode);
        return message.isEmpty() ? context.getString(R.string.old_error_code_message, errorCode) : message;
    }
}
