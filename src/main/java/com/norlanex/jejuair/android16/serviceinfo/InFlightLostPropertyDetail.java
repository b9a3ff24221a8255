/*
 * Shows the details of one lost item found on board. The activity reads a LostBaggageQuestion from
 * its launching Intent, fills its fixed labels from a JSON text file, and starts a background task
 * that posts the item's sequence number, branch code and language to the detail API. The task
 * stores the parsed fields in its own members on the worker thread. Back on the UI thread, it
 * copies them into the views bound in bindViews, or shows a retry, duplicate-login or error dialog
 * depending on the result code. The views must be bound and the JSON text loaded before either the
 * task or the missing-data alert can use them.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;

import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.serviceinfo.model.LostBaggageQuestion;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONObject;

/******************************************************************************************
 * 기내유실물 상세 정보를 조회하여 표시하는
 * Activity
 *******************************************************************************************/
public class InFlightLostPropertyDetail extends ServiceInfoActivity {


    /**
     * 화면에 보여지는 View
     */
    private TextView goodsNameText; // 물품 명
    /**
     * Shows pick date and pick location joined by a slash; for example pickDate "A" and
     * pickLocation "B" give "A/B".
     */
    private TextView dateLocationText; // 날짜/지점명
    private TextView keepLocationText; // 보관지점
    /**
     * Filled with BRANCHSEQ from the detail response, not with any value passed in the Intent.
     */
    private TextView branchSeqText; // 유실물 번호 조회 리스트에서 선택된 유실물 번호
    private TextView goodsNameSubText; // 물품 명
    private TextView pickLocationText; // 유실 지점
    private TextView keepLocationSubText; // 보관 지점
    private TextView pickDateText; // 습득 날짜
    /**
     * Filled by Glide from the FILEPATH value once the detail request succeeds.
     */
    private ImageView photoView; // 이미지

    /**
     * 다른 화면에서 넘어온 "LOST_BAGGAGE_QUESTION_DATA"에 담긴 데이터
     */
    private LostBaggageQuestion questionData; // 기내 유실물 조회 정보

    /*************************************************************************************
     * onCreate
     *************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 레이아웃 XML */
        setContentView(R.layout.in_flight_lost_property_detail);

        /* findViewById */
        bindViews();

        /* setOnClickListener */
        bindClickListeners();

        /* JSON 데이터 바인드 */
        setupTexts();

        /* Intent Parameter 세팅 */
        Intent intent = getIntent();
        // Null when the extra is missing, which leads to the alert below instead of a request.
        questionData = (LostBaggageQuestion) intent.getSerializableExtra("LOST_BAGGAGE_QUESTION_DATA");

