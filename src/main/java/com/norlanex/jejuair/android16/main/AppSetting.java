/*
 * Builds the app settings screen: push, marketing push, update and location agreement radios
 * backed by AgreementPrefs, account or nonmember info, language choice, and version/update info.
 * onCreate must run initSettings before bindClickListeners and bindTexts, because it loads
 * stringJson and assigns languageButton, and both of those methods read them. refreshSettings
 * redraws every radio from the stored prefs and is the common end point. It runs on create, on
 * resume when lastRefreshed is below lastChanged, after the push screen returns RESULT_OK, after a
 * failed push update, and after a config sync. Push changes go to the server through
 * PushSettingTask for logged-in users and to local prefs for everyone else.
 */
package com.norlanex.jejuair.android16.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.ConfigLoadTask;
import com.norlanex.jejuair.android16.task.PushSettingTask;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.LanguageSelectDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 앱설정 화면.
 * Activity for App setting.
 *
 * screen id : S-MUI-00-005
 *
 */
public class AppSetting extends BaseActivity2 {

    /**
     * Created once in initSettings with its selection preset to the current language, then shown
     * from onClick when the language button is pressed.
     */
    private LanguageSelectDialog languageDialog;
    /**
     * Assigned in initSettings; bindClickListeners and bindTexts dereference it, so both must run
     * after initSettings.
     */
    private TextView languageButton;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_setting);
        initSettings();
        bindClickListeners();
        bindTexts();
        // Runs last, so the update and location listeners registered in initSettings are already
        // attached. RadioGroup.check fires them whenever the checked id changes, and they write
        // back the value that was just read from AgreementPrefs.
        refreshSettings();
    }

    @Override
    protected void onResume () {
        super.onResume();

        // Redraws only when lastChanged is newer than lastRefreshed; otherwise the radios keep
        // their current state.
        if (lastRefreshed < lastChanged) {
            refreshSettings();
        }
    }

    @Override
    public void onClick (View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.app_setting_account_layout:
                goSubPage(PageEnum.AppSettingAccountEnum);
                break;
            // In each push group the left button means agree and the right one means disagree. The
            // marketing buttons go through the same updatePushAgree call as the general push
            // buttons.
            case R.id.app_setting_push_radio_btn_left:
                updatePushAgree(true);
                break;
            case R.id.app_setting_push_radio_btn_right:
                updatePushAgree(false);
                break;
            case R.id.app_setting_marketing_push_radio_btn_left:
                updatePushAgree(true);
                break;
            case R.id.app_setting_marketing_push_radio_btn_right:
                updatePushAgree(false);
                break;
            case R.id.app_setting_push_setting_btn:
                // Request code 8 must match the case in onActivityResult, so that the radios are
                // redrawn after the push settings screen reports RESULT_OK.
                goSubPageForResult(PageEnum.AppSettingPushEnum, 8);
                break;
            case R.id.app_setting_logout_btn:
                logout();
                break;
            case R.id.app_setting_language_setting_btn:
                languageDialog.show();
                break;
            case R.id.app_setting_update_btn:
                // The update button only becomes visible in bindTexts, when compareVersion returns
                // true.
                LocaleUtil.updateApplication(this, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // returned from the push setting screen
            case 8:
                // Any other result, including a cancelled return, leaves the radios as they are.
                if (resultCode == RESULT_OK) {
                    refreshSettings();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // The caller gets RESULT_OK only while location agreement is stored as true. Otherwise the
        // result stays at whatever was set earlier, which is RESULT_CANCELED if nothing else set
        // it.
        if (AgreementPrefs.getInstance(this).isLocationAgree()) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    private void initSettings () {
        // Must come first, because every stringJson lookup in this class reads the strings loaded
        // here, including those in bindTexts and showNonmemberInfo.
        loadStrings("com/setting.json");

        LoginManager loginManager = LoginManager.getInstance(this);

        // 앱 업데이트 시 정보를 저장하기 위한 콜백 등록
        ((RadioGroup)findViewById(R.id.app_setting_update_radio_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                AgreementPrefs agree = AgreementPrefs.getInstance(AppSetting.this);
                // Persists the choice on every check change, including the changes refreshSettings
                // makes programmatically.
                switch (checkedId) {
                    case R.id.app_setting_update_radio_btn_left:
                        agree.setUpdateAgree(AppSetting.this, true);
                        break;
                    case R.id.app_setting_update_radio_btn_right:
                        agree.setUpdateAgree(AppSetting.this, false);
                        break;
                    default:
                        break;
                }
            }
        });

        ((RadioGroup) findViewById(R.id.app_setting_location_radio_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AgreementPrefs agree = AgreementPrefs.getInstance(AppSetting.this);
                switch (checkedId) {
                    case R.id.app_setting_location_radio_btn_left:
                        agree.setLocationAgree(AppSetting.this, true);
                        break;
                    case R.id.app_setting_location_radio_btn_right:
                        agree.setLocationAgree(AppSetting.this, false);
                        break;
                    default:
                        break;
                }
            }
        });

        // Users who are not logged in keep the layout defaults. General and SNS members show their
        // user ID, while email members get the nonmember block from showNonmemberInfo instead.
        if (loginManager.isLogin()) {
            switch (loginManager.getMemberTypeEnum()) {
                case GENERAL_MEMBER:
                    ((TextView) findViewById(R.id.app_setting_id_textview)).setText(loginManager.getUserID());
                    break;
                case SNS_MEMBER:
                    ((TextView) findViewById(R.id.app_setting_id_textview)).setText(loginManager.getUserID());
                    break;
                case EMAIL_MEMBER:
                    showNonmemberInfo();
                    findViewById(R.id.app_setting_nonmember_type_textview).setVisibility(View.GONE);
                    TextView emailTextView = (TextView) findViewById(R.id.app_setting_nonmember_id_textview);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emailTextView.getLayoutParams();
                    // addRule with 0 removes ALIGN_PARENT_RIGHT, so the email text is pinned to
                    // the left edge instead of the right.
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    emailTextView.setLayoutParams(params);
                    break;
                default:
                    break;
            }
        }

        languageButton = (TextView)findViewById(R.id.app_setting_language_setting_btn);
        languageDialog = new LanguageSelectDialog(this);
        languageDialog.setSelection(LocaleUtil.getCurrentLanguage(this));
        languageDialog.setOnListSelectedListener(new LanguageSelectDialog.ListSelectListener() {
            @Override
            public void onListSelected (int position, Language selectedLanguage) {
                // Only a different language triggers a save and restart; picking the current
                // language does nothing. The language is stored by its enum name before the
                // restart.
                if (LocaleUtil.getCurrentLanguage(AppSetting.this) != selectedLanguage) {
                    LocaleUtil.setLanguage(AppSetting.this, selectedLanguage.name());
                    LocaleUtil.restartApplication(AppSetting.this);
                }
            }
        });
    }

    /**
     * The logout button is not wired here: it gets its listener only in showNonmemberInfo, which
     * in this class runs only for email members.
     */
    private void bindClickListeners() {
        findViewById(R.id.app_setting_account_layout).setOnClickListener(this);
        findViewById(R.id.app_setting_push_setting_btn).setOnClickListener(this);
        findViewById(R.id.app_setting_update_btn).setOnClickListener(this);

        findViewById(R.id.app_setting_push_radio_btn_left).setOnClickListener(this);
        findViewById(R.id.app_setting_push_radio_btn_right).setOnClickListener(this);

        findViewById(R.id.app_setting_marketing_push_radio_btn_left).setOnClickListener(this);
        findViewById(R.id.app_setting_marketing_push_radio_btn_right).setOnClickListener(this);

        languageButton.setOnClickListener(this);
    }

    private void bindTexts() {
        // optString returns an empty string for a missing key, so a missing key leaves a label
        // blank instead of throwing. Keys appSettingText1016 and 1017 are reused as the left and
        // right labels of all four radio groups.
        setTitleText(stringJson.optString("appSettingText1000"));
        ((TextView) findViewById(R.id.app_setting_textview1)).setText(stringJson.optString("appSettingText1001"));
        ((TextView) findViewById(R.id.app_setting_textview2)).setText(stringJson.optString("appSettingText1002"));
        ((TextView) findViewById(R.id.app_setting_textview3)).setText(stringJson.optString("appSettingText1003"));
        ((TextView) findViewById(R.id.app_setting_textview4)).setText(stringJson.optString("appSettingText1004"));
        ((TextView) findViewById(R.id.app_setting_textview5)).setText(stringJson.optString("appSettingText1005"));
        ((TextView) findViewById(R.id.app_setting_textview6)).setText(stringJson.optString("appSettingText1006"));
        ((TextView) findViewById(R.id.app_setting_textview7)).setText(stringJson.optString("appSettingText1007"));
        ((TextView) findViewById(R.id.app_setting_textview8)).setText(stringJson.optString("appSettingText1008"));
        ((TextView) findViewById(R.id.app_setting_textview9)).setText(stringJson.optString("appSettingText1009"));
        ((TextView) findViewById(R.id.app_setting_textview10)).setText(stringJson.optString("appSettingText1010"));
        ((TextView) findViewById(R.id.app_setting_textview11)).setText(stringJson.optString("appSettingText1011"));
        ((TextView) findViewById(R.id.app_setting_textview13)).setText(stringJson.optString("appSettingText1013"));
        ((TextView) findViewById(R.id.app_setting_push_radio_btn_left)).setText(stringJson.optString("appSettingText1016"));
        ((TextView) findViewById(R.id.app_setting_push_radio_btn_right)).setText(stringJson.optString("appSettingText1017"));
        ((TextView) findViewById(R.id.app_setting_update_radio_btn_left)).setText(stringJson.optString("appSettingText1016"));
        ((TextView) findViewById(R.id.app_setting_update_radio_btn_right)).setText(stringJson.optString("appSettingText1017"));
        ((TextView) findViewById(R.id.app_setting_location_radio_btn_left)).setText(stringJson.optString("appSettingText1016"));
        ((TextView) findViewById(R.id.app_setting_location_radio_btn_right)).setText(stringJson.optString("appSettingText1017"));

        ((TextView)findViewById(R.id.app_setting_push_guide_text)).setText(stringJson.optString("appSetting_text_push_guide"));
        ((TextView)findViewById(R.id.app_setting_marketing_push_title)).setText(stringJson.optString("appSetting_text_margeting_push_title"));
        ((TextView)findViewById(R.id.app_setting_marketing_push_guide_text)).setText(stringJson.optString("appSetting_text_margeting_push_guide"));
        ((TextView) findViewById(R.id.app_setting_marketing_push_radio_btn_left)).setText(stringJson.optString("appSettingText1016"));
        ((TextView) findViewById(R.id.app_setting_marketing_push_radio_btn_right)).setText(stringJson.optString("appSettingText1017"));

        // Takes the label from the current language, the same value the dialog selection is preset
        // to in initSettings.
        languageButton.setText(LocaleUtil.getCurrentLanguage(this).getDisplayString());

        ((TextView)findViewById(R.id.app_setting_version_textview)).setText(stringJson.optString("appSettingText1012") + " 3.2.9");
        // The default is empty when no latest version has been stored. The result of
        // compareVersion then decides which of the two views below appears.
        String latestVersion = PreferenceStore.getString("LATEST_APP_VERSION", "", this);
        // When compareVersion returns true, the update button is shown with the latest version
        // formatted into appSettingText1014. Otherwise textview13 is shown, and each branch leaves
        // the other view's visibility untouched.
        if (LocaleUtil.compareVersion("3.2.9", latestVersion)) {
            findViewById(R.id.app_setting_update_btn).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.app_setting_update_btn)).setText(String.format(stringJson.optString("appSettingText1014"), latestVersion));
        } else {
            findViewById(R.id.app_setting_textview13).setVisibility(View.VISIBLE);
        }

        ((TextView)findViewById(R.id.app_setting_title_textview)).setText(stringJson.optString("appSettingText1020"));

        // In a Korean locale, appSettingText1022 and a newline are colored with main_color and
        // placed before appSettingText1021. Other locales show appSettingText1021 alone.
        if (LocaleUtil.isKorean(this)) {
            SpannableStringBuilder builder = StringUtils2.append(new SpannableStringBuilder(), stringJson.optString("appSettingText1022") + "\n", ContextCompat.getColor(this, R.color.main_color));
            builder.append(stringJson.optString("appSettingText1021"));
            ((TextView) findViewById(R.id.app_setting_textview14)).setText(builder);
        } else {
            ((TextView) findViewById(R.id.app_setting_textview14)).setText(stringJson.optString("appSettingText1021"));
        }
    }

    /**
     * isAgree enables or disables every touchable view in the marketing group. With push off, the
     * right (off) button is forced even if marketing push is stored as on. With push on, the
     * stored marketing value picks left or right. Example: push true and marketing false checks
     * the right button.
     */
    private void updateMarketingRadio(boolean isAgree) {
        AgreementPrefs agree = AgreementPrefs.getInstance(this);
        RadioGroup marketingGroup = (RadioGroup)findViewById(R.id.app_setting_marketing_push_radio_group);
        for (View view : marketingGroup.getTouchables()) {
            view.setEnabled(isAgree);
        }

        if (!agree.isReceivePush()) {
            marketingGroup.check(R.id.app_setting_marketing_push_radio_btn_right);
        } else {
            if (agree.isReceiveMarketingPush()) {
                marketingGroup.check(R.id.app_setting_marketing_push_radio_btn_left);
            } else {
                marketingGroup.check(R.id.app_setting_marketing_push_radio_btn_right);
            }
        }
    }

    /**
     * Reads AgreementPrefs and LoginManager on every call and keeps no state of its own, so
     * callbacks can call it repeatedly.
     */
    private void refreshSettings () {

        LoginManager loginManager = LoginManager.getInstance(this);

        // push 설정
        RadioGroup pushRadio = (RadioGroup) findViewById(R.id.app_setting_push_radio_group);
        AgreementPrefs agree = AgreementPrefs.getInstance(this);
        if (agree.isReceivePush()) {
            pushRadio.check(R.id.app_setting_push_radio_btn_left);
        } else {
            pushRadio.check(R.id.app_setting_push_radio_btn_right);
        }

        // The marketing radios are enabled only while push is on.
        updateMarketingRadio(agree.isReceivePush());

        // 앱 업데이트 설정 정보 초기화
        RadioGroup updateRadio = (RadioGroup)findViewById(R.id.app_setting_update_radio_group);
        if (agree.isUpdateAgree()) {
            updateRadio.check(R.id.app_setting_update_radio_btn_left);
        } else {
            updateRadio.check(R.id.app_setting_update_radio_btn_right);
        }

        RadioGroup locationRadio = (RadioGroup) findViewById(R.id.app_setting_location_radio_group);
        if (agree.isLocationAgree()) {
            locationRadio.check(R.id.app_setting_location_radio_btn_left);
        } else {
            locationRadio.check(R.id.app_setting_location_radio_btn_right);
        }

        // The title text appSettingText1020 is visible only when no member is logged in.
        if (loginManager.isMemberLogin()) {
            findViewById(R.id.app_setting_title_textview).setVisibility(View.GONE);
        } else {
            findViewById(R.id.app_setting_title_textview).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 푸시 수신 동의 설정.
     * @param isAgree push 수신동의 체크 여부
     */
    private void updatePushAgree (final boolean isAgree) {

        LoginManager loginManager = LoginManager.getInstance(this);
        // Logged-in users change the setting on the server. If that call fails, an error dialog is
        // shown and the radios are redrawn from the stored prefs. Users who are not logged in only
        // store it locally.
        if (loginManager.isLogin()) {
            // For logged-in users this method writes nothing locally. After a successful call,
            // syncAppConfig reloads config and then redraws the radios.
            PushSettingTask task = new PushSettingTask(this, true, true, isAgree,
                    new BaseAsyncTask.OnResultListener() {
                        @Override
                        public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                            // Any non-200 result shows an error dialog and redraws the radios,
                            // with no config sync and no toast.
                            if (resultCode != 200) {
                                // failed case.
                                task.showErrorDialog(resultCode);
                                refreshSettings();
                                return;
                            }

                            syncAppConfig();

                            // show info toast if locale is ko
                            if (LocaleUtil.isKorean(AppSetting.this)) {
                                StringBuilder sb = new StringBuilder();
                                // Formats today's date with a Korean year/month/day pattern and
                                // appends the agree or disagree text that matches isAgree.
                                sb.append(new SimpleDateFormat("yyyy년 MM월 dd일 ").format(new Date(System.currentTimeMillis())));
                                sb.append(isAgree ? stringJson.optString("appSettingText1023") : stringJson.optString("appSettingText1024"));

                                Toast.makeText(AppSetting.this, sb.toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            task.execute();
        } else {
            // Only the local pref changes here and the radios are not redrawn, so the clicked
            // button keeps its state.
            AgreementPrefs.getInstance(this).setReceivePush(this, isAgree);
        }
    }

    /**
     * Called only after a successful push update. On 200 the radios are redrawn; on any other code
     * only an error dialog is shown.
     */
    private void syncAppConfig() {
        ConfigLoadTask task = new ConfigLoadTask(this, true,
                new BaseAsyncTask.OnResultListener() {
            @Override
            public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                if (resultCode != 200) {
                    task.showErrorDialog(resultCode);
                } else {
                    refreshSettings();
                }
            }
        });
        task.execute();
    }

    /**
     * 비회원 정보 생성 및 로그아웃 버튼 정보 표시.
     * make nonmember info layout and show logout button
     */
    private void showNonmemberInfo () {
        // load saved param, and bind to nonmember info layout
        ((TextView) findViewById(R.id.app_setting_nonmember_id_textview)).setText(LoginManager.getInstance(this).getEmail());
        // Makes the nonmember account layout visible. The last step wires the logout button to
        // onClick, the only place in this class where that button gets a listener.
        findViewById(R.id.app_setting_nonmember_account_layout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.app_setting_textview15)).setText(stringJson.optString("appSettingText1015"));
        ((TextView) findViewById(R.id.app_setting_logout_btn)).setText(stringJson.optString("appSettingText1018"));
        findViewById(R.id.app_setting_logout_btn).setOnClickListener(AppSetting.this);
    }

    @Override
    protected String getScreenId () {
        // The same id as the screen id in the class comment.
        return "S-MUI-00-005";
    }

}
