/*
 * Fills a baggage information screen with strings from a language file and opens a collapsible
 * price-list popup when one of its texts is tapped. onCreate sets the layout, binds the screen
 * texts (which loads the language JSON), builds the popup once, and then wires the tap that shows
 * it. The popup is an inner class that fills its own texts in its constructor from languageJson,
 * so it is built only after the file is loaded. It keeps four independent expand flags, one per
 * price section. show never resets them, so a section left open is still open when the popup is
 * shown again. A screen tag is returned for the activity, and the popup sends its own tag each
 * time it is shown.
 */
package com.norlanex.jejuair.android16.serviceinfo.baggage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.view.PopupDialog;

/**
 * Uses loadLanguageFile, languageJson and setTitleText without declaring them, so they are
 * inherited. getScreenTag overrides a base hook.
 */
public class BridgeBaggage extends ServiceInfoActivity {
    /**
     * Assigned once by createPopup and reused for every tap, so the popup's views and expand state
     * live as long as the activity. It is null until createPopup runs.
     */
    private PriceListPopup priceListPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call before the activity does its own setup. Skipping it
        // makes the framework throw.
        super.onCreate(savedInstanceState);

        // Must come before bindTexts. Until the layout is set, every findViewById there returns
        // null, and the cast-and-setText chain would throw NullPointerException.
        setContentView(R.layout.bridge_baggage_layout);

        // bindTexts is what loads the language JSON. The popup constructor reads texts from
        // languageJson straight away, so createPopup has to follow this call or the popup would be
        // filled before any strings are loaded.
        bindTexts();
        //initialize popup
        createPopup();

