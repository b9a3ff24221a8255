/*
 * Lets a logged-in member give points to a saved recipient and manage that recipient list through
 * a popup. On each resume, initData sends two requests through TravelRequestTask, and
 * ResponseHandler routes the member-list reply to handleMemberList and the point reply to
 * handlePointInfo; each of these also forwards the JSON to GivingDialog, so the screen and the
 * popup show the same data. Submitting checks the chosen recipient and the amount against
 * usablePoints and asks for a password in a confirm dialog. AddGivingTask then posts the transfer,
 * using the activity fields selectedMember, commaInputPoints and password as they stand when it
 * runs. Inside GivingDialog, adding a recipient runs CheckMemberTask and then AddMemberTask,
 * deleting runs DeleteMemberTask, and both paths end by reloading the list.
 */
package com.norlanex.jejuair.android16.refreshpoint.give;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.jejutravel.TravelRequestTask;
import com.norlanex.jejuair.android16.member.join.ListItem;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.ExpandableHeightRecyclerView;
import com.norlanex.jejuair.android16.view.ItemPicker;
import com.norlanex.jejuair.android16.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the point-giving screen; it is its own click listener for the two menu rows, the
 * recipient label and the submit button, and forwards every click to the base class after handling
 * it.
 */
public class Refresh_Giving_Detail1 extends RefreshBaseActivity implements View.OnClickListener {

    /**
     * Label views filled by loadLabels once bindViews has inflated the stub layout;
     * pointMessageView is rewritten again by handlePointInfo whenever a new balance arrives.
     */
    private TextView savingInfoLabel, savingMenu1Label, savingMenu2Label;
    private TextView givingDetail1Label, selectedMemberLabel, givingDetail3Label, pointMessageView, savingPointLabel;
    private Button submitButton;
    private EditText amountInput;
    private ItemPicker memberPicker;
    /**
     * Stays null until the first member-list reply with CODE "S"; handleMemberList replaces it on
     * each such reply, keeping only entries that have both name parts.
     */
    private ArrayList<MemberItem> members; // 나의 수혜자
    /**
     * Set only by the picker's selection listener and never cleared, so it keeps the last choice
     * across list reloads; submitGiving refuses to continue while it is null.
     */
    private MemberItem selectedMember;
    /**
     * Amount text exactly as typed, commas included, captured by submitGiving; AddGivingTask reads
     * this field later and strips the commas itself, so the value sent is whatever the field holds
     * when the task runs.
     */
    String commaInputPoints;

    /**
     * Popup for the recipient list, built in bindViews; it receives the same member-list and point
     * replies as the activity through result and result2.
     */
    private GivingDialog givingDialog;

    // 화면 문구
    String pageTitle, confirmMessage, insufficientMessage, password, noMemberMessage, passwordErrorMessage, emptyListMessage, emptyAmountMessage, pointDescription, transferFailMessage;

    // 포인트 선물하기 확인 다이얼로그
    CustomAlertDialog confirmDialog;

    // 사용 가능 포인트
    private int usablePoints = 0;
    // 통신 구분
    private String processType = "TQ";

    /**
     * Shared by every TravelRequestTask started here; the member-list request is sent with "0" and
     * the point check with "1", the same numbers handleMessage dispatches on as what.
     */
    private ResponseHandler responseHandler = new ResponseHandler(Refresh_Giving_Detail1.this);

    // 응답 핸들러
    class ResponseHandler extends Handler {
        /**
         * Held weakly so the handler does not by itself keep the activity reachable.
         */
        WeakReference<Refresh_Giving_Detail1> activityRef;

        ResponseHandler(Refresh_Giving_Detail1 ac) {
            activityRef = new WeakReference<Refresh_Giving_Detail1>(ac);
        }

        /**
         * Handles only messages whose arg1 is 0; any other arg1 and any what other than 0 or 1 are
         * dropped without a dialog.
         */
        @Override
        public void handleMessage(Message msg) {
            Refresh_Giving_Detail1 activity = activityRef.get();

            // Messages with a non-zero arg1 fall through here and nothing on screen changes.
            if (msg.arg1 == 0) {
                switch (msg.what) {
                    case 0:
                        try {
                            // msg.obj is turned into text and parsed; a reply that is not valid
                            // JSON is only logged, and handleMemberList is not reached.
                            JSONObject jo = new JSONObject(msg.obj.toString());
                            Refresh_Giving_Detail1.this.handleMemberList(jo);
                        } catch (JSONException e) {
                            Logger.e(Refresh_Giving_Detail1.this.TAG, "Exception", e);
                        }
                        break;

                    case 1:
                        try {
                            // Same parse as above for the point reply; a parse failure leaves
                            // usablePoints at its previous value.
                            JSONObject jo = new JSONObject(msg.obj.toString());
                            Refresh_Giving_Detail1.this.handlePointInfo(jo);
                        } catch (JSONException e) {
                            Logger.e(Refresh_Giving_Detail1.this.TAG, "Exception", e);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Type 1 requests the recipient list by the member's own number; type 2 requests the usable
     * balance with the fixed offer type "JPNT" and processType. Any other value sends nothing.
     */
    private void requestPoints(int requestType) {

        if (requestType == 1) {
            // The listener given to the task sends the same request again, so a retry from the
            // task's error path repeats exactly this call.
            new TravelRequestTask(responseHandler, this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPoints(1);
                }
            }).execute(ApiUrls.Refresh_Giving, "0", "ffpNo", LoginManager.getInstance(this).getFFPNo());

        } else if (requestType == 2) {
            // Balance check; its reply arrives at handleMessage with what 1 and ends in
            // handlePointInfo.
            new TravelRequestTask(responseHandler, this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPoints(2);
                }
            }).execute(ApiUrls.Refresh_Giving_PointCheck, "1"
                    , "FFP_NO", LoginManager.getInstance(this).getFFPNo(), "OFFER_TYPE", "JPNT", "PROCESS_TYPE", processType);
        }
    }

    /**
     * Only a reply whose Result.DATA.CODE is "S" rebuilds members and the picker; any other code
     * leaves both as they were. The whole reply is still passed to the popup, whose result method
     * handles a reply without a list.
     */
    private void handleMemberList(JSONObject jo) {
        try {
            if (jo.getJSONObject("Result").getJSONObject("DATA").getString("CODE").equals("S")) {
                // parse drops entries lacking either Korean name part, so the picker can hold
                // fewer rows than the server list.
                members = parse(jo.getJSONObject("Result").getJSONObject("DATA").getJSONArray("TRANS_MEMBER_LIST"));

                // A new picker is built on every successful reply, so its highlighted row resets
                // while selectedMember keeps the earlier choice.
                memberPicker = new ItemPicker(this, members);
                memberPicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
                    @Override
                    public void onListSelected(int position, ListItem item) {
                        // The label shows the item's display string, the last and first name
                        // joined with no space.
                        selectedMemberLabel.setText(item.getDisplayString());
                        // The cast holds because the picker was built from members, a list of
                        // MemberItem.
                        selectedMember = (MemberItem)item;
                        memberPicker.setSelection(position);
                    }
                });
                // The label becomes clickable only after a successful list, which is why onClick
                // can read members.size() without finding members null.
                selectedMemberLabel.setOnClickListener(this);
            }

