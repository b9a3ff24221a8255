/*
 * Base dialog fragment that inflates a data-binding layout, binds the view model to it and
 * forwards the fragment's lifecycle events to that view model. State events from the view model's
 * state LiveData are consumed once each and passed to onStateChanged, which subclasses override.
 * onCreate picks the dialog theme and sets up the analytics client, which screenThread later uses
 * to report page views; analytics setup and reporting are skipped when the device country is
 * China. Alerts are handed to the hosting activity.
 */
package com.norlanex.jejuair.android16.base

import com.norlanex.jejuair.android16.BR
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.java.KoinJavaComponent.inject
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics
import com.norlanex.jejuair.android16.util.StateEvent
import com.norlanex.jejuair.android16.util.manager.RegionManager
import com.norlanex.jejuair.android16.view.CommonToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale

abstract class BaseDialogFragment<VDB : ViewDataBinding, VM : BaseViewModel<*>, S : BaseState>(
  val layoutResourceId: Int = 0,
  val isFullDialog: Boolean = false
) : DialogFragment() {

  /**
   * Supplied by subclasses and read at lifecycle events and in onCreateView, so it must be usable
   * by ON_CREATE.
   */
  abstract val viewModel: VM

  /**
   * simpleName is null for anonymous classes, so the non-null assertion throws at construction for
   * such a subclass.
   */
  val TAG = this::class.simpleName!!

  /**
   * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var viewDataBinding: VDB

  /**
   * Stays uninitialized when the device country is China; init_Analytics tests this with
   * isInitialized.
   */
  private lateinit var googleAnalytics: GoogleAnalytics

  private val regionManager: RegionManager by inject(RegionManager::class.java)

  init {
    // Registered at construction so the view model also sees ON_CREATE; the observer removes
    // itself on ON_DESTROY, and the view model gets no destroy call from here.
    lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
          Lifecycle.Event.ON_CREATE -> viewModel.create()
          Lifecycle.Event.ON_START -> viewModel.start()
          Lifecycle.Event.ON_RESUME -> viewModel.resume()
          Lifecycle.Event.ON_PAUSE -> viewModel.pause()
          Lifecycle.Event.ON_STOP -> viewModel.stop()
          Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
          else -> {}
        }
      }
    })
  }

  /**
   * Replaces the fragment's default creation extras with an empty set, so view models created
   * through this fragment's factory receive no extras from it.
   */
  override val defaultViewModelCreationExtras: CreationExtras
    get() = CreationExtras.Empty

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewDataBinding = DataBindingUtil.inflate<VDB>(inflater, layoutResourceId, container, false, null)
      .apply {
        // Using the view lifecycle stops bound LiveData updates when the dialog's view is
        // destroyed, even if the fragment itself lives on.
        lifecycleOwner = viewLifecycleOwner
        setVariable(BR.viewModel, viewModel)
      }

    regionManager.OnBindString(requireContext(), layoutResourceId, viewDataBinding)
    // Each new view adds a fresh observer; compareAndSet lets only the first observer that sees an
    // event handle it, so a redelivered last value is not handled again.
    viewModel.state.observe(
      viewLifecycleOwner,
      Observer<StateEvent<*>?> { event ->
        // each state event is delivered only once
        if (event != null && event.isUsed.compareAndSet(false, true)) {
          // The view model's state type is a star projection, so this cast is unchecked and a
          // mismatched state fails inside onStateChanged.
          @Suppress("UNCHECKED_CAST")
          onStateChanged(event.event as S)
        }
      })

    return viewDataBinding.root
  }

  open fun screenThread(gaTag: GATag) {
    val pageMap = HashMap<String, String>()
    // For a pageName of "Home", dt is "Home" and dl is BASE_URL followed by "/android/Home".
    pageMap["dt"] = gaTag.pageName
    pageMap["dl"] = BASE_URL + "/android/" + gaTag.pageName
    // A new, unscoped CoroutineScope is used, so the send is not cancelled when the dialog goes
    // away.
    CoroutineScope(Dispatchers.IO).launch {
      if (JejuAirApp.instance.deviceCountry != Locale.CHINA.country) {
        googleAnalytics.screenThread(pageMap)
      }
    }
  }

  open fun Toast(message: String?) {
    CommonToast.makeToast(context!!, message).show()
  }

  open fun initGoogleAnalytics() {
    // override to setup google analytics tag
  }

  /**
   * Runs the setup at most once per instance; subclass tag setup in initGoogleAnalytics is called
   * last, after user id and dimensions are set.
   */
  fun init_Analytics() {
    if (!::googleAnalytics.isInitialized) {
      if (JejuAirApp.instance.deviceCountry != Locale.CHINA.country) {

        googleAnalytics = GoogleAnalytics(this.context, getString(R.string.trackingId))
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
    // isFullDialog chooses between the two dialog themes; setStyle takes effect here because the
    // dialog is built after onCreate.
    setStyle(STYLE_NO_TITLE, if (isFullDialog) R.style.Theme_Jejuair_dialog_fragment else R.style.Theme_Jejuair_dialog)
    init_Analytics()
  }

  open fun onStateChanged(changedState: S) {}

  /**
   * Casts the host activity to BaseActivity, so it throws when hosted by another activity;
   * neutralAction is passed as null.
   */
  open fun showDialogCommon(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeText: String? = null,
    negativeAction: (() -> Unit)? = null,
    cancelable: Boolean? = false
  ) {
    (activity as BaseActivity<*>).showAlert(title, message, positiveText, positiveAction, negativeText, negativeAction, null, cancelable)
  }

}
