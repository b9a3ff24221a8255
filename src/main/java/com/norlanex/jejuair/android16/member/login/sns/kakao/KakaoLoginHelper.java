package com.norlanex.jejuair.android16.member.login.sns.kakao;

import com.kakao.auth.Session;
import com.norlanex.jejuair.android16.member.login.SnsLoginInfo;

/**
 * Kakao login of the older screens: the Kakao login button opens the Kakao session, and the
 * callback hears whether a member's Kakao account came back.
 */
public class KakaoLoginHelper {

    public interface KakaoLoginCallback {
        void onSnsLogin(boolean success, SnsLoginInfo snsLoginInfo);
    }

    private KakaoLoginCallback callback;

    public KakaoLoginHelper(KakaoLoginCallback callback) {
        this.callback = callback;
    }

    /** Closes the Kakao session. */
    public void logout() {
        Session.getCurrentSession().close();
    }

    /** The screen is gone: nothing is reported to it any more. */
    public void onDestroy() {
        callback = null;
    }
}
