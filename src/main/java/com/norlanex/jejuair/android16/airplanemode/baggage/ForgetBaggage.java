/*
 * Shows a lost-baggage information screen. It fills 21 TextViews from
 * serviceinfo/ForgetBaggage.json: keys 1001 to 1021 go to text1 to text21 in order. Two of those
 * texts respond to taps: text13 opens a common alert dialog, and text21 opens a compensation
 * popup. The popup is built once in onCreate and reads keys 1021 to 1031 into its own 11 views.
 * populateTexts must run before createPopup, because the popup constructor reads jsonStrings.
 */
package com.norlanex.jejuair.android16.airplanemode.baggage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.view.PopupDialog;

public class ForgetBaggage extends AirplaneModeActivity {

    /**
     * Built once in onCreate and shown again on every tap of text21, without being rebuilt.
     */
    private CompensationInfoPopup infoPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_baggage_layout);

        // The order matters: the content must be loaded before the popup copies strings from it,
        // and the popup must exist before the text21 listener can show it.
        populateTexts();
        createPopup();
        bindClickListeners();
    }

    private void createPopup() {
        infoPopup = new CompensationInfoPopup(this);
    }

    private void populateTexts() {
        // Loads the screen's strings. Every later optString call, including those inside the
        // popup, reads from this content.
        loadContent("serviceinfo/ForgetBaggage.json");

        setTitleText(jsonStrings.optString("forget_baggabe_text1000"));   //타이틀

        ((TextView) findViewById(R.id.forget_baggabe_text1)).setText(jsonStrings.optString("forget_baggabe_text1001"));
        ((TextView) findViewById(R.id.forget_baggabe_text2)).setText(jsonStrings.optString("forget_baggabe_text1002"));
        ((TextView) findViewById(R.id.forget_baggabe_text3)).setText(jsonStrings.optString("forget_baggabe_text1003"));
        ((TextView) findViewById(R.id.forget_baggabe_text4)).setText(jsonStrings.optString("forget_baggabe_text1004"));
        ((TextView) findViewById(R.id.forget_baggabe_text5)).setText(jsonStrings.optString("forget_baggabe_text1005"));
        ((TextView) findViewById(R.id.forget_baggabe_text6)).setText(jsonStrings.optString("forget_baggabe_text1006"));
        ((TextView) findViewById(R.id.forget_baggabe_text7)).setText(jsonStrings.optString("forget_baggabe_text1007"));
        ((TextView) findViewById(R.id.forget_baggabe_text8)).setText(jsonStrings.optString("forget_baggabe_text1008"));
        ((TextView) findViewById(R.id.forget_baggabe_text9)).setText(jsonStrings.optString("forget_baggabe_text1009"));
        ((TextView) findViewById(R.id.forget_baggabe_text10)).setText(jsonStrings.optString("forget_baggabe_text1010"));
        ((TextView) findViewById(R.id.forget_baggabe_text11)).setText(jsonStrings.optString("forget_baggabe_text1011"));
        ((TextView) findViewById(R.id.forget_baggabe_text12)).setText(jsonStrings.optString("forget_baggabe_text1012"));
        ((TextView) findViewById(R.id.forget_baggabe_text13)).setText(jsonStrings.optString("forget_baggabe_text1013"));
        ((TextView) findViewById(R.id.forget_baggabe_text14)).setText(jsonStrings.optString("forget_baggabe_text1014"));
        ((TextView) findViewById(R.id.forget_baggabe_text15)).setText(jsonStrings.optString("forget_baggabe_text1015"));
        ((TextView) findViewById(R.id.forget_baggabe_text16)).setText(jsonStrings.optString("forget_baggabe_text1016"));
        ((TextView) findViewById(R.id.forget_baggabe_text17)).setText(jsonStrings.optString("forget_baggabe_text1017"));
        ((TextView) findViewById(R.id.forget_baggabe_text18)).setText(jsonStrings.optString("forget_baggabe_text1018"));
        ((TextView) findViewById(R.id.forget_baggabe_text19)).setText(jsonStrings.optString("forget_baggabe_text1019"));
        ((TextView) findViewById(R.id.forget_baggabe_text20)).setText(jsonStrings.optString("forget_baggabe_text1020"));
        ((TextView) findViewById(R.id.forget_baggabe_text21)).setText(jsonStrings.optString("forget_baggabe_text1021"));
    }

    private void bindClickListeners() {
        // Tapping text13 shows the alert with the airplaneModeText1009 message. BeforeBaggage's
        // fee link shows the same message.
        findViewById(R.id.forget_baggabe_text13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCommonAlertDialog(ForgetBaggage.this, jsonStrings.optString("airplaneModeText1009"));
            }
        });
        // text21 and the popup's first line both display key 1021. The tappable line therefore
        // also serves as the popup's heading text.
        findViewById(R.id.forget_baggabe_text21).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoPopup.show();
            }
        });
    }

    /**
     * A non-static inner class, so it can read the enclosing activity's jsonStrings when filling
     * its views.
     */
    private class CompensationInfoPopup extends PopupDialog implements View.OnClickListener {

        public CompensationInfoPopup(Context context) {
            super(context, R.layout.compensation_admitted_info_popup);
            // These run after the super constructor, because they look up views through popupView,
            // which the popup layout supplies.
            initEmpty();
            bindCloseButton();
            populateInfoTexts();
        }


        @Override
        public void onClick(View view) {
            // The listener is attached only to the close button. The id check keeps any other view
            // that might be wired to this listener from dismissing the popup.
            if (view.getId() == R.id.compensation_admitted_info_popup_close_btn) {
                dismiss();
            }
        }

        /**
         * Popup view n gets key 1020 + n: text1 gets 1021, and text11 gets 1031.
         */
        private void populateInfoTexts() {
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text1)).setText(jsonStrings.optString("forget_baggabe_text1021"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text2)).setText(jsonStrings.optString("forget_baggabe_text1022"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text3)).setText(jsonStrings.optString("forget_baggabe_text1023"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text4)).setText(jsonStrings.optString("forget_baggabe_text1024"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text5)).setText(jsonStrings.optString("forget_baggabe_text1025"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text6)).setText(jsonStrings.optString("forget_baggabe_text1026"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text7)).setText(jsonStrings.optString("forget_baggabe_text1027"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text8)).setText(jsonStrings.optString("forget_baggabe_text1028"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text9)).setText(jsonStrings.optString("forget_baggabe_text1029"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text10)).setText(jsonStrings.optString("forget_baggabe_text1030"));
            ((TextView) popupView.findViewById(R.id.compensation_admitted_info_text11)).setText(jsonStrings.optString("forget_baggabe_text1031"));

        }

        private void bindCloseButton() {
            popupView.findViewById(R.id.compensation_admitted_info_popup_close_btn).setOnClickListener(this);
        }

        /**
         * Has an empty body, so the constructor's set-up consists of the close-button binding and
         * the text fill.
         */
        private void initEmpty() {
        }
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-08-018";
    }
}
