/*
 * Shows the notification list in a RecyclerView fed by NotificationViewModel and reacts to the
 * view model's LiveData. Tapping an item marks it read through PushUtil if it is collapsed and
 * unread, toggles its expansion, then rebuilds the adapter while keeping the scroll position. App
 * links and auto links open in-app when they match known prefixes and otherwise open externally.
 * When a message id comes in the arguments, that item is expanded and scrolled to each time the
 * list is emitted.
 */
package com.norlanex.jejuair.android16.ui.etc.notification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.databinding.FragmentNotificationBinding
import com.norlanex.jejuair.android16.databinding.ItemNotificaionBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.notification.NotificaionData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.BindingAdapters
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.openExternal
import com.norlanex.jejuair.android16.util.extension.setSideMenuDisable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationFragment : BaseFragment<FragmentNotificationBinding, NotificationViewModel, NotificationState>(R.layout.fragment_notification) {
    override val viewModel: NotificationViewModel by viewModel()

    /**
     * Returns empty extras, so the Koin view model is created without the fragment's default
     * creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Only onClose and onMore are acted on here; any other state, including onBack, is ignored.
     */
    override fun onStateChanged(changedState: NotificationState) {

        if(changedState == NotificationState.onClose) {
            activity?.onBackPressed()
        }
        else if(changedState == NotificationState.onMore) {
            JJDev.d(TAG, "onMore")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.recycler.adapter = object : BaseRecyclerView.Adapter<NotificaionData, ItemNotificaionBinding>(R.layout.item_notificaion, BR.model, viewModel) {}
        initObserver()
        viewModel.setScreenDataTag(requireActivity())
    }
    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Notification)
    }


    companion object {
        const val ITEM_NO = "msgID"
    }

    fun initObserver() {
        // Read once and captured by the list observer below, so every later list emission
        // re-expands the same message.
        var msgID = arguments?.getString(ITEM_NO)

        viewModel.selectedItem.observe(viewLifecycleOwner) {

            // Marks the message read only when it goes from collapsed to expanded and is still
            // unread; readYn changes locally only if the callback result is true.
            if(it.isExpand == false && it.msg.readYn.equals("N")){
                PushUtil.onReadMsg(requireContext(), it.msg.msgId, object : IResult {
                    override fun OnResult(result: Any) {
                        if(result == true){
                            it.msg.readYn ="Y"
                        }
                    }
                })
            }

            viewModel.updateExpand(it)

            // The first visible position is taken before the adapter is swapped out, because
            // replacing the adapter loses the scroll offset; it is restored after the list is
            // rebound.
            var currentManager = viewDataBinding.recycler.layoutManager as LinearLayoutManager
            var currentPosition = currentManager.findFirstVisibleItemPosition()
            viewDataBinding.recycler.adapter = null
            viewDataBinding.recycler.adapter = object : BaseRecyclerView.Adapter<NotificaionData, ItemNotificaionBinding>(R.layout.item_notificaion, BR.model, viewModel) {}
            BindingAdapters.bindAdapter(viewDataBinding.recycler, viewModel.notificaionList.value)



            currentManager.scrollToPosition(currentPosition)
        }
        viewModel.selectedAppLink.observe(viewLifecycleOwner) {
            // Falls back to an empty string if reading the link throws, so the emptiness check
            // below skips the item.
            val applink = try {
                it.msg.appLink ?: ""
            }catch (e: Exception){
                ""
            }
            if(it!= null && applink.trim().isNotEmpty()) {
                // Links matching the hard-coded prefix or one of the app's base URLs open as an
                // in-app sub page and finish this activity; any other non-blank link opens
                // externally.
                if (applink.startsWith("https://japp.page.link/?link=") || applink.startsWith(BASE_URL) || applink.startsWith(IBE_URL) || applink.startsWith(CHECKIN_URL))
                {
                    activity?.goSubPage(applink)
                    activity?.finish()

                }else{
                    activity?.openExternal(applink)
                }
            }
        }
        viewModel.selectedAutoLink.observe(viewLifecycleOwner) {

            if(it!= null && it.trim().isNotEmpty()) {
                if (it.startsWith("https://japp.page.link/?link=") || it.startsWith(BASE_URL) || it.startsWith(IBE_URL) || it.startsWith(CHECKIN_URL))
                {
                    activity?.goSubPage(it)
                    activity?.finish()

                }
                else{
                    activity?.openExternal(it)
                }
            }
        }

        viewModel.notificaionList.observe(viewLifecycleOwner) { list ->
            if(list != null && list.size != 0  && msgID.isNullOrEmpty() == false){
                // Stays 0 when no id matches, so the first item is expanded instead; with 5 items
                // and a match at index 3, index 3 is expanded.
                var targetIdx = 0
                for (i in 0 until list.size) {
                    var item = list.get(i)
                    if(item.msg.msgId == msgID) {
                        targetIdx = i
                        break
                    }
                }
                viewModel.onExpandPostion(targetIdx, true)
                // give the list time to lay out before scrolling to the expanded item
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    viewDataBinding.recycler.scrollToPosition(targetIdx)
                    // Rebinds the target row so its expanded state is drawn after the scroll.
                    this@NotificationFragment.viewDataBinding.recycler.adapter?.notifyItemChanged(targetIdx)
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Re-enables the side menu when this screen's view goes away.
        activity?.setSideMenuDisable( false)
    }

}
