package com.norlanex.jejuair.android16.benefit;

import android.content.Intent;

import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.util.Logger;

/**
 * Base of the benefit screens: the benefit menu (10000 main, 10001 attendance check, 10002 join,
 * 10003 card-point exchange, 10004 Japan stamp rally, 10005 region stamp rally, 10006 Korea stamp
 * rally, 10007 coupons) and its selected item.
 */
public abstract class BenefitBaseActivity extends BaseActivity2 {

    private static final String[][] MENU = {
            {"10000", "BenefitMain"}, {"10001", "AttendCheck"}, {"10002", "BenefitJoin"},
            {"10003", "ShinHanExchange"}, {"10004", "BenefitJapanStampRally"},
            {"10005", "BenefitRegionStampRally"}, {"10006", "BenefitKoreaStampRally"},
            {"10007", "BenefitCoupon"}};

    private int selectedMenu;

    protected void selectMenu(int code) {
        selectedMenu = code;
    }

    protected void selectJapanMenu(int code) {
        selectMenu(code);
    }

    public int getSelectedMenu() {
        return selectedMenu;
    }

    /** Opens the screen of a benefit menu item. */
    protected void openMenu(int code) {
        for (String[] item : MENU) {
            if (Integer.parseInt(item[0]) == code) {
                try {
                    startActivity(new Intent(this, Class.forName("com.norlanex.jejuair.android16.benefit." + item[1])));
                } catch (ClassNotFoundException e) {
                    Logger.e(tag, "no screen " + item[1], e);
                }
                return;
            }
        }
    }

    /** The first item of the benefit main page: the attendance check. */
    protected void openMainMenu1() {
        openMenu(10001);
    }

    /** The second item of the benefit main page: the membership join. */
    protected void openMainMenu2() {
        openMenu(10002);
    }
}
