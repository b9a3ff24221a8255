/*
 * Hosts the my-page web view and connects it to MyViewModel. onViewCreated configures the view and
 * listens for page results. onStateChanged turns the three MyState values into an analytics load,
 * a reload of the view model's URL, or opening MainActivity's side menu. Whenever the fragment is
 * shown again, refresh blanks the page and reloads it after a short delay. Back presses go either
 * to a script on the page or to the web view's own history.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.mypage

import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewmodel.CreationExtras

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.databinding.FragmentMyBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.extension.GALoad
import com.norlanex.jejuair.android16.util.extension.loadUrlextraHeaders
import com.norlanex.jejuair.android16.webview.JJWebView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyFragment(private val param: String) : BaseFragment<FragmentMyBinding, MyViewModel, MyState>(
    R.layout.fragment_my,
    false
) {

    companion object {
        /**
         * Passes the MyPage analytics tag as the fragment's constructor argument.
         */
        fun newInstance() = MyFragment(GATag.MyPage.tag)
    }

    var isUpdate: Boolean = false

    override val viewModel: MyViewModel by viewModel()

    override fun onStateChanged(changedState: MyState) {
        when (changedState) {
            MyState.init -> {
                // Runs on the main dispatcher because a WebView must be used on the UI thread; the
                // analytics load is skipped while isGoogleAnalyticsReady is false.
                CoroutineScope(Dispatchers.Main).launch {
                    if (isGoogleAnalyticsReady) {
                        viewDataBinding.webview.getWebView().GALoad(
                            googleAnalytics
                        )
                    }
                }
            }

            MyState.onRefresh -> {
                // The history-clear flag is set before the load starts, so it is already in place
                // when the view model's URL loads.
                viewDataBinding.webview.setIsHistoryClear(true)
                loadURL(viewModel.urlPath.value)
            }

            MyState.onMenuOpen -> {
                (activity as MainActivity).openSideMenu()
            }
        }
    }

    fun refresh() {
        // The view is hidden and about:blank is loaded first, so the previous page is not shown
        // while the current URL reloads.
        viewDataBinding.webview.visibility = View.INVISIBLE
        loadURL("about:blank")
        viewDataBinding.webview.setIsHistoryClear(true)
        CoroutineScope(Dispatchers.Main).launch {
            // After 100 ms the view is shown again and the view model's current URL is loaded.
            delay(100)
            viewDataBinding.webview.visibility = View.VISIBLE
            loadURL(viewModel.urlPath.value)
        }
    }

    fun callJavaScript(callback: String, data: String) {
        viewDataBinding.webview.callJavaScript(callback, data)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() {
            // Replaces the default extras with an empty set, so the view model factory gets no
            // saved-state or argument entries.
            return CreationExtras.Empty
        }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
    }

    fun loadURL(url: String?) {
        viewDataBinding.webview.getWebView().loadUrlextraHeaders(url)
    }

    /**
     * Any nonzero value from isBackEvent counts as handled.
     */
    fun onBackEvent(): Boolean = viewDataBinding.webview.isBackEvent() != 0

    override fun onBackPressed(): Boolean {
        // On the Jeju domain, the page's goBackBtn script decides what back does, and the press is
        // always reported as consumed.
        if (viewDataBinding.webview.isJejuDomain()) {
            callJavaScript("goBackBtn", "")
            return true
        }
        return onBackEvent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Every time the fragment becomes visible again, the page is rebuilt through refresh.
        if (!hidden) {
            refresh()
        }
        viewDataBinding.apply {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.apply {
            webview.setType(PageList.MainMyPage.name)
            webview.setIsNotPopup(true)
            webview.setHasFoucs(false)

            webview.setOnResultListener(object : IResult {
                override fun OnResult(result: Any) {
                    // PAGE_FINISH stops the pull-to-refresh spinner. PAGE_REFRESH takes the same
                    // path as the view model's onRefresh state. Any other result is ignored.
                    if (result == JJWebView.PAGE_FINISH) {
                        viewDataBinding.refresh.isRefreshing = false
                    } else if (result == JJWebView.PAGE_REFRESH) {
                        onStateChanged(MyState.onRefresh)
                    }
                }
            })
        }
    }

    fun reload() {
        viewDataBinding.webview.reload()
    }

    fun stopLoading() {
        // Unlike reload, this goes straight to the inner WebView rather than through the wrapper.
        viewDataBinding.webview.getWebView().stopLoading()
    }
}
