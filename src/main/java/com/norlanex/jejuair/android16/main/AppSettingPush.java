/*
 * Lets the user turn push notifications on or off and choose which of eight notification
 * categories to receive. Each category is a tappable text row whose right-hand icon shows whether
 * it is on. onCreate must bind the rows before texts, state and listeners are applied, because
 * those steps index the checkBoxes array. When logged in, each change is sent through
 * PushSettingTask, and the screen is then redrawn from the stored preferences after a
 * ConfigLoadTask. When logged out, choices are written straight to AgreementPrefs as a
 * comma-separated list of PUSH_TYPE codes, or "ALL" for every code.
 */
package com.norlanex.jejuair.android16.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.ConfigLoadTask;
import com.norlanex.jejuair.android16.task.PushSettingTask;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AppSettingPush extends BaseActivity2 {

    /**
     * Must equal PUSH_TYPE.length, because row i is bound to PUSH_TYPE[i] and a larger count would
     * index past the array.
     */
    private final int checkboxCount = 8;
    /**
     * Code letters kept in the push type preference; position i belongs to the row whose view id
     * is app_setting_push_checkbox(i+1).
     */
    public static final String[] PUSH_TYPE = {"A", "B", "C", "D", "E", "F", "G", "H"};

    private LinearLayout offLayout;
    private ScrollView scrollView;
    private TextView[] checkBoxes;
    /**
     * Last value passed to updateVisibility; savePushType reads it when no category is stored yet.
     */
    private boolean receivePush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_setting_push);

        initViews();
        loadTexts();
        // loadPushState checks the saved radio button before setListeners attaches the listener,
        // so restoring the saved state neither sends a request nor rewrites the preference.
        loadPushState();
        setListeners();
    }

    @Override
    public void finish() {
        // Hands RESULT_OK to the caller whenever this screen closes through finish.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-00-007";
    }

    private void initViews() {
        offLayout = (LinearLayout) findViewById(R.id.app_setting_push_off_layout);
        scrollView = (ScrollView) findViewById(R.id.app_setting_push_scrollview);
        checkBoxes = new TextView[checkboxCount];
        for (int i = 0; i < checkboxCount; i++) {
            // Ids are looked up by name, so the rows must be app_setting_push_checkbox1 to
            // app_setting_push_checkbox8; the index stored as the tag is what the click listener
            // uses to pick the PUSH_TYPE code.
            checkBoxes[i] = (TextView) findViewById(getResources().getIdentifier("app_setting_push_checkbox" + (i + 1), "id", getPackageName()));
            checkBoxes[i].setTag(i);
        }
    }

    private void setListeners() {
        ((RadioGroup) findViewById(R.id.app_setting_push_radio_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.app_setting_push_radio_btn_left:
                        // When logged in, the request is sent and the new layout is shown at once;
                        // if the request fails, requestPushAgreement restores the saved state.
                        // When logged out, the choice is only stored locally.
                        if (LoginManager.getInstance(AppSettingPush.this).isLogin()) {
                            requestPushAgreement(true);
                            updateVisibility(true);
                        } else {
                            AgreementPrefs.getInstance(AppSettingPush.this).setReceivePush(AppSettingPush.this, true);
                            updateVisibility(true);
                        }
                        break;
                    case R.id.app_setting_push_radio_btn_right:
                        if (LoginManager.getInstance(AppSettingPush.this).isLogin()) {
                            requestPushAgreement(false);
                            updateVisibility(false);
                        } else {
                            AgreementPrefs.getInstance(AppSettingPush.this).setReceivePush(AppSettingPush.this, false);
                            updateVisibility(false);
                        }
                        break;
                }
            }
        });
        for (int i = 0; i < checkboxCount; i++) {
            checkBoxes[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click always flips the row: the new value is the negation of what the
                    // stored preference currently holds for that code.
                    int type = (Integer) v.getTag();
                    if (LoginManager.getInstance(AppSettingPush.this).isLogin()) {
                        // The icon is not changed here; refreshPushStatus redraws it after the
                        // call returns, whatever the result code.
                        new PushSettingTask(AppSettingPush.this, true, type, !isPushTypeChecked(type), new BaseAsyncTask.OnResultListener() {
                            @Override
                            public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                                refreshPushStatus();
                            }
                        }).execute();
                    } else {
                        // When logged out, the preference is rewritten and the icon is updated
                        // immediately.
                        savePushType(type, !isPushTypeChecked(type));
                    }
                }
            });
        }
    }

    private void loadTexts() {
        loadConfig("com/appSettingPush.json");
        setTitleText(texts.optString("AppSettingPushText1000"));
        for (int i = 0; i < checkboxCount; i++) {
            // Row i takes key AppSettingPushText(1002+i), so rows 0 to 7 use keys 1002 to 1009;
            // key 1000 is the title, and keys 1001 and 1011 to 1014 label the other views.
            checkBoxes[i].setText(texts.optString("AppSettingPushText" + (i + 1002)));
        }
        ((TextView) findViewById(R.id.app_setting_push_radio_btn_left)).setText(texts.optString("AppSettingPushText1011"));
        ((TextView) findViewById(R.id.app_setting_push_radio_btn_right)).setText(texts.optString("AppSettingPushText1012"));
        ((TextView) findViewById(R.id.app_setting_push_textview1)).setText(texts.optString("AppSettingPushText1001"));
        ((TextView) findViewById(R.id.app_setting_push_textview2)).setText(texts.optString("AppSettingPushText1013"));
        ((TextView) findViewById(R.id.app_setting_push_textview3)).setText(texts.optString("AppSettingPushText1014"));
    }

    /**
     * 1. 저장된 푸시 수신 여부를 확인하고, 그 값을 기준으로 뷰를 구성한다
     * 2. 로컬에 저장된 푸시 항목을 불러와 각 항목의 체크 상태를 표시한다 (ALL은 모든 항목 ON)
     */
    private void loadPushState() {
        AgreementPrefs pref = AgreementPrefs.getInstance(this);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.app_setting_push_radio_group);
        // The radio button and the layout switch follow the stored receive flag, while the stored
        // push type only drives the icons.
        if (pref.isReceivePush()) {
            radioGroup.check(R.id.app_setting_push_radio_btn_left);
        } else {
            radioGroup.check(R.id.app_setting_push_radio_btn_right);
        }
        updateVisibility(pref.isReceivePush());
        Logger.d(TAG, "pushType : " + pref.getPushType());
        for (int i = 0; i < checkboxCount; i++) {
            setCheckIcon(i, isPushTypeChecked(i));
        }
    }

    /**
     * The scroll view holding the category rows and the off layout are shown one at a time, never
     * both; the flag is cached for savePushType.
     */
    private void updateVisibility(boolean receivePush) {
        if (receivePush) {
            scrollView.setVisibility(View.VISIBLE);
            offLayout.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            offLayout.setVisibility(View.VISIBLE);
        }
        this.receivePush = receivePush;
    }

    private void setCheckIcon(int index, boolean checked) {
        if (checked) {
            checkBoxes[index].setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_list_on, 0);
        } else {
            checkBoxes[index].setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_list_off, 0);
        }
    }

    private void requestPushAgreement(final boolean receive) {
        new PushSettingTask(this, true, true, receive, new BaseAsyncTask.OnResultListener() {
            @Override
            public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                // Only result 200 counts as success, in which case the state is reloaded; for a
                // Korean locale, a toast also shows the current date in year-month-day form
                // followed by the on or off text.
                if (resultCode == 200) {
                    refreshPushStatus();
                    if (LocaleUtil.isKorean(AppSettingPush.this)) {
                        String msg = new SimpleDateFormat("yyyy년 MM월 dd일 ").format(new Date(System.currentTimeMillis()))
                                + (receive ? texts.optString("AppSettingPushText1015") : texts.optString("AppSettingPushText1016"));
                        Toast.makeText(AppSettingPush.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    task.showErrorDialog(resultCode);
                    ((RadioGroup) findViewById(R.id.app_setting_push_radio_group)).setOnCheckedChangeListener(null);
                    loadPushState();
                    setListeners();
                }
            }
        }).execute();
    }

    private void refreshPushStatus() {
        // On success, the screen is redrawn from the preferences as they stand after the load; on
        // any other code, only the error dialog appears and the icons keep their earlier state.
        new ConfigLoadTask(this, true, new BaseAsyncTask.OnResultListener() {
            @Override
            public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                if (resultCode != 200) {
                    task.showErrorDialog(resultCode);
                } else {
                    loadPushState();
                }
            }
        }).execute();
    }

    /**
     * Rewrites the stored list with PUSH_TYPE[index] removed, or moved to the end when checked,
     * keeping the other codes in stored order. For example, from "A,C,D", checking index 1 gives
     * "A,C,D,B" and unchecking index 2 gives "A,D"; from "ALL", unchecking index 4 gives
     * "A,B,C,D,F,G,H".
     */
    private void savePushType(int index, boolean checked) {
        AgreementPrefs pref = AgreementPrefs.getInstance(this);
        String oldString = pref.getPushType();
        String[] oldArray;
        String newString = oldString;

        if (StringUtils2.isNotNull(oldString)) {
            // "ALL" is expanded so that a single code can be taken out of it; the result is saved
            // as an explicit list, never as "ALL".
            if ("ALL".equals(oldString)) {
                oldArray = PUSH_TYPE;
            } else {
                oldArray = oldString.split(",");
            }
            // Filtering out the code before adding it back also drops any duplicate copies of it.
            List<String> newArray = new ArrayList<>();
            for (String code : oldArray) {
                if (!PUSH_TYPE[index].equals(code)) {
                    newArray.add(code);
                }
            }
            if (checked) {
                newArray.add(PUSH_TYPE[index]);
            }
            // Joins the codes with commas and no trailing separator; if no codes remain, the
            // stored value becomes the empty string.
            newString = "";
            for (int i = 0; i < newArray.size(); i++) {
                if (i < newArray.size() - 1) {
                    newString += newArray.get(i) + ",";
                } else {
                    newString += newArray.get(i);
                }
            }
        } else { // 기존 값이 없음
            // With nothing stored, only the clicked code is saved, and only while reception is on;
            // otherwise the stored value stays as it was. Here checked is always true from the
            // click handler, since isPushTypeChecked returns false when nothing is stored.
            if (receivePush) {
                newString = PUSH_TYPE[index];
            }
        }
        Logger.d(TAG, "pushType : " + newString);
        pref.setPushType(this, newString);
        setCheckIcon(index, checked);
    }

    /**
     * True when the stored list holds this index's code. A null or empty value gives false, "ALL"
     * gives true for every index, and empty entries such as the middle of "A,,B" are skipped.
     */
    private boolean isPushTypeChecked(int index) {
        AgreementPrefs pref = AgreementPrefs.getInstance(this);
        String pushType = pref.getPushType();
        boolean checked = false;

        if (StringUtils2.isNotNull(pushType)) {
            String[] array;
            if ("ALL".equals(pushType)) {
                array = PUSH_TYPE;
            } else {
                array = pushType.split(",");
            }
            for (String code : array) {
                if (StringUtils2.isNotNull(code)) {
                    if (PUSH_TYPE[index].equals(code)) {
                        checked = true;
                        break;
                    }
                }
            }
        }
        return checked;
    }

}
