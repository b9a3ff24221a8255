// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer is not served): renders
// every page of the document with the platform's PdfRenderer into a vertical scrolling list.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri, null);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(null, assetName);
    }

    public class Configurator {
        private final Uri uri;
        private final String asset;
        private int defaultPage;
        private int spacingDp;
        private OnPageChangeListener pageChange;
        private OnLoadCompleteListener loadComplete;
        private OnPageErrorListener pageError;

        Configurator(Uri uri, String asset) {
            this.uri = uri;
            this.asset = asset;
        }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        public Configurator onPageChange(OnPageChangeListener l) { pageChange = l; return this; }
        /**
         * This stub ignores the setting, unlike the library, which draws annotations when enabled;
         * scrollHandle and pageFitPolicy below are ignored the same way.
         */
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator onLoad(OnLoadCompleteListener l) { loadComplete = l; return this; }
        public Configurator scrollHandle(DefaultScrollHandle handle) { return this; }
        public Configurator spacing(int dp) { spacingDp = dp; return this; }
        public Configurator onPageError(OnPageErrorListener l) { pageError = l; return this; }
        public Configurator pageFitPolicy(FitPolicy policy) { return this; }

        /**
         * Renders every page at once on the calling thread, unlike the library, which decodes in
         * the background; defaultPage only sets the page reported to onPageChange, and nothing
         * scrolls to it.
         */
        public void load() {
            pages.removeAllViews();
            int page = 0;
            try (ParcelFileDescriptor fd = open(); PdfRenderer renderer = new PdfRenderer(fd)) {
                int width = getResources().getDisplayMetrics().widthPixels;
                int gap = (int) (spacingDp * getResources().getDisplayMetrics().density);
                for (; page < renderer.getPageCount(); page++) {
                    try (PdfRenderer.Page p = renderer.openPage(page)) {
                        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * p.getHeight() / Math.max(1, p.getWidth())), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView view = new ImageView(getContext());
                        view.setImageBitmap(bitmap);
                        view.setAdjustViewBounds(true);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        lp.bottomMargin = gap;
                        pages.addView(view, lp);
                    }
                }
                if (loadComplete != null) loadComplete.loadComplete(renderer.getPageCount());
                if (pageChange != null) pageChange.onPageChanged(Math.min(defaultPage, Math.max(0, renderer.getPageCount() - 1)), renderer.getPageCount());
            } catch (Throwable t) {
                // Any failure, including opening the file, goes to onPageError here, while the
                // library reports load failures through its onError listener.
                if (pageError != null) pageError.onPageError(page, t);
            }
        }

        private ParcelFileDescriptor open() throws Exception {
            if (uri != null) return getContext().getContentResolver().openFileDescriptor(uri, "r");
            File file = new File(getContext().getCacheDir(), new File(asset).getName());
            try (InputStream in = getContext().getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
