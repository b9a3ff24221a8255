package com.norlanex.jejuair.android16.mypage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.view.BaseViewPager;

/**
 * Base of the my page screens: the code of the my page menu item the screen belongs to (10000
 * and up), the my-info refresh, and the links of the my page menu.
 */
public abstract class MyPageBaseActivity extends BaseActivity2 {

    /** When a my page list was last changed; lists read again when they are older. */
    protected static long refreshTime = System.currentTimeMillis();
    /** When this screen last read its list. */
    protected long lastRefreshTime = System.currentTimeMillis();
    /** The version of the my page data; each change raises it. */
    protected static long currentVersion;
    /** The data version this screen last read. */
    protected long lastReloadedVersion = currentVersion;

    private int menuCode;
    private int headerMode;

    /** Marks the lists of the my page as changed. */
    public static void markChanged() {
        refreshTime = System.currentTimeMillis();
        currentVersion++;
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
        startActivity(new Intent(this, MyReply.class));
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

    protected void openJpass() {
        startActivity(new Intent(this, MyJPass.class));
    }

    protected void openLounge() {
        startActivity(new Intent(this, MyLounge.class));
    }

    protected void openMyCoupon() {
        goSubPage(PageEnum.MyCouponEnum);
    }

    protected void openBoardingHistory() {
        goSubPage(PageEnum.MyBoardingHistoryEnum);
    }

    protected void openJjimList() {
        startActivity(new Intent(this, MyJejuJjim.class));
    }

    /** Swiping of the screen's pager: allowed on a shown page, stopped when position is -1. */
    protected void updatePagingForPosition(int position) {
        BaseViewPager pager = findPager(findViewById(android.R.id.content));
        if (pager == null) {
            return;
        }
        pager.setPagingEnabled(position >= 0);
        if (position >= 0) {
            pager.setCurrentItem(position);
        }
    }

    private static BaseViewPager findPager(View view) {
        if (view instanceof BaseViewPager) {
            return (BaseViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BaseViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /** The main screen, brought back to the front with the given extras. */
    protected void goMainWithIntent(Intent extras) {
        Intent intent = new Intent(extras);
        intent.setClassName(this, MAIN_CLASS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
