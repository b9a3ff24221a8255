/*
 * Shows the detail of one 1:1 question and lets the user go on to edit it. onCreate loads the
 * layout and page texts, then starts a DetailTask for the id passed in the MY_ASK_ID extra.
 * DetailTask posts the user id, question id and language, stores the parsed AskItem in the shared
 * myAskInfo field, and on success calls showDetail to fill the views. The modify button opens the
 * edit page with request code 8. When that page returns 8, the detail is fetched again and 8 is
 * kept, so finish passes it back to the caller.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.model.AskItem;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * S-MUI-04-029, 1:1 질문 상세
 */
public class MyAskListDetail extends MyPageBaseActivity {

    /**
     * 나의 1:1 질문 상세 데이터 객체
     */
    private AskItem myAskInfo;
    /**
     * 수정이 있었는지 결과를 저장할 변수
     */
    private int resultCode = RESULT_OK;

    @Override
    protected String getScreenId() {
        return "S-MUI-04-029";
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        initialize();
        // The layout must be set before bindButtons and loadContent, because both look up views
        // with findViewById.
        setContentView(R.layout.my_ask_list_detail);
        bindButtons();
        loadContent();

        // Runs after loadContent, so pageJson already holds the page texts that showDetail reads
        // for the state label.
        requestDetail();
    }

    private void initialize() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 수정 화면에서 돌아온 경우
            case 8:
                // The resultCode parameter hides the field of the same name, so the field is
                // written through this.resultCode.
                if (resultCode == 8) {
                    requestDetail();
                    this.resultCode = 8;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();

        switch (id) {
            case R.id.my_ask_list_detail_list_btn:
                finish();
                break;
            case R.id.my_ask_list_detail_modify_btn:
                goModify();
                break;
        }
    }

    @Override
    public void finish() {
        // Returns RESULT_OK unless an edit came back, in which case the caller receives 8.
        setResult(resultCode);
        super.finish();
    }

    private void bindButtons() {
        findViewById(R.id.my_ask_list_detail_modify_btn).setOnClickListener(this);
        findViewById(R.id.my_ask_list_detail_list_btn).setOnClickListener(this);
    }

    /**
     * pageText에서 필요한 데이터를 찾아 바인딩하는 메소드
     */
    private void loadContent() {
        // Fills pageJson with this screen's texts; showDetail reads the state labels from it
        // later.
        loadJson("mypage/askView.json");

        setTitleText(pageJson.optString("pageName"));
        ((TextView) findViewById(R.id.my_ask_list_detail_list_btn)).setText(pageJson.optString("txt10"));
        ((TextView) findViewById(R.id.my_ask_list_detail_textview1)).setText(pageJson.optString("txt07"));
    }

    /**
     * 1:1 문의 내역 상세 데이터 요청을 전송하는 메소드
     */
    private void requestDetail() {
        // getStringExtra returns null when the caller put no MY_ASK_ID, and that null is then sent
        // as qnaId.
        new DetailTask(this, getIntent().getStringExtra("MY_ASK_ID")).execute();
    }

    /**
     * 같은 1:1 질문을 수정하러 가기 위해 호출되는 메소드
     */
    private void goModify() {
        Intent intent = new Intent();
        // myAskInfo is only set once a DetailTask has succeeded; in the shown code, only
        // showDetail makes this button visible, and it runs after that point.
        intent.putExtra("MY_ASK_INFO", myAskInfo);
        goSubPageForResult(PageEnum.MyAskModifyEnum, intent, 8);
    }

    /**
     * 1:1 문의 내역 상세 데이터를 요청한 결과를 처리하는 class
     */
    private class DetailTask extends BaseAsyncTask<Void, Void, Integer> {

        private String qnaId;