        if(questionData == null){

           // Reads jsonObject, so it depends on setupTexts having already loaded the JSON file
           // above; the button listener finishes the activity because there is nothing to look up.
           DialogUtil.showCommonAlertDialog(this, jsonObject.optString("noneResult"), new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     finish();
                 }
           });
        } else {
            // Starts the detail lookup with the item's sequence number and branch code; the result
            // arrives in LostBaggageDetailTask.handleResult on the UI thread.
            new LostBaggageDetailTask(this, questionData.getSeqNo(), questionData.getBranchCode()).execute(new Void[0]);
        }
    }

    @Override
    public void onClick(View v) {
        // Lets the base class see every click first; only the two views registered in
        // bindClickListeners reach the cases below.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.lost_property_text14: {
                // 이전
                finish();
            } break;



            // This view is hidden for Chinese in setupTexts, so this case is then not reached.
            case R.id.lost_property_text15: {
                // 1:1문의하기
                goSubPage(PageEnum.CustomerCenterEnum);
            } break;

        }
    }


    /*************************************************************************************
     * Private Function
     *************************************************************************************/
    private void bindViews(){
        // The ids in between (text4, 6, 8, 10, 12 and 14 to 17) hold fixed labels and are filled
        // in setupTexts instead.
        goodsNameText = (TextView)findViewById(R.id.lost_property_text1);
        dateLocationText = (TextView)findViewById(R.id.lost_property_text2);
        keepLocationText = (TextView)findViewById(R.id.lost_property_text3);
        branchSeqText = (TextView)findViewById(R.id.lost_property_text5);
        goodsNameSubText = (TextView)findViewById(R.id.lost_property_text7);
        pickLocationText = (TextView)findViewById(R.id.lost_property_text9);
        keepLocationSubText = (TextView)findViewById(R.id.lost_property_text11);
        pickDateText = (TextView)findViewById(R.id.lost_property_text13);
        photoView = (ImageView)findViewById(R.id.lost_property_detail_imageview);
    }


    private void setupTexts(){


        // Sets the activity's jsonObject, which every optString below and the missing-data alert
        // in onCreate read; a missing key yields empty text.
        loadJsonFile("serviceinfo/InFlightLostPropertyDetail.json");

        /* Header */
        setTitleText(jsonObject.optString("lost_property_text1000"));

        /* Infomation */
        TextView p1Text = (TextView)findViewById(R.id.lost_property_text4);
        p1Text.setText(jsonObject.optString("lost_property_text1001"));
        TextView p2Text = (TextView)findViewById(R.id.lost_property_text6);
        p2Text.setText(jsonObject.optString("lost_property_text1002"));
        TextView p3Text = (TextView)findViewById(R.id.lost_property_text8);
        p3Text.setText(jsonObject.optString("lost_property_text1003"));
        TextView p4Text = (TextView)findViewById(R.id.lost_property_text10);
        p4Text.setText(jsonObject.optString("lost_property_text1004"));
        TextView p5Text = (TextView)findViewById(R.id.lost_property_text12);
        p5Text.setText(jsonObject.optString("lost_property_text1005"));

        // text14 to text17 carry button labels, but only text14 and text15 get click listeners.
        TextView b1Text = (TextView)findViewById(R.id.lost_property_text14);
        b1Text.setText(jsonObject.optString("lost_property_text1006"));
        TextView b2Text = (TextView)findViewById(R.id.lost_property_text15);
        b2Text.setText(jsonObject.optString("lost_property_text1007"));
        TextView b3Text = (TextView)findViewById(R.id.lost_property_text16);
        b3Text.setText(jsonObject.optString("lost_property_text1008"));
        TextView b4Text = (TextView)findViewById(R.id.lost_property_text17);
        b4Text.setText(jsonObject.optString("lost_property_text1009"));

        /* 중국어에서는 1:1 문의 버튼을 숨김 */
        if(LocaleUtil.getCurrentLanguage(this) == Language.CHINESE){
            // GONE also removes the view from layout, so neighbouring views take its space.
            findViewById(R.id.lost_property_text15).setVisibility(View.GONE);
        }
    }

    private void bindClickListeners(){
        /* 이전 */
        findViewById(R.id.lost_property_text14).setOnClickListener(this);

        /* 1:1 문의 */
        findViewById(R.id.lost_property_text15).setOnClickListener(this);
    }


    /*************************************************************************************
     * Private Class
     *************************************************************************************/
    /**
     * 기내 유실물 상세 정보
     */
    private class LostBaggageDetailTask extends BaseAsyncTask{


        /**
         * Request keys taken from the Intent data, kept so a retry can rebuild the task with the
         * same values.
         */
        private String seqNo; // 기내 유실물 조회 리스트에서 보내준 Sequence
        private String branchCode; // 기내 유실물 조회 리스트에서 보내준 Branch Code

        /**
         * Written in requestDetail on the worker thread and read in showDetail on the UI thread;
         * they stay unset unless the body code was "0000".
         */
        private String branchSeq; // 기내 유실물 번호
        private String goodsName; // 기내 유실물 명
        private String pickDate; // 기내 유실물 습득 날짜
        private String filePath; // 기내 유실물 사진 주소
        private String keepLocation; // 기내 유실물 보관 지점
        private String pickLocation; // 기내 유실물 습득 지점

        @Override
        protected Object doInBackground(Object[] params) {
            // Casts the generic parameters to Void[] and delegates, so the Integer result reaches
            // onPostExecute as an Object.
            return requestDetail((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // The cast matches requestDetail, which returns an Integer on every path.
            handleResult((Integer) result);
        }

        /**
         * The context stored by the base class is used below for the language, the HTTP call and
         * Glide.
         */
        LostBaggageDetailTask(Context context, String seqNo, String branchCode) {
            super(context, true);
            this.seqNo = seqNo;
            this.branchCode = branchCode;
        }

        protected Integer requestDetail(Void... params) {
            String url = ApiUrls.LOST_BAGGAGE_DETAIL;
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("seqNo", seqNo);
            data.put("branchCode", branchCode);
            // The current locale's language is sent alongside the two item keys.
            data.put("language", LocaleUtil.getLanguage(context));

            int resultCode;
            try {
                // Assigns the task's inherited connection field, which the JSON read below reuses.
                connection = HttpClient.send(url, data, context);


                resultCode = HttpClient.getResponseCode(connection);

            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                // Any failure while sending or reading the status maps to 1008, which handleResult
                // treats as a retryable network error.
                return 1008;
            }
            // Non-200 statuses are returned unchanged and go straight to handleResult's switch;
            // for example a 500 matches no case and shows the default error dialog.
            if (resultCode == HttpURLConnection.HTTP_OK) {
                Logger.d(tag, "resultCode : " + resultCode);

                if (resultCode == HttpURLConnection.HTTP_OK) { // 200 ( HTTP 성공적 도착 : OK )
                    try {
                        String jsonStr = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d(tag, "JSON : " + jsonStr);
                        JSONObject json = new JSONObject(jsonStr);

                        // Only a body code of "0000" counts as success; an HTTP 200 alone is not
                        // enough.
                        if ("0000".equals(json.optString("code"))){
                            // "code":"0000" 이면 이 값이 옵니다.

                            branchSeq = json.optString("BRANCHSEQ");

                            goodsName = json.optString("GOODSCODENM");
                            pickDate = json.optString("PICKDATE");
                            filePath = json.optString("FILEPATH");
                            keepLocation = json.optString("KEEPLOCNM");
                            pickLocation = json.optString("PICKLOC");

                            resultCode = HttpURLConnection.HTTP_OK;
                        } else { // 'code':'0000' 이 아닌 다른 값이 옵니다.
                            // 210 matches no case in handleResult, so it ends in the default error
                            // dialog.
                            resultCode = 210;
                        }

                    } catch (Exception e) { // -- Exception
                        Logger.e(tag, "Exception", e);
                        // A read or parse failure maps to 1009 and is retryable like 1008.
                        resultCode = 1009;
                    }
                }
            }
            return resultCode;
        }

        protected void handleResult(Integer result) {
            // Calls the base class's onPostExecute before the result is dispatched.
            super.onPostExecute(result);

            switch (result) {
                case HttpURLConnection.HTTP_OK: {
                    showDetail();
                } break;
                case 230:{
                    showDuplicatedLoginErrorDialog();
                }break;


                case 1005:
                case 40000:
                case 1008:
                // Each retry builds a new task because an AsyncTask instance can execute only
                // once; the same seqNo and branchCode are reused.
                case 1009: { //-- 네트워크 (에러/예외) 는 재시도 메시지를 띄우고 해당화면에서 재시도 가능하도록 합니다.
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LostBaggageDetailTask task = new LostBaggageDetailTask(context, seqNo, branchCode);
                            task.execute(new Void[0]);
                        }
                    });
                } break;

                // Any other code, including non-200 HTTP statuses and 210, goes to the generic
                // error dialog with that code.
                default:

                    showErrorDialog(result);

                    break;
            }
        }

        /**
         * Runs on the UI thread, so it can set the outer activity's views directly.
         */
        private void showDetail(){
            branchSeqText.setText(branchSeq);

            goodsNameText.setText(goodsName);
            // Missing fields become empty strings through optString, so this shows just "/" when
            // both are absent.
            dateLocationText.setText(pickDate + "/" + pickLocation);
            keepLocationText.setText(keepLocation);

            goodsNameSubText.setText(goodsName);
            pickLocationText.setText(pickLocation);
            keepLocationSubText.setText(keepLocation);
            pickDateText.setText(pickDate);

            // Glide loads the photo asynchronously from filePath and scales it to fit inside
            // photoView.
            Glide.with(context).load(filePath).fitCenter().into(photoView);
        }

    }


    /*************************************************************************************
     * 화면 ID
     *************************************************************************************/
    @Override
    protected String getScreenId() {
        return "S-MUI-08-022";
    }

}
