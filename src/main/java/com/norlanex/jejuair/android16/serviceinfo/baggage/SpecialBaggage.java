/*
 * Shows a static information screen whose title and texts are all read through loadJson from
 * serviceinfo/SpecialBaggage.json, and three tappable views on it open downloads or another
 * screen. onCreate inflates the layout, fills the texts from contentJson, then registers the
 * activity itself as the click listener. Every tap on those views therefore lands in onClick,
 * which routes by view id. The screen's analytics identity comes from getScreenTag.
 */
package com.norlanex.jejuair.android16.serviceinfo.baggage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.api.ApiUrls;

public class SpecialBaggage extends ServiceInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before loadTextContent and bindClickListeners, because
        // findViewById only searches the current content view and returns null before it; each
        // chained setText or setOnClickListener would then throw NullPointerException.
        setContentView(R.layout.special_baggage_layout);

        initLayoutHook();


        loadTextContent();
        // The confirmation button gets its label in loadTextContent and its listener here; the two
        // steps set different properties, so their relative order does not matter.
        bindClickListeners();
    }

    /**
     * Pairs each view id with one key in contentJson, and the numeric suffixes need not agree:
     * view text27 shows key special_baggage_text1026, and text6 shows special_baggage_for_sports.
     * Renaming a key in the JSON therefore needs the matching change here, view by view.
     */
    private void loadTextContent() {
        // Every lookup below reads contentJson, so this load has to come first; the screen title
        // is taken from key special_baggage_text1000.
        loadJson("serviceinfo/SpecialBaggage.json");
        setTitleText(contentJson.optString("special_baggage_text1000"));

        ((TextView) findViewById(R.id.special_baggage_text1)).setText(contentJson
                .optString("special_baggage_text1001"));
        ((TextView) findViewById(R.id.special_baggage_text2)).setText(contentJson
                .optString("special_baggage_text1002"));
        ((TextView) findViewById(R.id.special_baggage_text3)).setText(contentJson
                .optString("special_baggage_text1003"));
        ((TextView) findViewById(R.id.special_baggage_text4)).setText(contentJson
                .optString("special_baggage_text1004"));
        ((TextView) findViewById(R.id.special_baggage_text5)).setText(contentJson
                .optString("special_baggage_text1005"));
        ((TextView) findViewById(R.id.special_baggage_text6)).setText(contentJson
                .optString("special_baggage_for_sports"));

        ((TextView) findViewById(R.id.special_baggage_text32)).setText(contentJson
                .optString("special_baggage_exchange_info"));

        ((TextView) findViewById(R.id.special_baggage_text7)).setText(contentJson
                .optString("special_baggage_text1007"));
        ((TextView) findViewById(R.id.special_baggage_text8)).setText(contentJson
                .optString("special_baggage_text1008"));
        ((TextView) findViewById(R.id.special_baggage_text9)).setText(contentJson
                .optString("special_baggage_text1009"));
        ((TextView) findViewById(R.id.special_baggage_text15)).setText(contentJson
                .optString("special_baggage_text1015"));
        ((TextView) findViewById(R.id.special_baggage_text27)).setText(contentJson
                .optString("special_baggage_text1026"));
        ((TextView) findViewById(R.id.special_baggage_confirmation_btn)).setText(contentJson
                .optString("special_baggage_confirmation"));

        ((TextView) findViewById(R.id.special_baggage_text10)).setText(contentJson
                .optString("special_baggage_text1010"));
        ((TextView) findViewById(R.id.special_baggage_text40)).setText(contentJson
                .optString("special_baggage_text1040"));
        ((TextView) findViewById(R.id.special_baggage_text41)).setText(contentJson
                .optString("special_baggage_text1041"));
        ((TextView) findViewById(R.id.special_baggage_text42)).setText(contentJson
                .optString("special_baggage_text1042"));
        ((TextView) findViewById(R.id.special_baggage_text43)).setText(contentJson
                .optString("special_baggage_text1043"));
        ((TextView) findViewById(R.id.special_baggage_text44)).setText(contentJson
                .optString("special_baggage_text1044"));
        ((TextView) findViewById(R.id.special_baggage_text45)).setText(contentJson
                .optString("special_baggage_text1045"));
        ((TextView) findViewById(R.id.special_baggage_text46)).setText(contentJson
                .optString("special_baggage_text1046"));

        ((TextView) findViewById(R.id.special_baggage_text14)).setText(contentJson
                .optString("special_baggage_text1014"));

        ((TextView) findViewById(R.id.special_baggage_text47)).setText(contentJson
                .optString("special_baggage_text1047"));
        ((TextView) findViewById(R.id.special_baggage_text48)).setText(contentJson
                .optString("special_baggage_text1048"));
        ((TextView) findViewById(R.id.special_baggage_text49)).setText(contentJson
                .optString("special_baggage_text1049"));
        ((TextView) findViewById(R.id.special_baggage_text50)).setText(contentJson
                .optString("special_baggage_text1050"));
        ((TextView) findViewById(R.id.special_baggage_text51)).setText(contentJson
                .optString("special_baggage_text1051"));
    }

    /**
     * Passes the activity itself as the listener, so each id registered here needs a case in
     * onClick to do more than super.onClick. text31 only gets a listener here; loadTextContent
     * sets no text on it.
     */
    private void bindClickListeners() {
        findViewById(R.id.special_baggage_text15).setOnClickListener(this);
        findViewById(R.id.special_baggage_text31).setOnClickListener(this);
        findViewById(R.id.special_baggage_confirmation_btn).setOnClickListener(this);
    }

    private void initLayoutHook() {

    }

    /**
     * Fixed tag S-MUI-08-016 reported to the base class as this screen's identity.
     */
    @Override
    protected String getScreenTag() {
        return "S-MUI-08-016";
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first on every tap, including the ids the switch below handles;
        // ids with no case get only this call.
        super.onClick(v);

        int viewId = v.getId();

        // Using R ids as case labels needs them to be compile-time constants, which Android
        // guarantees in an application module but not in a library module.
        switch (viewId) {
            case R.id.special_baggage_confirmation_btn:
                // Hands the download URL to whichever app handles ACTION_VIEW for it;
                // startActivity throws ActivityNotFoundException when no app can.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(ApiUrls.SPECIAL_BAGGAGE_DOWNLOAD)));
                break;

            case R.id.special_baggage_text15:
                // text15 both shows text from the JSON and acts as a link into the inherited
                // sports membership flow.
                goSportMemberShip();
                break;

            case R.id.special_baggage_text31:
                // Same pattern as the confirmation button, with the instrument download URL
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(ApiUrls.MUSIC_INSTRUMENT_DOWNLOAD)));
                break;
        }
    }
}
