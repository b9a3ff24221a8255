package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/** Text helpers of the older screens: empty checks, coloured spans and input filters. */
public final class StringUtils2 {

    private static final Pattern KOR_NAME = Pattern.compile("^[가-힣]+$");
    private static final Pattern ENG_NAME = Pattern.compile("^[A-Za-z ]+$");

    private StringUtils2() {
    }

    /** True for null, empty or blank text and for the text "null". */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    /** True for null or empty text. */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** True for null or an object whose text is empty (a link, a name). */
    public static boolean isEmpty(Object o) {
        return o == null || o.toString().isEmpty();
    }

    /** Appends the text in the given colour. */
    public static SpannableStringBuilder append(SpannableStringBuilder builder, String text, int color) {
        if (text == null) {
            return builder;
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** Appends the text in the given colour and size (pixels). */
    public static SpannableStringBuilder appendAndSize(SpannableStringBuilder builder, String text, int color, int size) {
        if (text == null) {
            return builder;
        }
        int start = builder.length();
        append(builder, text, color);
        builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** Appends the text bold, in the given colour and size (pixels). */
    public static SpannableStringBuilder appendAndSizeBold(SpannableStringBuilder builder, String text, int color, int size) {
        if (text == null) {
            return builder;
        }
        int start = builder.length();
        appendAndSize(builder, text, color, size);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** The whole text, with the first place of the word in the given colour. */
    public static SpannableStringBuilder setFormatStringColor(String text, String word, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (text != null && word != null && !word.isEmpty()) {
            int start = text.indexOf(word);
            if (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /** The text as a list line with a leading dot. */
    public static String addLeftDot(String text) {
        return "· " + (text == null ? "" : text);
    }

    public static int convertSpToPixels(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** A Korean name: Hangul syllables only. */
    public static boolean checkKorName(String name) {
        return name != null && KOR_NAME.matcher(name.trim()).matches();
    }

    /** A name in Latin letters (spaces allowed). */
    public static boolean checkEngName(String name) {
        return name != null && !name.trim().isEmpty() && ENG_NAME.matcher(name).matches();
    }

    /** The field takes Latin letters and spaces only and shows them in capitals. */
    public static void setEditTextCapEnglish(EditText editText) {
        addFilters(editText, (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == ' ') {
                    sb.append(Character.toUpperCase(c));
                }
            }
            return sb.toString().contentEquals(source.subSequence(start, end)) ? null : sb.toString();
        });
    }

    /** As setEditTextCapEnglish(EditText), up to maxLength characters. */
    public static void setEditTextCapEnglish(EditText editText, int maxLength) {
        setEditTextCapEnglish(editText);
        addFilters(editText, new InputFilter.LengthFilter(maxLength));
    }

    /** The field takes Hangul only (with the jamo typed while composing), up to maxLength. */
    public static void setEditTextKR(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= '가' && c <= '힣') || (c >= 'ㄱ' && c <= 'ㆎ') || c == 'ᆢ' || c == 'ᆞ') {
                    sb.append(c);
                }
            }
            return sb.toString().contentEquals(source.subSequence(start, end)) ? null : sb.toString();
        }, new InputFilter.LengthFilter(maxLength)});
    }

    /** The field takes lower-case letters and digits, up to maxLength. */
    public static void setEditTextLowercase(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String s = source.subSequence(start, end).toString();
            String lower = s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
            return lower.equals(s) ? null : lower;
        }, new InputFilter.LengthFilter(maxLength)});
    }

    private static void addFilters(EditText editText, InputFilter filter) {
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(editText.getFilters()));
        filters.add(filter);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }
}
