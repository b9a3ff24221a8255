package com.norlanex.jejuair.android16.serviceinfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the service-info screens. Each screen names its place in the service-info menu with
 * initSubMenu(code); a bar of the menu's pages then shows above the screen, the current one
 * marked, and choosing another page opens it. The menu codes are:
 * 1000 service main, 1001 in-flight service, 1002 air cafe, 1003 baggage, 1004 lost property,
 * 1005 immigration forms, 1006 web toon, 1007 counter info, 1008 gate info, 1009 duty free,
 * 1011 gift ticket, 1013 and 1015 lounge ticket, 1014 bundle pack, 1017 pre-ordered meal,
 * 1018 new class, 1021 immigration service, 1022 assisted passengers.
 */
public abstract class ServiceInfoActivity extends BaseActivity2 {

    public static final String MENU_TEXTS = "serviceinfo/serviceInfoMenuList.json";
    /** Path of the duty-free shop page on the web site. */

    /** Codes of the pages the menu bar shows, in order, with the keys of their titles. */
    private static final int[] MENU_CODES = {1001, 1002, 1003, 1005, 1007, 1008, 1017, 1018};
    private static final String[] MENU_KEYS = {
            "serviceInfoMenu1001", "serviceInfoMenu1002", "serviceInfoMenu1003", "serviceInfoMenu1005",
            "serviceInfoMenu1007", "serviceInfoMenu1008", "menu_preordered_meal", "serviceInfoMenu1017"};

    /** When false (set before super.onCreate), the screen sets its own title. */
    protected boolean useDefaultSetup = true;
    /** The same as useDefaultSetup, under the name some screens use. */
    protected boolean baseSetupEnabled = true;
    /** When true (set before super.onCreate), the screen shows no title bar. */
    protected boolean hideActionBar = false;

    protected JSONObject jsonInfo = new JSONObject();
    protected JSONObject jsonObject = new JSONObject();
    protected JSONObject jsonText = new JSONObject();

    private int subMenuCode;
    private int subMenuGroup;
    private final List<TextView> subMenuViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hideActionBar && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (useDefaultSetup && baseSetupEnabled) {
            setTitle(LocaleUtil.loadLanguage(this, MENU_TEXTS).optString("serviceInfoMenu1000"));
        }
    }

    @Override
    protected String getPageName() {
        String id = getScreenId();
        return id != null ? id : getScreenTag();
    }

    /** The screen id sent to the analytics, or null. */
    protected String getScreenId() {
        return null;
    }

    protected String getScreenTag() {
        return null;
    }

    @Override
    protected JSONObject loadJson(String path) {
        JSONObject json = super.loadJson(path);
        jsonText = json;
        return json;
    }

    protected JSONObject loadLanguageFile(String path) {
        return loadJson(path);
    }

    protected JSONObject loadJsonInfo(String path) {
        jsonInfo = loadJson(path);
        return jsonInfo;
    }

    protected JSONObject loadJsonFile(String path) {
        jsonObject = loadJson(path);
        return jsonObject;
    }

    protected void initSubMenu(int code) {
        initSubMenu(code, 0);
    }

    /** Shows the service-info menu bar with the page of the given code marked. */
    protected void initSubMenu(int code, int group) {
        subMenuCode = code;
        subMenuGroup = group;
        JSONObject titles = LocaleUtil.loadLanguage(this, MENU_TEXTS);
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View screen = content.getChildAt(0);
        content.removeView(screen);

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView barScroll = new HorizontalScrollView(this);
        LinearLayout bar = new LinearLayout(this);
        barScroll.addView(bar);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        subMenuViews.clear();
        for (int i = 0; i < MENU_CODES.length; i++) {
            if (MENU_CODES[i] == 1005 && !LocaleUtil.isKorean(this)) {
                continue;
            }
            TextView item = new TextView(this);
            item.setId(MENU_CODES[i]);
            item.setText(titles.optString(MENU_KEYS[i]));
            item.setPadding(padding, padding, padding, padding);
            boolean selected = MENU_CODES[i] == code;
            item.setSelected(selected);
            item.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            item.setTextColor(selected ? Color.rgb(0xF5, 0x82, 0x20) : Color.DKGRAY);
            item.setOnClickListener(this);
            bar.addView(item);
            subMenuViews.add(item);
        }
        column.addView(barScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(screen, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getSubMenuCode() {
        return subMenuCode;
    }

    public int getSubMenuGroup() {
        return subMenuGroup;
    }

    public List<TextView> getSubMenuViews() {
        return subMenuViews;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id >= 1000 && id <= 1022 && id != subMenuCode) {
            goServiceInfoMenu(id);
        }
    }

    /** Opens the service-info page of the menu code. */
    protected void goServiceInfoMenu(int code) {
        switch (code) {
            case 1000: goSubPage(PageEnum.ServiceMainEnum); break;
            case 1001: goSubPage(PageEnum.InFlightServiceEnum); break;
            case 1002: goSubPage(PageEnum.AirCafeEnum); break;
            case 1003: goSubPage(PageEnum.BaggageEnum); break;
            case 1004: goSubPage(PageEnum.InFlightLostPropertyEnum); break;
            case 1005: goSubPage(PageEnum.ImmigrationEnum); break;
            case 1006: goSubPage(PageEnum.WebToonEnum); break;
            case 1007: goSubPage(PageEnum.CounterInfoEnum); break;
            case 1008: goSubPage(PageEnum.GateInfoEnum); break;
            case 1009: goDutyFree(); break;
            case 1011: goSubPage(PageEnum.GiftTicketEnum); break;
            case 1013:
            case 1015: goSubPage(PageEnum.LoungeTicket); break;
            case 1014: goSubPage(PageEnum.BundlePack); break;
            case 1017: goSubPage(PageEnum.PreorderedMealEnum); break;
            case 1018: goSubPage(PageEnum.NewClassEnum); break;
            default: break;
        }
    }

    protected void goServiceInfoMenu1001() { goServiceInfoMenu(1001); }
    protected void goServiceInfoMenu1002() { goServiceInfoMenu(1002); }
    protected void goServiceInfoMenu1003() { goServiceInfoMenu(1003); }
    protected void goServiceInfoMenu1004() { goServiceInfoMenu(1004); }
    protected void goServiceInfoMenu1005() { goServiceInfoMenu(1005); }
    protected void goServiceInfoMenu1006() { goServiceInfoMenu(1006); }
    protected void goServiceInfoMenu1007() { goServiceInfoMenu(1007); }
    protected void goServiceInfoMenu1008() { goServiceInfoMenu(1008); }
    protected void goServiceInfoMenu1011() { goServiceInfoMenu(1011); }
    protected void goServiceInfoMenu1013() { goServiceInfoMenu(1013); }

    /** Opens the address in the browser. */
    protected void goExternalWeb(String url) {
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Opens the sports membership screen. */
    protected void goSportMemberShip() {
        goSubPage(PageEnum.SportMembershipEnum);
    }
}
