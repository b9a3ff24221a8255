package com.norlanex.jejuair.android16.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.model.MenuItem;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.LoadingDialog;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Base of the older screens. It loads the screen's text pack (one JSON object, which the screens
 * read under several names), sets the title, opens other screens by PageEnum, the login and the
 * main screen, and shows the common alerts.
 */
public abstract class BaseActivity2 extends AppCompatActivity implements View.OnClickListener {

    public static final String MAIN_CLASS = "com.norlanex.jejuair.android16.Main";
    public static final String LOGIN_CLASS = "com.norlanex.jejuair.android16.member.login.Login";

    protected final String tag = getClass().getSimpleName();
    protected final String TAG = tag;
    protected final String logTag = tag;
    protected final String TAGS = tag;

    /** The screen's text pack; the other names are the same object. */
    protected JSONObject pageJson = new JSONObject();
    protected JSONObject languageJson = pageJson;
    protected JSONObject textJson = pageJson;
    protected JSONObject texts = pageJson;
    protected JSONObject stringJson = pageJson;
    protected JSONObject strings = pageJson;
    protected JSONObject menuJson = pageJson;
    protected JSONObject contentJson = pageJson;
    protected JSONObject jsonData = pageJson;
    protected JSONObject pageData = pageJson;
    protected JSONObject json = pageJson;
    protected JSONObject pageText = pageJson;
    protected JSONObject labels = pageJson;
    protected JSONObject stringMap = pageJson;
    protected JSONObject localizedStrings = pageJson;

    /** Cleared before super.onCreate by the travel guide screens (the flag of the older base; nothing here reads it). */
    protected boolean isCheckPeriod = true;
    /** Set before super.onCreate by the travel reply screen (the flag of the older base; nothing here reads it). */
    protected boolean skipInit;

    /** False when the screen shows its own request errors; else a lost connection offers a retry. */
    protected boolean useCommonErrorHandling = true;

    public boolean isCommonErrorHandling() {
        return useCommonErrorHandling;
    }

    /** Set by a screen before super.onCreate when it starts a new flow (it opens without the slide). */
    protected boolean isNew;

    /** When the member's login or settings last changed; screens older than this read them again. */
    protected static long lastChanged = System.currentTimeMillis();
    /** When this screen last read them. */
    protected long lastRefreshed = System.currentTimeMillis();
    /** Changes of the login or settings not yet shown by the main screen; it refreshes on resume while more are pending than it has resumed for. */
    protected static int pendingRefreshCount;
    protected int resumeCount;

    /** Set after a login: the main screen shows the campaign popup when it comes back. */
    public static boolean showCampaignPopup;
    /** Set when a login was asked for from the booking without an event; the login then goes back to the main screen. */
    public static boolean isReservationNoneEventLogin;

    protected Context mContext;
    protected Context context;
    protected LoadingDialog loadingDialog;
    protected LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        loadingDialog = new LoadingDialog(this);
        progressDialog = loadingDialog;
        if (!isNew) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
        String screen = screenId();
        if (screen != null) {
            sendTag(screen);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LocaleUtil.onActivityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocaleUtil.onActivityStopped();
    }

    /** The screen id for the analytics tags; null for none (the screens name it by one of these). */
    protected String getPageName() {
        return null;
    }

    protected String getScreenId() {
        return null;
    }

    protected String getScreenName() {
        return null;
    }

    protected String getScreenTag() {
        return null;
    }

    protected String getScreenCode() {
        return null;
    }

    protected String getUiName() {
        return null;
    }

    protected String getPageId() {
        return null;
    }

    private String screenId() {
        String[] ids = {getScreenId(), getScreenName(), getScreenTag(), getScreenCode(), getUiName(), getPageName(), getPageId()};
        for (String id : ids) {
            if (id != null) {
                return id;
            }
        }
        return null;
    }

    protected void sendTag(String screenId) {
        AnalyticsTracker2.sendScreenTag(this, screenId);
    }

