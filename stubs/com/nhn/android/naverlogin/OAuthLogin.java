// Stand-in for the Naver login SDK (not served). Naver sign-in can't be had and its servers are
// never contacted: a login asked for fails with the error "service_unavailable", no token is ever
// held, and a profile request answers Naver's "authentication failed" code.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

public final class OAuthLogin {
    public enum OAuthLoginState { NEED_INIT, NEED_LOGIN, OK }

    public static final class OAuthErrorCode {
        private final String code;

        OAuthErrorCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private static final OAuthLogin INSTANCE = new OAuthLogin();

    private boolean initialized;
    private String lastErrorCode = "";
    private String lastErrorDesc = "";

    private OAuthLogin() {
    }

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
        initialized = true;
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        lastErrorCode = "service_unavailable";
        lastErrorDesc = "Naver sign-in is not available";
        handler.post(() -> handler.run(false));
    }

    public String getAccessToken(Context context) {
        return null;
    }

    public long getExpiresAt(Context context) {
        return 0;
    }

    public String getTokenType(Context context) {
        return null;
    }

    public OAuthLoginState getState(Context context) {
        return initialized ? OAuthLoginState.NEED_LOGIN : OAuthLoginState.NEED_INIT;
    }

    public OAuthErrorCode getLastErrorCode(Context context) {
        return new OAuthErrorCode(lastErrorCode);
    }

    public String getLastErrorDesc(Context context) {
        return lastErrorDesc;
    }

    public void logout(Context context) {
    }

    public String requestApi(Context context, String accessToken, String url) {
        return "{\"resultcode\":\"024\",\"message\":\"Authentication failed\"}";
    }
}
