/*
 * Shows a web page inside the main screen and reacts to three states. On init it sends analytics
 * to the page. On refresh it clears history and reloads the view model's URL. On menu open it asks
 * the host MainActivity to open the side menu. Each time the fragment is shown again, the web view
 * is blanked and hidden, then after 100 ms it reappears with the current URL. Back presses go to
 * the page's goBackBtn script when isJejuDomain holds; otherwise the web view's own back handling
 * decides.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.extra

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.databinding.FragmentExtraBinding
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

class ExtraFragment(private val param: String) : BaseFragment<FragmentExtraBinding, ExtraViewModel, ExtraState>(R.layout.fragment_extra, false) {

    override val viewModel: ExtraViewModel by viewModel()

    override fun onStateChanged(changedState: ExtraState) {
        when (changedState) {
            is ExtraState.init -> CoroutineScope(Dispatchers.Main).launch {
                if (isGoogleAnalyticsReady) viewDataBinding.webview.getWebView().GALoad(googleAnalytics)
            }
            is ExtraState.onRefresh -> {
                viewDataBinding.webview.setIsHistoryClear(true)
                // urlPath.value can be null, and loadURL ignores null or empty paths, so in that
                // case nothing reloads.
                loadURL(viewModel.urlPath.value)
            }
            is ExtraState.onMenuOpen -> (activity as MainActivity).openSideMenu()
        }
    }


    /**
     * Gives the Koin viewModel delegate no default extras, so no arguments or saved state from
     * this fragment reach the view model.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object {
        fun newInstance() = ExtraFragment(GATag.Extra.tag)
    }


    /**
     * The blank page is loaded while the view is invisible, so the old page is not seen while the
     * new one loads.
     */
    fun refresh(){
        viewDataBinding.webview.visibility = View.INVISIBLE
        loadURL("about:blank")
        viewDataBinding.webview.setIsHistoryClear(true)
        // Show the web view again and load the real page after a short delay
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine uses the view lifecycle's scope, so it is cancelled if the view is
            // destroyed before the 100 ms pass.
            delay(100)
            viewDataBinding.webview.visibility = View.VISIBLE
            loadURL(viewModel.urlPath.value)
        }
    }

    fun callJavaScript(callback: String, data: String){
        viewDataBinding.webview.callJavaScript(callback, data)
    }


    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
    }



    /**
     * TextUtils.isEmpty is true for both null and "", so either case leaves the current page as it
     * is.
     */
    fun loadURL(path: String?) {
        if(TextUtils.isEmpty(path).not()) viewDataBinding.webview.getWebView().loadUrlextraHeaders(path)
    }

    fun onBackEvent(): Boolean {
        // Any non-zero result counts as handled; zero lets the back press pass on to the caller.
        return viewDataBinding.webview.isBackEvent() != 0
    }

    override fun onBackPressed(): Boolean {
        // On this domain the page handles back itself through goBackBtn with empty data, and the
        // press is always consumed.
        return if(viewDataBinding.webview.isJejuDomain()){
            callJavaScript("goBackBtn", "")
            true
        }else onBackEvent()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again, not when it is hidden.
        if(!hidden) {
            refresh()
        }
        viewDataBinding.let { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.let {
            it.webview.setType(PageList.MainExtra.name)
            it.webview.setIsNotPopup(true)
            it.webview.setHasFoucs(false)

            // 웹뷰 설정
            it.webview.setOnResultListener(object: IResult {
                override fun OnResult(result: Any) {
                    when (result) {
                        JJWebView.PAGE_FINISH -> {
                            viewDataBinding.refresh.isRefreshing = false
                        }
                        JJWebView.PAGE_REFRESH -> {
                            onStateChanged(ExtraState.onRefresh)
                        }
                    }
                }
            })
        }

    }

    fun reload(){
        viewDataBinding.webview.reload()
    }

    fun stopLoading(){
        viewDataBinding.webview.getWebView().stopLoading()
    }

}
