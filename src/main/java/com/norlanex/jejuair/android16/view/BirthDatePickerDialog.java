package com.norlanex.jejuair.android16.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker pop-up of the older screens. The user picks a day and confirms it; the listener
 * then gets the day. With limitToToday (birth dates), no day after today can be picked.
 */
public class BirthDatePickerDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onSelected(Calendar selectedDate);
    }

    private final DatePicker datePicker;
    private final Calendar selectedDate = Calendar.getInstance();
    private boolean selected;
    private OnDateSelectedListener listener;

    public BirthDatePickerDialog(Context context, boolean limitToToday) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        if (limitToToday) {
            datePicker.setMaxDate(System.currentTimeMillis());
        }
        root.addView(datePicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Takes the day shown in the picker as the selected day and tells the listener. */
    void confirm() {
        selectedDate.clear();
        selectedDate.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        selected = true;
        if (listener != null) {
            listener.onSelected((Calendar) selectedDate.clone());
        }
        dismiss();
    }

    public void setOnSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the given day first (month from 0). */
    public void initCalendar(int year, int month, int day) {
        selectedDate.clear();
        selectedDate.set(year, month, day);
        datePicker.updateDate(year, month, day);
    }

    public void initCalendar(Calendar calendar) {
        initCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** No day before the given one can be picked. */
    public void setMinDate(Calendar minDate) {
        datePicker.setMinDate(minDate.getTimeInMillis());
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    /** Marks the day as chosen (a day given by the identity check counts as confirmed). */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** True once the user has confirmed a day. */
    public boolean isSelected() {
        return selected;
    }

    public static String convertCalendarToString(Calendar calendar) {
        return convertCalendarToString(calendar, "yyyy.MM.dd");
    }

    public static String convertCalendarToString(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