        // The click handler set here dereferences priceListPopup only when the user taps. That
        // happens after onCreate returns, by which point createPopup has already assigned the
        // field.
        setListeners();
    }

    private void createPopup() {
        // Passing the activity as the Context gives the popup the screen's window. The constructor
        // binds views, listeners and texts immediately, so that work is done during onCreate
        // rather than on the first tap.
        priceListPopup = new PriceListPopup(this);
    }

    /**
     * Each TextView is found by id and given languageJson.optString(key). For the numbered views,
     * view textN usually takes key 1000+N, for example text9 gets bridge_baggage_text1009. Some
     * views share a string instead: text22 shows the same key as text15 (1015), row 3's body shows
     * the same key as text11 (1011), and rows 2 and 4 both show key 1018. The two effective-date
     * labels and the row titles use named keys.
     */
    private void bindTexts() {
        // Loads the JSON file by its asset-relative path. Every optString call below, and those in
        // the popup, read through languageJson after this load.
        loadLanguageFile("serviceinfo/BridgeBaggageLan.json");
        // The title takes key 1000, which is why the numbered views start at text1 with key 1001.
        this.setTitleText(languageJson.optString("bridge_baggage_text1000"));
        ((TextView) findViewById(R.id.bridge_baggage_text1)).setText(languageJson.optString("bridge_baggage_text1001"));
        ((TextView) findViewById(R.id.bridge_baggage_text2)).setText(languageJson.optString("bridge_baggage_text1002"));
        ((TextView) findViewById(R.id.bridge_baggage_text3)).setText(languageJson.optString("bridge_baggage_text1003"));
        ((TextView) findViewById(R.id.bridge_baggage_text4)).setText(languageJson.optString("bridge_baggage_text1004"));

        ((TextView) findViewById(R.id.bridge_baggage_text6)).setText(languageJson.optString("bridge_baggage_text1006"));
        ((TextView) findViewById(R.id.bridge_baggage_text7)).setText(languageJson.optString("bridge_baggage_text1007"));


        ((TextView) findViewById(R.id.bridge_baggage_text9)).setText(languageJson.optString("bridge_baggage_text1009"));
        ((TextView) findViewById(R.id.bridge_baggage_text10)).setText(languageJson.optString("bridge_baggage_text1010"));
        ((TextView) findViewById(R.id.bridge_baggage_text11)).setText(languageJson.optString("bridge_baggage_text1011"));
        ((TextView) findViewById(R.id.bridge_baggage_text12)).setText(languageJson.optString("bridge_baggage_text1012"));
        ((TextView) findViewById(R.id.bridge_baggage_text13)).setText(languageJson.optString("bridge_baggage_text1013"));
        ((TextView) findViewById(R.id.bridge_baggage_text14)).setText(languageJson.optString("bridge_baggage_text1014"));
        ((TextView) findViewById(R.id.bridge_baggage_text15)).setText(languageJson.optString("bridge_baggage_text1015"));
        ((TextView) findViewById(R.id.bridge_baggage_text16)).setText(languageJson.optString("bridge_baggage_text1016"));

        ((TextView) findViewById(R.id.bridge_baggage_text19)).setText(languageJson.optString("bridge_baggage_text1019"));
        ((TextView) findViewById(R.id.bridge_baggage_text20)).setText(languageJson.optString("bridge_baggage_text1020"));
        ((TextView) findViewById(R.id.bridge_baggage_text21)).setText(languageJson.optString("bridge_baggage_text1021"));

        ((TextView) findViewById(R.id.bridge_baggage_text22)).setText(languageJson.optString("bridge_baggage_text1015"));

        ((TextView) findViewById(R.id.bridge_baggage_text23)).setText(languageJson.optString("bridge_baggage_text1023"));
        ((TextView) findViewById(R.id.bridge_baggage_text24)).setText(languageJson.optString("bridge_baggage_text1024"));
        ((TextView) findViewById(R.id.bridge_baggage_text25)).setText(languageJson.optString("bridge_baggage_text1025"));

        ((TextView) findViewById(R.id.bridge_baggage_text26)).setText(languageJson.optString("bridge_baggage_text1026"));
        ((TextView) findViewById(R.id.bridge_baggage_text27)).setText(languageJson.optString("bridge_baggage_text1027"));
        ((TextView) findViewById(R.id.bridge_baggage_text28)).setText(languageJson.optString("bridge_baggage_text1028"));


        ((TextView) findViewById(R.id.bridge_baggage_text29)).setText(languageJson.optString("bridge_baggage_text1029"));
        ((TextView) findViewById(R.id.bridge_baggage_text30)).setText(languageJson.optString("bridge_baggage_text1030"));
        ((TextView) findViewById(R.id.bridge_baggage_text31)).setText(languageJson.optString("bridge_baggage_text1031"));
        ((TextView) findViewById(R.id.bridge_baggage_text32)).setText(languageJson.optString("bridge_baggage_text1032"));
        ((TextView) findViewById(R.id.bridge_baggage_text33)).setText(languageJson.optString("bridge_baggage_text1033"));


        ((TextView) findViewById(R.id.bridge_baggage_text34)).setText(languageJson.optString("bridge_baggage_text1034"));
        ((TextView) findViewById(R.id.bridge_baggage_text35)).setText(languageJson.optString("bridge_baggage_text1035"));
        ((TextView) findViewById(R.id.bridge_baggage_text36)).setText(languageJson.optString("bridge_baggage_text1036"));
        ((TextView) findViewById(R.id.bridge_baggage_text37)).setText(languageJson.optString("bridge_baggage_text1037"));

        ((TextView) findViewById(R.id.bridge_baggage_allowed_free_luggage)).setText(languageJson.optString("bridge_baggage_text1017"));
        ((TextView) findViewById(R.id.bridge_baggage_effective_as)).setText(languageJson.optString("EffectiveAs2019.04.30"));


        // Each row uses the same child ids (bridge_baggage_row_title and bridge_baggage_row_body).
        // Lookups therefore go through the row view, because searching from the activity would
        // match only one row's children. Row 1's body uses the variant key
        // bridge_baggage_text1018_2.
        View bridgeBaggageRow1 = findViewById(R.id.bridge_baggage_row1);
        ((TextView) bridgeBaggageRow1.findViewById(R.id.bridge_baggage_row_title)).setText(languageJson.optString("BridgeBaggage_FlyBagPlus"));
        ((TextView) bridgeBaggageRow1.findViewById(R.id.bridge_baggage_row_body)).setText(languageJson.optString("bridge_baggage_text1018_2"));


        // Same row structure as row 1. The body shares key 1018 with row 4.
        View bridgeBaggageRow2 = findViewById(R.id.bridge_baggage_row2);
        ((TextView) bridgeBaggageRow2.findViewById(R.id.bridge_baggage_row_title)).setText(languageJson.optString("BridgeBaggage_FlyBag"));
        ((TextView) bridgeBaggageRow2.findViewById(R.id.bridge_baggage_row_body)).setText(languageJson.optString("bridge_baggage_text1018"));


        // Row 3's body reuses key 1011. Passing 0 for the left, top, right and bottom drawable
        // resources then removes any compound drawable the row layout gave the body, so this row
        // alone shows plain text.
        View bridgeBaggageRow3 = findViewById(R.id.bridge_baggage_row3);
        ((TextView) bridgeBaggageRow3.findViewById(R.id.bridge_baggage_row_title)).setText(languageJson.optString("BridgeBaggage_Fly"));
        ((TextView) bridgeBaggageRow3.findViewById(R.id.bridge_baggage_row_body)).setText(languageJson.optString("bridge_baggage_text1011"));
        ((TextView) bridgeBaggageRow3.findViewById(R.id.bridge_baggage_row_body)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);

        ((TextView) findViewById(R.id.bridge_baggage_effective_before)).setText(languageJson.optString("EffectiveBefore2019.04.30"));


        // Row 4 sits under the bridge_baggage_effective_before label set just above. It shows the
        // AllFare title with the same body key as row 2.
        View bridgeBaggageRow4 = findViewById(R.id.bridge_baggage_row4);
        ((TextView) bridgeBaggageRow4.findViewById(R.id.bridge_baggage_row_title)).setText(languageJson.optString("AllFare"));
        ((TextView) bridgeBaggageRow4.findViewById(R.id.bridge_baggage_row_body)).setText(languageJson.optString("bridge_baggage_text1018"));


    }

    /**
     * The tap target is the text13 view, which bindTexts filled from key 1013. Tapping it shows
     * the shared popup instance rather than a new one.
     */
    private void setListeners() {
        //---------- 요금표 팝업 활성화 버튼 ----------
        findViewById(R.id.bridge_baggage_text13).setOnClickListener(new View.OnClickListener() {
            // The anonymous listener keeps a reference to the activity. Because of that,
            // priceListPopup here is the field that onCreate assigned.
            @Override
            public void onClick(View v) {
                //요금표 팝업 오픈
                priceListPopup.show();
            }
        });
    }

    @Override
    protected String getScreenTag() {
        // Identifier returned through the base-class hook for this screen. The popup sends a
        // different identifier from its show method, so the two are reported apart.
        return "S-MUI-08-014";
    }


    /**
     * 요금표 팝업
     */
    private class PriceListPopup extends PopupDialog implements View.OnClickListener {

        // expanded state of each of the four sections
        private boolean expanded1 = false;
        /**
         * Every flag starts false, so the first tap on a header takes the expand branch whatever
         * visibility the layout gives the detail view. The flags are not reset on dismiss or show.
         */
        private boolean expanded2 = false;
        private boolean expanded3 = false;
        private boolean expanded4 = false;



        /**
         * The four section containers hold children with identical ids (price_list_sub_layout and
         * price_list_sub_text1 to 22). Each container is the scope for looking up its own
         * section's children.
         */
        private LinearLayout sectionContainer1;
        private LinearLayout sectionContainer2;
        private LinearLayout sectionContainer3;
        private LinearLayout sectionContainer4;

        /**
         * The collapsible body of each section. The header listeners switch it between GONE and
         * VISIBLE.
         */
        private LinearLayout detailLayout1;
        private LinearLayout detailLayout2;
        private LinearLayout detailLayout3;
        private LinearLayout detailLayout4;

        /**
         * The header views price_list_text12 to 15. They carry the section titles, and the toggle
         * listeners recolor them and swap their arrows.
         */
        private TextView toggleText1;
        private TextView toggleText2;
        private TextView toggleText3;
        private TextView toggleText4;

        PriceListPopup(Context context) {
            // bindViews reads rootView immediately after this call, so the PopupDialog constructor
            // must leave the price_list_popup layout reachable through rootView by the time it
            // returns.
            super(context, R.layout.price_list_popup);

            // Must run first. bindTexts dereferences sectionContainer1 to 4 and toggleText1 to 4
            // directly, and those fields stay null until bindViews assigns them.
            bindViews();

            // The header listeners read detailLayout and toggleText only when tapped. The close
            // and confirm buttons are routed to this class's onClick.
            setToggleListeners();

            // Fills the popup's texts from the same languageJson the activity loaded in its own
            // bindTexts before createPopup ran.
            bindTexts();
        }


        @Override
        public void show() {
            // Shows the dialog first and then reports the screen tag with the activity as context.
            // The tag is therefore sent on every opening, not only the first.
            super.show();
            // 화면 태깅
            AnalyticsTracker2.sendScreenTag(BridgeBaggage.this, "S-MUI-08-015");
        }

        @Override
        public void onClick(View v) {
            // Only the close and confirm buttons are registered with this listener. The section
            // headers use their own anonymous listeners, so any other id falls through the switch
            // and does nothing.
            switch (v.getId()) {
                // The confirm case has no body and falls through into the close case, so both
                // buttons end up at the same dismiss.
                case R.id.price_list_popup_complete_btn://확인
                case R.id.reservation_start_popup_close_btn: {
                    // Dismiss hides the dialog, but the activity keeps the object. Its expand
                    // flags and detail visibility are unchanged when it is shown again.
                    dismiss();
                    break;
                }
            }
        }

        private void bindViews() {


            // Each price section is a separate container in the popup layout, numbered 1 to 4 in
            // the same order as the headers.
            sectionContainer1 = (LinearLayout) rootView.findViewById(R.id.price_list_sub_layout1);
            sectionContainer2 = (LinearLayout) rootView.findViewById(R.id.price_list_sub_layout2);
            sectionContainer3 = (LinearLayout) rootView.findViewById(R.id.price_list_sub_layout3);
            sectionContainer4 = (LinearLayout) rootView.findViewById(R.id.price_list_sub_layout4);


            // All four containers have a child with id price_list_sub_layout. Searching from the
            // container picks that section's detail, whereas searching from rootView would match
            // only one of them.
            detailLayout1 = (LinearLayout) sectionContainer1.findViewById(R.id.price_list_sub_layout);
            detailLayout2 = (LinearLayout) sectionContainer2.findViewById(R.id.price_list_sub_layout);
            detailLayout3 = (LinearLayout) sectionContainer3.findViewById(R.id.price_list_sub_layout);
            detailLayout4 = (LinearLayout) sectionContainer4.findViewById(R.id.price_list_sub_layout);


            // These header ids (text12 to 15) are the same ones the toggle listeners look up again
            // from rootView. The field and the view recolored on tap are therefore one view.
            toggleText1 = (TextView) rootView.findViewById(R.id.price_list_text12);
            toggleText2 = (TextView) rootView.findViewById(R.id.price_list_text13);
            toggleText3 = (TextView) rootView.findViewById(R.id.price_list_text14);
            toggleText4 = (TextView) rootView.findViewById(R.id.price_list_text15);

        }

        /**
         * Popup texts price_list_text1 to 11 take keys 1038 to 1048 (textN maps to 1037+N). The
         * headers take 1049 to 1052 and the confirm button takes 1053. In section n, sub_textk
         * generally takes key 1054 + 33·(n−1) + (k−1), so section 2's sub_text1 gets 1087 and
         * section 3's sub_text22 gets 1141. Section 4 breaks this pattern: sub_text18 gets 1172,
         * sub_text19 gets 1171 and sub_text20 gets 1170. Keep that mapping when editing.
         */
        private void bindTexts() {
            ((TextView) rootView.findViewById(R.id.price_list_text1)).setText(languageJson.optString("bridge_baggage_text1038"));
            ((TextView) rootView.findViewById(R.id.price_list_text2)).setText(languageJson.optString("bridge_baggage_text1039"));
            ((TextView) rootView.findViewById(R.id.price_list_text3)).setText(languageJson.optString("bridge_baggage_text1040"));
            ((TextView) rootView.findViewById(R.id.price_list_text4)).setText(languageJson.optString("bridge_baggage_text1041"));
            ((TextView) rootView.findViewById(R.id.price_list_text5)).setText(languageJson.optString("bridge_baggage_text1042"));
            ((TextView) rootView.findViewById(R.id.price_list_text6)).setText(languageJson.optString("bridge_baggage_text1043"));
            ((TextView) rootView.findViewById(R.id.price_list_text7)).setText(languageJson.optString("bridge_baggage_text1044"));
            ((TextView) rootView.findViewById(R.id.price_list_text8)).setText(languageJson.optString("bridge_baggage_text1045"));
            ((TextView) rootView.findViewById(R.id.price_list_text9)).setText(languageJson.optString("bridge_baggage_text1046"));
            ((TextView) rootView.findViewById(R.id.price_list_text10)).setText(languageJson.optString("bridge_baggage_text1047"));
            ((TextView) rootView.findViewById(R.id.price_list_text11)).setText(languageJson.optString("bridge_baggage_text1048"));
            // The header titles are set once here. Taps later change only their color and arrow
            // drawable, never the text.
            toggleText1.setText(languageJson.optString("bridge_baggage_text1049"));
            toggleText2.setText(languageJson.optString("bridge_baggage_text1050"));
            toggleText3.setText(languageJson.optString("bridge_baggage_text1051"));
            toggleText4.setText(languageJson.optString("bridge_baggage_text1052"));
            ((TextView) rootView.findViewById(R.id.price_list_popup_complete_btn)).setText(languageJson.optString("bridge_baggage_text1053"));

            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text1)).setText(languageJson.optString("bridge_baggage_text1054"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text2)).setText(languageJson.optString("bridge_baggage_text1055"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text3)).setText(languageJson.optString("bridge_baggage_text1056"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text4)).setText(languageJson.optString("bridge_baggage_text1057"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text5)).setText(languageJson.optString("bridge_baggage_text1058"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text6)).setText(languageJson.optString("bridge_baggage_text1059"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text7)).setText(languageJson.optString("bridge_baggage_text1060"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text8)).setText(languageJson.optString("bridge_baggage_text1061"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text9)).setText(languageJson.optString("bridge_baggage_text1062"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text10)).setText(languageJson.optString("bridge_baggage_text1063"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text11)).setText(languageJson.optString("bridge_baggage_text1064"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text12)).setText(languageJson.optString("bridge_baggage_text1065"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text13)).setText(languageJson.optString("bridge_baggage_text1066"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text14)).setText(languageJson.optString("bridge_baggage_text1067"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text15)).setText(languageJson.optString("bridge_baggage_text1068"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text16)).setText(languageJson.optString("bridge_baggage_text1069"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text17)).setText(languageJson.optString("bridge_baggage_text1070"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text18)).setText(languageJson.optString("bridge_baggage_text1071"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text19)).setText(languageJson.optString("bridge_baggage_text1072"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text20)).setText(languageJson.optString("bridge_baggage_text1073"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text21)).setText(languageJson.optString("bridge_baggage_text1074"));
            ((TextView) sectionContainer1.findViewById(R.id.price_list_sub_text22)).setText(languageJson.optString("bridge_baggage_text1075"));

            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text1)).setText(languageJson.optString("bridge_baggage_text1087"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text2)).setText(languageJson.optString("bridge_baggage_text1088"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text3)).setText(languageJson.optString("bridge_baggage_text1089"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text4)).setText(languageJson.optString("bridge_baggage_text1090"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text5)).setText(languageJson.optString("bridge_baggage_text1091"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text6)).setText(languageJson.optString("bridge_baggage_text1092"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text7)).setText(languageJson.optString("bridge_baggage_text1093"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text8)).setText(languageJson.optString("bridge_baggage_text1094"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text9)).setText(languageJson.optString("bridge_baggage_text1095"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text10)).setText(languageJson.optString("bridge_baggage_text1096"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text11)).setText(languageJson.optString("bridge_baggage_text1097"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text12)).setText(languageJson.optString("bridge_baggage_text1098"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text13)).setText(languageJson.optString("bridge_baggage_text1099"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text14)).setText(languageJson.optString("bridge_baggage_text1100"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text15)).setText(languageJson.optString("bridge_baggage_text1101"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text16)).setText(languageJson.optString("bridge_baggage_text1102"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text17)).setText(languageJson.optString("bridge_baggage_text1103"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text18)).setText(languageJson.optString("bridge_baggage_text1104"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text19)).setText(languageJson.optString("bridge_baggage_text1105"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text20)).setText(languageJson.optString("bridge_baggage_text1106"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text21)).setText(languageJson.optString("bridge_baggage_text1107"));
            ((TextView) sectionContainer2.findViewById(R.id.price_list_sub_text22)).setText(languageJson.optString("bridge_baggage_text1108"));

            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text1)).setText(languageJson.optString("bridge_baggage_text1120"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text2)).setText(languageJson.optString("bridge_baggage_text1121"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text3)).setText(languageJson.optString("bridge_baggage_text1122"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text4)).setText(languageJson.optString("bridge_baggage_text1123"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text5)).setText(languageJson.optString("bridge_baggage_text1124"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text6)).setText(languageJson.optString("bridge_baggage_text1125"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text7)).setText(languageJson.optString("bridge_baggage_text1126"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text8)).setText(languageJson.optString("bridge_baggage_text1127"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text9)).setText(languageJson.optString("bridge_baggage_text1128"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text10)).setText(languageJson.optString("bridge_baggage_text1129"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text11)).setText(languageJson.optString("bridge_baggage_text1130"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text12)).setText(languageJson.optString("bridge_baggage_text1131"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text13)).setText(languageJson.optString("bridge_baggage_text1132"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text14)).setText(languageJson.optString("bridge_baggage_text1133"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text15)).setText(languageJson.optString("bridge_baggage_text1134"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text16)).setText(languageJson.optString("bridge_baggage_text1135"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text17)).setText(languageJson.optString("bridge_baggage_text1136"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text18)).setText(languageJson.optString("bridge_baggage_text1137"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text19)).setText(languageJson.optString("bridge_baggage_text1138"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text20)).setText(languageJson.optString("bridge_baggage_text1139"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text21)).setText(languageJson.optString("bridge_baggage_text1140"));
            ((TextView) sectionContainer3.findViewById(R.id.price_list_sub_text22)).setText(languageJson.optString("bridge_baggage_text1141"));

            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text1)).setText(languageJson.optString("bridge_baggage_text1153"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text2)).setText(languageJson.optString("bridge_baggage_text1154"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text3)).setText(languageJson.optString("bridge_baggage_text1155"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text4)).setText(languageJson.optString("bridge_baggage_text1156"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text5)).setText(languageJson.optString("bridge_baggage_text1157"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text6)).setText(languageJson.optString("bridge_baggage_text1158"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text7)).setText(languageJson.optString("bridge_baggage_text1159"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text8)).setText(languageJson.optString("bridge_baggage_text1160"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text9)).setText(languageJson.optString("bridge_baggage_text1161"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text10)).setText(languageJson.optString("bridge_baggage_text1162"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text11)).setText(languageJson.optString("bridge_baggage_text1163"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text12)).setText(languageJson.optString("bridge_baggage_text1164"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text13)).setText(languageJson.optString("bridge_baggage_text1165"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text14)).setText(languageJson.optString("bridge_baggage_text1166"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text15)).setText(languageJson.optString("bridge_baggage_text1167"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text16)).setText(languageJson.optString("bridge_baggage_text1168"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text17)).setText(languageJson.optString("bridge_baggage_text1169"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text19)).setText(languageJson.optString("bridge_baggage_text1171"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text20)).setText(languageJson.optString("bridge_baggage_text1170"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text18)).setText(languageJson.optString("bridge_baggage_text1172"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text21)).setText(languageJson.optString("bridge_baggage_text1173"));
            ((TextView) sectionContainer4.findViewById(R.id.price_list_sub_text22)).setText(languageJson.optString("bridge_baggage_text1174"));
        }

        /**
         * Registers the two dismiss buttons against this class's onClick and gives each of the
         * four headers its own toggle listener. Every toggle listener reads and flips only its own
         * expanded flag, so any combination of sections can be open at once.
         */
        private void setToggleListeners() {
            //---------- 닫기 버튼 ----------
            rootView.findViewById(R.id.reservation_start_popup_close_btn).setOnClickListener(this);

            //---------- 확인 버튼 ----------
            rootView.findViewById(R.id.price_list_popup_complete_btn).setOnClickListener(this);

            // each header toggles its section's detail layout
            rootView.findViewById(R.id.price_list_text12).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch reads the current flag before it is flipped. True means the
                    // section is open, so it is collapsed: the text turns color_000000, the detail
                    // becomes GONE, and the arrow becomes arrow_main_up. False takes the expand
                    // branch, which does the reverse.
                    if (expanded1) {
                        ((TextView) rootView.findViewById(R.id.price_list_text12)).setTextColor(getResources().getColor(R.color.color_000000));
                        // GONE removes the detail from layout so the popup shrinks. INVISIBLE
                        // would keep its space.
                        detailLayout1.setVisibility(View.GONE);
                        // The arrow goes in the right-hand drawable slot, and zeros clear the
                        // other three slots. The header found by id above is the same view as
                        // toggleText1, so color and arrow change together.
                        toggleText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_up, 0);
                    } else {
                        ((TextView) rootView.findViewById(R.id.price_list_text12)).setTextColor(getResources().getColor(R.color.color_15a6df));
                        // VISIBLE restores the detail below the header. The header text switches
                        // to color_15a6df in the line above.
                        detailLayout1.setVisibility(View.VISIBLE);
                        toggleText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_down, 0);
                    }
                    // The flip comes after the branch so the flag records the state just applied.
                    // Trace: false, tap, expand, flag true; tap again, collapse, flag false.
                    expanded1 = !expanded1;
                }
            });

            // Section 2 toggle. Same steps as section 1, using price_list_text13, detailLayout2,
            // toggleText2 and expanded2.
            rootView.findViewById(R.id.price_list_text13).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branch on expanded2 before it is flipped at the end of the handler.
                    if (expanded2) {
                        ((TextView) rootView.findViewById(R.id.price_list_text13)).setTextColor(getResources().getColor(R.color.color_000000));
                        detailLayout2.setVisibility(View.GONE);
                        toggleText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_up, 0);
                    } else {
                        ((TextView) rootView.findViewById(R.id.price_list_text13)).setTextColor(getResources().getColor(R.color.color_15a6df));
                        detailLayout2.setVisibility(View.VISIBLE);
                        toggleText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_down, 0);
                    }
                    // Flipped after the visual change so the next tap takes the other branch.
                    expanded2 = !expanded2;
                }
            });

            // Section 3 toggle, tied to price_list_text14, detailLayout3, toggleText3 and
            // expanded3.
            rootView.findViewById(R.id.price_list_text14).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // True collapses section 3 and false expands it, mirroring section 1.
                    if (expanded3) {
                        ((TextView) rootView.findViewById(R.id.price_list_text14)).setTextColor(getResources().getColor(R.color.color_000000));
                        detailLayout3.setVisibility(View.GONE);
                        toggleText3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_up, 0);
                    } else {
                        ((TextView) rootView.findViewById(R.id.price_list_text14)).setTextColor(getResources().getColor(R.color.color_15a6df));
                        detailLayout3.setVisibility(View.VISIBLE);
                        toggleText3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_down, 0);
                    }
                    // The flag tracks the new state of section 3 only. The other sections are
                    // untouched.
                    expanded3 = !expanded3;
                }
            });

            // Section 4 toggle, tied to price_list_text15, detailLayout4, toggleText4 and
            // expanded4.
            rootView.findViewById(R.id.price_list_text15).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same collapse-or-expand decision as the other headers, made on section
                    // 4's own flag.
                    if (expanded4) {
                        ((TextView) rootView.findViewById(R.id.price_list_text15)).setTextColor(getResources().getColor(R.color.color_000000));
                        detailLayout4.setVisibility(View.GONE);
                        toggleText4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_up, 0);
                    } else {
                        ((TextView) rootView.findViewById(R.id.price_list_text15)).setTextColor(getResources().getColor(R.color.color_15a6df));
                        detailLayout4.setVisibility(View.VISIBLE);
                        toggleText4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_down, 0);
                    }
                    // Flipped last, matching the other three handlers.
                    expanded4 = !expanded4;
                }
            });
        }
    }
}
