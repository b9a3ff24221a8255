/*
 * Drives the airplane-mode immigration form screen. When the view is created, it reads a form id
 * from the arguments and passes it to the view model. It then attaches a list adapter that shares
 * the same view model, and builds tabs from the view model's tab labels. ImmigrationState values
 * arrive in onStateChanged, which goes back, shows a region, opens a zoomable image, or animates
 * the info card and scrolls to the bottom.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.tabs.TabLayout
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentImmigrationBinding
import com.norlanex.jejuair.android16.databinding.ItemImmigrationBinding
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImmigrationForm :
    BaseFragment<FragmentImmigrationBinding, ImmigrationViewModel, ImmigrationState>(R.layout.fragment_immigration) {

    companion object {
        const val FORM_ID = "formId"
        /**
         * The helper sits in the companion, so it takes the fragment as a parameter; fullScroll
         * moves the scroll view to the end of its content.
         */
        private fun scrollToSection(immigrationForm: ImmigrationForm) {
            val scrollView = immigrationForm.viewDataBinding.scrollview
            // 130 == View.FOCUS_DOWN
            scrollView.fullScroll(130)
        }
    }

    override val viewModel: ImmigrationViewModel by viewModel()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Immigration)
    }

    /**
     * Each event maps to one UI action, and any other state is ignored.
     */
    override fun onStateChanged(changedState: ImmigrationState) {
        when (changedState) {
            is ImmigrationState.onClose -> {
                // Nothing happens if the fragment is no longer attached to an activity.
                activity?.run {
                    onBackPressed()
                }
            }
            is ImmigrationState.onShowRegion -> {
                val model: ImmigrationViewModel = viewModel
                showRegion(model.immigrationData.value, model.formID.value)
            }
            is ImmigrationState.onPinchImage -> {
                // Both pinch events open the same viewer with the screen title, but only when a
                // local image path is set; a null or empty path skips it.
                if (!TextUtils.isEmpty(viewModel.imageLocal.get())) {
                    goPinchImageView(
                        viewDataBinding.titleContainer.title,
                        viewModel.imageLocal.get()
                    )
                }
            }
            is ImmigrationState.onPinchImage2 -> {
                if (!TextUtils.isEmpty(viewModel.imageLocal.get())) {
                    goPinchImageView(
                        viewDataBinding.titleContainer.title,
                        viewModel.imageLocal.get()
                    )
                }
            }
            is ImmigrationState.onHowToWrite -> {
                // This animates the card's next layout change. The scroll is posted 50 ms later so
                // it runs after that change is laid out and reaches the new bottom.
                TransitionManager.beginDelayedTransition(
                    viewDataBinding.fragmentApmodeImmInfoCardview, AutoTransition()
                )

                viewDataBinding.scrollview.postDelayed({
                    scrollToSection(this)
                }, 50)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var args: Bundle? = arguments
        // Missing arguments and a missing key both give an empty id, so initData always receives a
        // non-null string.
        val formId = if (args != null) args.getString(FORM_ID) ?: "" else ""

        viewModel.initData(formId)

        val recyclerView: RecyclerView = viewDataBinding.recycler
        // Rows are Strings bound to the item layout's model variable, and the view model is handed
        // to the adapter too.
        recyclerView.setAdapter(
            object : BaseRecyclerView.Adapter<String, ItemImmigrationBinding>(R.layout.item_immigration, BR.model, viewModel){})

        viewModel.listTab.observe(viewLifecycleOwner) {
            it?.let {
                // Only the first label is added as selected, and each tab is inserted at its list
                // index.
                var selectOk: Boolean = true
                val tabLayout: TabLayout = viewDataBinding.fragmentApmodeImmTab

                for ( (index, label) in it.withIndex()) {
                    tabLayout.addTab(tabLayout.newTab().setText(label), index, selectOk)
                    selectOk = false
                }
            }
        }

        viewModel.setScreenDataTag(requireActivity())
    }
}
