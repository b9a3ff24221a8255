/*
 * Turns each state the view model emits into a navigation action, so the view model never touches
 * the nav controller. The boarding-pass detail route serializes the selected journey to JSON and
 * passes it in a bundle. Region selection reloads the locale names and then restarts the
 * application. Once the view exists, the fragment observes the stored ticket list and asks the
 * view model to rebuild the visible boarding passes on every non-null emission.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentAirplaneModeBinding
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.util.extension.restartApplication
import org.koin.androidx.viewmodel.ext.android.viewModel

class AirplaneModeFragment : BaseFragment<FragmentAirplaneModeBinding, AirplaneModeViewModel, AirplaneModeState>(
    R.layout.fragment_airplane_mode
) {
    override val viewModel by viewModel<AirplaneModeViewModel>()
    override fun onStateChanged(changedState: AirplaneModeState) {
        when (changedState) {
            AirplaneModeState.onBoardingPass -> {
                findNavController().navigate(R.id.navi_AirplaneModeFragment_to_navi_BoardingPassFragment)
            }

            AirplaneModeState.onBoardingPassDetail -> {
                // Gson writes the literal null when no journey is selected, so the destination can
                // receive "null" as itemInfo.
                val itemInfo = Gson().toJson(viewModel.selectedItem.value)
                // The destination reads these exact key names, so renaming one side alone breaks
                // the handoff.
                val bundle = bundleOf("itemInfo" to itemInfo, "isLiveTicket" to true)
                findNavController().navigate(
                    R.id.navi_BoardingPassDetailFragment,
                    bundle,
                    popUpAnim().build()
                )
            }

            AirplaneModeState.onEntertainment -> {
            }

            AirplaneModeState.onImmigrationform -> {
                findNavController().navigate(R.id.navi_AirplaneModeFragment_to_navi_ImmigrationForm)
            }

            AirplaneModeState.onMyCoupon -> {
                findNavController().navigate(R.id.navi_AirplaneModeFragment_to_navi_MyCouponFragment)
            }

            AirplaneModeState.onRegionSelect -> {
                // The names are refreshed before the restart, and the restart is skipped when the
                // fragment no longer has a context.
                showRegionAndLanguage {
                    viewModel.updateRepo()
                    context?.let { ctx -> ctx.restartApplication() }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.AirPlaneMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateObserver()
    }

    fun updateObserver() {
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.boardingPassData.observe(viewLifecycleOwner) {
            it?.let { viewModel.updateBoardingPass() }
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

}