        DetailTask(Context context, String qnaId) {
            super(context, true);
            this.qnaId = qnaId;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            String url = ApiUrls.MY_ASK_DETAIL;
            HashMap<String, String> map = new HashMap<>();

            map.put("userId", LoginManager.getInstance(context).getUserID());
            map.put("qnaId", qnaId);
            map.put("language", LocaleUtil.getLanguage(context));

            int resultCode;

            try {
                // connection is not declared in this class and is reused below to read the body.
                // Any failure while sending or reading the status returns 1008, which
                // onPostExecute treats as a network error.
                connection = HttpClient.send(url, map, context);
                resultCode = HttpClient.getResponseCode(connection);

            } catch (Exception e) {
                Logger.e(TAGS, "Exception", e);
                return 1008;
            }

            // A status other than 200 is returned as it is. For example, HTTP 500 falls to the
            // default branch and becomes showErrorDialog(500).
            if (resultCode == 200) {
                Logger.d(TAGS, "resultCode : " + resultCode);

                if (resultCode == 200) {

                    try {
                        String jsonData = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d(TAGS, "JSON : " + jsonData);

                        JSONObject o = new JSONObject(jsonData);
                        String code = o.optString("code");

                        // Only a body code of "0000" counts as success. Any other code maps to
                        // 210, which shows the generic error dialog. A body that cannot be read or
                        // parsed maps to 1009 and offers a retry.
                        if ("0000".equals(code)) {
                            // Writes the outer activity's field, so showDetail and goModify see
                            // the newly loaded question.
                            myAskInfo = new AskItem(o);
                            resultCode = 200;
                        } else {
                            resultCode = 210;
                        }

                    } catch (Exception e) {
                        Logger.e(TAGS, "Exception", e);
                        resultCode = 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer errorCode) {
            super.onPostExecute(errorCode);

            // 230 is handled on its own as a duplicate-login error. 1005, 40000, 1008 and 1009
            // share the retry dialog, and every other code shows the generic error dialog.
            switch (errorCode) {
                case 200:
                    showDetail();
                    break;

                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;

                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each retry builds a new task with the same qnaId, because an
                            // AsyncTask instance can be executed only once.
                            new DetailTask(context, qnaId).execute();
                        }
                    });
                    break;

                default:
                    showErrorDialog(errorCode);
                    break;
            }
        }

        private void showDetail() {

            // These gray defaults are used only by the "1"/default branch; the other two states
            // replace them.
            int resId = R.color.gray_outline_color;
            int drawable = R.drawable.gray_outline;
            String state;

            // Maps the processing state to a label, a text color and an outline. For example, "3"
            // gives the txt08_2 text in main_color with an orange outline. "1" and any unknown
            // value get the txt08_3 text, stay gray, and reveal the modify button.
            switch (myAskInfo.getProcStat()) {
                case "2":
                    state = pageJson.optString("myAskListDetailText1000");
                    resId = R.color.sky_blue_text_color;
                    drawable = R.drawable.sky_blue_outline;
                    break;
                case "3":
                    state = pageJson.optString("txt08_2");
                    resId = R.color.main_color;
                    drawable = R.drawable.orange_outline;
                    break;
                case "1":
                default:
                    state = pageJson.optString("txt08_3");
                    // The button is only ever made visible here; no shown code hides it again
                    // after a reload.
                    findViewById(R.id.my_ask_list_detail_modify_btn).setVisibility(View.VISIBLE);
                    break;
            }

            TextView stateTextView = (TextView) findViewById(R.id.my_ask_list_detail_state_textview);

            stateTextView.setText(state);
            stateTextView.setTextColor(ContextCompat.getColor(context, resId));
            stateTextView.setBackgroundResource(drawable);

            ((TextView) findViewById(R.id.my_ask_list_detail_category_textview))
                    .setText(myAskInfo.getKndOutNm() + " > " + myAskInfo.getKndInNm());

            ((TextView) findViewById(R.id.my_ask_list_detail_title_textview))
                    .setText(myAskInfo.getTitle());

            ((TextView) findViewById(R.id.my_ask_list_detail_date_textview))
                    .setText(myAskInfo.getRegDt());

            ((TextView) findViewById(R.id.my_ask_list_detail_content_textview))
                    .setText(myAskInfo.getContent());

            // The field read through getResvNum is used as a link target. The view shows the
            // shorter getSubStringResvNum text, underlined across its whole length, while a click
            // opens the full value.
            if (StringUtils2.isNotNull(myAskInfo.getResvNum())) {

                SpannableString content = new SpannableString(myAskInfo.getSubStringResvNum());
                content.setSpan(new UnderlineSpan(), 0, myAskInfo.getSubStringResvNum().length(), 0);

                TextView fileLink = (TextView) findViewById(R.id.my_ask_list_detail_file_textview);
                fileLink.setText(content);

                fileLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Parses the full value as a URI and asks the system to view it. A
                            // failure such as no app able to handle it (ActivityNotFoundException)
                            // is only logged.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myAskInfo.getResvNum()));
                            startActivity(intent);
                        } catch (Exception e) {
                            Logger.e(TAGS, "Exception", e);
                        }
                    }
                });
            }

            // The answer block and its date are shown only when an answer is present; nothing in
            // the shown code hides the block again if the answer is absent.
            if (StringUtils2.isNotNull(myAskInfo.getContentRe())) {
                findViewById(R.id.my_ask_list_detail_answer_layout).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.my_ask_list_detail_answer_textview))
                        .setText(myAskInfo.getContentRe());

                ((TextView) findViewById(R.id.my_ask_list_detail_answer_date_textview))
                        .setText(myAskInfo.getReRegDt());
            }
        }
    }
}
