package com.norlanex.jejuair.android16.jejutravel;

import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.util.DialogUtil;

/**
 * The base of the travel guide's pages: it keeps which travel menu (10001 ... 10018) and sub menu
 * the page shows, redraws its menu when the member's data change, and the guide's message and error pop-ups.
 */
public abstract class TravelBaseActivity extends BaseActivity2 {

    protected int currentMenuId;
    protected int currentSubMenuId;

    /** The travel menu the page belongs to. */
    public void setCurrentMenu(int menuId) {
        setCurrentMenu(menuId, 0);
    }

    /** The travel menu and its sub menu (0: none) the page shows. */
    public void setCurrentMenu(int menuId, int subMenuId) {
        currentMenuId = menuId;
        currentSubMenuId = subMenuId;
        setSubMenuMyInfo();
    }

    public void setMenuCode(int menuId) {
        setCurrentMenu(menuId, currentSubMenuId);
    }

    public void setSubMenuCode(int subMenuId) {
        setCurrentMenu(currentMenuId, subMenuId);
    }

    /** The member's data changed (login, favourites): the page's menu is drawn again. */
    public void setSubMenuMyInfo() {
        invalidateOptionsMenu();
    }

    public void popup(String title, String message) {
        if (!isFinishing()) {
            DialogUtil.getJejuTravelDialog(this, title, message).show();
        }
    }

    /** A request of the page failed with this code. */
    public void ErrorPopup(int code) {
        showErrorDialog(code);
    }
}
