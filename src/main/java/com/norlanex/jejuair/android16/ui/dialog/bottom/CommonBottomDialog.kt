/*
 * Shows a bottom-sheet list of BottomData choices and reports what the user picks through the
 * action callback. The list and preselected value go to CommonBottomViewModel first. The fragment
 * then watches two of its LiveData values: listItem, to scroll to the preselected row after a
 * short delay, and selectedItem, to close the dialog and pass on the choice. The left button's
 * onBack state closes the dialog and sends a BottomData carrying COMMAND_BACK, while onClose only
 * closes it.
 */
package com.norlanex.jejuair.android16.ui.dialog.bottom

import android.os.Bundle
import android.view.View
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseBottomDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogCommonBottomBinding
import com.norlanex.jejuair.android16.databinding.ItemBottomBinding
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommonBottomDialog(
    val title: String? = null,
    val list: ArrayList<BottomData>,
    val selected: String? = null,
    val action: (BottomData) -> Unit,
    val leftBtnVislbe: Int? = View.GONE
) : BaseBottomDialogFragment<DialogCommonBottomBinding, CommonBottomViewModel, CommonBottomState>(R.layout.dialog_common_bottom) {

    companion object {
        /**
         * Passed to action when the left button is pressed, so the caller can tell a back request
         * from a real row choice.
         */
        val COMMAND_BACK = "BACK"
    }

    override val viewModel: CommonBottomViewModel by viewModel()

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Dialog_Biometric)
    }

    override fun onStateChanged(changedState: CommonBottomState) {
        super.onStateChanged(changedState)
        when (changedState) {
            CommonBottomState.onBack -> {
                dismiss()
                // The dialog is dismissed before the callback runs, so the caller acts after the
                // sheet is closing.
                action?.invoke(BottomData(COMMAND_BACK))
            }

            CommonBottomState.onClose -> {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setCancelable(true)
        viewDataBinding.titleContainer.setTitle(title)
        // Marks the preselected entry and records its position; the observers added below still
        // receive this list once the lifecycle starts.
        viewModel.setListItem(list, selected)
        viewDataBinding.recycler.setAdapter(object : BaseRecyclerView.Adapter<BottomData, ItemBottomBinding>(
            R.layout.item_bottom,
            // data-binding variable id
            BR.model,
            viewModel
        ) {})
        viewModel.listItem.observe(this) {
            if (it != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(CoroutineScope(Dispatchers.Main).coroutineContext) {
                        // give the list time to lay out before scrolling to the selection
                        delay(100)
                        // selectedPosion stays unset when no entry matched, so no scroll happens.
                        viewModel.selectedPosion.value?.let {
                            viewDataBinding.recycler.scrollToPosition(it)
                        }
                    }
                }
            }
        }
        // Each new selection closes the dialog and then hands the chosen item to action.
        viewModel.selectedItem.observe(this) {
            dismiss()
            viewModel.selectedItem.value?.let { action?.invoke(it) }
        }
        // A null argument shows the left button, while the default GONE hides it.
        viewModel.setLeftBtnVisible(leftBtnVislbe)
    }
}
