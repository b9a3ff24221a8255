/*
 * Builds a baggage information screen whose labels are all filled from serviceInfo after
 * loadServiceInfo reads a JSON asset, plus a price-list popup opened by tapping one of those
 * labels. onCreate sets the order: inflate the layout, bind the screen texts, build the popup,
 * then attach the tap handler. The popup's constructor binds its own texts from the same
 * serviceInfo. The popup holds four collapsible sections, each with a header TextView, a detail
 * LinearLayout and a boolean flag that its own click listener flips. The popup is built once and
 * afterwards only shown or dismissed, so its flags and view states carry over between openings
 * while the activity lives.
 */
package com.norlanex.jejuair.android16.airplanemode.baggage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.view.PopupDialog;

/**
 * From AirplaneModeActivity this screen uses setTitleText, loadServiceInfo, the serviceInfo field
 * and the getScreenId hook; the popup below also reads serviceInfo through the outer instance.
 */
public class BridgeBaggage extends AirplaneModeActivity
{
    /**
     * Assigned only in createPopup, which onCreate calls once, so every tap on the trigger label
     * shows this same instance and the section state inside it is not reset between showings.
     */
    private PriceListPopup priceListPopup;

    /**
     * The calls below depend on each other: views must exist before texts are bound, and
     * serviceInfo must be loaded before the popup is built, because the popup reads it in its
     * constructor.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        // Activity requires super.onCreate; calling it first lets the base class finish its own
        // setup before this screen touches any views.
        super.onCreate(savedInstanceState);
        // Inflates the layout; every findViewById call in populateTexts and setupClickListeners
        // depends on this and would return null if it ran earlier.
        setContentView(R.layout.bridge_baggage_layout);

        // Loads serviceInfo and writes it into the screen's TextViews; it has to come before
        // createPopup because PriceListPopup.bindTexts reads the same serviceInfo during
        // construction.
        populateTexts();
        // Building the popup here binds its many texts once, up front, instead of on every tap.
        createPopup();
        // Attached after priceListPopup is assigned, so the click handler reads a field that
        // already holds the popup.
        setupClickListeners();
    }

    /**
     * Passes the activity itself as the dialog's Context; the inner class also keeps this activity
     * as its enclosing instance.
     */
    private void createPopup ()
    {
        priceListPopup = new PriceListPopup(this);
    }

