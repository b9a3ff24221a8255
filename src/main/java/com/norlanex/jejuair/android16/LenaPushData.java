/*
 * Immutable holder for one push message: title, contents, a JSON payload, an id string and an int
 * id. It is Serializable, so it can be written into an Intent extra or a Bundle.
 */
package com.norlanex.jejuair.android16;

import java.io.Serializable;

/** One push message as the push client hands it to the push dialog. */
public class LenaPushData implements Serializable {

    /**
     * Each field is set once in the constructor. The strings are stored as given, with no null
     * check.
     */
    private final String title;
    private final String contents;
    private final String json;
    private final String psid;
    private final int uniqueId;

    public LenaPushData(String title, String contents, String json, String psid, int uniqueId) {
        this.title = title;
        this.contents = contents;
        this.json = json;
        this.psid = psid;
        this.uniqueId = uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public String getJson() {
        return json;
    }

    public String getPSID() {
        return psid;
    }

    public int getUniqueID() {
        return uniqueId;
    }
}
