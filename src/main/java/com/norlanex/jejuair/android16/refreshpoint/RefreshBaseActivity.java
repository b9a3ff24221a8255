package com.norlanex.jejuair.android16.refreshpoint;

import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;

import org.json.JSONObject;

/**
 * Base of the point (refresh point) screens. Each screen marks its entry of the point menu with
 * the entry's menu code (10001 and up); the loaded text pack is reachable under the names the
 * point screens use for it.
 */
public abstract class RefreshBaseActivity extends BaseActivity2 {

    protected JSONObject labels = new JSONObject();
    protected JSONObject jsonObject = new JSONObject();
    protected JSONObject jsonContent = new JSONObject();
    protected JSONObject pageStrings = new JSONObject();

    private int menuCode;
    private boolean drawerMenuOpen;

    @Override
    protected JSONObject loadJson(String path) {
        JSONObject json = super.loadJson(path);
        labels = json;
        jsonObject = json;
        jsonContent = json;
        pageStrings = json;
        return json;
    }

    @Override
    protected String getPageName() {
        if (getScreenId() != null) {
            return getScreenId();
        }
        for (String name : new String[]{getScreenTag(), getScreenName(), getPageId(), getUiCode()}) {
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    protected String getScreenId() {
        return null;
    }

    protected String getScreenTag() {
        return null;
    }

    protected String getScreenName() {
        return null;
    }

    protected String getPageId() {
        return null;
    }

    protected String getUiCode() {
        return null;
    }

    /** Marks the screen's entry of the point menu. */
    protected void setMenuCode(int code) {
        menuCode = code;
    }

    protected void setSelectedMenu(int code) {
        setMenuCode(code);
    }

    protected void setMenuIndex(int code) {
        setMenuCode(code);
    }

    public int getMenuCode() {
        return menuCode;
    }

    protected void setDrawerMenuOpen(boolean open) {
        drawerMenuOpen = open;
    }

    public boolean isDrawerMenuOpen() {
        return drawerMenuOpen;
    }

    /** Marks the menu entry and asks for the member's current data (points, grade). */
    protected void requestData(int code) {
        setMenuCode(code);
        requestRefreshMyInfo();
    }

    /** Marks the member menu entry: the screen shows the member's own data. */
    protected void setSubMenuMyInfo() {
        setMenuCode(10001);
    }

    /** Opens one of the point web pages (buying, gifting, refund and their guides). */
    protected void goRefreshWebView(PageEnum page) {
        goSubPage(page);
    }
}
