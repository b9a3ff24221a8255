package com.norlanex.jejuair.android16.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlanex.jejuair.android16.member.login.SnsLoginInfo;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.type.SnsType;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The login state of the older screens: who is logged in (membership number, id, e-mail), how
 * (member type, SNS account), the login token for the automatic login, and the simple (saved
 * account) login. It is kept in shared preferences, so it outlives the process.
 */
public final class LoginManager {

    private static final String PREFS_NAME = "old_login_manager";
    /** The logged-in user's mobile tickets while the app runs. */
    public static final List<MobileTicketInfo> mTicketLists = new ArrayList<>();
    private static LoginManager instance;

    private final Context appContext;
    private final SharedPreferences prefs;
    private boolean simpleLogin;
    private String simpleLoginToken;

    private LoginManager(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** One manager for the running Application; a new Application gets its own. */
    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new LoginManager(context);
        }
        return instance;
    }

    /** Keeps the member data of a successful login answer. */
    public void setUserToken(Context context, JSONObject result, MemberType memberType) {
        prefs.edit()
                .putString("FFPNO", result.optString("FFPNO"))
                .putString("USERID", result.optString("USERID"))
                .putString("EMAIL", result.optString("EMAIL"))
                .putString("TOKEN", result.optString("TOKEN"))
                .putString("FOREIGNYN", result.optString("FOREIGNYN", "N"))
                .putString("SNSLINKED", result.optString("SNSLINKED", "N"))
                .putString("MEMBER_TYPE", memberType.name())
                .apply();
    }

    public void setLogin(Context context, boolean login) {
        prefs.edit().putBoolean("LOGIN", login).apply();
    }

    /** True while someone, member or not, is logged in. */
    public boolean isLogin() {
        return prefs.getBoolean("LOGIN", false);
    }

    /** True while a member (not a guest booking) is logged in. */
    public boolean isMemberLogin() {
        return isLogin() && getMemberTypeEnum() != MemberType.NO_MEMBER;
    }

    public MemberType getMemberTypeEnum() {
        return MemberType.getMemberType(prefs.getString("MEMBER_TYPE", MemberType.NO_MEMBER.name()));
    }

    /** The member type's code for the web pages. */
    public String getMemberType() {
        return getMemberTypeEnum().getCode();
    }

    public String getFFPNo() {
        return prefs.getString("FFPNO", "");
    }

    /** The logged-in member's gender as the member data holds it. */
    public String getSex() {
        return UserInfo.getInstance().getSex();
    }

    public String getUserID() {
        return prefs.getString("USERID", "");
    }

    public String getEmail() {
        return prefs.getString("EMAIL", "");
    }

    public String getForeignYN() {
        return prefs.getString("FOREIGNYN", "N");
    }

    public String getToken() {
        return simpleLogin && simpleLoginToken != null ? simpleLoginToken : prefs.getString("TOKEN", "");
    }

    public void setAutoLogin(Context context, boolean autoLogin) {
        prefs.edit().putBoolean("AUTO_LOGIN", autoLogin).apply();
    }

    /** True when the user asked to stay logged in and a token is kept. */
    public boolean isAutoLogin() {
        return prefs.getBoolean("AUTO_LOGIN", false) && !prefs.getString("TOKEN", "").isEmpty();
    }

    /** Forgets the login token, so the next start does not log in by itself. */
    public static void removeToken(Context context) {
        getInstance(context).prefs.edit().remove("TOKEN").putBoolean("AUTO_LOGIN", false).apply();
    }

    /** Logs out: forgets the member data, the member's profile and the SNS account. */
    public static void finish() {
        UserInfo.getInstance().clear();
        if (instance != null) {
            instance.prefs.edit().clear().apply();
            instance.simpleLogin = false;
            instance.simpleLoginToken = null;
        }
    }

    public void setSnsInfo(Context context, SnsType snsType, String snsKey) {
        prefs.edit().putString("SNS_TYPE", snsType == null ? "" : snsType.name()).putString("SNS_KEY", snsKey).apply();
    }

    /** The SNS accounts of the current login (none or the one used). */
    public List<SnsLoginInfo> getSnsInfoList() {
        List<SnsLoginInfo> list = new ArrayList<>();
        SnsType type = SnsType.getSnsType(prefs.getString("SNS_TYPE", ""));
        if (type != null) {
            SnsLoginInfo info = new SnsLoginInfo(type);
            info.setSnsInfKey(prefs.getString("SNS_KEY", ""));
            list.add(info);
        }
        return list;
    }

    public String getSnsUserID() {
        return prefs.getString("SNS_KEY", "");
    }

    public void setSnsLinked(Context context, String linked) {
        prefs.edit().putString("SNSLINKED", linked).apply();
    }

    public String getSnsLinked() {
        return prefs.getString("SNSLINKED", "N");
    }

    /** Marks the next login as one with a saved account's token. */
    public void setSimpleLogin(boolean simpleLogin) {
        this.simpleLogin = simpleLogin;
    }

    public void setSimpleLoginToken(String token) {
        this.simpleLoginToken = token;
    }

    public boolean isSimpleLogin() {
        return simpleLogin;
    }
}
