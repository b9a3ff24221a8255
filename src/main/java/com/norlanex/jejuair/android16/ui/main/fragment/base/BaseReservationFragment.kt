/*
 * Gives reservation screens one abstract base over BaseFragment that passes the resource id
 * through, keeps a per-screen JSON object for flight search data, and overrides how view model
 * extras are supplied.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewmodel.CreationExtras

import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel

import org.json.JSONObject

/*
 * 예약 관련 화면의 기반 Fragment
 */
open abstract class BaseReservationFragment<
        VDB : ViewDataBinding,
        VM : BaseViewModel<*>,
        S : BaseState>(
    val resourceId: Int = 0
) : BaseFragment<VDB, VM, S>(resourceId) {

    // 항공권 조회시 검색정보 필요 할때 셋팅하세요.
    private var availSearchData: JSONObject = JSONObject()

    /**
     * Returning Empty means view models built by the default factory get no fragment arguments and
     * none of the keys that SavedStateHandle creation reads.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