            // Reached for both the success and the non-"S" case; a JSONException above, such as a
            // reply without Result, skips this call and the popup keeps its old list.
            givingDialog.result(jo);
        } catch (JSONException e) {
            Logger.e(TAG, "Exception", e);
        }
    }

    /**
     * Reads the balance from DATA.TR_USABLE_PNT at the top level of the reply, not under Result as
     * the member list is. The balance is shown with default-locale grouping, so 12345 appears as
     * "12,345" in a locale that groups with commas.
     */
    private void handlePointInfo(JSONObject jo) {
        try {
            usablePoints = jo.getJSONObject("DATA").getInt("TR_USABLE_PNT");

            // API 24 and later use the two-argument fromHtml with compact mode; older versions use
            // the one-argument form. Both build the same markup.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                pointMessageView.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1008")
                        + " </font><font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1009")
                        + "</strong></font><font color = '#000000'>" + labels.getString("trans_pointText1019")
                        + " </font><font color = '#00a7e1'><strong>" + NumberFormat.getInstance().format(usablePoints)
                        + labels.getString("trans_pointText1010") + " </font><font color = '#000000'>"
                        + labels.getString("trans_pointText1011") + "</font>", Html.FROM_HTML_MODE_COMPACT));
            else
                pointMessageView.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1008")
                        + " </font><font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1009")
                        + "</strong></font><font color = '#000000'>" + labels.getString("trans_pointText1019")
                        + " </font><font color = '#00a7e1'><strong>" + NumberFormat.getInstance().format(usablePoints)
                        + labels.getString("trans_pointText1010") + " </font><font color = '#000000'>"
                        + labels.getString("trans_pointText1011") + "</font>"));
            // The popup keeps its own copy of the balance, so it is updated here as well.
            givingDialog.result2(jo);

            // 내 정보 갱신
            new RefreshMyInfoTask(this, new BaseAsyncTask.OnResultListener() {
                // A 200 result refreshes the member info and the sub-menu through base-class
                // methods; any other code shows the task's own error dialog.
                @Override
                public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                    if (resultCode == 200) {
                        requestRefreshMyInfo();
                        setSubMenuMyInfo();
                    } else {
                        task.showErrorDialog(resultCode);
                    }
                }
            }).execute();

        } catch (JSONException e) {
            // On a parse failure the balance drops to 0, which makes the amount check in
            // submitGiving reject any positive amount; the popup update and the info refresh are
            // also skipped.
            Logger.e(TAG, "Exception", e);
            usablePoints = 0;
        }
    }

    /**
     * Logged-out users are sent to login and this activity closes before any view binding or
     * request, so the fields bound in bindViews are never touched in that case.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout holds the ViewStub that bindViews fills with the screen's own content.
        setContentView(R.layout.refresh_default);

        // 로그인이 되었는지 확인
        if (!LoginManager.getInstance(this).isMemberLogin()) {
            // The page enum passed here identifies this screen to goLogin.
            goLogin(PageEnum.RefreshGivingDetail1Enum);
            finish();
            // Returning here keeps bindViews and requestData from running after finish.
            return;
        }
        // Views must be bound before any reply can arrive, because the response handlers write
        // into them.
        bindViews();
        requestData(10006);
    }

    /**
     * Requests are sent on every resume, so the list and balance reload each time the screen comes
     * back, for example after the sub-page opened from menu 2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();

        // 저장된 플래그가 있으면 포인트 선물 요청을 보내고 플래그를 지움
        if (StringUtils2.isNotNull(PreferenceStore.getString("MODIIFY_TO_SUBPAGE", null, this))) {
            new AddGivingTask(this, selectedMember).execute();

            // Removing and committing right after starting the task means the flag triggers at
            // most one transfer per stored value.
            PreferenceStore.remove("MODIIFY_TO_SUBPAGE", this);
            PreferenceStore.commit(this);
        }
    }

    /**
     * Sends both requests back to back; their replies can arrive in either order because each one
     * updates its own views. GivingDialog also calls this after a recipient is added.
     */
    public void initData() {
        requestPoints(1);
        requestPoints(2);
    }

    /**
     * Inflates the screen layout into the stub, creates the popup, binds the views, then fills
     * their text.
     */
    private void bindViews() {
        ViewStub vs = (ViewStub) findViewById(R.id.layout_stub);
        vs.setLayoutResource(R.layout.refresh_giving_detail1);
        // Views from refresh_giving_detail1 exist only after inflate, so every findViewById below
        // depends on this line.
        vs.inflate();

        // 나의 수혜자 리스트
        givingDialog = new GivingDialog(this);

        savingInfoLabel = (TextView) findViewById(R.id.refresh_saving_info);
        savingMenu1Label = (TextView) findViewById(R.id.refresh_saving_menu1);
        savingMenu2Label = (TextView) findViewById(R.id.refresh_saving_menu2);
        givingDetail1Label = (TextView) findViewById(R.id.refresh_giving_detail2_1_txv);
        selectedMemberLabel = (TextView) findViewById(R.id.refresh_giving_detail2_2_txv);
        givingDetail3Label = (TextView) findViewById(R.id.refresh_giving_detail2_3_txv);
        amountInput = (EditText) findViewById(R.id.refresh_giving_detail2_4_txv);
        pointMessageView = (TextView) findViewById(R.id.refresh_giving_detail2_5_txv);
        savingPointLabel = (TextView) findViewById(R.id.refresh_giving_detail2_6_txv);

        submitButton = (Button) findViewById(R.id.refresh_saving_detail2_1_btn);
        // The submit button runs submitGiving through onClick.
        submitButton.setOnClickListener(this);

        ((LinearLayout) findViewById(R.id.refresh_saving_menu1_lyt)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.refresh_saving_menu2_lyt)).setOnClickListener(this);

        // Runs last because it writes text into every view found above.
        loadLabels();
    }

    /**
     * Loads two label files in turn and reads each group of keys right after the file they come
     * from. optString yields an empty string for an absent key, while the getString calls in the
     * HTML block throw, and that exception is only logged.
     */
    private void loadLabels() {
        loadJson("refresh/mypoint_list.json");

        // 비밀번호 일치 하지 않음
        passwordErrorMessage = labels.optString("no_passwd_correct");

        // The remaining keys in this method are read after this file is loaded.
        loadJson("refresh/trans_point_info.json");

        setTitleText(labels.optString("h3TransPoint"));

        try {
            pageTitle = labels.optString("h3TransPoint");
            confirmMessage = labels.optString("trans_pointText1039");
            // Three description keys, each passed through addLeftDot, joined with newlines into
            // the text shown under the confirm message.
            pointDescription = StringUtils2.addLeftDot(labels.optString("msg_trans_pointDesc1")) + "\n" + StringUtils2.addLeftDot(labels.optString("msg_trans_pointDesc2")) + "\n" + StringUtils2.addLeftDot(labels.optString("msg_trans_pointDesc3"));
            emptyListMessage = labels.optString("trans_pointText1018");
            emptyAmountMessage = labels.optString("trans_pointText1043");
            insufficientMessage = labels.optString("trans_pointText1044");
            transferFailMessage = labels.optString("liTransPoint11");
            noMemberMessage = labels.optString("trans_pointText1005");

            savingInfoLabel.setText(labels.optString("trans_pointText1002"));
            savingMenu1Label.setText(labels.optString("trans_pointText1003"));
            savingMenu2Label.setText(labels.optString("h3TransPointInfo"));
            givingDetail1Label.setText(labels.optString("trans_pointText1004"));
            selectedMemberLabel.setText(labels.optString("trans_pointText1005"));
            givingDetail3Label.setText(labels.optString("trans_pointText1006"));
            amountInput.setHint(labels.optString("trans_pointText1007"));
            // This plain text stays on screen only if a getString call in the HTML block below
            // throws. Here usablePoints is still 0, so the HTML text shows 0 until handlePointInfo
            // replaces it.
            pointMessageView.setText(labels.optString("trans_pointText1008"));
            submitButton.setText(labels.optString("h3TransPoint"));
            savingPointLabel.setText(labels.optString("trans_pointText1010"));
            // 문구 라벨의 강조할 텍스트부분 처리
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                pointMessageView.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1008")
                        + " </font><font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1009")
                        + "</strong></font><font color = '#000000'>" + labels.getString("trans_pointText1019")
                        + " </font><font color = '#00a7e1'><strong>" + NumberFormat.getInstance().format(usablePoints)
                        + labels.getString("trans_pointText1010") + " </font><font color = '#000000'>"
                        + labels.getString("trans_pointText1011") + "</font>", Html.FROM_HTML_MODE_COMPACT));
            else
                pointMessageView.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1008")
                        + " </font><font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1009")
                        + "</strong></font><font color = '#000000'>" + labels.getString("trans_pointText1019")
                        + " </font><font color = '#00a7e1'><strong>" + NumberFormat.getInstance().format(usablePoints)
                        + labels.getString("trans_pointText1010") + " </font><font color = '#000000'>"
                        + labels.getString("trans_pointText1011") + "</font>"));

        } catch (JSONException e) {
            Logger.e(TAG, "Exception", e);
        }
    }

    /**
     * Fixed screen id for this activity; the popup sends its own id when shown.
     */
    @Override
    protected String getScreenId() {
        return "S-MUI-07-035";
    }

    /**
     * Handles the four clickable views by id, then always calls super.onClick, also for ids
     * handled here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_saving_menu1_lyt:
                // The keyboard is hidden before opening the popup so the amount field does not
                // keep it on screen.
                hideKeyBoard();
                givingDialog.show();
                break;

            case R.id.refresh_saving_menu2_lyt:
                hideKeyBoard();
                // Opens the second sub-page; onResume reloads the data when the user comes back.
                goSubPage(PageEnum.RefreshGivingDetail2Enum);
                break;

            case R.id.refresh_giving_detail2_2_txv:
                // An empty recipient list shows emptyListMessage instead of an empty picker.
                if (members.size() > 0) {
                    memberPicker.show();
                } else {
                    CustomAlertDialog dialog = new CustomAlertDialog(Refresh_Giving_Detail1.this);
                    dialog.setTitle(pageTitle);
                    dialog.setMessage(emptyListMessage);
                    dialog.show();
                }
                break;
            case R.id.refresh_saving_detail2_1_btn:
                // Submit goes through submitGiving's checks before anything is sent.
                submitGiving();
                break;
        }
        super.onClick(v);
    }

    // 포인트 선물하기
    private void submitGiving() {
        // Read once per submit; AddGivingTask later uses this same field, not the live input.
        commaInputPoints = amountInput.getText().toString();

        // Checks run in a fixed order: recipient first, then an empty amount, then the balance.
        if (selectedMember == null) {
            CustomAlertDialog dialog = new CustomAlertDialog(Refresh_Giving_Detail1.this);
            dialog.setTitle(pageTitle);
            dialog.setMessage(noMemberMessage);
            dialog.show();
             return;
        }

        // An empty amount stops here, before any numeric parse.
        if (StringUtils2.isNull(commaInputPoints)) {
            CustomAlertDialog dialog = new CustomAlertDialog(Refresh_Giving_Detail1.this);
            dialog.setTitle(pageTitle);
            dialog.setMessage(emptyAmountMessage);
            dialog.show();
            return;
        }

        // Commas are stripped first, so "1,000" is read as 1000. Only an amount not above
        // usablePoints opens the confirm dialog. With 5000 usable, "5,000" passes and "5,001"
        // shows insufficientMessage.
        if (Integer.parseInt(commaInputPoints.replace(",", "")) <= usablePoints) {
            // 선물하기 확인 다이얼로그
            boolean isShowPassword = LoginManager.getInstance(Refresh_Giving_Detail1.this).getSnsInfoList().size() > 0;
            // isShowPassword is true when the login has at least one SNS entry, and the dialog's
            // second constructor argument receives the opposite value.
            confirmDialog = new CustomAlertDialog(Refresh_Giving_Detail1.this, !isShowPassword, true);
            confirmDialog.setTitle(pageTitle);
            // The format key is filled with the recipient label text and the amount as typed, so
            // "1,000" appears with its comma here even though the task sends "1000".
            String giveMessage = String.format(labels.optString("trans_pointText1039"), selectedMemberLabel.getText().toString(), amountInput.getText().toString());
            confirmDialog.setGivingMessage(giveMessage);
            confirmDialog.setMessage(pointDescription);
            // 비밀번호 다이얼로그 설정
            loadJson("login/member/login.json");
            confirmDialog.setEditPwdHint(labels.optString("loginText1000"));
            confirmDialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored in the activity field that AddGivingTask reads as "pid" when it runs.
                    password = confirmDialog.getEditPwd();

                    // 비밀번호가 있을때만 선물하기 처리함
                    if(password.length() > 0) {
                        // An empty password sends nothing; a non-empty one starts the transfer for
                        // the member chosen at this moment.
                        new AddGivingTask(Refresh_Giving_Detail1.this, selectedMember).execute();
                    }

                }
            });
            // The cancel button is set with only a string resource and no listener.
            confirmDialog.setNegativeButton(R.string.alert_cancel);
            // The confirm dialog is kept in a field so handleResult can dismiss it on success or
            // show the password error in it on code 240.
            confirmDialog.show();
        } else {
            // Over-balance case; the message is the label text followed by the raw balance with no
            // grouping, so 3000 appears as "3000" at its end.
            confirmDialog = new CustomAlertDialog(Refresh_Giving_Detail1.this);
            confirmDialog.setTitle(pageTitle);
            confirmDialog.setMessage(insufficientMessage + usablePoints);
            confirmDialog.show();
        }
    }

    /**
     * Posts one point transfer and turns the outcome into an integer. 1008 means the send threw,
     * another HTTP status is returned unchanged, 200 means isTrue with CODE "S", 210 means isTrue
     * with another CODE, 240 means isTrue was false, and 1009 means the reply could not be read.
     */
    private class AddGivingTask extends BaseAsyncTask<Void, Void, Integer> {
        /**
         * Set only for code 210, from the server's DATA.MESSAGE.
         */
        String resultMessage;
        /**
         * Captured at creation, so a retry started from the error dialog goes to the same
         * recipient even if the selection has changed.
         */
        MemberItem member;

        /**
         * The base class runs first, then the code is mapped to a dialog by handleResult.
         */
        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            handleResult(integer);
        }

        AddGivingTask(Context context, MemberItem member) {
            super(context, true);
            this.member = member;
        }

        /**
         * Builds the form parameters from the login, the captured member and the activity's
         * password and amount fields, then sends them and checks the reply.
         */
        @Override
        protected Integer doInBackground(Void... voids) {
            int result;
            String requestUrl = ApiUrls.Refresh_Giving_ADD;
            HashMap<String, String> params = new HashMap<String, String>();

            LoginManager loginManager = LoginManager.getInstance(context);
            loginManager.getSnsInfoList().size();

            // The user id and the member's own number identify the giver; transFFPNo below
            // identifies the recipient.
            params.put("userid", loginManager.getUserID());
            params.put("pid", password);
            params.put("ffpNo", loginManager.getFFPNo());
            params.put("channelId", "APP");
            params.put("SystemType", "APP");
            params.put("transFFPNo", member.getFFpNo());
            params.put("processType", "R04"); // 포인트 선물 : R04
            // Commas are stripped again here, so "1,000" is sent as "1000".
            params.put("point", commaInputPoints.replace(",", ""));
            params.put("offerType", "JPNT");

            // The receiver name is the display string, the last and first name with no space
            // between them.
            params.put("RECEIVERNAME", member.getDisplayString());
            params.put("loginName", UserInfo.getInstance().getKorFullName());
            // Both mobile parameters carry the recipient's stored mobile.
            params.put("inputMobile", member.getMobile());
            params.put("RECEIVERMOBILE", member.getMobile());

            try {
                // Any exception while sending or reading the status code returns 1008, which leads
                // to the retry dialog.
                connection = HttpClient.send(requestUrl, params, context);
                result = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(TAG, "Exception", e);
                return 1008;
            }

            // Only an HTTP 200 has its body read; any other status goes straight to handleResult
            // as the result code.
            if (result == 200) {
                try {
                    String json = HttpClient.getJsonFromHttpURLConnection(connection);
                    Logger.d("devlog", "JSON : " + json);

                    JSONObject jo = new JSONObject(json);

                    // A false isTrue returns 240 at once, before CODE is read; handleResult treats
                    // 240 as a password mismatch.
                    if (jo.getJSONObject("Result").getBoolean("isTrue")) {
                        // With isTrue set, CODE "S" is success; any other CODE gives 210 and keeps
                        // the server MESSAGE for display.
                        if ("S".equals(jo.getJSONObject("Result").getJSONObject("DATA").getString("CODE"))) {
                            result = 200;
                        } else {
                            result = 210;

                            resultMessage = jo.getJSONObject("Result").getJSONObject("DATA").getString("MESSAGE");
                        }
                    } else {
                        return 240;
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "Exception", e);
                    // Any failure while reading the body, including an absent key, ends as 1009.
                    result = 1009;
                }
            }
            return result;
        }

        /**
         * Turns the task's code into a dialog, a retry prompt or a password error inside the
         * still-open confirm dialog.
         */
        protected void handleResult(Integer result) {

            switch (result) {
                case 200:
                    // The confirm dialog closes only on 200; every other outcome leaves it in
                    // place.
                    confirmDialog.dismiss();
                    CustomAlertDialog dialog = new CustomAlertDialog(Refresh_Giving_Detail1.this);
                    dialog.setTitle(pageTitle);
                    dialog.setMessage(transferFailMessage);
                    dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming re-runs the balance check, so the new balance reaches
                            // handlePointInfo through responseHandler; no retry listener is passed
                            // for this request.
                            new TravelRequestTask(responseHandler, Refresh_Giving_Detail1.this, null)
                                    .execute(ApiUrls.Refresh_Giving_PointCheck, "1"
                                            , "FFP_NO", LoginManager.getInstance(context).getFFPNo(), "OFFER_TYPE", "JPNT", "PROCESS_TYPE", processType);
                        }
                    });
                    dialog.show();
                    break;

                // Codes 1005 and 40000 join the task's own 1008 and 1009 in the retry prompt,
                // which starts a new task for the same member and reads the password and amount
                // fields again.
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new AddGivingTask(Refresh_Giving_Detail1.this, member).execute();
                        }
                    });
                    break;
                // Shows the server MESSAGE captured in doInBackground.
                case 210:
                    CustomAlertDialog dialog1 = new CustomAlertDialog(Refresh_Giving_Detail1.this);
                    dialog1.setTitle(pageTitle);
                    dialog1.setMessage(resultMessage);
                    dialog1.show();
                    break;
                // 230 is not produced inside doInBackground, so it can only arrive as an HTTP
                // status.
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 240:
                    // The error text is set on the open confirm dialog, so the user can enter the
                    // password again without reopening it.
                    confirmDialog.setConfirmPwd(passwordErrorMessage);
                    break;
                default:
                    // All other codes, including HTTP statuses other than 200 and 230, end in the
                    // generic error dialog.
                    showErrorDialog(result);
            }
        }
    }

    /**
     * Popup that lists saved recipients sorted by REG_DATE, lets the user delete them and adds new
     * ones after a server check. It uses the outer activity's labels, TAG and helpers, and finds
     * its views in contentView.
     */
    public class GivingDialog extends PopupDialog implements View.OnClickListener {

        // 나의 수혜자 레이아웃 부분
        private TextView infoLabel, menuLabel, givingTitleLabel, pointInfoLabel, hintLabel, pointsLabel, ffpLabel, menuTitleLabel, emptyListLabel;
        /**
         * emptyLayout is shown instead of memberList when the list is empty or cannot be read.
         */
        private LinearLayout menuLayout, emptyLayout;
        private Button submitButton;
        private EditText ffpNoInput, phoneInput, nameInput, givenNameInput;
        private ExpandableHeightRecyclerView memberList;
        /**
         * Its DataSet is replaced on every result call; loadLabels also writes three of its text
         * fields.
         */
        private MemberAdapter memberAdapter;

        /**
         * Set on a successful check to the two name inputs joined with no space, and passed to
         * AddMemberTask.
         */
        String lastReceiverName;
        /**
         * The popup's own balance, separate from the activity field of the same name and set only
         * by result2.
         */
        private int usablePoints = 0;

        /**
         * Texts loaded in loadLabels; the format strings are filled with a name by String.format
         * when used.
         */
        private String listTitle, alertTitle, addedFormat, deleteMessage, deleteSuccessFormat, deleteDoneMessage, notFoundMessage, emptyInputMessage;

        /**
         * Removes one saved recipient with PRCType "D". Beyond the shared codes, it returns 250
         * when the reply's top-level "code" is "9200" and 210 when CODE is not "S".
         */
        private class DeleteMemberTask extends BaseAsyncTask<Void, Void, Integer> {
            String transferFfpNo;
            String fullName;
            String regYear;

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                handleResult(integer);
            }

            /**
             * The three values are kept so a retry can resend the same delete.
             */
            DeleteMemberTask(Context context, String transferFfpNo, String fullName, String regYear) {
                super(context, true);

                this.fullName = fullName;
                this.transferFfpNo = transferFfpNo;
                this.regYear = regYear;
            }

            /**
             * Identifies the saved entry by the recipient's number, the name and regYear, plus the
             * member's own id and number.
             */
            @Override
            protected Integer doInBackground(Void... voids) {
                int result;
                String requestUrl = ApiUrls.Refresh_Giving_myMember;
                HashMap<String, String> params = new HashMap<String, String>();
                LoginManager loginManager = LoginManager.getInstance(context);

                params.put("UserCode", loginManager.getUserID());
                params.put("inputKorNm", fullName);
                params.put("PRCType", "D");
                params.put("TransFFPNo", transferFfpNo);
                params.put("ffpNo", loginManager.getFFPNo());
                params.put("regYear", regYear);

                try {
                    connection = HttpClient.send(requestUrl, params, context);
                    result = HttpClient.getResponseCode(connection);
                } catch (Exception e) {
                    Logger.e(TAG, "Exception", e);
                    return 1008;
                }

                if (result == 200) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d("devlog", "JSON : " + json);

                        JSONObject jo = new JSONObject(json);

                        // The top-level "code" is checked before Result, so a "9200" reply returns
                        // 250 even if it has no DATA.
                        if ("9200".equals(jo.getString("code"))) {
                            return 250;
                        }

                        // Any CODE other than "S" gives 210; handleResult has no case for 210, so
                        // it ends in the generic error dialog.
                        if ("S".equals(jo.getJSONObject("Result").getJSONObject("DATA").getString("CODE"))) {
                            result = 200;
                        } else {
                            result = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Exception", e);
                        result = 1009;
                    }
                }
                return result;
            }

            /**
             * Maps the delete outcome to a dialog; only 200 leads to a reload.
             */
            protected void handleResult(Integer result) {

                switch (result) {
                    case 200:
                        CustomAlertDialog dialog = new CustomAlertDialog(context);
                        dialog.setTitle(alertTitle);
                        // The success text is the format key filled with the deleted person's
                        // name.
                        dialog.setMessage(String.format(deleteSuccessFormat, fullName));
                        dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The reload goes through LoadMembersTask and result, so only the
                                // popup list is refreshed; the activity's members and picker
                                // change only on the next reply through responseHandler.
                                new LoadMembersTask(context).execute();
                            }
                        });
                        dialog.show();

                        break;

                    // The 250 case shows a fixed message and does not reload the list.
                    case 250:
                        CustomAlertDialog dialog1 = new CustomAlertDialog(context);
                        dialog1.setTitle(alertTitle);
                        dialog1.setMessage(deleteDoneMessage);
                        dialog1.show();
                        break;

                    case 1005:
                    case 40000:
                    case 1008:
                    case 1009:
                        showNetworkErrorDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry resends the same delete with the values captured in
                                // the constructor.
                                new DeleteMemberTask(context, transferFfpNo, fullName, regYear).execute();
                            }
                        });
                        break;

                    case 230:
                        showDuplicatedLoginErrorDialog();
                        break;

                    default:
                        showErrorDialog(result);
                }
            }
        }

        /**
         * Asks the server whether the entered name, mobile and member number belong to a member
         * who can be added. A non-"S" reply gives 210 with a message chosen from the server text.
         */
        private class CheckMemberTask extends BaseAsyncTask<Void, Void, Integer> {
            String resultMessage;
            String lastName;
            String firstName;
            String ffpNo;
            String mobile;

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                handleResult(integer);
            }

            /**
             * The values are stored for a retry, while handleResult's success path re-reads the
             * inputs instead.
             */
            CheckMemberTask(Context context, String ffpNo, String lastName, String firstName, String mobile) {
                super(context, true);

                this.ffpNo = ffpNo;
                this.lastName = lastName;
                this.firstName = firstName;
                this.mobile = mobile;
            }

            @Override
            protected Integer doInBackground(Void... voids) {
                int result;
                String requestUrl = ApiUrls.Refresh_Giving_UserCheck;
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("korLstnm", lastName);
                params.put("korFrtnm", firstName);
                params.put("mobile", mobile);
                params.put("ffpNo", ffpNo);
                // transferFfpNo carries the logged-in member's own number, and ffpNo carries the
                // number typed in.
                params.put("transferFfpNo", LoginManager.getInstance(context).getFFPNo());

                try {
                    connection = HttpClient.send(requestUrl, params, context);
                    result = HttpClient.getResponseCode(connection);
                } catch (Exception e) {
                    Logger.e(TAG, "Exception", e);
                    return 1008;
                }

                if (result == 200) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d("devlog", "JSON : " + json);

                        JSONObject jo = new JSONObject(json);
                        // CODE "S" means the person may be added, and handleResult then starts
                        // AddMemberTask.
                        if (jo.getJSONObject("Result").getJSONObject("DATA").getString("CODE").equals("S")) {
                            result = 200;
                        } else {
                            try {
                                // A MESSAGE containing "T031" or "T032" selects its own label; any
                                // other MESSAGE selects the general label 1048.
                                if ((jo.getJSONObject("Result").getJSONObject("DATA").getString("MESSAGE").indexOf("T031") != -1))
                                    resultMessage = labels.getString("trans_pointText1050");
                                else if ((jo.getJSONObject("Result").getJSONObject("DATA").getString("MESSAGE").indexOf("T032") != -1))
                                    resultMessage = labels.getString("trans_pointText1051");
                                else
                                    resultMessage = labels.getString("trans_pointText1048");
                            } catch (Exception e) {
                                // If reading MESSAGE fails, the general label is used; if that
                                // getString also throws, the outer catch turns the result into
                                // 1009.
                                Logger.e(TAG,  e.toString());
                                resultMessage = labels.getString("trans_pointText1048");
                            }
                            result = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Exception", e);
                        result = 1009;
                    }
                }
                return result;
            }

            /**
             * On 200, starts the add step; other codes show a retry prompt, the chosen message,
             * the duplicated-login dialog or the generic error.
             */
            protected void handleResult(Integer result) {

                switch (result) {
                    case 200:
                        String loginID = LoginManager.getInstance(context).getUserID();
                        // The name is taken from the inputs again at this point, not from the
                        // values sent in the check.
                        lastReceiverName = nameInput.getText().toString() + givenNameInput.getText().toString();
                        String inputFfpNo = ffpNoInput.getText().toString();
                        String transFfpNo = LoginManager.getInstance(context).getFFPNo();
                        // Arguments map to userCode, inputName, transFfpNo and ffpNumber, so the
                        // typed number becomes the TransFFPNo parameter and the member's own
                        // number becomes ffpNo.
                        new AddMemberTask(context, loginID, lastReceiverName, inputFfpNo, transFfpNo).execute();
                        break;
                    case 1005:
                    case 40000:
                    case 1008:
                    case 1009:
                        showNetworkErrorDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry resends the check with the values stored in the
                                // constructor.
                                new CheckMemberTask(context, ffpNo, lastName, firstName, mobile).execute();
                            }
                        });
                        break;

                    case 210:
                        // false keeps the popup and its inputs as they are, so the user can
                        // correct them.
                        showConfirmDialog(listTitle, resultMessage, false);
                        break;
                    case 230:
                        showDuplicatedLoginErrorDialog();
                        break;

                    default:
                        showErrorDialog(result);
                }
            }
        }

        /**
         * Saves the checked person as a recipient with PRCType "C"; success produces a formatted
         * message, and any other CODE produces the fixed label 1049 with result 210.
         */
        private class AddMemberTask extends BaseAsyncTask<Void, Void, Integer> {
            String resultMessage;
            String userCode;
            String inputName;
            String transFfpNo;
            String ffpNumber;
            /**
             * Fixed create code sent as PRCType.
             */
            String prcType = "C";

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                handleResult(integer);
            }

            /**
             * Parameter order matters: transFfpNo receives the typed number and ffpNumber receives
             * the member's own number, as passed from CheckMemberTask.
             */
            AddMemberTask(Context context, String userCode, String inputName, String transFfpNo, String ffpNumber) {
                super(context, true);
                this.userCode = userCode;
                this.inputName = inputName;
                this.transFfpNo = transFfpNo;
                this.ffpNumber = ffpNumber;

            }

            @Override
            protected Integer doInBackground(Void... voids) {
                int result;
                String requestUrl = ApiUrls.Refresh_Giving_myMember;
                HashMap<String, String> params = new HashMap<String, String>();
                UserInfo userInfo = UserInfo.getInstance();

                params.put("UserCode", userCode);
                params.put("inputKorNm", inputName);
                params.put("PRCType", prcType);
                params.put("TransFFPNo", transFfpNo);
                params.put("ffpNo", ffpNumber);
                params.put("SystemType", "APP");
                // loginName and inputMobile come from the logged-in user's UserInfo, not from the
                // popup's phone field.
                params.put("loginName", userInfo.getKorFullName());
                params.put("inputMobile", userInfo.getMobilePhone());

                try {
                    connection = HttpClient.send(requestUrl, params, context);
                    result = HttpClient.getResponseCode(connection);
                } catch (Exception e) {
                    Logger.e(TAG, "Exception", e);
                    return 1008;
                }

                if (result == 200) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d("devlog", "JSON : " + json);

                        JSONObject jo = new JSONObject(json);
                        if (jo.getJSONObject("Result").getJSONObject("DATA").getString("CODE").equals("S")) {
                            // The success text is addedFormat filled with the joined name,
                            // formatted here so handleResult only has to show it.
                            resultMessage = String.format(addedFormat, inputName);
                            result = 200;
                        } else {
                            result = 210;
                            resultMessage = labels.getString("trans_pointText1049");
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Exception", e);
                        result = 1009;
                    }
                }
                return result;
            }

            /**
             * On 200, the inputs are cleared before the dialog opens, and confirming closes the
             * popup and reloads data through initData.
             */
            protected void handleResult(Integer result) {

                switch (result) {
                    case 200:
                        clearInputs();
                        showConfirmDialog(listTitle, resultMessage, true);
                        break;

                    case 1005:
                    case 40000:
                    case 1008:
                    case 1009:
                        showNetworkErrorDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry resends with the same four stored values.
                                new AddMemberTask(context, userCode, inputName, transFfpNo, ffpNumber).execute();
                            }
                        });
                        break;

                    case 210:
                        showConfirmDialog(listTitle, resultMessage, false);
                        break;
                    case 230:
                        showDuplicatedLoginErrorDialog();
                        break;

                    default:
                        // Codes other than the ones listed end here in the error dialog.
                        showErrorDialog(result);
                }
            }
        }

        /**
         * Fetches the recipient list directly over HTTP, without responseHandler, and keeps the
         * parsed reply in memberResponse for onPostExecute.
         */
        private class LoadMembersTask extends BaseAsyncTask<Void, Void, Integer> {
            JSONObject memberResponse;

            LoadMembersTask(Context context) {
                super(context, true);
            }

            @Override
            protected Integer doInBackground(Void... voids) {
                int result;
                String requestUrl = ApiUrls.Refresh_Giving;
                HashMap<String, String> params = new HashMap<String, String>();

                // Only the member's own number is sent, the same parameter requestPoints(1) uses.
                params.put("ffpNo", LoginManager.getInstance(context).getFFPNo());

                try {
                    connection = HttpClient.send(requestUrl, params, context);
                    result = HttpClient.getResponseCode(connection);
                } catch (Exception e) {
                    Logger.e(TAG, "Exception", e);
                    return 1008;
                }

                if (result == 200) {
                    try {
                        String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        Logger.d("devlog", "JSON : " + json);

                        // Stored before the CODE check, but only a 200 result passes it to result.
                        memberResponse = new JSONObject(json);
                        if (memberResponse.getJSONObject("Result").getJSONObject("DATA").getString("CODE").equals("S")) {
                            result = 200;
                        } else {
                            result = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Exception", e);
                        result = 1009;
                    }
                }
                return result;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);

                // A non-"S" CODE gives 210, which has no case here and ends in the generic error
                // dialog.
                switch (result) {
                    case 200:
                        // Updates the popup list only; the activity's picker is not rebuilt here.
                        result(memberResponse);
                        break;

                    case 1005:
                    case 40000:
                    case 1008:
                    case 1009:
                        showNetworkErrorDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new LoadMembersTask(context).execute();
                            }
                        });
                        break;

                    case 230:
                        showDuplicatedLoginErrorDialog();
                        break;

                    default:
                        showErrorDialog(result);
                }
            }
        }

        /**
         * Keeps entries that have both KOR_LSTNM and KOR_FRTNM, the same filter parse uses, then
         * orders them by REG_DATE, largest first. Entries that cannot be read are logged and
         * skipped.
         */
        public JSONArray sortJsonArray(JSONArray jsonArray) {
            ArrayList<JSONObject> asList = new ArrayList<JSONObject>();

            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jo = jsonArray.getJSONObject(i);

                    String lastName = jo.optString("KOR_LSTNM");
                    String firstName = jo.optString("KOR_FRTNM");

                    if (StringUtils2.isNotNull(lastName) && StringUtils2.isNotNull(firstName)) {
                        asList.add(jsonArray.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Exception", e);
                }
            }

            // 등록일 내림차순 정렬
            Collections.sort(asList, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject jsonObject1, JSONObject jsonObject2) {
                    int com = 0;
                    try {
                        String val1 = jsonObject1.getString("REG_DATE");
                        String val2 = jsonObject2.getString("REG_DATE");
                        // REG_DATE values are compared as plain strings with val2 first, so "B"
                        // sorts before "A". If either object lacks REG_DATE the pair compares as
                        // 0, and Collections.sort, being stable, keeps their input order.
                        com = val2.compareTo(val1);
                    } catch (JSONException e) {
                        Logger.e(TAG, "Exception", e);
                    }
                    return com;
                }
            });
            // A new array is returned; the input array is left unchanged.
            return new JSONArray(asList);
        }

        /**
         * Replaces the list with the sorted TRANS_MEMBER_LIST from a reply and switches between
         * the list and the empty view. The picker in the activity keeps server order while this
         * list is sorted, so the two can list the same people in different orders.
         */
        public void result(JSONObject jo) {
            // Reset first, so a reply without the list leaves the adapter empty rather than
            // holding the old rows.
            memberAdapter.DataSet = new JSONArray();

            try {
                memberAdapter.DataSet = sortJsonArray(jo.getJSONObject("Result").getJSONObject("DATA").getJSONArray("TRANS_MEMBER_LIST"));
                // An empty sorted list, including one where every entry lacks a name part, shows
                // emptyLayout.
                if (memberAdapter.DataSet.length() != 0) {
                    memberList.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    memberList.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                // The delete listener is set again on each result and asks for confirmation before
                // starting DeleteMemberTask.
                memberAdapter.setOnDeleteListener(new MemberAdapter.OnDeleteListener() {
                    @Override
                    public void onDelete(final String transferFfpNo, final String fullName, final String regYear) {
                        CustomAlertDialog dialog = new CustomAlertDialog(context);
                        dialog.setTitle(alertTitle);
                        dialog.setMessage(deleteMessage);
                        dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new DeleteMemberTask(context, transferFfpNo, fullName, regYear).execute();

                            }
                        });
                        dialog.show();
                    }
                });

                // Not reached when the reply cannot be read; then only emptyLayout is made visible
                // and memberList keeps its earlier visibility.
                memberAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                Logger.e(TAG, "Exception", e);
                // memberList's visibility is not changed here, and the adapter is not notified of
                // the cleared DataSet.
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The layout id goes to the PopupDialog constructor, and bindViews then looks up views in
         * contentView.
         */
        GivingDialog(Context context) {
            super(context, R.layout.refresh_giving_detail1_1);

            bindViews();
        }

        /**
         * Stores the balance from DATA.TR_USABLE_PNT and shows it in pointInfoLabel with
         * default-locale grouping; on a parse failure the popup balance resets to 0.
         */
        public void result2(JSONObject jo) {
            try {
                usablePoints = jo.getJSONObject("DATA").getInt("TR_USABLE_PNT");

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    pointInfoLabel.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1021")
                            + "&nbsp;" + labels.getString("trans_pointText1027") + "</font>" + "<br>"
                            + "<font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1020") + " " + NumberFormat.getInstance().format(usablePoints)
                            + labels.getString("trans_pointText1010") + "</font><font color = '#000000'>&nbsp;" + labels.getString("trans_pointText1011") + "</font>", Html.FROM_HTML_MODE_COMPACT));
                else
                    pointInfoLabel.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1021")
                            + "&nbsp;" + labels.getString("trans_pointText1027") + "</font>" + "<br>"
                            + "<font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1020") + " " + NumberFormat.getInstance().format(usablePoints)
                            + labels.getString("trans_pointText1010") + "</font><font color = '#000000'>&nbsp;" + labels.getString("trans_pointText1011") + "</font>"));

                // 문구 라벨의 강조할 텍스트부분 처리
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    pointInfoLabel.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1021")
                            + "&nbsp;" + labels.getString("trans_pointText1027") + "</font>" + "<br>"
                            + "<font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1020") + " " + NumberFormat.getInstance().format(usablePoints)
                            + labels.getString("trans_pointText1010") + "</font><font color = '#000000'>&nbsp;" + labels.getString("trans_pointText1011") + "</font>", Html.FROM_HTML_MODE_COMPACT));
                else
                    pointInfoLabel.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1021")
                            + "&nbsp;" + labels.getString("trans_pointText1027") + "</font>" + "<br>"
                            + "<font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1020") + " " + NumberFormat.getInstance().format(usablePoints)
                            + labels.getString("trans_pointText1010") + "</font><font color = '#000000'>&nbsp;" + labels.getString("trans_pointText1011") + "</font>"));

            } catch (JSONException e) {
                Logger.e(TAG, "Exception", e);
                usablePoints = 0;
            }
        }

        /**
         * Finds the popup views, sets input filters and phone formatting, attaches the adapter,
         * then loads the label texts.
         */
        private void bindViews() {
            infoLabel = (TextView) contentView.findViewById(R.id.refresh_giving_info);
            menuLabel = (TextView) contentView.findViewById(R.id.refresh_giving_menu1);

            menuLayout = (LinearLayout) contentView.findViewById(R.id.refresh_giving_menu1_lyt);
            menuLayout.setOnClickListener(this);

            submitButton = (Button) contentView.findViewById(R.id.refresh_saving_detail2_1_btn);
            submitButton.setOnClickListener(this);

            givingTitleLabel = (TextView) contentView.findViewById(R.id.refresh_giving_detail1_1_txv);
            pointInfoLabel = (TextView) contentView.findViewById(R.id.refresh_giving_detail2_1_txv);
            hintLabel = (TextView) contentView.findViewById(R.id.refresh_giving_detail2_3_txv);
            nameInput = (EditText) contentView.findViewById(R.id.refresh_giving_detail2_4_etx);
            // AllCaps upper-cases letters as they are typed into both name fields.
            nameInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            givenNameInput = (EditText) contentView.findViewById(R.id.refresh_giving_detail2_4_1etx);
            givenNameInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            pointsLabel = (TextView) contentView.findViewById(R.id.refresh_giving_detail2_5_txv);
            ffpNoInput = (EditText) contentView.findViewById(R.id.refresh_giving_detail2_6_etx);
            ffpLabel = (TextView) contentView.findViewById(R.id.refresh_giving_detail2_7_txv);
            phoneInput = (EditText) contentView.findViewById(R.id.refresh_giving_detail2_8_etx);
            menuTitleLabel = (TextView) contentView.findViewById(R.id.refresh_menutitle1_txv);
            emptyListLabel = (TextView) contentView.findViewById(R.id.refresh_nolist_txv);

            memberList = (ExpandableHeightRecyclerView) contentView.findViewById(R.id.refresh_giving_detail_rcv);

            // The phone type brings up a phone keypad; the watcher below inserts separators that
            // startAddMember removes again.
            phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
            emptyLayout = (LinearLayout) contentView.findViewById(R.id.refresh_ckeck4_fyt);

            // The country-aware watcher constructor exists from API 21, so older versions use the
            // default-locale one.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                phoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher(LocaleUtil.getLanguage(context)));
            } else {
                phoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            }

            memberList.setExpanded(true);
            memberList.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            memberList.setLayoutManager(layoutManager);

            // Specify an adapter
            memberAdapter = new MemberAdapter(new JSONArray());
            // The adapter starts with an empty array; result later replaces its DataSet.
            memberList.setAdapter(memberAdapter);

            // Runs after the adapter exists, because loadLabels writes the adapter's text fields.
            loadLabels();
        }

        /**
         * Loads the transfer label file, also setting the activity title, and fills the popup
         * texts. getString throws on an absent key, so the first absent key skips every assignment
         * after it.
         */
        private void loadLabels() {
            Refresh_Giving_Detail1.this.loadJson("refresh/trans_point_info.json");

            Refresh_Giving_Detail1.this.setTitleText(Refresh_Giving_Detail1.this.labels.optString("h3TransPoint"));

            try {
                listTitle = labels.getString("trans_pointText1033");
                alertTitle = labels.getString("trans_pointText1034");
                addedFormat = labels.getString("trans_pointText1036");
                deleteMessage = labels.getString("trans_pointText1037");
                deleteSuccessFormat = labels.getString("trans_pointText1038");
                deleteDoneMessage = labels.getString("trans_pointText1047");
                // These three adapter fields are set before any list is shown, since result runs
                // only after this constructor has finished.
                memberAdapter.mNumber = labels.getString("trans_pointText1041");
                memberAdapter.cNumber = labels.getString("trans_pointText1042");
                memberAdapter.register = labels.getString("trans_pointText1026");
                emptyInputMessage = labels.getString("trans_pointText1046");
                notFoundMessage = labels.getString("trans_pointText1045");

                infoLabel.setText(labels.getString("trans_pointText1002"));
                menuLabel.setText(labels.getString("trans_pointText1003"));
                givingTitleLabel.setText(labels.getString("trans_pointText1018"));
                pointInfoLabel.setText(labels.getString("trans_pointText1008"));
                hintLabel.setText(labels.getString("trans_pointText1022"));
                nameInput.setHint(labels.getString("trans_pointText1031"));
                givenNameInput.setHint(labels.getString("trans_pointText1032"));
                pointsLabel.setText(labels.getString("trans_pointText1024"));
                ffpLabel.setText(labels.getString("trans_pointText1025"));
                submitButton.setText(labels.getString("trans_pointText1028"));
                ffpNoInput.setHint(labels.getString("trans_pointText1007"));
                phoneInput.setHint(labels.getString("trans_pointText1007"));
                menuTitleLabel.setText(labels.getString("trans_pointText1029"));
                emptyListLabel.setText(labels.getString("trans_pointText1030"));

                // 문구 라벨의 강조할 텍스트부분 처리
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    pointInfoLabel.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1021")
                            + "&nbsp;" + labels.getString("trans_pointText1027") + "</font>" + "<br>"
                            + "<font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1020") + " " + NumberFormat.getInstance().format(usablePoints)
                            + labels.getString("trans_pointText1010") + "</font><font color = '#000000'>&nbsp;" + labels.getString("trans_pointText1011") + "</font>", Html.FROM_HTML_MODE_COMPACT));
                else
                    pointInfoLabel.setText(Html.fromHtml("<font color = '#000000'>" + labels.getString("trans_pointText1021")
                            + "&nbsp;" + labels.getString("trans_pointText1027") + "</font>" + "<br>"
                            + "<font color = '#00a7e1'><strong>" + labels.getString("trans_pointText1020") + " " + NumberFormat.getInstance().format(usablePoints)
                            + labels.getString("trans_pointText1010") + "</font><font color = '#000000'>&nbsp;" + labels.getString("trans_pointText1011") + "</font>"));
            } catch (JSONException e) {
                Logger.e(TAG, "Exception", e);
            }

        }

        /**
         * Shows a message; with clear set to true, confirming also closes the popup and reloads
         * the list and balance through the activity's initData.
         */
        private void showConfirmDialog(String title, String message, final boolean clear) {
            final CustomAlertDialog dialog = new CustomAlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clear) {
                        dismiss();
                        initData();
                    }
                }
            });
            dialog.show();
        }

        /**
         * Validates the four inputs and rejects the member's own details before starting the
         * server check. Dashes are removed from the phone, so "12-34" is sent as "1234".
         */
        public void startAddMember() {
            String lastName = nameInput.getText().toString();
            String firstName = givenNameInput.getText().toString();
            String ffpNo = ffpNoInput.getText().toString();
            String mobile = phoneInput.getText().toString().replace("-", "");

            // Any empty field stops here with emptyInputMessage, and no request is sent.
            if (StringUtils2.isNull(lastName) || StringUtils2.isNull(firstName) || StringUtils2.isNull(ffpNo) || StringUtils2.isNull(mobile)) {
                CustomAlertDialog dialog = new CustomAlertDialog(context);
                dialog.setTitle(listTitle);
                dialog.setMessage(emptyInputMessage);
                dialog.show();
                return;
            }

            // Entering the member's own details shows notFoundMessage and sends nothing.
            if (isFfpSelf()) {
                CustomAlertDialog dialog = new CustomAlertDialog(context);
                dialog.setTitle(listTitle);
                dialog.setMessage(notFoundMessage);
                dialog.show();
                return;
            }
            new CheckMemberTask(context, ffpNo, lastName, firstName, mobile).execute();
        }

        // 입력한 이름과 회원번호가 본인 것인지 확인
        boolean isFfpSelf() {
            String lastName = nameInput.getText().toString();
            String firstName = givenNameInput.getText().toString();
            String ffpNo = ffpNoInput.getText().toString();
            // True only when both the joined name and the number match the logged-in member, so
            // the member's own number with another name passes this check.
            return UserInfo.getInstance().getKorFullName().equals(lastName + firstName) && LoginManager.getInstance(context).getFFPNo().equals(ffpNo);
        }

        /**
         * Called after a successful add so the next entry starts from empty fields.
         */
        private void clearInputs() {
            nameInput.setText("");
            givenNameInput.setText("");
            ffpNoInput.setText("");
            phoneInput.setText("");
        }

        /**
         * Menu 1 closes the popup, and the popup's add button starts startAddMember.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.refresh_giving_menu1_lyt:
                    dismiss();
                    break;

                case R.id.refresh_saving_detail2_1_btn:
                    startAddMember();
                    break;
            }
        }

        /**
         * The screen tag is sent each time the popup is shown, after super.show.
         */
        @Override
        public void show() {
            super.show();

            AnalyticsTracker2.sendScreenTag(Refresh_Giving_Detail1.this, "S-MUI-07-036");
        }
    }

    /**
     * Picker row for one saved recipient. code is the entry's index in the server array, counted
     * before filtering, so if entry 1 lacks a name the kept rows have codes 0 and 2.
     */
    public static class MemberItem implements ListItem {
        private String displayString;
        private int code;
        private String ffpNo;
        private String korLstNm;
        private String korFrtNm;
        private String mobile;

        public MemberItem(int code, String ffpNo, String korLstNm, String korFrtNm, String mobile) {
            this.code = code;
            this.ffpNo = ffpNo;
            this.korLstNm = korLstNm;
            this.korFrtNm = korFrtNm;
            this.mobile = mobile;
            // The display string is fixed at construction as the last and first name with no space
            // between them.
            this.displayString = korLstNm + korFrtNm;
        }

        public String getDisplayString() {
            return this.displayString;
        }

        public int getCode() {
            return this.code;
        }

        public String getFFpNo() {
            return this.ffpNo;
        }

        public String getKorLstNm() {
            return this.korLstNm;
        }

        public String getKorFrtNm() {
            return this.korFrtNm;
        }

        public String getMobile() {
            return this.mobile;
        }
    }

    /**
     * Builds picker rows from the server list, skipping entries without both name parts. An
     * element that is not an object throws JSONException to the caller, which handleMemberList
     * catches and logs.
     */
    public static ArrayList<MemberItem> parse(JSONArray jsonArray) throws JSONException {
        ArrayList<MemberItem> asList = new ArrayList<MemberItem>();

        for (int i = 0, l = jsonArray.length(); i < l; i++) {
            JSONObject jo = jsonArray.getJSONObject(i);
            String korLstNm = jo.optString("KOR_LSTNM");
            String korFrtNm = jo.optString("KOR_FRTNM");

            if (StringUtils2.isNotNull(korLstNm) && StringUtils2.isNotNull(korFrtNm)) {
                // FFP_NO and MOBILE use optString, so an entry without them still becomes a row
                // with an empty string in that field.
                asList.add(new MemberItem(i, jo.optString("FFP_NO"), korLstNm, korFrtNm, jo.optString("MOBILE")));
            }
        }
        return asList;
    }
}
