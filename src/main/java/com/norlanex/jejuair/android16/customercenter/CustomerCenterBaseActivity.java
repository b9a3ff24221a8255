package com.norlanex.jejuair.android16.customercenter;

import android.content.Intent;

import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Base of the customer centre menu: its event tags and the pages that need more than a link. */
public abstract class CustomerCenterBaseActivity extends BaseActivity2 {

    /** Tags a customer centre menu event (menu code 10000 and up). */
    protected void logEvent(int code) {
        AnalyticsTracker2.sendEventTag(this, "S-MUI-10-001", "MA_CUSTOMER", "MENU", String.valueOf(code));
    }

    /** The 1:1 inquiry form, for members only: others log in first. */
    protected void goQuestion() {
        if (LoginManager.getInstance(this).isMemberLogin()) {
            goSubPage(PageEnum.CustomerQuestionEnum);
        } else {
            goLogin(PageEnum.CustomerQuestionEnum);
        }
    }

    protected void goPersonalInformation() {
        startActivity(new Intent(this, CustomerPersonalInformation.class));
    }
}
