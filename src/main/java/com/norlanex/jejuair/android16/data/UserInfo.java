/*
 * One shared instance holds the member's names, gender, birth date, phone, e-mail and consent
 * flags as strings, filled from two answer shapes. setUserInfo reads the upper-case login keys and
 * replaces every field. setUserInfoMyInfoModify reads the lower-case my-info keys and keeps a
 * field's current value when its key is absent. clear, which LoginManager.finish calls, puts every
 * field back to its starting value and lowers the initialized flag that either setter raises. No
 * method synchronizes.
 */
package com.norlanex.jejuair.android16.data;

import org.json.JSONObject;

/** The logged-in member's profile as the login and my-info answers give it. */
public final class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();

    /**
     * False at start, raised by either setter and lowered by clear. It says a profile was loaded,
     * not that any field is non-empty.
     */
    private boolean initialized;
    private String korFirstName = "";
    private String korLastName = "";
    private String engFirstName = "";
    private String engLastName = "";
    private String sex = "";
    private String birthDate = "";
    private String mobilePhone = "";
    private String email = "";
    private String emailYN = "";
    private String smsYN = "";
    /**
     * snsLinked and snsPw start at "N", not an empty string, and clear restores that same value.
     */
    private String snsLinked = "N";
    private String snsPw = "N";

    private UserInfo() {
    }

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    /** Takes the profile from a login answer. */
    public void setUserInfo(JSONObject json) {
        // Every field is overwritten, so a key missing from the login answer leaves an empty
        // string rather than the previous value.
        korFirstName = json.optString("KORFRTNM");
        korLastName = json.optString("KORLSTNM");
        engFirstName = json.optString("ENGFRTNM");
        engLastName = json.optString("ENGLSTNM");
        sex = json.optString("SEX");
        birthDate = json.optString("BIRTHDATE");
        mobilePhone = json.optString("MOBILE");
        email = json.optString("EMAIL");
        emailYN = json.optString("EMAILYN");
        smsYN = json.optString("SMSYN");
        // Only SNSLINKED has a fallback, "N". Neither setter touches snsPw.
        snsLinked = json.optString("SNSLINKED", "N");
        initialized = true;
    }

    /** Takes the profile from the my-info answer (its keys are lower case). */
    public void setUserInfoMyInfoModify(JSONObject json) {
        // Each lookup falls back to the current value, so a partial my-info answer changes only
        // the keys it carries. snsLinked and snsPw are never read from this answer.
        korFirstName = json.optString("korFrtnm", korFirstName);
        korLastName = json.optString("korLstnm", korLastName);
        engFirstName = json.optString("engFrtnm", engFirstName);
        engLastName = json.optString("engLstnm", engLastName);
        sex = json.optString("sex", sex);
        birthDate = json.optString("birthDate", birthDate);
        mobilePhone = json.optString("mobile", mobilePhone);
        email = json.optString("email", email);
        emailYN = json.optString("emailYn", emailYN);
        smsYN = json.optString("smsYn", smsYN);
        initialized = true;
    }

    /** Forgets the profile (at logout). */
    public void clear() {
        korFirstName = "";
        korLastName = "";
        engFirstName = "";
        engLastName = "";
        sex = "";
        birthDate = "";
        mobilePhone = "";
        email = "";
        emailYN = "";
        smsYN = "";
        snsLinked = "N";
        snsPw = "N";
        initialized = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getKorFullName() {
        // Family name first with no space: last "Park" and first "Jiwoo" give "ParkJiwoo". Two
        // empty parts give an empty string.
        return korLastName + korFirstName;
    }

    public String getEngFullName() {
        // Given name first with one space. trim removes the stray space when a part is empty, so
        // first "Jiwoo" with an empty last name gives "Jiwoo", and both empty give "".
        return (engFirstName + " " + engLastName).trim();
    }

    public String getKorFirstName() {
        return korFirstName;
    }

    public void setKorFirstName(String v) {
        korFirstName = v;
    }

    public String getKorLastName() {
        return korLastName;
    }

    public void setKorLastName(String v) {
        korLastName = v;
    }

    public String getEngFirstName() {
        return engFirstName;
    }

    public void setEngFirstName(String v) {
        engFirstName = v;
    }

    public String getEngLastName() {
        return engLastName;
    }

    public void setEngLastName(String v) {
        engLastName = v;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailYN() {
        return emailYN;
    }

    public String getSmsYN() {
        return smsYN;
    }

    public String getSnsLinked() {
        return snsLinked;
    }

    public void setSnsLinked(String v) {
        snsLinked = v;
    }

    /**
     * Changed only by setSnsPw and clear, never by either answer parser.
     */
    public String getSnsPw() {
        return snsPw;
    }

    public void setSnsPw(String v) {
        snsPw = v;
    }
}
