/*
 * Shows a free-baggage information screen whose labels are filled from text keys in a loaded JSON
 * asset, with three tappable labels that open popups or another page. onCreate sets the layout,
 * fills the texts, builds the popups and then attaches listeners, in that order. The popups read
 * the same loaded text object, so they are built only after it is filled. The inner age popup lets
 * the user pick a birth date in a bounded picker, asks LocaleUtil to classify it against today,
 * and shows a matching icon and message. While that popup is open, it takes over the activity's
 * back-key handling and hands it back when dismissed.
 */
package com.norlanex.jejuair.android16.serviceinfo.baggage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.serviceinfo.BaggageInfoDialog;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.BirthDatePickerDialog;
import com.norlanex.jejuair.android16.view.PopupDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FreeBaggage extends BaseActivity2 {

    /**
     * Built once in initPopups and reused for every tap on the age label, so its views and picker
     * selection carry over between openings.
     */
    private AgeComparePopup ageComparePopup;
    private BaggageInfoDialog regulationPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_baggage_layout);
        // bindTexts must run before initPopups: it calls loadJson, and the age popup's constructor
        // reads textJson for its own labels.
        bindTexts();
        initPopups();
        setClickListeners();
    }

    private void initPopups() {
        ageComparePopup = new AgeComparePopup(this);
        regulationPopup = new BaggageInfoDialog(this);
    }

    private void bindTexts() {
        // Every lookup below reads textJson after this load. Several keys, such as 1053, 1054,
        // 1055 and 1008, are reused for column headings that repeat across sections.
        loadJson("serviceinfo/FreeBaggage.json");
        setTitleText(textJson.optString("FreeBaggageText1000"), null);
        ((TextView) findViewById(R.id.free_baggage_text1)).setText(textJson.optString("FreeBaggageText1001"));
        ((TextView) findViewById(R.id.free_baggage_text2)).setText(textJson.optString("FreeBaggageText1002"));
        ((TextView) findViewById(R.id.free_baggage_text3)).setText(textJson.optString("FreeBaggageText1003"));
        ((TextView) findViewById(R.id.free_baggage_domestic_title_text)).setText(textJson.optString("FreeBaggageText1004"));

        ((TextView) findViewById(R.id.free_baggage_type_text1)).setText(textJson.optString("FreeBaggageText1053"));
        ((TextView) findViewById(R.id.free_baggage_type_text2)).setText(textJson.optString("FreeBaggageText1054"));
        ((TextView) findViewById(R.id.free_baggage_type_text3)).setText(textJson.optString("FreeBaggageText1055"));
        ((TextView) findViewById(R.id.free_baggage_type_weight_text1)).setText(textJson.optString("FreeBaggageText1057"));
        ((TextView) findViewById(R.id.free_baggage_type_weight_text2)).setText(textJson.optString("FreeBaggageText1056"));
        ((TextView) findViewById(R.id.free_baggage_type_weight_text3)).setText(textJson.optString("FreeBaggageText1008"));

        ((TextView) findViewById(R.id.free_baggage_text7)).setText(textJson.optString("FreeBaggageText1007"));
        ((TextView) findViewById(R.id.free_baggage_text8)).setText(textJson.optString("FreeBaggageText1008"));
        ((TextView) findViewById(R.id.free_baggage_text9)).setText(textJson.optString("FreeBaggageText1009") + textJson.optString("EffectiveAs2019.04.30"));
        ((TextView) findViewById(R.id.free_baggage_text10)).setText(textJson.optString("FreeBaggageText1010"));
        ((TextView) findViewById(R.id.free_baggage_text11)).setText(textJson.optString("FreeBaggageText1053"));
        ((TextView) findViewById(R.id.free_baggage_text12)).setText(textJson.optString("FreeBaggageText1012"));
        ((TextView) findViewById(R.id.free_baggage_text13)).setText(textJson.optString("FreeBaggageText1013"));
        ((TextView) findViewById(R.id.free_baggage_text14)).setText(textJson.optString("FreeBaggageText1054"));
        ((TextView) findViewById(R.id.free_baggage_text15)).setText(textJson.optString("FreeBaggageText1015"));
        ((TextView) findViewById(R.id.free_baggage_text16)).setText(textJson.optString("FreeBaggageText1016"));
        ((TextView) findViewById(R.id.free_baggage_text17)).setText(textJson.optString("FreeBaggageText1055"));
        ((TextView) findViewById(R.id.free_baggage_text18)).setText(textJson.optString("FreeBaggageText1008"));
        ((TextView) findViewById(R.id.free_baggage_text19)).setText(textJson.optString("FreeBaggageText1019"));
        ((TextView) findViewById(R.id.free_baggage_text20)).setText(textJson.optString("FreeBaggageText1053"));
        ((TextView) findViewById(R.id.free_baggage_text21)).setText(textJson.optString("FreeBaggageText1021"));
        ((TextView) findViewById(R.id.free_baggage_text22)).setText(textJson.optString("FreeBaggageText1022"));
        ((TextView) findViewById(R.id.free_baggage_text23)).setText(textJson.optString("FreeBaggageText1054"));
        ((TextView) findViewById(R.id.free_baggage_text24)).setText(textJson.optString("FreeBaggageText1024"));
        ((TextView) findViewById(R.id.free_baggage_text25)).setText(textJson.optString("FreeBaggageText1025"));
        ((TextView) findViewById(R.id.free_baggage_text26)).setText(textJson.optString("FreeBaggageText1055"));
        ((TextView) findViewById(R.id.free_baggage_text27)).setText(textJson.optString("FreeBaggageText1008"));
        ((TextView) findViewById(R.id.free_baggage_text28)).setText(textJson.optString("FreeBaggageText1028") + textJson.optString("EffectiveAs2019.04.30"));

        ((TextView) findViewById(R.id.free_baggage_text35)).setText(textJson.optString("FreeBaggageText1035"));
        ((TextView) findViewById(R.id.free_baggage_text36)).setText(textJson.optString("FreeBaggageText1036"));
        ((TextView) findViewById(R.id.free_baggage_text37)).setText(textJson.optString("FreeBaggageText1037"));
        ((TextView) findViewById(R.id.free_baggage_text38)).setText(textJson.optString("FreeBaggageText1038"));
        ((TextView) findViewById(R.id.free_baggage_text39)).setText(textJson.optString("FreeBaggageText1039"));

        ((TextView) findViewById(R.id.free_baggage_text40)).setText(textJson.optString("FreeBaggageText1052"));

        ((TextView) findViewById(R.id.free_baggage_text58)).setText(textJson.optString("FreeBaggageText1058"));

        ((TextView) findViewById(R.id.regulation_baggabe_title)).setText(textJson.optString("FreeBaggageText_regulation"));
        ((TextView) findViewById(R.id.desc_international_flight_guam_saipan)).setText(textJson.optString("Desc_InternationalFlight_Guam_Saipan"));

        // Both included blocks reuse the same child ids, so each lookup is scoped to its include
        // root. An activity-wide findViewById would return only the first matching view and leave
        // the second block's fields unset.
        View layoutInclude1 = findViewById(R.id.free_baggage_include1);
        ((TextView) layoutInclude1.findViewById(R.id.baggage_domestic_title_text)).setText(textJson.optString("FreeBaggageText1010"));
        ((TextView) layoutInclude1.findViewById(R.id.baggage_type_text1)).setText(textJson.optString("FreeBaggageText1053"));
        ((TextView) layoutInclude1.findViewById(R.id.baggage_max_count1)).setText(textJson.optString("FreeBaggageText1030"));
        ((TextView) layoutInclude1.findViewById(R.id.baggage_type_weight_text1)).setText(textJson.optString("FreeBaggageText1031"));
        ((TextView) layoutInclude1.findViewById(R.id.baggage_type_text2)).setText(textJson.optString("FreeBaggageText1054"));
        ((TextView) layoutInclude1.findViewById(R.id.baggage_max_count2)).setText(textJson.optString("FreeBaggageText1033"));
        ((TextView) layoutInclude1.findViewById(R.id.baggage_type_weight_text2)).setText(textJson.optString("Under23kg"));
        ((TextView) layoutInclude1.findViewById(R.id.baggage_type_text3)).setText(textJson.optString("FreeBaggageText1055"));
        ((TextView) layoutInclude1.findViewById(R.id.baggage_max_count3)).setText(textJson.optString("FreeBaggageText1008"));
        // The third row shows only a count (key 1008), so its weight text and icon are removed
        // from the layout with GONE rather than left blank.
        layoutInclude1.findViewById(R.id.baggage_type_weight_text3).setVisibility(View.GONE);
        layoutInclude1.findViewById(R.id.baggage_iv3).setVisibility(View.GONE);

        // Same row structure as the first block, filled from keys 1032 to 1034; here rows one and
        // two share the same count and weight keys.
        View layoutInclude2 = findViewById(R.id.free_baggage_include2);
        ((TextView) layoutInclude2.findViewById(R.id.baggage_domestic_title_text)).setText(textJson.optString("FreeBaggageText1032"));
        ((TextView) layoutInclude2.findViewById(R.id.baggage_type_text1)).setText(textJson.optString("FreeBaggageText1053"));
        ((TextView) layoutInclude2.findViewById(R.id.baggage_max_count1)).setText(textJson.optString("FreeBaggageText1033"));
        ((TextView) layoutInclude2.findViewById(R.id.baggage_type_weight_text1)).setText(textJson.optString("FreeBaggageText1034"));
        ((TextView) layoutInclude2.findViewById(R.id.baggage_type_text2)).setText(textJson.optString("FreeBaggageText1054"));
        ((TextView) layoutInclude2.findViewById(R.id.baggage_max_count2)).setText(textJson.optString("FreeBaggageText1033"));
        ((TextView) layoutInclude2.findViewById(R.id.baggage_type_weight_text2)).setText(textJson.optString("FreeBaggageText1034"));
        ((TextView) layoutInclude2.findViewById(R.id.baggage_type_text3)).setText(textJson.optString("FreeBaggageText1055"));
        ((TextView) layoutInclude2.findViewById(R.id.baggage_max_count3)).setText(textJson.optString("FreeBaggageText1008"));
        layoutInclude2.findViewById(R.id.baggage_type_weight_text3).setVisibility(View.GONE);
        layoutInclude2.findViewById(R.id.baggage_iv3).setVisibility(View.GONE);
    }

    /**
     * Three labels act as buttons: the age label shows the reusable age popup, the next one opens
     * the reservation page through goSubPage, and the regulation title shows the regulation
     * dialog.
     */
    private void setClickListeners() {
        findViewById(R.id.free_baggage_text38).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageComparePopup.show();
            }
        });
        findViewById(R.id.free_baggage_text39).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSubPage(PageEnum.MyReservationEnum);
            }
        });
        findViewById(R.id.regulation_baggabe_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regulationPopup.show();
            }
        });
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-08-008";
    }

    /**
     * Its views are looked up once from rootView in the constructor and then kept in fields, so
     * every later show works on the same view objects.
     */
    private class AgeComparePopup extends PopupDialog implements View.OnClickListener {

        private BirthDatePickerDialog calendarView;

        private TextView confirmText;
        private TextView birthDateText;
        private TextView todayDateText;
        private TextView resultText;

        private RelativeLayout resultLayout;

        private ImageView resultIcon;

        AgeComparePopup(Context context) {
            super(context, R.layout.age_compare_popup);
            // Order matters here: bindLabels writes into confirmText, which only bindViews
            // assigns, so calling bindLabels first would throw a NullPointerException.
            bindViews();
            setListeners();
            bindLabels();
        }

        @Override
        public void onClick(View view) {
            // Only the close button is routed to this listener; any other id falls through the
            // switch and does nothing.
            switch (view.getId()) {
                case R.id.reservation_start_popup_close_btn:
                    dismiss();
                    break;
            }
        }

        private void bindViews() {
            confirmText = (TextView) rootView.findViewById(R.id.age_compare_text6);
            birthDateText = (TextView) rootView.findViewById(R.id.age_compare_text5);
            resultLayout = (RelativeLayout) rootView.findViewById(R.id.age_compare_result_layout);
            todayDateText = (TextView) rootView.findViewById(R.id.age_compare_date_textview);
            resultText = (TextView) rootView.findViewById(R.id.age_compare_result_textview);
            resultIcon = (ImageView) rootView.findViewById(R.id.age_compare_icon_imageview);
            // The picker is created once and owned by this popup, so its selected date persists
            // between openings of the popup.
            calendarView = new BirthDatePickerDialog(FreeBaggage.this, false);
            Calendar calendar = Calendar.getInstance();

            calendarView.initCalendar(2008, 0, 1);

            // earliest selectable birth date: 13 years ago plus one day
            calendar.add(Calendar.YEAR, -13);
            // Adding one day after subtracting 13 years excludes the date exactly 13 years back.
            // Someone whose 13th birthday is today therefore cannot be picked, while anyone born a
            // day later or after can.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendarView.setMinDate(calendar);

            calendarView.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onSelected(Calendar calendar) {
                    // The displayed date uses spaced separators; the result line in showAgeResult
                    // formats today with plain hyphens instead.
                    birthDateText.setText(new SimpleDateFormat("yyyy - MM - dd").format(calendar.getTime()));
                }
            });
            birthDateText.setText(new SimpleDateFormat("yyyy - MM - dd").format(calendarView.getSelectedDate().getTime()));
        }

        private void bindLabels() {
            ((TextView) rootView.findViewById(R.id.age_compare_text1)).setText(textJson.optString("FreeBaggageText1040"));
            ((TextView) rootView.findViewById(R.id.age_compare_text2)).setText(textJson.optString("FreeBaggageText1041"));

            ((TextView) rootView.findViewById(R.id.age_compare_text3)).setText(textJson.optString("FreeBaggageText1042"));
            ((TextView) rootView.findViewById(R.id.age_compare_text4)).setText(textJson.optString("FreeBaggageText1043"));
            ((TextView) rootView.findViewById(R.id.age_compare_text5)).setHint(textJson.optString("FreeBaggageText1044"));
            // confirmText is the prompt that showAgeResult hides once a result appears.
            confirmText.setText(textJson.optString("FreeBaggageText1045"));
        }

        private void setListeners() {
            // age_compare_text4 is the trigger that computes and shows the result, while
            // age_compare_text5 is the birth-date field itself and opens the picker.
            rootView.findViewById(R.id.age_compare_text4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAgeResult();
                }
            });
            rootView.findViewById(R.id.age_compare_text5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarView.show();
                }
            });
            rootView.findViewById(R.id.reservation_start_popup_close_btn).setOnClickListener(this);
        }

        private void showAgeResult() {
            Calendar today = Calendar.getInstance();
            // With true, LocaleUtil returns an integer that this method checks only for 2 and 1.
            // For any other value, the icon and message keep whatever they held before, while the
            // result layout is still made visible.
            int age = LocaleUtil.ageCalculator(today, calendarView.getSelectedDate(), true);
            // Today's date is wrapped between the prefix key 1049 and the suffix key 1050 to form
            // the date line above the result.
            String dateStr = textJson.optString("FreeBaggageText1049") +
                    new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()) +
                    textJson.optString("FreeBaggageText1050");
            todayDateText.setText(dateStr);

            if (age == 2) { // Baby
                resultIcon.setBackgroundResource(R.drawable.persons_baby_2);
                resultText.setText(textJson.optString("FreeBaggageText1048"));

            } else if (age == 1) { // Child
                resultIcon.setBackgroundResource(R.drawable.persons_kid_2);
                // A second call with false returns another integer for the same dates: 0 selects
                // message 1051, and any other value selects 1047.
                int ageMonth = LocaleUtil.ageCalculator(today, calendarView.getSelectedDate(), false);
                if (ageMonth == 0) {
                    resultText.setText(textJson.optString("FreeBaggageText1051"));
                } else {
                    resultText.setText(textJson.optString("FreeBaggageText1047"));
                }
            }

            // Swapping visibility replaces the confirm prompt with the result panel. Nothing in
            // this class reverses it, so a reopened popup still shows the last panel until a new
            // result overwrites it.
            confirmText.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void show() {
            // super.show runs first, and then the activity's back key is redirected so that
            // pressing it calls this popup's dismiss instead of the activity's own handling.
            super.show();
            FreeBaggage.this.setOnBackKeyListener(new BaseActivity2.OnBackKeyListener() {
                @Override
                public void onBackKey() {
                    AgeComparePopup.this.dismiss();
                }
            });
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // Restoring after super.dismiss returns back-key handling to the activity. The back
            // key, the close button and any other caller all go through this override, so show and
            // dismiss stay paired.
            FreeBaggage.this.restoreOnBackKeyListener();
        }
    }

}
