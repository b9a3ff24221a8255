// Stand-in for the caller launcher SDK's photo entry, which is not served: one picture of the
// media store, sent back to the caller as a serializable extra.
package com.pririra.launcher.photopicker;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    private String path;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
