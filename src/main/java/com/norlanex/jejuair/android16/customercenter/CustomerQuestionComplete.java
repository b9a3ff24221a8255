/*
 * Confirms that a question was sent. It sets its localized texts and wires one button that opens
 * the inquiry list page and closes this screen.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;

public class CustomerQuestionComplete extends CustomerBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.customer_question_complete);

        initViews();

        loadTexts();
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, and then only the completion button is acted on.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.customer_question_complete_btn:
                goSubPage(PageEnum.MyAskListEnum); // 나의문의내역 로드
                // Finishing this screen means Back from the inquiry list does not return to the
                // confirmation.
                finish();
                break;
        }
    }

    private void initViews() {
        findViewById(R.id.customer_question_complete_btn).setOnClickListener(this);
    }

    private void loadTexts() {
        loadTextJson("customercenter/CustomerQuestionComplete.json");
        // The texts must be loaded before the title and labels read their keys.
        setTitleText(texts.optString("questionCompleteText1000"));
        ((TextView) findViewById(R.id.customer_question_complete_textview1)).setText(texts.optString("questionCompleteText1001"));
        ((TextView) findViewById(R.id.customer_question_complete_btn)).setText(texts.optString("questionCompleteText1002"));
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-10-009";
    }
}