    /**
     * Binds each screen label to a serviceInfo key. Most view ids match their key suffix, for
     * example bridge_baggage_text1 takes bridge_baggage_text1001 and bridge_baggage_text37 takes
     * bridge_baggage_text1037, but some keys are used twice: row2 and row4 share
     * bridge_baggage_text1018 as their body, and row3's body reuses bridge_baggage_text1011.
     */
    private void populateTexts ()
    {
        // Every optString call in this class, including those in the popup, reads from the
        // serviceInfo that this call loads, so it must run before any of them.
        loadServiceInfo("serviceinfo/BridgeBaggageLan.json");

        // The title goes through the base class setTitleText rather than a view looked up here.
        // Each label after it is found on the activity and cast to TextView, so a layout change
        // that gives one of these ids a different view type would make that cast throw
        // ClassCastException.
        setTitleText(serviceInfo.optString("bridge_baggage_text1000"));
        ((TextView) findViewById(R.id.bridge_baggage_text1)).setText(serviceInfo.optString("bridge_baggage_text1001"));
        ((TextView) findViewById(R.id.bridge_baggage_text2)).setText(serviceInfo.optString("bridge_baggage_text1002"));
        ((TextView) findViewById(R.id.bridge_baggage_text3)).setText(serviceInfo.optString("bridge_baggage_text1003"));
        ((TextView) findViewById(R.id.bridge_baggage_text4)).setText(serviceInfo.optString("bridge_baggage_text1004"));
        ((TextView) findViewById(R.id.bridge_baggage_text6)).setText(serviceInfo.optString("bridge_baggage_text1006"));
        ((TextView) findViewById(R.id.bridge_baggage_text7)).setText(serviceInfo.optString("bridge_baggage_text1007"));
        ((TextView) findViewById(R.id.bridge_baggage_text9)).setText(serviceInfo.optString("bridge_baggage_text1009"));
        ((TextView) findViewById(R.id.bridge_baggage_text10)).setText(serviceInfo.optString("bridge_baggage_text1010"));
        ((TextView) findViewById(R.id.bridge_baggage_text11)).setText(serviceInfo.optString("bridge_baggage_text1011"));
        ((TextView) findViewById(R.id.bridge_baggage_text12)).setText(serviceInfo.optString("bridge_baggage_text1012"));
        ((TextView) findViewById(R.id.bridge_baggage_text13)).setText(serviceInfo.optString("bridge_baggage_text1013"));
        ((TextView) findViewById(R.id.bridge_baggage_text14)).setText(serviceInfo.optString("bridge_baggage_text1014"));
        ((TextView) findViewById(R.id.bridge_baggage_text15)).setText(serviceInfo.optString("bridge_baggage_text1015"));
        ((TextView) findViewById(R.id.bridge_baggage_text16)).setText(serviceInfo.optString("bridge_baggage_text1016"));
        ((TextView) findViewById(R.id.bridge_baggage_text19)).setText(serviceInfo.optString("bridge_baggage_text1019"));
        ((TextView) findViewById(R.id.bridge_baggage_text20)).setText(serviceInfo.optString("bridge_baggage_text1020"));
        ((TextView) findViewById(R.id.bridge_baggage_text21)).setText(serviceInfo.optString("bridge_baggage_text1021"));
        ((TextView) findViewById(R.id.bridge_baggage_text22)).setText(serviceInfo.optString("bridge_baggage_text1015"));
        ((TextView) findViewById(R.id.bridge_baggage_text23)).setText(serviceInfo.optString("bridge_baggage_text1023"));
        ((TextView) findViewById(R.id.bridge_baggage_text24)).setText(serviceInfo.optString("bridge_baggage_text1024"));
        ((TextView) findViewById(R.id.bridge_baggage_text25)).setText(serviceInfo.optString("bridge_baggage_text1025"));
        ((TextView) findViewById(R.id.bridge_baggage_text26)).setText(serviceInfo.optString("bridge_baggage_text1026"));
        ((TextView) findViewById(R.id.bridge_baggage_text27)).setText(serviceInfo.optString("bridge_baggage_text1027"));
        ((TextView) findViewById(R.id.bridge_baggage_text28)).setText(serviceInfo.optString("bridge_baggage_text1028"));
        ((TextView) findViewById(R.id.bridge_baggage_text29)).setText(serviceInfo.optString("bridge_baggage_text1029"));
        ((TextView) findViewById(R.id.bridge_baggage_text30)).setText(serviceInfo.optString("bridge_baggage_text1030"));
        ((TextView) findViewById(R.id.bridge_baggage_text31)).setText(serviceInfo.optString("bridge_baggage_text1031"));
        ((TextView) findViewById(R.id.bridge_baggage_text32)).setText(serviceInfo.optString("bridge_baggage_text1032"));
        ((TextView) findViewById(R.id.bridge_baggage_text33)).setText(serviceInfo.optString("bridge_baggage_text1033"));
        ((TextView) findViewById(R.id.bridge_baggage_text34)).setText(serviceInfo.optString("bridge_baggage_text1034"));
        ((TextView) findViewById(R.id.bridge_baggage_text35)).setText(serviceInfo.optString("bridge_baggage_text1035"));
        ((TextView) findViewById(R.id.bridge_baggage_text36)).setText(serviceInfo.optString("bridge_baggage_text1036"));
        ((TextView) findViewById(R.id.bridge_baggage_text37)).setText(serviceInfo.optString("bridge_baggage_text1037"));

        ((TextView) findViewById(R.id.bridge_baggage_allowed_free_luggage)).setText(serviceInfo.optString("bridge_baggage_text1017"));

        ((TextView) findViewById(R.id.bridge_baggage_effective_as)).setText(serviceInfo.optString("EffectiveAs2019.04.30"));

        // The four rows share one row layout, so bridge_baggage_row_title and
        // bridge_baggage_row_body repeat across them. Each lookup is scoped to its row's View
        // because an activity-wide findViewById returns only the first match in the hierarchy.
        View row1 = findViewById(R.id.bridge_baggage_row1);
        ((TextView) row1.findViewById(R.id.bridge_baggage_row_title)).setText(serviceInfo.optString("BridgeBaggage_FlyBagPlus"));
        ((TextView) row1.findViewById(R.id.bridge_baggage_row_body)).setText(serviceInfo.optString("bridge_baggage_text1018_2"));

        // Same pattern as row1 with different title and body keys.
        View row2 = findViewById(R.id.bridge_baggage_row2);
        ((TextView) row2.findViewById(R.id.bridge_baggage_row_title)).setText(serviceInfo.optString("BridgeBaggage_FlyBag"));
        ((TextView) row2.findViewById(R.id.bridge_baggage_row_body)).setText(serviceInfo.optString("bridge_baggage_text1018"));

        // Besides its texts, row3's body has its compound drawables cleared: passing 0 as the
        // resource id for all four sides removes any left, top, right or bottom drawable the
        // shared row layout may give it.
        View row3 = findViewById(R.id.bridge_baggage_row3);
        ((TextView) row3.findViewById(R.id.bridge_baggage_row_title)).setText(serviceInfo.optString("BridgeBaggage_Fly"));
        ((TextView) row3.findViewById(R.id.bridge_baggage_row_body)).setText(serviceInfo.optString("bridge_baggage_text1011"));
        ((TextView) row3.findViewById(R.id.bridge_baggage_row_body)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        ((TextView) findViewById(R.id.bridge_baggage_effective_before)).setText(serviceInfo.optString("EffectiveBefore2019.04.30"));

        // Row4 follows the effective-before label and reuses row2's body key, so both rows show
        // the same body text.
        View row4 = findViewById(R.id.bridge_baggage_row4);
        ((TextView) row4.findViewById(R.id.bridge_baggage_row_title)).setText(serviceInfo.optString("AllFare"));
        ((TextView) row4.findViewById(R.id.bridge_baggage_row_body)).setText(serviceInfo.optString("bridge_baggage_text1018"));
    }

    /**
     * Only bridge_baggage_text13 gets a click handler on this screen; its text is bound in
     * populateTexts from bridge_baggage_text1013.
     */
    private void setupClickListeners ()
    {
        // An anonymous listener is enough here because its only job is to open the popup built in
        // createPopup.
        findViewById(R.id.bridge_baggage_text13).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View view)
            {
                // Shows the prebuilt popup; repeated taps show the same dialog, with whichever
                // sections were left expanded still expanded.
                priceListPopup.show();
            }
        });
    }

    /**
     * Supplies the identifier the base class asks each screen for; it is a fixed string and
     * carries no logic.
     */
    @Override
    protected String getScreenId ()
    {
        // Returned unchanged on every call, so the value can be compared directly wherever the
        // base class uses it.
        return "S-MUI-08-014";
    }

    /**
     * Non-static inner class: it reads the outer activity's serviceInfo and resources through the
     * implicit BridgeBaggage.this reference, so it can only be created from an activity instance.
     * It is itself the click listener for the two dismiss buttons, while each section header gets
     * its own anonymous listener.
     */
    private class PriceListPopup extends PopupDialog implements View.OnClickListener
    {
        /**
         * Four section containers, found directly in contentView; each holds a copy of the same
         * sub-layout, so their child ids repeat and have to be searched inside the right
         * container.
         */
        private LinearLayout sectionLayout1;
        private LinearLayout sectionLayout2;
        private LinearLayout sectionLayout3;
        private LinearLayout sectionLayout4;
        /**
         * Collapsible bodies of the four sections, all with the id price_list_sub_layout; the
         * matching header listener switches each between GONE and VISIBLE.
         */
        private LinearLayout detailLayout1;
        private LinearLayout detailLayout2;
        private LinearLayout detailLayout3;
        private LinearLayout detailLayout4;

        /**
         * Section headers that act as toggles; besides their text they carry the right-side arrow
         * drawable that the listeners swap on each tap.
         */
        private TextView toggleText1;
        private TextView toggleText2;
        private TextView toggleText3;
        private TextView toggleText4;

        /**
         * Per-section open state, false at construction. Each flag is read and flipped only by its
         * own header listener, so the first tap on any header takes that listener's expand branch.
         */
        private boolean expanded1 = false;
        private boolean expanded2 = false;
        private boolean expanded3 = false;
        private boolean expanded4 = false;

        /**
         * The step order is required. contentView, used by every step, comes from the PopupDialog
         * base constructed with price_list_popup. initViews must run before bindTexts, which
         * dereferences toggleText1 to toggleText4 and sectionLayout1 to sectionLayout4 and would
         * throw NullPointerException while they are still unset.
         */
        PriceListPopup (Context context)
        {
            super(context, R.layout.price_list_popup);

            initViews();
            setupToggles();
            bindTexts();
        }

        /**
         * Shared handler for the two buttons that setupToggles registers with this; either one
         * dismisses the dialog, and any other view id does nothing.
         */
        @Override
        public void onClick (View view)
        {
            int id = view.getId();
            // The close button's id carries a prefix from another popup's layout, yet it is
            // matched here because setupToggles finds it in this popup's contentView.
            if (id == R.id.price_list_popup_complete_btn || id == R.id.reservation_start_popup_close_btn)
            {
                dismiss();
            }
        }

        /**
         * Caches view references once, so bindTexts and the toggle listeners don't search the
         * hierarchy again. Containers come from contentView; detail layouts are searched inside
         * their own container because all four share one id.
         */
        private void initViews ()
        {
            sectionLayout1 = (LinearLayout) contentView.findViewById(R.id.price_list_sub_layout1);
            sectionLayout2 = (LinearLayout) contentView.findViewById(R.id.price_list_sub_layout2);
            sectionLayout3 = (LinearLayout) contentView.findViewById(R.id.price_list_sub_layout3);
            sectionLayout4 = (LinearLayout) contentView.findViewById(R.id.price_list_sub_layout4);

            // Scoped search: contentView.findViewById(R.id.price_list_sub_layout) would return
            // only the first section's copy, leaving sections 2 to 4 pointing at section 1's
            // detail.
            detailLayout1 = (LinearLayout) sectionLayout1.findViewById(R.id.price_list_sub_layout);
            detailLayout2 = (LinearLayout) sectionLayout2.findViewById(R.id.price_list_sub_layout);
            detailLayout3 = (LinearLayout) sectionLayout3.findViewById(R.id.price_list_sub_layout);
            detailLayout4 = (LinearLayout) sectionLayout4.findViewById(R.id.price_list_sub_layout);

            // Headers price_list_text12 to price_list_text15 map in order to sections 1 to 4,
            // matching the detail layouts and flags with the same index.
            toggleText1 = (TextView) contentView.findViewById(R.id.price_list_text12);
            toggleText2 = (TextView) contentView.findViewById(R.id.price_list_text13);
            toggleText3 = (TextView) contentView.findViewById(R.id.price_list_text14);
            toggleText4 = (TextView) contentView.findViewById(R.id.price_list_text15);
        }

        /**
         * Fills the popup's labels from serviceInfo. In each section, sub_text1 to sub_text22 take
         * a run of 22 keys, and each run starts 33 keys after the previous one: section 1 starts
         * at bridge_baggage_text1054 and ends at 1075, section 2 starts at 1087 (1054 + 33),
         * section 3 at 1120 and section 4 at 1153. Sub-text lookups go through each sectionLayout,
         * because the same ids repeat in every section.
         */
        private void bindTexts ()
        {
            ((TextView) contentView.findViewById(R.id.price_list_text1)).setText(serviceInfo.optString("bridge_baggage_text1038"));
            ((TextView) contentView.findViewById(R.id.price_list_text2)).setText(serviceInfo.optString("bridge_baggage_text1039"));
            ((TextView) contentView.findViewById(R.id.price_list_text3)).setText(serviceInfo.optString("bridge_baggage_text1040"));
            ((TextView) contentView.findViewById(R.id.price_list_text4)).setText(serviceInfo.optString("bridge_baggage_text1041"));

            ((TextView) contentView.findViewById(R.id.price_list_text5)).setText(serviceInfo.optString("bridge_baggage_text1042"));
            ((TextView) contentView.findViewById(R.id.price_list_text6)).setText(serviceInfo.optString("bridge_baggage_text1043"));
            ((TextView) contentView.findViewById(R.id.price_list_text7)).setText(serviceInfo.optString("bridge_baggage_text1044"));
            ((TextView) contentView.findViewById(R.id.price_list_text8)).setText(serviceInfo.optString("bridge_baggage_text1045"));

            ((TextView) contentView.findViewById(R.id.price_list_text9)).setText(serviceInfo.optString("bridge_baggage_text1046"));
            ((TextView) contentView.findViewById(R.id.price_list_text10)).setText(serviceInfo.optString("bridge_baggage_text1047"));
            ((TextView) contentView.findViewById(R.id.price_list_text11)).setText(serviceInfo.optString("bridge_baggage_text1048"));

            // Header texts are set through the fields cached by initViews, so this step relies on
            // initViews having run first.
            toggleText1.setText(serviceInfo.optString("bridge_baggage_text1049"));
            toggleText2.setText(serviceInfo.optString("bridge_baggage_text1050"));
            toggleText3.setText(serviceInfo.optString("bridge_baggage_text1051"));
            toggleText4.setText(serviceInfo.optString("bridge_baggage_text1052"));

            ((TextView) contentView.findViewById(R.id.price_list_popup_complete_btn)).setText(serviceInfo.optString("bridge_baggage_text1053"));

            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text1)).setText(serviceInfo.optString("bridge_baggage_text1054"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text2)).setText(serviceInfo.optString("bridge_baggage_text1055"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text3)).setText(serviceInfo.optString("bridge_baggage_text1056"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text4)).setText(serviceInfo.optString("bridge_baggage_text1057"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text5)).setText(serviceInfo.optString("bridge_baggage_text1058"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text6)).setText(serviceInfo.optString("bridge_baggage_text1059"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text7)).setText(serviceInfo.optString("bridge_baggage_text1060"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text8)).setText(serviceInfo.optString("bridge_baggage_text1061"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text9)).setText(serviceInfo.optString("bridge_baggage_text1062"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text10)).setText(serviceInfo.optString("bridge_baggage_text1063"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text11)).setText(serviceInfo.optString("bridge_baggage_text1064"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text12)).setText(serviceInfo.optString("bridge_baggage_text1065"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text13)).setText(serviceInfo.optString("bridge_baggage_text1066"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text14)).setText(serviceInfo.optString("bridge_baggage_text1067"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text15)).setText(serviceInfo.optString("bridge_baggage_text1068"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text16)).setText(serviceInfo.optString("bridge_baggage_text1069"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text17)).setText(serviceInfo.optString("bridge_baggage_text1070"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text18)).setText(serviceInfo.optString("bridge_baggage_text1071"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text19)).setText(serviceInfo.optString("bridge_baggage_text1072"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text20)).setText(serviceInfo.optString("bridge_baggage_text1073"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text21)).setText(serviceInfo.optString("bridge_baggage_text1074"));
            ((TextView) sectionLayout1.findViewById(R.id.price_list_sub_text22)).setText(serviceInfo.optString("bridge_baggage_text1075"));

            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text1)).setText(serviceInfo.optString("bridge_baggage_text1087"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text2)).setText(serviceInfo.optString("bridge_baggage_text1088"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text3)).setText(serviceInfo.optString("bridge_baggage_text1089"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text4)).setText(serviceInfo.optString("bridge_baggage_text1090"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text5)).setText(serviceInfo.optString("bridge_baggage_text1091"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text6)).setText(serviceInfo.optString("bridge_baggage_text1092"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text7)).setText(serviceInfo.optString("bridge_baggage_text1093"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text8)).setText(serviceInfo.optString("bridge_baggage_text1094"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text9)).setText(serviceInfo.optString("bridge_baggage_text1095"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text10)).setText(serviceInfo.optString("bridge_baggage_text1096"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text11)).setText(serviceInfo.optString("bridge_baggage_text1097"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text12)).setText(serviceInfo.optString("bridge_baggage_text1098"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text13)).setText(serviceInfo.optString("bridge_baggage_text1099"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text14)).setText(serviceInfo.optString("bridge_baggage_text1100"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text15)).setText(serviceInfo.optString("bridge_baggage_text1101"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text16)).setText(serviceInfo.optString("bridge_baggage_text1102"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text17)).setText(serviceInfo.optString("bridge_baggage_text1103"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text18)).setText(serviceInfo.optString("bridge_baggage_text1104"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text19)).setText(serviceInfo.optString("bridge_baggage_text1105"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text20)).setText(serviceInfo.optString("bridge_baggage_text1106"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text21)).setText(serviceInfo.optString("bridge_baggage_text1107"));
            ((TextView) sectionLayout2.findViewById(R.id.price_list_sub_text22)).setText(serviceInfo.optString("bridge_baggage_text1108"));

            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text1)).setText(serviceInfo.optString("bridge_baggage_text1120"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text2)).setText(serviceInfo.optString("bridge_baggage_text1121"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text3)).setText(serviceInfo.optString("bridge_baggage_text1122"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text4)).setText(serviceInfo.optString("bridge_baggage_text1123"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text5)).setText(serviceInfo.optString("bridge_baggage_text1124"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text6)).setText(serviceInfo.optString("bridge_baggage_text1125"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text7)).setText(serviceInfo.optString("bridge_baggage_text1126"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text8)).setText(serviceInfo.optString("bridge_baggage_text1127"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text9)).setText(serviceInfo.optString("bridge_baggage_text1128"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text10)).setText(serviceInfo.optString("bridge_baggage_text1129"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text11)).setText(serviceInfo.optString("bridge_baggage_text1130"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text12)).setText(serviceInfo.optString("bridge_baggage_text1131"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text13)).setText(serviceInfo.optString("bridge_baggage_text1132"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text14)).setText(serviceInfo.optString("bridge_baggage_text1133"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text15)).setText(serviceInfo.optString("bridge_baggage_text1134"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text16)).setText(serviceInfo.optString("bridge_baggage_text1135"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text17)).setText(serviceInfo.optString("bridge_baggage_text1136"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text18)).setText(serviceInfo.optString("bridge_baggage_text1137"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text19)).setText(serviceInfo.optString("bridge_baggage_text1138"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text20)).setText(serviceInfo.optString("bridge_baggage_text1139"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text21)).setText(serviceInfo.optString("bridge_baggage_text1140"));
            ((TextView) sectionLayout3.findViewById(R.id.price_list_sub_text22)).setText(serviceInfo.optString("bridge_baggage_text1141"));

            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text1)).setText(serviceInfo.optString("bridge_baggage_text1153"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text2)).setText(serviceInfo.optString("bridge_baggage_text1154"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text3)).setText(serviceInfo.optString("bridge_baggage_text1155"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text4)).setText(serviceInfo.optString("bridge_baggage_text1156"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text5)).setText(serviceInfo.optString("bridge_baggage_text1157"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text6)).setText(serviceInfo.optString("bridge_baggage_text1158"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text7)).setText(serviceInfo.optString("bridge_baggage_text1159"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text8)).setText(serviceInfo.optString("bridge_baggage_text1160"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text9)).setText(serviceInfo.optString("bridge_baggage_text1161"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text10)).setText(serviceInfo.optString("bridge_baggage_text1162"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text11)).setText(serviceInfo.optString("bridge_baggage_text1163"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text12)).setText(serviceInfo.optString("bridge_baggage_text1164"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text13)).setText(serviceInfo.optString("bridge_baggage_text1165"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text14)).setText(serviceInfo.optString("bridge_baggage_text1166"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text15)).setText(serviceInfo.optString("bridge_baggage_text1167"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text16)).setText(serviceInfo.optString("bridge_baggage_text1168"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text17)).setText(serviceInfo.optString("bridge_baggage_text1169"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text19)).setText(serviceInfo.optString("bridge_baggage_text1171"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text20)).setText(serviceInfo.optString("bridge_baggage_text1170"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text18)).setText(serviceInfo.optString("bridge_baggage_text1172"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text21)).setText(serviceInfo.optString("bridge_baggage_text1173"));
            ((TextView) sectionLayout4.findViewById(R.id.price_list_sub_text22)).setText(serviceInfo.optString("bridge_baggage_text1174"));
        }

        /**
         * Registers every click handler in the popup. The close and complete buttons share the
         * popup's own onClick. Each section header gets its own anonymous listener tied to its own
         * flag, detail layout and header, so the four sections open and close independently and
         * several can be open at once.
         */
        private void setupToggles ()
        {
            // Passing this routes both button taps into onClick above, which tells them apart by
            // view id.
            contentView.findViewById(R.id.reservation_start_popup_close_btn).setOnClickListener(this);
            contentView.findViewById(R.id.price_list_popup_complete_btn).setOnClickListener(this);

            // Section 1 toggle; sections 2 to 4 below repeat the same logic with their own header,
            // detail layout and flag.
            contentView.findViewById(R.id.price_list_text12).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View view)
                {
                    // The branch reads the state before this tap, and the flag is flipped only at
                    // the end. An expanded section turns its header color_000000 and collapses; a
                    // collapsed one turns its header color_15a6df and expands.
                    if (expanded1)
                    {
                        ((TextView) contentView.findViewById(R.id.price_list_text12)).setTextColor(BridgeBaggage.this.getResources().getColor(R.color.color_000000));
                        // GONE rather than INVISIBLE takes the detail out of layout, so the
                        // popup's content closes up instead of keeping blank space where the
                        // section was.
                        detailLayout1.setVisibility(View.GONE);
                        // Arguments are left, top, right, bottom resource ids, so the arrow goes
                        // to the right of the header text and 0 clears the other three sides.
                        toggleText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_up, 0);
                    }
                    else
                    {
                        ((TextView) contentView.findViewById(R.id.price_list_text12)).setTextColor(BridgeBaggage.this.getResources().getColor(R.color.color_15a6df));
                        // Shown again; the detail takes up its space in the popup's layout once
                        // more.
                        detailLayout1.setVisibility(View.VISIBLE);
                        // Swaps the arrow on the same right-hand side, replacing whatever drawable
                        // the collapsed state set.
                        toggleText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_down, 0);
                    }

                    // Trace: expanded1 starts false, so the first tap shows detailLayout1 and sets
                    // the flag true; the second tap hides it and sets it false. Dismissing and
                    // reopening the popup leaves the flag alone, so it still matches the views.
                    expanded1 = !expanded1;
                }
            });

            // Section 2: same steps as section 1, using price_list_text13, detailLayout2,
            // toggleText2 and expanded2.
            contentView.findViewById(R.id.price_list_text13).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View view)
                {
                    // As in section 1, the flag holds the state before this tap.
                    if (expanded2)
                    {
                        ((TextView) contentView.findViewById(R.id.price_list_text13)).setTextColor(BridgeBaggage.this.getResources().getColor(R.color.color_000000));
                        detailLayout2.setVisibility(View.GONE);
                        toggleText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_up, 0);
                    }
                    else
                    {
                        ((TextView) contentView.findViewById(R.id.price_list_text13)).setTextColor(BridgeBaggage.this.getResources().getColor(R.color.color_15a6df));
                        detailLayout2.setVisibility(View.VISIBLE);
                        toggleText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_down, 0);
                    }

                    // Flipped last so the branch above acted on the old state.
                    expanded2 = !expanded2;
                }
            });

            // Section 3: same steps, using price_list_text14, detailLayout3, toggleText3 and
            // expanded3.
            contentView.findViewById(R.id.price_list_text14).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View view)
                {
                    if (expanded3)
                    {
                        ((TextView) contentView.findViewById(R.id.price_list_text14)).setTextColor(BridgeBaggage.this.getResources().getColor(R.color.color_000000));
                        detailLayout3.setVisibility(View.GONE);
                        toggleText3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_up, 0);
                    }
                    else
                    {
                        ((TextView) contentView.findViewById(R.id.price_list_text14)).setTextColor(BridgeBaggage.this.getResources().getColor(R.color.color_15a6df));
                        detailLayout3.setVisibility(View.VISIBLE);
                        toggleText3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_down, 0);
                    }

                    // Flipped last, matching the other sections.
                    expanded3 = !expanded3;
                }
            });

            // Section 4: same steps, using price_list_text15, detailLayout4, toggleText4 and
            // expanded4.
            contentView.findViewById(R.id.price_list_text15).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View view)
                {
                    if (expanded4)
                    {
                        ((TextView) contentView.findViewById(R.id.price_list_text15)).setTextColor(BridgeBaggage.this.getResources().getColor(R.color.color_000000));
                        detailLayout4.setVisibility(View.GONE);
                        toggleText4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_up, 0);
                    }
                    else
                    {
                        ((TextView) contentView.findViewById(R.id.price_list_text15)).setTextColor(BridgeBaggage.this.getResources().getColor(R.color.color_15a6df));
                        detailLayout4.setVisibility(View.VISIBLE);
                        toggleText4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_main_down, 0);
                    }

                    // Flipped last, as in the other three sections, so the next tap takes the
                    // opposite branch.
                    expanded4 = !expanded4;
                }
            });
        }
    }
}
