/*
 * Shows the membership-join completion screen. A localized template is filled with the user id and
 * member number from AppSession, and both values are drawn in a highlight colour. The back button,
 * the next button and the system back key all go through one exit path. That path clears
 * AppSession, returns RESULT_OK and finishes.
 */
package com.norlanex.jejuair.android16.member.join;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.common.AppSession;

public class JoinDoneActivity extends BaseActivity2 {
    private TextView infoText;
    private TextView pointText;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so anything the base class does with it during onCreate
        // already sees true.
        isNew = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_join_done);
        infoText = (TextView) findViewById(R.id.tv_info);
        pointText = (TextView) findViewById(R.id.tv_point);
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.btn_next).setOnClickListener(this::onNextClicked);
        setupTexts();
        String userId = AppSession.userId;
        String ffp_no = AppSession.ffp_no;
        // txt38 must be a format string with two %s slots, for the user id and then the member
        // number.
        infoText.setText(String.format(texts.optString("txt38"), userId, ffp_no));
        String infoStr = infoText.getText().toString();
        // Spans are placed by text search. For example, in "ID abc / 123", "abc" starts at 3 and
        // ends at 6. A value that is not found gives -1.
        int userIdStart = infoStr.indexOf(userId);
        int userIdEnd = userIdStart + userId.length();
        int ffp_noStart = infoStr.indexOf(String.valueOf(ffp_no));
        int ffp_noEnd = ffp_noStart + String.valueOf(ffp_no).length();
        // If either search returned -1, setSpan throws. The catch then leaves the plain,
        // unhighlighted text on screen.
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(infoText.getText().toString());
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1dbeef")), userIdStart, userIdEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1dbeef")), ffp_noStart, ffp_noEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            infoText.setText(builder);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The points amount is a fixed string, not a session value.
        pointText.setText("1,000P");
    }

    private void onBackClicked(View v) {
        finishJoin();
    }

    private void onNextClicked(View v) {
        finishJoin();
    }

    @Override public void onBackPressed() {
        finishJoin();
    }

    /**
     * All three exit paths come here, so the session is always cleared before the caller gets
     * RESULT_OK.
     */
    private void finishJoin() {
        AppSession.clearData();
        setResult(RESULT_OK);
        finish();
    }

    private void setupTexts() {
        loadJson("login/join/socialJoin.json");
        ((TextView) findViewById(R.id.tv_join_title)).setText(texts.optString("txt01"));
        ((TextView) findViewById(R.id.tv_title)).setText(texts.optString("txt37"));
        ((TextView) findViewById(R.id.tv_point_title)).setText(texts.optString("txt39"));
        ((TextView) findViewById(R.id.tv_congratulation)).setText(texts.optString("txt40"));
        ((Button) findViewById(R.id.btn_next)).setText(texts.optString("txt41"));
    }

    @Override protected String getScreenName() {
        // The screen code is fixed for this screen.
        return "S-MUI-02-050";
    }
}
