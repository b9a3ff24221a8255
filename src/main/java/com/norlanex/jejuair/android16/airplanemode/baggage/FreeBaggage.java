/*
 * Shows a screen of free baggage allowance information whose texts come from a JSON string file,
 * and offers a popup that computes a passenger's age from a picked birth date. The onCreate method
 * loads the strings first, then builds the two dialogs, then wires the click handlers. The inner
 * age dialog reads the outer activity's stringJson and takes over the activity's back key while it
 * is showing. Clicks on two labels reach the activity's onClick, and a click on the regulation
 * title opens the baggage info dialog.
 */
package com.norlanex.jejuair.android16.airplanemode.baggage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.serviceinfo.BaggageInfoDialog;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.BirthDatePickerDialog;
import com.norlanex.jejuair.android16.view.PopupDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * SMUI-08-008 무료수하물
 */
public class FreeBaggage extends AirplaneModeActivity {

    /**
     * Built once in initDialogs and reused on every click of free_baggage_text38, so the birth
     * date chosen earlier stays selected between openings.
     */
    private AgeCompareDialog ageCompareDialog;

    /**
     * Shown from the anonymous listener on the regulation title; it must be assigned before that
     * title can be clicked.
     */
    private BaggageInfoDialog serviceInfoDialog;

    /*********************************************************************************************
     * life cycles
     *********************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent activity must be set up before setContentView and the findViewById calls that
        // follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_baggage_layout);
        // Must run before initDialogs, because bindTexts loads stringJson and the AgeCompareDialog
        // constructor reads stringJson through setTexts.
        bindTexts();
        initDialogs();
        // Runs last, so every view and dialog the handlers use already exists when a click
        // arrives.
        bindListeners();
    }

    /*********************************************************************************************
     * override methods
     *********************************************************************************************/

    @Override
    protected String getScreenCode() {
        // A fixed screen identifier handed to the parent activity.
        return "S-MUI-08-008";
    }

    /*********************************************************************************************
     * interface methods
     *********************************************************************************************/

