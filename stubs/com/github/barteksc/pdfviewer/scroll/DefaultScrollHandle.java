// Stand-in for the pdf viewer library (com.github.barteksc:android-pdf-viewer, not served): the
// page scroll handle; the stand-in viewer scrolls as a plain scroll view, so it draws nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.View;

public class DefaultScrollHandle extends View {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
