/*
 * Base bottom sheet for screens built on a data-binding layout and a view model. A lifecycle
 * observer registered at construction forwards create, start, resume, pause and stop to the view
 * model. onCreateView binds the view model into the layout and feeds one-shot state events to
 * onStateChanged. onCreate sets the sheet theme and builds the analytics tracker. screenThread and
 * init_Analytics use the same country check, so the tracker is read only in the cases where it was
 * built.
 */
package com.norlanex.jejuair.android16.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics
import kotlinx.coroutines.Dispatchers
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseBottomDialogFragment<VDB : ViewDataBinding, VM : BaseViewModel<*>, S : BaseState>(
    @LayoutRes val layoutResourceId: Int = 0
) : BottomSheetDialogFragment() {

    abstract val viewModel: VM

    /**
     * Assigned only by init_Analytics, and left unassigned when the device country is China.
     */
    private lateinit var googleAnalytics: GoogleAnalytics


    init {
        // Registered in the constructor, but viewModel is first read when ON_CREATE arrives, after
        // the subclass's properties have been set.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> viewModel.create()
                    Lifecycle.Event.ON_START -> viewModel.start()
                    Lifecycle.Event.ON_RESUME -> viewModel.resume()
                    Lifecycle.Event.ON_PAUSE -> viewModel.pause()
                    Lifecycle.Event.ON_STOP -> viewModel.stop()
                    // Destroy is not forwarded to the view model; the observer only detaches
                    // itself.
                    Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * Replaces the fragment's default extras with empty ones, so view model factories get no
     * arguments or saved-state owner through them.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    lateinit var viewDataBinding: VDB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Subclasses must pass a real data-binding layout id, because the default 0 names no
        // resource.
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId, container, false
        )

        viewDataBinding.apply {
            // With the view's lifecycle owner, the binding stops taking LiveData updates once the
            // view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
        }
        // each state event is handed to onStateChanged only once
        viewModel.state.observe(viewLifecycleOwner) { event ->
            if (event != null && event.isUsed.compareAndSet(false, true)) {
                onStateChanged(event.event as S)
            }
        }

        return viewDataBinding.root
    }

    open fun onStateChanged(changedState: S) {}
    open fun initGoogleAnalytics() {}

    /**
     * Uses the page name as the title and as a path under BASE_URL, so pageName "main" gives
     * BASE_URL + "/android/main"; the map is then sent on the IO dispatcher.
     */
    open fun screenThread(gaTag: GATag) {

        var pageMap = HashMap<String, String>()
        pageMap.put("dt", gaTag.pageName)
        pageMap.put("dl", BASE_URL + "/android/" + gaTag.pageName)

        CoroutineScope(Dispatchers.IO).launch {
            if (JejuAirApp.instance.deviceCountry != Locale.CHINA.country) {  //중국어면 구글 애널리틱스 사용 안함
                googleAnalytics.screenThread(pageMap)
            }
        }
    }

    fun init_Analytics() {
                // The isInitialized check stops a second call from building another tracker.
                if (!::googleAnalytics.isInitialized) {
                    if (JejuAirApp.instance.deviceCountry != Locale.CHINA.country) {  //중국어면 구글 애널리틱스 사용 안함
                        googleAnalytics = GoogleAnalytics(
                            context,
                            getString(R.string.trackingId)
                        )
                        googleAnalytics.setInitData()
                        googleAnalytics.setUserId(JejuAirApp.instance.userId)
                        googleAnalytics.setCustomDimension(3, "Mobile-APP")
                        googleAnalytics.setCustomDimension(4, JejuAirApp.instance.membergrade)
                        initGoogleAnalytics()
                    }
                }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before the dialog is created, and that happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        init_Analytics()
    }


}
