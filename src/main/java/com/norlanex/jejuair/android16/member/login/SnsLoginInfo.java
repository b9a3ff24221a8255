/*
 * Serializable holder for the outcome of an SNS login. The type is fixed at construction. The
 * account key, e-mail and profile address are set afterwards through setters and stay null until
 * set.
 */
package com.norlanex.jejuair.android16.member.login;

import com.norlanex.jejuair.android16.type.SnsType;

import java.io.Serializable;

/** What an SNS login gave: its type, the account key, e-mail and profile picture. */
public class SnsLoginInfo implements Serializable {

    /**
     * Final, so one object always describes a single SNS type.
     */
    private final SnsType snsType;
    private String snsInfKey;
    private String userEmail;
    private String profileURL;

    public SnsLoginInfo(SnsType snsType) {
        this.snsType = snsType;
    }

    public SnsType getSnsType() {
        return snsType;
    }

    public String getSnsInfKey() {
        return snsInfKey;
    }

    public void setSnsInfKey(String snsInfKey) {
        this.snsInfKey = snsInfKey;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getProfileURL() {
        return profileURL;
    }

    public void setProfileURL(String profileURL) {
        this.profileURL = profileURL;
    }
}
