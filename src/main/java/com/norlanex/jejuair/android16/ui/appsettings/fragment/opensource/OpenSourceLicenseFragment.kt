/*
 * Shows the open-source licence list and reacts to what its view model publishes. The recycler
 * gets a generic adapter that is given the view model along with the BR.model binding variable.
 * State changes arrive through onStateChanged, where onClose closes the screen. Selected entries
 * arrive through selectedItem, and only link entries are opened outside the app.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentOpenSourceLicenseBinding
import com.norlanex.jejuair.android16.databinding.ItemOpensourceBinding
import com.norlanex.jejuair.android16.model.openSource.OpenSourceData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.util.extension.openExternal
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpenSourceLicenseFragment :
    BaseFragment<FragmentOpenSourceLicenseBinding, OpenSourceLicenseViewModel, OpenSourceLicenseState>
        (R.layout.fragment_open_source_license) {

    override val viewModel: OpenSourceLicenseViewModel by viewModel()

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()

        screenThread(GATag.OpenSource)
    }

    override fun onStateChanged(changedState: OpenSourceLicenseState) {
        when (changedState) {
            // If the fragment is detached, activity is null and nothing happens.
            OpenSourceLicenseState.onClose ->
                activity?.onBackPressed()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is an anonymous BaseRecyclerView.Adapter that inflates item_opensource for each
        // OpenSourceData and binds it to BR.model. The list itself is not assigned here.
        viewDataBinding.recycler.adapter =
            object : BaseRecyclerView.Adapter<OpenSourceData, ItemOpensourceBinding>(
                R.layout.item_opensource, BR.model, viewModel
            ) {}

        // Observing with viewLifecycleOwner ties this subscription to the view, so it ends when
        // the view is destroyed and is registered again each time onViewCreated runs.
        viewModel.selectedItem.observe(viewLifecycleOwner, Observer { model ->
            model ?: return@Observer
            // Types 0 and 1 match no branch and do nothing. A type 2 entry opens only if its
            // contents are non-null and the fragment still has a context.
            when (model.type) {
                // type 2 entries are links
                2 -> model.contents?.apply {
                    context?.openExternal(this)
                }
            }
        })
    }
}