    // ---- text packs ----

    /** Loads the screen's text pack (path under the language's json folder). */
    protected JSONObject loadJson(String path) {
        JSONObject json = LocaleUtil.loadLanguage(this, path);
        pageJson = json;
        languageJson = json;
        textJson = json;
        texts = json;
        stringJson = json;
        strings = json;
        menuJson = json;
        contentJson = json;
        jsonData = json;
        pageData = json;
        this.json = json;
        pageText = json;
        labels = json;
        stringMap = json;
        localizedStrings = json;
        return json;
    }

    protected JSONObject loadLanguageJson(String path) {
        return loadJson(path);
    }

    protected JSONObject loadTextJson(String path) {
        return loadJson(path);
    }

    protected JSONObject loadStrings(String path) {
        return loadJson(path);
    }

    protected JSONObject loadTexts(String path) {
        return loadJson(path);
    }

    protected JSONObject loadMenuJson(String path) {
        return loadJson(path);
    }

    protected JSONObject loadMenu(String path) {
        return loadJson(path);
    }

    protected JSONObject loadJsonData(String path) {
        return loadJson(path);
    }

    protected JSONObject loadContentJson(String path) {
        return loadJson(path);
    }

    protected JSONObject loadPageJson(String path) {
        return loadJson(path);
    }

    protected JSONObject loadPageLanguage(String path) {
        return loadJson(path);
    }

    protected JSONObject loadPageText(String path) {
        return loadJson(path);
    }

    protected JSONObject loadPage(String path) {
        return loadJson(path);
    }

    protected JSONObject loadJsonFile(String path) {
        return loadJson(path);
    }

    protected JSONObject loadConfigJson(String path) {
        return loadJson(path);
    }

    protected JSONObject loadConfig(String path) {
        return loadJson(path);
    }

    protected JSONObject requestJson(String path) {
        return loadJson(path);
    }

    protected JSONObject requestPage(String path) {
        return loadJson(path);
    }

    // ---- title and common views ----

