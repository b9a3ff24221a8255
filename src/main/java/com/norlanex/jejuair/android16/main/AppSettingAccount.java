/*
 * Shows the account screen: the logged-in ID with a logout button, up to three saved accounts
 * other than the current one, and a login button. refreshAccountList fills three numbered row
 * slots from SavedAccount data and runs again after every removal to redraw them. Tapping a row
 * asks for confirmation and then logs in with that account's saved token through
 * loginWithSavedAccount, which chains LoginTask and RefreshMyInfoTask. A failed login lets the
 * user remove that saved account. The texts come from appSettingAccount.json, loaded in initTexts
 * after the rows are built but before any dialog can read them.
 */
package com.norlanex.jejuair.android16.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.account.SavedAccount;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.LoginTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import java.util.ArrayList;

/**
 * 계정 정보 화면.
 * Activity for account setting.
 *
 * screen id : S-MUI-00-006
 */
public class AppSettingAccount extends BaseActivity2 {

    /**
     * Reloaded on each refreshAccountList call. The remove handlers index into it by position, so
     * it must be the list the rows were built from.
     */
    private ArrayList<SavedAccount> savedAccounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_setting_account);

        refreshAccountList();
        bindLoginButtons();
        initTexts();
    }

    @Override
    public void onClick (View v) {
        super.onClick(v);

        switch (v.getId()) {

            case R.id.app_setting_account_logout_btn :
                logout();
                break;

            case R.id.app_setting_account_login_btn :
                goLoginAndMain();
                break;

            default:
                break;
        }
    }

    private void refreshAccountList () {

        LoginManager loginManager = LoginManager.getInstance(this);

        if (loginManager.isLogin()) {
            String userId = "";
            // General members show their user ID, SNS and email members show their email, and any
            // other type leaves the ID empty.
            switch (loginManager.getMemberTypeEnum()) {
                case GENERAL_MEMBER:
                    userId = loginManager.getUserID();
                    break;
                case SNS_MEMBER:
                case EMAIL_MEMBER:
                    userId = loginManager.getEmail();
                    break;
                default:
                    break;
            }

            ((TextView) findViewById(R.id.app_setting_account_id_textview)).setText(userId);
            findViewById(R.id.app_setting_account_id_textview).setVisibility(View.VISIBLE);
            findViewById(R.id.app_setting_account_logout_btn).setVisibility(View.VISIBLE);
        }


        savedAccounts = SavedAccount.getSavedAccountInfo(this);

        // The loop walks the whole list and keeps going until all 3 slots are filled or hidden.
        int size = 3;
        if (size < savedAccounts.size()) {
            size = savedAccounts.size();
        }
        Logger.d(tag, "size : " + size + "   mAccountInfoList : " + savedAccounts.size());

        int j = 0;
        // 계정정보 textview 표시
        for (int i = 0; i < size || j <= 2; i++) {
            Logger.d(tag, "i : " + i + "   j : " + j);
            int next = j + 1;
            RelativeLayout relativeLayout =
                    (RelativeLayout) findViewById(getResources().getIdentifier("app_setting_account_id_layout" + next,
                            "id", getPackageName()));
            TextView textView = (TextView) findViewById(getResources().getIdentifier(
                    "app_setting_account_id_textview" + next, "id", getPackageName()));
            ImageButton imageButton = (ImageButton) findViewById(getResources().getIdentifier(
                    "app_setting_account_id_remove_imageview" + next, "id", getPackageName()));

            // Past the end of the list, the slot is hidden and counted as used.
            if (savedAccounts.size() <= i) {
                relativeLayout.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                imageButton.setVisibility(View.GONE);
                j = next;
            } else if (!savedAccounts.get(i).getUserId().equals(loginManager.getUserID()) && j <= 2) { // 계정정보는 3개까지만 표시
                relativeLayout.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                imageButton.setVisibility(View.VISIBLE);
                final SavedAccount savedAccount = savedAccounts.get(i);

                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomAlertDialog alert = new CustomAlertDialog(AppSettingAccount.this);
                        alert.setMessage(stringJson.optString("appSettingAccountText1005"));
                        alert.setNegativeButton(R.string.alert_cancel, null);
                        alert.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loginWithSavedAccount(savedAccount);
                            }
                        });
                        alert.show();
                    }
                });

                textView.setText(savedAccount.getUserId());

                final int position = i;
                imageButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CustomAlertDialog alert = new CustomAlertDialog(AppSettingAccount.this);
                        alert.setMessage(stringJson.optString("appSettingAccountText1004"));
                        alert.setNegativeButton(R.string.alert_cancel, null);
                        alert.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the account at the captured position in the current
                                // savedAccounts, then rebuilds every slot from the updated saved
                                // list.
                                SavedAccount.removeSavedAccountInfo(AppSettingAccount.this, savedAccounts.get(position));
                                refreshAccountList();
                            }
                        });
                        alert.show();
                    }
                });

                j = next;
            }
        }

    }

    private void bindLoginButtons() {
        findViewById(R.id.app_setting_account_logout_btn).setOnClickListener(this);
        findViewById(R.id.app_setting_account_login_btn).setOnClickListener(this);
    }

    private void initTexts() {
        loadStrings("com/appSettingAccount.json");
        setTitleText(stringJson.optString("appSettingAccountText1000"));
        ((TextView) findViewById(R.id.app_setting_account_logout_btn)).setText(stringJson.optString("appSettingAccountText1001"));
        ((TextView) findViewById(R.id.app_setting_account_textview2)).setText(stringJson.optString("appSettingAccountText1002"));
        ((TextView) findViewById(R.id.app_setting_account_login_btn)).setText(stringJson.optString("appSettingAccountText1003"));
    }

    /**
     * 선택한 계정으로 로그인.
     * Logs in with the selected saved account.
     * @param savedAccount clicked account in savedAccounts
     */
    private void loginWithSavedAccount(final SavedAccount savedAccount) {
        LoginManager loginManager = LoginManager.getInstance(this);
        // The simple-login flag and token are set before the task runs and stay set whatever the
        // task returns.
        loginManager.setSimpleLogin(true);
        loginManager.setSimpleLoginToken(savedAccount.getToken());

        LoginTask task = new LoginTask(this, true, savedAccount.getToken(), false,
                new BaseAsyncTask.OnResultListener() {
            @Override
            public void onPostExecuteListenerWithResult (BaseAsyncTask task, int resultCode) {
                switch (resultCode) {
                    // On 200, member info is refreshed without a retry alert, and the app goes to
                    // main only if that refresh also returns 200.
                    case 200:
                        RefreshMyInfoTask refreshMyInfoTask = new RefreshMyInfoTask(AppSettingAccount.this,
                                new BaseAsyncTask.OnResultListener() {
                            @Override
                            public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                                if (resultCode == 200) {
                                    goMainAndRefresh();
                                } else {
                                    task.showErrorDialog(resultCode);
                                }
                            }
                        });
                        refreshMyInfoTask.setShowRetryAlert(false).execute();
                        break;
                    // A 220 result opens the sleep-account page instead of main.
                    case 220:
                        goSubPage(PageEnum.SleepAccountEnum);
                        break;
                    default:
                        // Any other code shows an alert. Confirming it deletes this saved account
                        // and rebuilds the list.
                        String message = stringJson.optString("appSettingAccountText1006");
                        DialogUtil.showCommonAlertDialog(AppSettingAccount.this, message, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SavedAccount.removeSavedAccountInfo(AppSettingAccount.this, savedAccount);
                                refreshAccountList();
                            }
                        });
                        break;
                }
            }
        });
        task.execute();
    }

    @Override
    protected String getScreenId() {
        // The same id as the screen id in the class comment.
        return "S-MUI-00-006";
    }

}
