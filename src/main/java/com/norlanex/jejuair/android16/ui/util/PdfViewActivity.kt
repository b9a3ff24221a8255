/*
 * Shows a PDF named by the page_name extra. Web addresses are downloaded first and shown from the
 * returned file URI, file URIs are shown directly, and any other name is read from the app's
 * assets. onNewIntent runs the same loading again, and a failed download or page error shows a
 * message and closes the screen.
 */
package com.norlanex.jejuair.android16.ui.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.databinding.ActivityPdfBinding
import com.norlanex.jejuair.android16.util.FileDownloadListener
import com.norlanex.jejuair.android16.util.FileDownloadUtil
import com.norlanex.jejuair.android16.util.extension.getStringR

class PdfViewActivity : BaseActivity<ActivityPdfBinding>(R.layout.activity_pdf), OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Start page for every load; the page-change callback leaves it alone, so each load opens at
     * page 0.
     */
    var pageNumber = 0

    private fun executeIntent(intent: Intent?) {
        intent?.let {
            // Without a page_name extra nothing is loaded and the screen stays open.
            it.getStringExtra("page_name")?.let { name ->
                if(name.startsWith("http")){
                    // The local file name is the text after the last slash, so a name ending in
                    // "/docs/guide.pdf" gives "guide.pdf"; with no slash, -1 + 1 keeps the whole
                    // string.
                    val fileName = name.substring(name.lastIndexOf("/") + 1)
                    // The indicator stays up until one of the two callbacks below hides it.
                    showLoading()
                    FileDownloadUtil().downloadFile(baseContext, name, fileName, object : FileDownloadListener {
                        override fun downloadComplete(fileUri: Uri?) {
                            hideLoading()
                            // A null URI hides the indicator but shows nothing.
                            fileUri?.let { uri-> displayFromUri(uri) }
                        }
                        override fun downloadFail() {
                            hideLoading()
                            Toast(getStringR(R.string.common_txt35))
                            finish()
                        }
                    })
                } else if(name.startsWith("file")){
                    val uri = Uri.parse(name)
                    uri?.let {
                        displayFromUri(it)
                    }
                } else {
                    // assets 에챔부된 pdf 파일을 읽어 오는 부분
                    displayFromAsset(name)
                }
            }
        }
    }

    private fun displayFromUri(uri: Uri) {
        // Uses the viewer's default fit policy, unlike the asset path, which fits both width and
        // height.
        viewDataBinding.pdfView.fromUri(uri)
            .defaultPage(pageNumber)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10) // in dp
            .onPageError(this)
            .load()
    }

    private fun displayFromAsset(assetFileName: String) {
        viewDataBinding.pdfView.fromAsset(assetFileName)
            .defaultPage(pageNumber)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10) // in dp
            .onPageError(this)
            .pageFitPolicy(FitPolicy.BOTH)
            .load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the vertical enter animation before the document starts loading.
        overridePendingTransition(R.anim.activity_vertical_enter, R.anim.activity_none)

        executeIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Loads again into the same view, using the new intent's extra.
        executeIntent(intent)
    }

    override fun onPageChanged(page: Int, pageCount: Int) {}

    override fun loadComplete(nbPages: Int) {}

    /**
     * Any page rendering error shows the same message as a failed download and closes the viewer.
     */
    override fun onPageError(page: Int, t: Throwable?) {
        Toast(getStringR(R.string.common_txt35))
        finish()
    }
}
