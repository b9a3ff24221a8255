/*
 * Shows a static page of in-flight events. Four copies of one sub-layout each get two background
 * images and two title and description pairs, all texts come from a JSON file, and two views open
 * external web pages. onCreate binds the layouts before setupTexts, because setupTexts looks up
 * every event text inside the layout fields that bindViews fills.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;

public class InFlightService extends ServiceInfoActivity {

    /**
     * 기내 이벤트 레이아웃
     */
    private View firstEventLayout;
    /**
     * Each event layout contains the same child ids, so children are looked up through one of
     * these four views; an activity-wide lookup would return only the first match.
     */
    private View secondEventLayout;
    private View thirdEventLayout;
    private View fourthEventLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call in bindViews or setupTexts, or those
        // lookups return null.
        setContentView(R.layout.in_flight_service);

        bindViews();

        setupTexts();
        // Runs after the texts are set; the number is passed to the base class as it stands.
        initSubMenu(1001);
    }

    private void bindViews() {

        // These fields must be filled before setupTexts runs, since it dereferences all four.
        firstEventLayout = findViewById(R.id.in_flight_service_sublayout1);
        secondEventLayout = findViewById(R.id.in_flight_service_sublayout2);
        thirdEventLayout = findViewById(R.id.in_flight_service_sublayout3);
        fourthEventLayout = findViewById(R.id.in_flight_service_sublayout4);

        // Every event layout has an imageView1 and an imageView2 slot; each pair of lines below
        // puts two pictures into one layout as backgrounds.
        firstEventLayout.findViewById(R.id.in_flight_service_sublayout_imageView1).setBackgroundResource(R.drawable.img_magic_mo);
        firstEventLayout.findViewById(R.id.in_flight_service_sublayout_imageView2).setBackgroundResource(R.drawable.img_calli_mo);
        secondEventLayout.findViewById(R.id.in_flight_service_sublayout_imageView1).setBackgroundResource(R.drawable.img_radio_mo);
        secondEventLayout.findViewById(R.id.in_flight_service_sublayout_imageView2).setBackgroundResource(R.drawable.img_game_mo);
        thirdEventLayout.findViewById(R.id.in_flight_service_sublayout_imageView1).setBackgroundResource(R.drawable.img_balloon_mo);
        thirdEventLayout.findViewById(R.id.in_flight_service_sublayout_imageView2).setBackgroundResource(R.drawable.img_personal_mo);
        fourthEventLayout.findViewById(R.id.in_flight_service_sublayout_imageView1).setBackgroundResource(R.drawable.img_taro_mo);
        fourthEventLayout.findViewById(R.id.in_flight_service_sublayout_imageView2).setBackgroundResource(R.drawable.img_propose_mo);

        // Opens the constant's URL through the base class's external-web helper instead of showing
        // it in this screen.
        findViewById(R.id.in_flight_service_goto_instagram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goExternalWeb(ApiUrls.JJ_TEAM_CREW_INSTAGRAM);
            }
        });

        // The same view also shows the sign-up label set at the end of setupTexts.
        findViewById(R.id.in_flight_service_fun_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goExternalWeb(ApiUrls.FUN_SERVICE);
            }
        });

    }

    private void setupTexts() {
        // Loads the file into jsonObject; every key read below comes from it, and a missing key
        // leaves its view with empty text.
        loadJsonFile("serviceinfo/InFlightService.json");

        setTitleText(jsonObject.optString("in_flight_service_text1028"));

        TextView inFlightFunServiceTitle = (TextView)findViewById(R.id.in_flight_service_textView_subtitle1);
        inFlightFunServiceTitle.setText(jsonObject.optString("in_flight_fun_service_title"));

        TextView inFlightFunServiceDesc = (TextView)findViewById(R.id.in_flight_service_textView_subtitle2);
        inFlightFunServiceDesc.setText(jsonObject.optString("in_flight_fun_service_desc"));

        TextView inFlightFunServiceEvent = (TextView)findViewById(R.id.in_flight_service_textView_subtitle3);
        inFlightFunServiceEvent.setText(jsonObject.optString("in_flight_fun_service_event"));

        TextView instagram = (TextView)findViewById(R.id.in_flight_service_instagram_textView);
        instagram.setText(jsonObject.optString("in_flight_fun_service_instagram"));

        // Each layout has two title and description slots, filled here in the same order as the
        // image slots set in bindViews.
        TextView eventTextView1 = (TextView)firstEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_title1);
        eventTextView1.setText(jsonObject.optString("in_flight_fun_service_event_magic"));
        TextView eventTextView2 = (TextView)firstEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_sub_title1);
        eventTextView2.setText(jsonObject.optString("in_flight_fun_service_event_magic_desc"));
        TextView eventTextView3 = (TextView)firstEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_title2);
        eventTextView3.setText(jsonObject.optString("in_flight_fun_service_event_calli"));
        TextView eventTextView4 = (TextView)firstEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_sub_title2);
        eventTextView4.setText(jsonObject.optString("in_flight_fun_service_event_calli_desc"));

        TextView eventTextView5 = (TextView)secondEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_title1);
        eventTextView5.setText(jsonObject.optString("in_flight_fun_service_event_radio"));
        TextView eventTextView6 = (TextView)secondEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_sub_title1);
        eventTextView6.setText(jsonObject.optString("in_flight_fun_service_event_radio_desc"));
        TextView eventTextView7 = (TextView)secondEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_title2);
        eventTextView7.setText(jsonObject.optString("in_flight_fun_service_event_game"));
        TextView eventTextView8 = (TextView)secondEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_sub_title2);
        eventTextView8.setText(jsonObject.optString("in_flight_fun_service_event_game_desc"));

        TextView eventTextView9 = (TextView)thirdEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_title1);
        eventTextView9.setText(jsonObject.optString("in_flight_fun_service_event_balloon"));
        TextView eventTextView10 = (TextView)thirdEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_sub_title1);
        eventTextView10.setText(jsonObject.optString("in_flight_fun_service_event_balloon_desc"));
        TextView eventTextView11 = (TextView)thirdEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_title2);
        eventTextView11.setText(jsonObject.optString("in_flight_fun_service_event_personal"));
        TextView eventTextView12 = (TextView)thirdEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_sub_title2);
        eventTextView12.setText(jsonObject.optString("in_flight_fun_service_event_personal_desc"));

        TextView eventTextView13 = (TextView)fourthEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_title1);
        eventTextView13.setText(jsonObject.optString("in_flight_fun_service_event_taro"));
        TextView eventTextView14 = (TextView)fourthEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_sub_title1);
        eventTextView14.setText(jsonObject.optString("in_flight_fun_service_event_taro_desc"));
        TextView eventTextView15 = (TextView)fourthEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_title2);
        eventTextView15.setText(jsonObject.optString("in_flight_fun_service_event_wedding"));
        TextView eventTextView16 = (TextView)fourthEventLayout.findViewById(R.id.in_flight_service_sublayout_textView_sub_title2);
        eventTextView16.setText(jsonObject.optString("in_flight_fun_service_event_wedding_desc"));

        // This is the clickable view registered in bindViews, so its label and its click target
        // are set in separate methods.
        TextView application = (TextView)findViewById(R.id.in_flight_service_fun_service);
        application.setText(jsonObject.optString("in_flight_fun_service_label_signup_events"));
    }

    /**************************************************************************************
     * 화면 ID
     **************************************************************************************/
    @Override
    protected String getScreenId() {
        return "S-MUI-08-003";
    }

}
