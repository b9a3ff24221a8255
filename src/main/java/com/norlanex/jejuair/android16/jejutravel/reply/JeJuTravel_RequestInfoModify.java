/*
 * Lets the user edit the request text for one travel item and send it to the server. The launching
 * intent supplies a title for the subtitle, plus the msgIdx and groupId that identify the item.
 * Confirm checks that the field is not empty and starts a TravelRequestTask with modifyHandler.
 * The handler then shows either an error dialog that keeps the screen open or a success dialog
 * whose buttons close it. Close and cancel leave without sending.
 */
package com.norlanex.jejuair.android16.jejutravel.reply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.jejutravel.TravelRequestTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import java.lang.ref.WeakReference;

public class JeJuTravel_RequestInfoModify extends BaseActivity2 implements View.OnClickListener{

    private TextView subtitleView;
    private ImageButton closeButton;
    private EditText inputEdit;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * Sent as the first element of the task's argument array in submitModify.
     */
    private String apiUrl = ApiUrls.Travel_Req_Info;

    /**
     * Created with the activity and handed to every TravelRequestTask this screen starts, so each
     * request result comes back to handleMessage.
     */
    private ModifyHandler modifyHandler = new ModifyHandler(this);

    // 수정한 요청 내용을 서버로 전송하는 메소드
    private void submitModify() {
        // The listener given to the task calls submitModify again, so whatever triggers it resends
        // with the field's text and the intent extras as they are at that moment.
        TravelRequestTask task = new TravelRequestTask(modifyHandler, this, new OnClickListener() {
            @Override
            public void onClick(View v) { submitModify(); }
        });
        // The array holds the URL, then the flag "0", then alternating key/value pairs. msgIdx and
        // groupId come from the intent, reqContent from the edit field and userId from
        // LoginManager.
        task.execute(new String[]{
                apiUrl,
                "0",
                "msgIdx",
                getIntent().getStringExtra("msgIdx"),
                "groupId",
                getIntent().getStringExtra("groupId"),
                "reqContent",
                inputEdit.getText().toString(),
                "userId",
                LoginManager.getInstance(this).getSnsUserID()
                });
    }

    /**
     * Always passes isFinish true, so whichever dialog button is pressed, the screen closes; used
     * for the success notice.
     */
    private void showMessage(final String title, final String message) {
        showMessageDialog(title, message, true);
    }

    // Dialog를 보여주는 메소드 (isFinish가 true면 버튼을 누를 때 화면을 닫음)
    private void showMessageDialog(String title, String message, boolean isFinish) {
        OnClickListener listener;
        if (isFinish) {
            listener = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            };
        } else {
            listener = null;
        }

        CustomAlertDialog dialog = DialogUtil.getJejuTravelDialog(this, title, message, listener);
        // The same listener is set on the close button too, so both ways of dismissing behave
        // alike; when it is null, neither button calls finish.
        dialog.setCloseButtonListener(listener);
        dialog.show();
    }

    // AsyncTask 로부터 전달받은 데이터를 핸들링하는 핸들러
    class ModifyHandler extends Handler {
        WeakReference<JeJuTravel_RequestInfoModify> mActivity;
        ModifyHandler(JeJuTravel_RequestInfoModify JeJuTravel_RequestInfoModify) {
            // Only a weak reference is kept, so a result that arrives after the activity is gone
            // finds null and is ignored.
            mActivity = new WeakReference<>(JeJuTravel_RequestInfoModify);
        }
        public void handleMessage(Message msg) {
            JeJuTravel_RequestInfoModify activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // A nonzero arg1 means failure; isFinish false keeps the screen and the typed text so
            // the user can confirm again.
            if (msg.arg1 != 0) {
                showMessageDialog(getString(R.string.error_title), getString(R.string.error_content), false);
                return;
            }
            // Only what == 0 counts as success; any other value with arg1 0 is ignored.
            if (msg.what == 0) {
                showMessage(getString(R.string.notice_title), getString(R.string.sucess_msg_modify));
            } else {
                return;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        isCheckPeriod = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jeju_travel_sight_reqinfomodify);

        initViews();
    }

    // 위에 정의한 id값에 해당하는 xml 파일 적용
    private void initViews() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");

        subtitleView = (TextView) findViewById(R.id.travel_sight_edittext_subtitle_txv);
        subtitleView.setText(title);

        closeButton = (ImageButton) findViewById(R.id.travel_sight_edittext_close_btn);
        closeButton.setOnClickListener(this);

        inputEdit = (EditText) findViewById(R.id.travel_sight_edittext_word_etx);

        cancelButton = (Button) findViewById(R.id.travel_sight_edittext_cancle_btn);
        cancelButton.setOnClickListener(this);

        confirmButton = (Button) findViewById(R.id.travel_sight_edittext_confirm_btn);
        confirmButton.setOnClickListener(this);

        // 포커스 설정
        inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    inputEdit.setHint("");
                    inputEdit.setGravity(Gravity.LEFT);
                }else{
                    if(inputEdit.getText().length() == 0) inputEdit.setGravity(Gravity.CENTER);
                    inputEdit.setHint(getString(R.string.input_content));
                }
            }
        });
    }

    // 버튼 클릭시 상황 정의
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch(id){
            case R.id.travel_sight_edittext_close_btn :
                finish();
                break;
            case R.id.travel_sight_edittext_confirm_btn :
                validateAndSubmit();
                break;
            case R.id.travel_sight_edittext_cancle_btn :
                finish();
                break;
        }
    }

    // 유효성 검사
    private void validateAndSubmit() {
        // Only the length is checked, so whitespace such as " " (length 1) is still sent.
        if (inputEdit.getText().toString().length() > 0) {
            submitModify();
        } else {
            showMessageDialog(getString(R.string.notice_title), getString(R.string.input_content), false);
        }
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-06-009";
    }
}