    /** Shows the title in the screen's header (tv_header_title) and as the window title. */
    protected void setTitleText(String title) {
        setTitle(title);
        int id = getResources().getIdentifier("tv_header_title", "id", getPackageName());
        View v = id == 0 ? null : findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(title);
        }
    }

    /** The title, with a listener for the header's back button (finish when null). */
    protected void setTitleText(String title, View.OnClickListener backListener) {
        if (title != null) {
            setTitleText(title);
        }
        int id = getResources().getIdentifier("btn_header_back", "id", getPackageName());
        View back = id == 0 ? null : findViewById(id);
        if (back != null) {
            back.setOnClickListener(backListener != null ? backListener : v -> finish());
        }
    }

    /** What the header's navigation button does, where a screen sets its own. */
    public interface NavigationClickListener {
        void onNavigationClick();
    }

    /** The image of the header's navigation (back) button. */
    protected void setNavigationIcon(int drawableId) {
        int id = getResources().getIdentifier("btn_header_back", "id", getPackageName());
        View v = id == 0 ? null : findViewById(id);
        if (v instanceof android.widget.ImageView) {
            ((android.widget.ImageView) v).setImageResource(drawableId);
        }
    }

    protected void setNavigationClickListener(final NavigationClickListener listener) {
        int id = getResources().getIdentifier("btn_header_back", "id", getPackageName());
        View v = id == 0 ? null : findViewById(id);
        if (v != null) {
            v.setOnClickListener(listener == null ? null : view -> listener.onNavigationClick());
        }
    }

    /** Dims the screen (dim_layer) behind a popup. */
    protected void setDimLayer(boolean dim) {
        int id = getResources().getIdentifier("dim_layer", "id", getPackageName());
        View v = id == 0 ? null : findViewById(id);
        if (v != null) {
            v.setVisibility(dim ? View.VISIBLE : View.GONE);
        }
    }

    /** The header's own buttons; screens call this first from their onClick. */
    @Override
    public void onClick(View v) {
        int back = getResources().getIdentifier("btn_header_back", "id", getPackageName());
        if (back != 0 && v.getId() == back) {
            onBackPressed();
        }
    }

    protected void hideKeyBoard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void setLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // ---- sub menu ----

    private String subMenuTitle;
    private java.util.List<MenuItem> subMenu = new java.util.ArrayList<>();

    /** The screen's sub menu (its entries go to the options menu; a pick goes to the entry's listener). */
    protected void addSubMenu(String title, java.util.List<MenuItem> items) {
        subMenuTitle = title;
        subMenu = items;
        invalidateOptionsMenu();
    }

    protected void setMenu(String title, java.util.List<MenuItem> items) {
        addSubMenu(title, items);
    }

    protected void showMenu(String title, java.util.List<MenuItem> items) {
        addSubMenu(title, items);
    }

    /** Empties the sub menu (before it is made again for a new login). */
    protected void resetSubMenus() {
        addSubMenu(null, new java.util.ArrayList<>());
    }

    /** Forgets the member's shown data, so the screens read it again. */
    protected void resetMyInfo() {
        lastChanged = System.currentTimeMillis();
    }

    /**
     * The member's menu: the member's own pages, or the login and join for a guest, and the
     * settings.
     */
    protected void setSubMenuMyInfo() {
        java.util.List<MenuItem> items = new java.util.ArrayList<>();
        String[][] pages = LoginManager.getInstance(this).isMemberLogin()
                ? new String[][]{{"My notices", "MyNotificationEnum"}, {"My inquiries", "MyAskListEnum"},
                        {"Boarding history", "MyBoardingHistoryEnum"}, {"Settings", "AppSettingEnum"}}
                : new String[][]{{"Log in", null}, {"Join", "JoinStep1Enum"}, {"Settings", "AppSettingEnum"}};
        for (int i = 0; i < pages.length; i++) {
            final PageEnum page = pages[i][1] == null ? null : PageEnum.getActivityList(pages[i][1]);
            items.add(new MenuItem(pages[i][0], v -> {
                if (page == null) {
                    goLogin();
                } else {
                    goSubPage(page);
                }
            }, false, i + 1));
        }
        addSubMenu(null, items);
    }

    /** Opens the member's menu. */
    public void goMyPage() {
        setSubMenuMyInfo();
        openOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < subMenu.size(); i++) {
            MenuItem item = subMenu.get(i);
            menu.add(Menu.NONE, item.getId(), i, item.getTitle()).setCheckable(true).setChecked(item.isSelected());
        }
        return super.onCreateOptionsMenu(menu) || !subMenu.isEmpty();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem picked) {
        for (MenuItem item : subMenu) {
            if (item.getId() == picked.getItemId() && item.getListener() != null) {
                item.getListener().onClick(item.makeView(this));
                return true;
            }
        }
        return super.onOptionsItemSelected(picked);
    }

    /** Told when the screen gains (true) or loses (false) the window focus. */
    protected void onVisibilityChanged(boolean changed) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        onVisibilityChanged(hasFocus);
    }

    // ---- navigation ----

    private static Class<?> classFor(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private boolean startByName(String className, Intent intent, int requestCode) {
        Class<?> cls = classFor(className);
        if (cls == null) {
            Logger.e(tag, "no screen " + className);
            return false;
        }
        intent.setClass(this, cls);
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        return true;
    }

    public void goSubPage(PageEnum page) {
        goSubPage(page, null);
    }

    /** Opens the page's screen with the extras of the given intent. */
    public void goSubPage(PageEnum page, Intent extras) {
        Intent intent = page == null ? null : page.makeIntent(this, extras);
        if (intent == null) {
            Logger.e(tag, "no screen for page " + page);
            return;
        }
        startActivity(intent);
    }

    public void goSubPageForResult(PageEnum page, int requestCode) {
        goSubPageForResult(page, null, requestCode);
    }

    /** Opens the page's screen with the extras of the given intent, for a result. */
    public void goSubPageForResult(PageEnum page, Intent extras, int requestCode) {
        Intent intent = page == null ? null : page.makeIntent(this, extras);
        if (intent == null) {
            Logger.e(tag, "no screen for page " + page);
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * The device's own phone number in the domestic form ("+82 10..." becomes "010..."), or ""
     * when the device does not tell it (the caller holds READ_PHONE_STATE).
     */
    @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneNumber(Context context) {
        try {
            android.telephony.TelephonyManager telephony =
                    (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephony == null ? null : telephony.getLine1Number();
            if (number == null) {
                return "";
            }
            number = number.replaceAll("[^0-9+]", "");
            return number.startsWith("+82") ? "0" + number.substring(3) : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The booking menu's pages. */
    public void goMainReservation() {
        goSubPage(PageEnum.ReservationActivityEnum);
    }

    public void goQuickReservation() {
        goSubPage(PageEnum.ReservationActivityEnum2);
    }

    public void goFlightSchedule() {
        goSubPage(PageEnum.ReservationActivityEnum3);
    }

    public void goSearchDestination() {
        goSubPage(PageEnum.ReservationActivityEnum4);
    }

    public void goFeeInfo() {
        goSubPage(PageEnum.ReservationActivityEnum5);
    }

    public void goGroupReservation() {
        goSubPage(PageEnum.ReservationActivityEnum6);
    }

    public void goValueAlliance() {
        goSubPage(PageEnum.ValueAllianceEnum);
    }

    /** Opens the login screen. */
    public void goLogin() {
        startByName(LOGIN_CLASS, new Intent(), 1);
    }

    /** Opens the login screen, which opens the page after a login. */
    public void goLogin(PageEnum page) {
        goLogin(page, null);
    }

    public void goLogin(PageEnum page, Intent extras) {
        Intent intent = extras == null ? new Intent() : new Intent(extras);
        intent.setComponent(null);
        if (page != null && page != PageEnum.NOT_MATCHED) {
            intent.putExtra("MAIN_GO_SUB_PAGE", page.getUiName());
        }
        startByName(LOGIN_CLASS, intent, 1);
    }

    private Intent mainIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /** Back to the main screen on the given tab (a Main.MainPage). */
    public void goMain(Enum<?> mainPage) {
        Intent intent = mainIntent();
        intent.putExtra("GO_MAIN_PAGE", true);
        intent.putExtra("MAIN_PAGE_POSITION", (Serializable) mainPage);
        startByName(MAIN_CLASS, intent, -1);
        finish();
    }

    /** Another login: the main screen comes back under the login screen, and this one closes. */
    public void goLoginAndMain() {
        startByName(MAIN_CLASS, mainIntent(), -1);
        goLogin();
        finish();
    }

    /** Back to the main screen, which reads the member's data again. */
    public void goMainAndRefresh() {
        Intent intent = mainIntent();
        intent.putExtra("REQUEST_CODE", 8);
        startByName(MAIN_CLASS, intent, -1);
        finish();
    }

    /** Back to the main screen, which reads the member's data again and opens the page. */
    public void refreshMainAndGoSubPage(String subPage, Intent extras) {
        Intent intent = extras == null ? new Intent() : new Intent(extras);
        intent.setComponent(null);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("REQUEST_CODE", 8);
        intent.putExtra("MAIN_GO_SUB_PAGE", subPage);
        startByName(MAIN_CLASS, intent, -1);
        finish();
    }

    /** Logs out: forgets the login and the web session, and shows the main screen again. */
    public void logout() {
        LoginManager.finish();
        LocaleUtil.clearCookies(this);
        lastChanged = System.currentTimeMillis();
        pendingRefreshCount++;
        goMainAndRefresh();
    }

    /** Logs out and opens the login screen (the login was taken over elsewhere). */
    public void logoutAndGoLogin() {
        LoginManager.finish();
        LocaleUtil.clearCookies(this);
        lastChanged = System.currentTimeMillis();
        pendingRefreshCount++;
        goLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a sub screen may have changed the login or the settings
        lastChanged = System.currentTimeMillis();
        pendingRefreshCount++;
    }

    /** Reads the member's data again. */
    public void requestRefreshMyInfo() {
        new RefreshMyInfoTask(this, null).execute();
    }

    public void goMyInfoModify() {
        if (LoginManager.getInstance(this).isMemberLogin()) {
            goSubPage(PageEnum.MyInfoModifyEnum);
        } else {
            goLogin(PageEnum.MyInfoModifyEnum);
        }
    }

    // ---- alerts ----

    public void showNetworkErrorDialog() {
        showNetworkErrorDialog(null);
    }

    /** The network error alert; retry runs the listener, cancel closes. */
    public void showNetworkErrorDialog(View.OnClickListener retryListener) {
        if (isFinishing()) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setMessage(R.string.old_network_error_message);
        if (retryListener != null) {
            dialog.setNegativeButton(android.R.string.cancel);
        }
        dialog.setPositiveButton(android.R.string.ok, retryListener);
        dialog.show();
    }

    public void showErrorDialog(int resultCode) {
        if (isFinishing()) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setMessage(getString(R.string.old_server_error_message, resultCode));
        dialog.setPositiveButton(android.R.string.ok, null);
        dialog.show();
    }

    public void showErrorDialog(Integer resultCode) {
        showErrorDialog(resultCode == null ? 0 : resultCode.intValue());
    }

    /**
     * The member was logged in elsewhere: the login here ends and, once confirmed, the main
     * screen comes back.
     */
    public void showDuplicatedLoginErrorDialog() {
        LoginManager.finish();
        LocaleUtil.clearCookies(this);
        if (isFinishing()) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setMessage(R.string.old_duplicated_login_message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(android.R.string.ok, v -> goMainAndRefresh());
        dialog.show();
    }

    public void showDuplicatedLoginErrorDialog(View anchor) {
        showDuplicatedLoginErrorDialog();
    }

    /** Takes the back key while a popup is open; restoreOnBackKeyListener gives it back. */
    public interface OnBackKeyListener {
        void onBackKey();
    }

    private OnBackKeyListener onBackKeyListener;
    private OnBackKeyListener previousOnBackKeyListener;

    @Override
    public void onBackPressed() {
        if (onBackKeyListener != null) {
            onBackKeyListener.onBackKey();
        } else {
            super.onBackPressed();
        }
    }

    public OnBackKeyListener getOnBackKeyListener() {
        return onBackKeyListener;
    }

    public void setOnBackKeyListener(OnBackKeyListener listener) {
        previousOnBackKeyListener = onBackKeyListener;
        onBackKeyListener = listener;
    }

    public void restoreOnBackKeyListener() {
        onBackKeyListener = previousOnBackKeyListener;
        previousOnBackKeyListener = null;
    }

    /**
     * Opens the link of a message or banner: the app page named by appLink (a PageEnum name) when
     * there is one, else the event that appLink names (a banner's event key), else the web address
     * in the browser.
     */
    public void goLink(String appLink, String webLink) {
        if (appLink != null && !appLink.isEmpty()) {
            PageEnum page = PageEnum.getActivityList(appLink);
            if (page != null && page.makeIntent(this, null) != null) {
                goSubPage(page);
            } else {
                Intent intent = new Intent();
                intent.putExtra("EVENT_ID", appLink);
                goSubPage(PageEnum.EventDetailEnum, intent);
            }
            return;
        }
        if (webLink != null && !webLink.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(webLink)));
        }
    }

    /** Opens the duty-free shop page of the web site in the browser. */
    protected void goDutyFree() {
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(com.norlanex.jejuair.android16.api.ApiUrls.getBaseUrl()
                + com.norlanex.jejuair.android16.api.ApiUrls.DUTY_FREE)));
    }
}
