/*
 * Hosts the ticket web page in a JJWebView and connects it to TicketViewModel's states.
 * onViewCreated sets up the web view and registers a result listener, then posts to the view
 * model's URL with an empty body. The listener stops the pull-to-refresh spinner when a page
 * finishes, and sends a page refresh request through onStateChanged. State changes from the view
 * model load analytics, open MainActivity's side menu or reload the URL. Showing the fragment
 * again blanks and reposts the page, hiding it calls the page's focus-out callback, and back
 * presses go either to page script or to the web view's own history.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.ticket

import android.os.Bundle
import android.view.View
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.databinding.FragmentTicketBinding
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

class TicketFragment(private val param: String) : BaseFragment<FragmentTicketBinding, TicketViewModel, TicketState>(R.layout.fragment_ticket, false) {

    companion object {

        fun newInstance(): TicketFragment {
            return TicketFragment(GATag.Ticket.tag)
        }
    }

    override val viewModel: TicketViewModel by viewModel()

    override fun onStateChanged(changedState: TicketState) {
        when (changedState) {
            TicketState.init -> {
                //GA
                CoroutineScope(Dispatchers.Main).launch {
                    if (isGoogleAnalyticsReady) {
                        viewDataBinding.webview.getWebView().GALoad(googleAnalytics)
                    }
                }
            }
            TicketState.onMenuOpen -> {
                (activity as MainActivity).openSideMenu()
            }
            TicketState.onRefresh -> {
                // History is cleared before reloading, so the back stack starts at the refreshed
                // page. This path loads with loadURL's extra headers, while postUrl sends a POST.
                viewDataBinding.webview.setIsHistoryClear(true)
                loadURL(viewModel.urlPath.value)
            }
            else -> {}
        }
    }

    fun refresh(){
        // The view is hidden and about:blank is loaded so the old page is not shown. After 100 ms
        // the view is made visible again and the view model URL is posted afresh.
        viewDataBinding.webview.visibility = View.INVISIBLE
        loadURL("about:blank")
        viewDataBinding.webview.setIsHistoryClear(true)

        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            viewDataBinding.webview.visibility = View.VISIBLE
            postUrl()
        }
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
    }

    fun callJavaScript(callback : String, data : String){
        viewDataBinding.webview.callJavaScript(callback, data)
    }

    fun loadURL(url: String?) {
        viewDataBinding.webview.getWebView().loadUrlextraHeaders(url)
    }

    // 웹뷰 백 이벤트
    fun onBackEvent(): Boolean {
        // Any non-zero code from isBackEvent counts as handled, so true goes back to
        // onBackPressed's caller.
        return viewDataBinding.webview.isBackEvent() != 0
    }

    override fun onBackPressed(): Boolean {
        // On that domain the page's goBackBtn script decides where to navigate, and the press is
        // always reported as consumed.
        if( viewDataBinding.webview.isJejuDomain()){ // 웹뷰 안에서 동작될때 js로 콜백을 태운다
            callJavaScript("goBackBtn", "")
            return true
        }else{
            return onBackEvent()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Becoming visible reloads from a blank page, and being hidden tells the page through
        // callbackFocusOut.
        if( !hidden ) {
            refresh()
        }else{
            callJavaScript("callbackFocusOut", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page type and the popup and focus flags are set before the first postUrl at the end
        // of this method, so they apply when loading begins.
        viewDataBinding.webview.setType(PageList.MainTicket.name)
        viewDataBinding.webview.setIsNotPopup(true)
        viewDataBinding.webview.setHasFoucs(false)
        viewDataBinding.webview.setOnResultListener(object : IResult{
            override fun OnResult(result: Any) {
                when(result) {
                    JJWebView.PAGE_FINISH -> {
                        // Stops the swipe-refresh spinner once any page finishes.
                        viewDataBinding.refresh.isRefreshing = false
                    }
                    JJWebView.PAGE_REFRESH -> {
                        // Reuses the state handler, so a refresh request from the page clears
                        // history and reloads through loadURL.
                        onStateChanged(TicketState.onRefresh)
                    }
                }
            }
        })
        postUrl()
    }


    fun postUrl(){
        // A null URL becomes an empty string. The default is baseUrl followed by the
        // Web_Common_Connect page name, posted with an empty body.
        var url = viewModel.urlPath.value  ?: ""
        viewDataBinding.webview.getWebView().postUrl(url, "".toByteArray())
    }

    fun reload() {
        viewDataBinding.webview.reload()
    }

    fun stopLoading() {
        viewDataBinding.webview.getWebView().stopLoading()
    }
}
