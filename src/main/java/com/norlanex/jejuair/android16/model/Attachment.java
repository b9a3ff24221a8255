package com.norlanex.jejuair.android16.model;

import android.net.Uri;

/** The file picked to go with a 1:1 inquiry: its shown name and its content address. */
public class Attachment {

    private final String fileName;
    private Uri uri;

    public Attachment(String fileName, Uri uri) {
        this.fileName = fileName;
        this.uri = uri;
    }

    public String getFileName() {
        return fileName;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
