/*
 * Base class for the two fare screens. It builds a two-item sub menu, sends taps on those items to
 * the domestic or the international fare page, and reports a fixed screen id when visibility
 * changes.
 */
package com.norlanex.jejuair.android16.fareInfomation;

import android.view.View;

import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.model.MenuItem;
import com.norlanex.jejuair.android16.navigation.PageEnum;

import java.util.ArrayList;

/***
 * 국내선 국제선 요금 Base
 *
 */
public class FareInfoMainActivity extends BaseActivity2 implements View.OnClickListener {
	
	/**
	 * These constants serve as the MenuItem id and as the view id matched in onClick, so MENU_0
	 * and MENU_1 must stay distinct.
	 */
	public static final int MENU_0 = 10000;
	public static final int MENU_1 = 10001;
	
	/**
	 * 서브 메뉴 UI 설정
	 * @param active 선택된 메뉴 ID
	 */
	public void initSubMenu(int active) {
        // 메뉴 json 읽기
	    loadMenu("com/menu.json");

        ArrayList<MenuItem> menu = new ArrayList<MenuItem>();
        // The boolean marks an item active only when its constant equals the active argument. For
        // example, initSubMenu(MENU_1) marks just the second item.
        menu.add(new MenuItem(menuJson.optString("menu_fare_infomation_sub1"), this, MENU_0 == active, MENU_0));
        menu.add(new MenuItem(menuJson.optString("menu_fare_infomation_sub2"), this, MENU_1 == active, MENU_1));

        addSubMenu(menuJson.optString("menu_fare_infomation"), menu);
    }

    @Override
    protected void onVisibilityChanged(boolean changed) {
        super.onVisibilityChanged(changed);
        // The fixed tag is sent only when the flag is true.
        if(changed) {
            // 애널리틱스
            AnalyticsTracker2.sendScreenTag(this, "S-MUI-03-000");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case MENU_0:
                goSubPage(PageEnum.FareInfoDomesticActivityEnum);
                break;
            case MENU_1:
                goSubPage(PageEnum.FareInfoInternationalActivityEnum);
                break;
            default:
                break;
        }
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-03-000";
    }
}