    @Override
    public void onClick(View v) {
        // The parent handles its own views first; the switch below only reacts to the two label
        // ids registered in bindListeners.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.free_baggage_text38:
                ageCompareDialog.show();
                break;
            case R.id.free_baggage_text39:
                // Uses the string key as written; optString gives an empty string if the loaded
                // JSON lacks it, so the alert would open with no text.
                DialogUtil.showCommonAlertDialog(this, stringJson.optString("airplaneModeText1009"));
                break;
            default:
                break;
        }
    }

    /*********************************************************************************************
     * private methods
     *********************************************************************************************/

    private void initDialogs() {
        ageCompareDialog = new AgeCompareDialog(this);
        serviceInfoDialog = new BaggageInfoDialog(this);
    }

    private void bindTexts() {
        // Fills stringJson, which every optString call in this class and in AgeCompareDialog
        // reads, so this must be the first step.
        loadStringJson("serviceinfo/FreeBaggage.json");

        setTitleText(stringJson.optString("FreeBaggageText1000"), null);

        ((TextView) findViewById(R.id.free_baggage_text1)).setText(stringJson.optString("FreeBaggageText1001"));
        ((TextView) findViewById(R.id.free_baggage_text2)).setText(stringJson.optString("FreeBaggageText1002"));
        ((TextView) findViewById(R.id.free_baggage_text3)).setText(stringJson.optString("FreeBaggageText1003"));

        ((TextView) findViewById(R.id.free_baggage_domestic_title_text)).setText(stringJson.optString("FreeBaggageText1004"));
        ((TextView) findViewById(R.id.free_baggage_type_text1)).setText(stringJson.optString("FreeBaggageText1053"));
        ((TextView) findViewById(R.id.free_baggage_type_text2)).setText(stringJson.optString("FreeBaggageText1054"));
        ((TextView) findViewById(R.id.free_baggage_type_text3)).setText(stringJson.optString("FreeBaggageText1055"));

        ((TextView) findViewById(R.id.free_baggage_type_weight_text1)).setText(stringJson.optString("FreeBaggageText1057"));
        ((TextView) findViewById(R.id.free_baggage_type_weight_text2)).setText(stringJson.optString("FreeBaggageText1056"));
        ((TextView) findViewById(R.id.free_baggage_type_weight_text3)).setText(stringJson.optString("FreeBaggageText1008"));

        ((TextView) findViewById(R.id.free_baggage_text7)).setText(stringJson.optString("FreeBaggageText1007"));
        ((TextView) findViewById(R.id.free_baggage_text8)).setText(stringJson.optString("FreeBaggageText1008"));
        ((TextView) findViewById(R.id.free_baggage_text9)).setText(stringJson.optString("FreeBaggageText1009")
                + stringJson.optString("EffectiveAs2019.04.30"));

        ((TextView) findViewById(R.id.free_baggage_text10)).setText(stringJson.optString("FreeBaggageText1010"));
        ((TextView) findViewById(R.id.free_baggage_text11)).setText(stringJson.optString("FreeBaggageText1053"));
        ((TextView) findViewById(R.id.free_baggage_text12)).setText(stringJson.optString("FreeBaggageText1012"));
        ((TextView) findViewById(R.id.free_baggage_text13)).setText(stringJson.optString("FreeBaggageText1013"));
        ((TextView) findViewById(R.id.free_baggage_text14)).setText(stringJson.optString("FreeBaggageText1054"));
        ((TextView) findViewById(R.id.free_baggage_text15)).setText(stringJson.optString("FreeBaggageText1015"));
        ((TextView) findViewById(R.id.free_baggage_text16)).setText(stringJson.optString("FreeBaggageText1016"));
        ((TextView) findViewById(R.id.free_baggage_text17)).setText(stringJson.optString("FreeBaggageText1055"));
        ((TextView) findViewById(R.id.free_baggage_text18)).setText(stringJson.optString("FreeBaggageText1008"));
        ((TextView) findViewById(R.id.free_baggage_text19)).setText(stringJson.optString("FreeBaggageText1019"));
        ((TextView) findViewById(R.id.free_baggage_text20)).setText(stringJson.optString("FreeBaggageText1053"));
        ((TextView) findViewById(R.id.free_baggage_text21)).setText(stringJson.optString("FreeBaggageText1021"));
        ((TextView) findViewById(R.id.free_baggage_text22)).setText(stringJson.optString("FreeBaggageText1022"));
        ((TextView) findViewById(R.id.free_baggage_text23)).setText(stringJson.optString("FreeBaggageText1054"));
        ((TextView) findViewById(R.id.free_baggage_text24)).setText(stringJson.optString("FreeBaggageText1024"));
        ((TextView) findViewById(R.id.free_baggage_text25)).setText(stringJson.optString("FreeBaggageText1025"));
        ((TextView) findViewById(R.id.free_baggage_text26)).setText(stringJson.optString("FreeBaggageText1055"));
        ((TextView) findViewById(R.id.free_baggage_text27)).setText(stringJson.optString("FreeBaggageText1008"));
        ((TextView) findViewById(R.id.free_baggage_text28)).setText(stringJson.optString("FreeBaggageText1028")
                + stringJson.optString("EffectiveAs2019.04.30"));

        ((TextView) findViewById(R.id.free_baggage_text35)).setText(stringJson.optString("FreeBaggageText1035"));
        ((TextView) findViewById(R.id.free_baggage_text36)).setText(stringJson.optString("FreeBaggageText1036"));
        ((TextView) findViewById(R.id.free_baggage_text37)).setText(stringJson.optString("FreeBaggageText1037"));
        ((TextView) findViewById(R.id.free_baggage_text38)).setText(stringJson.optString("FreeBaggageText1038"));
        ((TextView) findViewById(R.id.free_baggage_text39)).setText(stringJson.optString("FreeBaggageText1039"));
        ((TextView) findViewById(R.id.free_baggage_text40)).setText(stringJson.optString("FreeBaggageText1052"));

        ((TextView) findViewById(R.id.free_baggage_text58)).setText(stringJson.optString("FreeBaggageText1058"));
        ((TextView) findViewById(R.id.regulation_baggabe_title)).setText(stringJson.optString("FreeBaggageText_regulation"));

        ((TextView) findViewById(R.id.desc_international_flight_guam_saipan)).setText(stringJson.optString("Desc_InternationalFlight_Guam_Saipan"));

        // The two include views use the same child ids, so each lookup is scoped to its own
        // include and the two sections can hold different texts.
        View include1 = findViewById(R.id.free_baggage_include1);
        ((TextView) include1.findViewById(R.id.baggage_domestic_title_text)).setText(stringJson.optString("FreeBaggageText1010"));
        ((TextView) include1.findViewById(R.id.baggage_type_text1)).setText(stringJson.optString("FreeBaggageText1053"));
        ((TextView) include1.findViewById(R.id.baggage_type_text2)).setText(stringJson.optString("FreeBaggageText1054"));
        ((TextView) include1.findViewById(R.id.baggage_type_text3)).setText(stringJson.optString("FreeBaggageText1055"));

        ((TextView) include1.findViewById(R.id.baggage_type_weight_text1)).setText(stringJson.optString("FreeBaggageText1031"));
        ((TextView) include1.findViewById(R.id.baggage_type_weight_text2)).setText(stringJson.optString("Under23kg"));
        ((TextView) include1.findViewById(R.id.baggage_type_weight_text3)).setText(stringJson.optString("FreeBaggageText1008"));

        ((TextView) include1.findViewById(R.id.baggage_max_count1)).setText(stringJson.optString("FreeBaggageText1030"));
        ((TextView) include1.findViewById(R.id.baggage_max_count2)).setText(stringJson.optString("FreeBaggageText1033"));

        // Same child ids as include1, filled with a separate set of keys.
        View include2 = findViewById(R.id.free_baggage_include2);
        ((TextView) include2.findViewById(R.id.baggage_domestic_title_text)).setText(stringJson.optString("FreeBaggageText1032"));
        ((TextView) include2.findViewById(R.id.baggage_type_text1)).setText(stringJson.optString("FreeBaggageText1053"));
        ((TextView) include2.findViewById(R.id.baggage_type_text2)).setText(stringJson.optString("FreeBaggageText1054"));
        ((TextView) include2.findViewById(R.id.baggage_type_text3)).setText(stringJson.optString("FreeBaggageText1055"));

        ((TextView) include2.findViewById(R.id.baggage_type_weight_text1)).setText(stringJson.optString("FreeBaggageText1034"));
        ((TextView) include2.findViewById(R.id.baggage_type_weight_text2)).setText(stringJson.optString("FreeBaggageText1034"));
        ((TextView) include2.findViewById(R.id.baggage_type_weight_text3)).setText(stringJson.optString("FreeBaggageText1008"));

        ((TextView) include2.findViewById(R.id.baggage_max_count1)).setText(stringJson.optString("FreeBaggageText1033"));
        ((TextView) include2.findViewById(R.id.baggage_max_count2)).setText(stringJson.optString("FreeBaggageText1033"));

    }

    /**
     * The two labels pass through the activity's onClick, while the regulation title gets its own
     * listener because it opens a dialog the switch does not handle.
     */
    private void bindListeners() {
        findViewById(R.id.free_baggage_text38).setOnClickListener(this);
        findViewById(R.id.free_baggage_text39).setOnClickListener(this);

        findViewById(R.id.regulation_baggabe_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                serviceInfoDialog.show();
            }
        });
    }

    /*********************************************************************************************
     * inner class
     *********************************************************************************************/

    private class AgeCompareDialog extends PopupDialog implements View.OnClickListener {

        /**
         * selectPrompt and resultLayout swap visibility in updateResult: the prompt shows until
         * the first result, and the result layout shows afterwards.
         */
        private TextView selectPrompt, dateText, todayText, resultText;
        private RelativeLayout resultLayout;
        private ImageView iconView;

        /**
         * The date picker whose selected date is both the text on age_compare_text5 and the input
         * to updateResult.
         */
        private BirthDatePickerDialog calendar;

        /**
         * initViews must come before setTexts, because setTexts writes to selectPrompt and that
         * field is only assigned in initViews.
         */
        AgeCompareDialog(Context context) {
            super(context, R.layout.age_compare_popup);
            initViews();
            bindClicks();
            setTexts();
        }

        /**
         * Only the close button is registered with this listener, in bindClicks; any other id does
         * nothing.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.reservation_start_popup_close_btn:
                    dismiss();
                    break;
            }
        }

        private void initViews() {
            selectPrompt = (TextView) rootView.findViewById(R.id.age_compare_text6);
            dateText = (TextView) rootView.findViewById(R.id.age_compare_text5);
            resultLayout = (RelativeLayout) rootView.findViewById(R.id.age_compare_result_layout);
            todayText = (TextView) rootView.findViewById(R.id.age_compare_date_textview);
            resultText = (TextView) rootView.findViewById(R.id.age_compare_result_textview);
            iconView = (ImageView) rootView.findViewById(R.id.age_compare_icon_imageview);

            // The picker gets the outer activity as its context, not the dialog.
            calendar = new BirthDatePickerDialog(FreeBaggage.this, true);
            final Calendar today = Calendar.getInstance();
            // Receives today before the two add calls below change the same Calendar object.
            calendar.initCalendar(today);

            // 만 13세 미만만 선택 가능
            today.add(Calendar.YEAR, -13);
            // Together with the line above, this puts the earliest date one day after the date
            // exactly 13 years ago. So a person who turns 13 today cannot be picked, and only
            // birth dates inside the last 13 years are allowed, as the existing comment states.
            today.add(Calendar.DAY_OF_YEAR, 1);
            calendar.setMinDate(today);

            // Each pick only refreshes the shown date; the age result is not recalculated until
            // age_compare_text4 is clicked.
            calendar.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onSelected(Calendar selectedDate) {
                    dateText.setText(new SimpleDateFormat("yyyy - MM - dd").format(selectedDate.getTime()));
                }
            });

            // Puts the picker's starting selection into the date field, so the field is filled
            // before the user picks anything.
            dateText.setText(new SimpleDateFormat("yyyy - MM - dd").format(calendar.getSelectedDate().getTime()));
        }

        /**
         * Reads the outer activity's stringJson, which only holds values once bindTexts has run.
         */
        private void setTexts() {
            ((TextView) rootView.findViewById(R.id.age_compare_text1)).setText(stringJson.optString("FreeBaggageText1040"));
            ((TextView) rootView.findViewById(R.id.age_compare_text2)).setText(stringJson.optString("FreeBaggageText1041"));
            ((TextView) rootView.findViewById(R.id.age_compare_text3)).setText(stringJson.optString("FreeBaggageText1042"));
            ((TextView) rootView.findViewById(R.id.age_compare_text4)).setText(stringJson.optString("FreeBaggageText1043"));
            ((TextView) rootView.findViewById(R.id.age_compare_text5)).setHint(stringJson.optString("FreeBaggageText1044"));
            // selectPrompt is the same view as age_compare_text6, so its text is set through the
            // field that initViews filled.
            selectPrompt.setText(stringJson.optString("FreeBaggageText1045"));
        }

        private void bindClicks() {
            // age_compare_text4 works as the calculate action and runs updateResult with whatever
            // date is selected at that moment.
            rootView.findViewById(R.id.age_compare_text4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateResult();
                }
            });

            rootView.findViewById(R.id.age_compare_text5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendar.show();
                }
            });

            // Sends the close button to this dialog's onClick, which dismisses it and so restores
            // the activity's back key handling.
            rootView.findViewById(R.id.reservation_start_popup_close_btn).setOnClickListener(this);
        }

        /**
         * Compares the selected birth date with the current date and fills the result area with a
         * message and icon chosen by what LocaleUtil.ageCalculator returns.
         */
        private void updateResult() {
            Calendar today = Calendar.getInstance();
            // The true flag picks the mode whose result chooses between the branches below: 2
            // gives the baby icon, and 1 gives the kid icon.
            int age = LocaleUtil.ageCalculator(today, calendar.getSelectedDate(), true);

            String todayMsg = stringJson.optString("FreeBaggageText1049");
            // The date-message line uses a compact pattern with no spaces, unlike the spaced
            // pattern on the picker field.
            todayMsg += new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()) + stringJson.optString("FreeBaggageText1050");
            todayText.setText(todayMsg);

            // Any value other than 2 or 1 leaves the icon and result text as they were, yet the
            // result layout is still made visible below.
            if (age == 2) {
                iconView.setBackgroundResource(R.drawable.persons_baby_2);
                resultText.setText(stringJson.optString("FreeBaggageText1048"));
            } else if (age == 1) {
                iconView.setBackgroundResource(R.drawable.persons_kid_2);

                // Only in the 1 branch, a second call with the false flag chooses between two
                // messages: a result of 0 picks FreeBaggageText1051, and anything else picks
                // FreeBaggageText1047.
                int ageWithMonth = LocaleUtil.ageCalculator(today, calendar.getSelectedDate(), false);
                if (ageWithMonth == 0) {
                    resultText.setText(stringJson.optString("FreeBaggageText1051"));
                } else {
                    resultText.setText(stringJson.optString("FreeBaggageText1047"));
                }
            }

            // After the first calculation the prompt stays hidden and the result layout stays
            // visible for the rest of the dialog's life.
            selectPrompt.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
        }

        /**
         * While the dialog is open, the activity's back key closes the dialog instead of doing its
         * usual action.
         */
        @Override
        public void show() {
            super.show();
            FreeBaggage.this.setOnBackKeyListener(new OnBackKeyListener() {
                @Override
                public void onBackKey() {
                    dismiss();
                }
            });
        }

        /**
         * Every way of closing the dialog runs through here: the close button, the back key
         * listener and direct calls.
         */
        @Override
        public void dismiss() {
            super.dismiss();
            // Puts back the activity's normal back key handling that show replaced; without this
            // step the back key would keep calling dismiss on a dialog that is already closed.
            FreeBaggage.this.restoreOnBackKeyListener();
        }

    }

}
