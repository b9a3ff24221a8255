package com.norlanex.jejuair.android16.mypage;

import android.content.Intent;

import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/**
 * Base of the my page screens: the code of the my page menu item the screen belongs to (10000
 * and up), the my-info refresh, and the links of the my page menu.
 */
public abstract class MyPageBaseActivity extends BaseActivity2 {

    /** When a my page list was last changed; lists read again when they are older. */
    protected static long refreshTime = System.currentTimeMillis();
    /** When this screen last read its list. */
    protected long lastRefreshTime = System.currentTimeMillis();

    private int menuCode;
    private int headerMode;

    /** Marks the lists of the my page as changed. */
    public static void markChanged() {
        refreshTime = System.currentTimeMillis();
    }

    protected void setMenuCode(int code) {
        menuCode = code;
    }

    protected void setSelectedMenu(int code) {
        setMenuCode(code);
    }

    protected void setMenuType(int code) {
        setMenuCode(code);
    }

    public int getMenuCode() {
        return menuCode;
    }

    protected void setHeaderMode(int mode) {
        headerMode = mode;
        setMenuCode(mode);
    }

    public int getHeaderMode() {
        return headerMode;
    }

    /** Reads the member's data again after a change (points, coupons, profile). */
    protected void setSubMenuMyInfo() {
        requestRefreshMyInfo();
    }

    protected void openNotice() {
        goSubPage(PageEnum.MyNotificationEnum);
    }

    protected void openReplyList() {
        goSubPage(PageEnum.MyAskListEnum);
    }

    protected void openReservation() {
        goSubPage(PageEnum.MyReservationEnum);
    }

    /** The points tab of the main screen. */
    protected void goMyRefreshPoint() {
        Intent intent = new Intent();
        intent.putExtra("MAIN_GO_SUB_PAGE", PageEnum.RefreshPointMainEnum.getUiName());
        refreshMainAndGoSubPage(PageEnum.RefreshPointMainEnum.getUiName(), intent);
    }
}
