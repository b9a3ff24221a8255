/*
 * Lets the user pick a departure station and then an arrival station, then dismisses and passes
 * both to the `action` callback. `onViewCreated` gives the view model the type, the station list
 * and an optional preset departure. `initView` then attaches list adapters bound to that view
 * model, and `initObserve` wires its LiveData to the screen. The view model's `isDeparture` flag
 * switches between the departure phase and the arrival phase; the back key and `onBack` return
 * from arrivals to departures. Favorites, promotions and arrival-station requests come back as
 * `NetworkResult` values: code "0000" updates the view model and redraws lists, any other code
 * shows a common dialog with the server message.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItem
import com.norlanex.jejuair.android16.databinding.DialogAirPortBinding
import com.norlanex.jejuair.android16.databinding.ItemAirportFavoritesBinding
import com.norlanex.jejuair.android16.databinding.ItemAirportPromotionsBinding
import com.norlanex.jejuair.android16.databinding.ItemAirportRecentBinding
import com.norlanex.jejuair.android16.databinding.ItemAirportSearchBinding
import com.norlanex.jejuair.android16.databinding.ItemAirtportArrivalsMainBinding
import com.norlanex.jejuair.android16.databinding.ItemAirtportArrivalsSubBinding
import com.norlanex.jejuair.android16.databinding.ItemAirtportDepartureMainBinding
import com.norlanex.jejuair.android16.databinding.ItemAirtportDepartureSubBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.bridge.SelectStationModel
import com.norlanex.jejuair.android16.model.service.AirportFavoritesData
import com.norlanex.jejuair.android16.model.service.PromotionsData
import com.norlanex.jejuair.android16.model.service.PromotionsItem
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.extension.closeKeyBord
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  [Flight] > [Airport]
 *  출발지/도착지 공항 선택 Dialog fragment
 */
class AirPortDialog(
    val type: Int = TYPE_Common,
    var list: List<StationsItem>? = null,
    var departureStation: StationsItem? = null,
    var isDeparture: Boolean? = false,
    var action: ((departure: StationsItem, arrivals: StationsItem) -> Unit)? = null
) : BaseDialogFragment<DialogAirPortBinding, AirPortViewModel, AirPortState>(R.layout.dialog_air_port, true) {
    /**
     * Obtained through Koin's `viewModel()` delegate, which gives an instance scoped to this
     * fragment; every adapter and observer below shares it.
     */
    override val viewModel: AirPortViewModel by viewModel()

    /**
     * Runs the base handling first; states not matched here fall to the empty else. The back-key
     * listener in `onCreateDialog` also calls this directly with `onBack`.
     */
    override fun onStateChanged(changedState: AirPortState) {
        super.onStateChanged(changedState)
        when (changedState) {
            AirPortState.onClose -> {
                dismiss()
            }
            // In the departure phase this closes the dialog. In the arrival phase it switches back
            // to departures and redraws the recent and favorites lists instead of closing.
            AirPortState.onBack -> {
                // 도착지 리스트 화면에서 출발지 선택해야함..
                if (viewModel.isDeparture.value == true) {
                    dismiss()
                } else {
                    viewModel.setIsDeparture(true)
                    updateAdapter()
                }
            }
            AirPortState.onSearchHide -> {
                closeKeyBord()
            }
            // Empties the title search field and drops its focus before the keyboard is hidden, so
            // the next search starts from an empty field.
            AirPortState.onSearchItemClick -> {
                viewDataBinding.titleContainer.titleTxtTitle.edit_text?.setText("")
                viewDataBinding.titleContainer.titleTxtTitle.edit_text?.clearFocus()
                closeKeyBord()
            }
            AirPortState.onMapClick -> {
                // Starts from the `Web_Maps` page name, or an empty string when it is null. Query
                // parameters are added only in the arrival phase, where they describe the chosen
                // departure station.
                var url = PageList.Web_Maps.pageName ?: ""
                if (viewModel.isDeparture.value == false) {
                    // Each missing field becomes an empty string. With nothing selected and no
                    // trip type the query reads
                    // `?stationcode=&latitude=&longitude=&areacode=&triptype=RT`.
                    val stationCode = viewModel.selectedDepartureSubItem.value?.stationCode ?: ""
                    val latitude = viewModel.selectedDepartureSubItem.value?.latitude ?: ""
                    val longitude = viewModel.selectedDepartureSubItem.value?.longitude ?: ""
                    val areaCode = viewModel.selectedDepartureSubItem.value?.areaCode ?: ""

                    val reservationTripType = viewModel.reservationTripType.value
                    var tripType = ""
                    // The stored trip type is compared with `ReservationFragment.TripType`
                    // ordinals: OneWay gives "OW", MultiSection gives "MT", and any other value,
                    // null included, falls back to "RT".
                    if (reservationTripType != null && reservationTripType == ReservationFragment.TripType.OneWay.ordinal) {
                        tripType = "OW"    // 편도
                    } else if (reservationTripType != null && reservationTripType == ReservationFragment.TripType.MultiSection.ordinal) {
                        tripType = "MT"    // 다구간(멀티)
                    } else {
                        tripType = "RT"    // 왕복(기본값)
                    }
                    // Values are joined into the query as plain strings, in the fixed order
                    // stationcode, latitude, longitude, areacode, triptype.
                    url = url + "?stationcode=" + stationCode + "&latitude=" + latitude + "&longitude=" + longitude + "&areacode=" + areaCode + "&triptype=" + tripType
                }
                (requireContext() as BaseActivity<*>).requestActivity.launch((requireContext() as BaseActivity<*>).goSubPageResult(url))
                (requireContext() as BaseActivity<*>).setActivityResultListener(object : IResult {
                    // Acts only on `RESULT_OK`. The map page must return a JSON
                    // `SelectStationModel` in the "callSelectStation" extra; it is parsed with
                    // Gson and handed to the view model's map-selection handler.
                    override fun OnResult(result: Any) {
                        result as ActivityResult
                        if (result.resultCode == Activity.RESULT_OK) {
                            // Favorites are reloaded here only when `ffpNo` is empty and the
                            // dialog is still in the departure phase.
                            if (TextUtils.isEmpty(viewModel.userInfoModel.value?.ffpNo) && viewModel.isDeparture.value == true) {
                                viewModel.onRequestBookingSelectAirportFavorites()
                            }
                            val selectStationStr = result.data?.getStringExtra("callSelectStation")
                            with(Gson().fromJson(selectStationStr, SelectStationModel::class.java)!!) {
                                viewModel.onItemMapSelectedListener(this)
                            }
                        }
                    }
                })
            }
            // When `ffpNo` is non-empty, the non-member toast is shown. When it is empty or
            // missing, the login web page is opened from the host activity.
            AirPortState.onLogin -> {
                // 로그인 체크
                if (!TextUtils.isEmpty(viewModel.userInfoModel.value?.ffpNo)) {
                    nonMembersMessage()
                } else {
                    activity?.goSubPage(PageList.Web_Login_Page)
                }
            }
            else -> {}
        }
    }

    /**
     * 비회원 안내
     */
    fun nonMembersMessage() {
        // Shows nothing if the fragment has no context, because the string lookup is skipped.
        context?.getStringR(R.string.main_reservation_txt27)?.let {
            Toast(it)
        }
    }

    /**
     * 키보드 닫기
     */
    fun closeKeyBord() {
        // The keyboard is closed only when both the search field and the fragment's context are
        // present. Otherwise the call does nothing.
        with(viewDataBinding.titleContainer.titleTxtTitle) {
            edit_text?.let {
                this@AirPortDialog.context?.closeKeyBord(it)
            }
        }
    }

    /**
     * Type and station list are handed over before the preset departure is applied. The preset
     * applies only when `isDeparture` is false and `departureStation` has a non-empty code; the
     * dialog then opens in the arrival phase with that station already chosen. A null
     * `isDeparture` fails the `== false` test, so no preset is applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setType(type)
        viewModel.setStation(list)
        if (isDeparture == false && !TextUtils.isEmpty(departureStation?.stationCode)) {
            isDeparture?.let {
                viewModel.setIsDeparture(it)
            }
            viewModel.onItemDepartureSubListener(departureStation)
        }
        // Observers are registered after the preset is applied. LiveData delivers its latest value
        // on `observe`, so a departure stored above still reaches the observers below.
        initView()
        initObserve()
        viewModel.setScreenDataTag(requireActivity())
    }

    /**
     * Runs the base analytics setup and then reports this screen with the `Dialog_Airport` tag.
     */
    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Dialog_Airport)
    }

    /**
     * RecyclerView 설정
     */
    fun initView() {
        // Each list gets an anonymous `BaseRecyclerView.Adapter` with its own row layout,
        // `BR.model` as the binding variable, and the shared view model. Row taps therefore reach
        // the same view model that the observers below watch.
        with(viewDataBinding) {
            recyclerRecent.setAdapter(object : BaseRecyclerView.Adapter<SearchItem, ItemAirportRecentBinding>(R.layout.item_airport_recent, BR.model, this@AirPortDialog.viewModel) {})
            recyclerFavorites.setAdapter(object : BaseRecyclerView.Adapter<StationsItem, ItemAirportFavoritesBinding>(R.layout.item_airport_favorites, BR.model, this@AirPortDialog.viewModel) {})
            recyclerPromotions.setAdapter(object : BaseRecyclerView.Adapter<PromotionsItem, ItemAirportPromotionsBinding>(R.layout.item_airport_promotions, BR.model, this@AirPortDialog.viewModel) {})
            recyclerDepartureMain.setAdapter(object : BaseRecyclerView.Adapter<StationsItem, ItemAirtportDepartureMainBinding>(R.layout.item_airtport_departure_main, BR.model, this@AirPortDialog.viewModel) {})
            recyclerDepartureSub.setAdapter(object : BaseRecyclerView.Adapter<StationsItem, ItemAirtportDepartureSubBinding>(R.layout.item_airtport_departure_sub, BR.model, this@AirPortDialog.viewModel) {})
            recyclerSearch.setAdapter(object : BaseRecyclerView.Adapter<StationsItem, ItemAirportSearchBinding>(R.layout.item_airport_search, BR.model, this@AirPortDialog.viewModel) {})
            recyclerArrivalsMain.setAdapter(object : BaseRecyclerView.Adapter<StationsItem, ItemAirtportArrivalsMainBinding>(R.layout.item_airtport_arrivals_main, BR.model, this@AirPortDialog.viewModel) {})
            recyclerArrivalsSub.setAdapter(object : BaseRecyclerView.Adapter<StationsItem, ItemAirtportArrivalsSubBinding>(R.layout.item_airtport_arrivals_sub, BR.model, this@AirPortDialog.viewModel) {})
        }
    }

    // 출발지, 도착지 하위 목록 갱신
    fun updateSubItem() {
        // Redraws both sub-lists in full. It is called after every successful favorites load,
        // insert and delete.
        with(viewDataBinding) {
            recyclerDepartureSub.adapter?.notifyDataSetChanged()
            recyclerArrivalsSub.adapter?.notifyDataSetChanged()
        }
    }

    // 최근 검색, 즐겨찾기 목록 갱신
    fun updateAdapter() {
        // Redraws the recent and favorites lists in full. It is called on `onBack`, after
        // favorites insert or delete succeeds, and after arrival stations load.
        with(viewDataBinding) {
            recyclerRecent.adapter?.notifyDataSetChanged()
            recyclerFavorites.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Suppresses the lint warning about the whole-list `notifyDataSetChanged` calls used
     * throughout this method.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initObserve() {
        with(viewModel) {
            // A main-item selection first makes the view model rebuild the related data, then
            // redraws the matching main list.
            selectedDepartureMainItem.observe(viewLifecycleOwner) {
                viewModel.updateDepartureItem()
                viewDataBinding.recyclerDepartureMain.adapter?.notifyDataSetChanged()
            }
            selectedArrivalsMainItem.observe(viewLifecycleOwner) {
                viewModel.updateArrivalsItem()
                viewDataBinding.recyclerArrivalsMain.adapter?.notifyDataSetChanged()
            }
            // Choosing an arrival sub item always dismisses the dialog. The callback fires only
            // when `action` is set and a departure sub item exists, and the arrival value must be
            // non-null. A second observer on the same LiveData further down also saves the arrival
            // to recent searches.
            selectedArrivalsSubItem.observe(viewLifecycleOwner) { item ->
                this@AirPortDialog.dismiss()
                this@AirPortDialog.action?.let { action ->
                    this@AirPortDialog.closeKeyBord()
                    viewModel.selectedDepartureSubItem.value?.let {
                        action(it, item!!)
                    }
                }
            }
            // A toggle with `isFavorites` equal to false sends an insert request. Any other value,
            // including null, sends a delete request.
            selectedFavoritesItem.observe(viewLifecycleOwner) { model ->
                model?.let {
                    if (model.isFavorites == false) {
                        onRequestBookingInsertAirportFavorites(model)
                    } else {
                        onRequestBookingDeleteAirportFavorites(model)
                    }
                }
            }
            // Each new search result attaches a fresh search adapter rather than notifying the
            // existing one.
            DataListSearch.observe(viewLifecycleOwner) {
                with(viewDataBinding) {
                    recyclerSearch.setAdapter(object : BaseRecyclerView.Adapter<StationsItem, ItemAirportSearchBinding>(R.layout.item_airport_search, BR.model, this@AirPortDialog.viewModel) {})
                }
            }
            // Keeps only those recent searches whose stored station JSON has a `cultureCode` equal
            // to the app's current language-and-country code. For example, entries saved while
            // another language was active are dropped from the recent list.
            searchItemData.observe(viewLifecycleOwner) {
                it?.let {
                    val cultureCode = JejuAirApp.instance.LanguageAndCountryCode()
                    val searchItemList = mutableListOf<SearchItem>().apply {
                        for (data in it) {
                            val stationData = Gson().fromJson(data.stationItem, StationsItem::class.java)
                            if (stationData.cultureCode == cultureCode) add(data)
                        }
                    }
                    setRecentStationsList(searchItemList)
                }
            }
            // Choosing a departure sub item requests its arrival stations and saves it to recent
            // searches. The value must be non-null at this point.
            selectedDepartureSubItem.observe(viewLifecycleOwner) {
                this@AirPortDialog.onRequestDepartureStations()
                viewModel.addSearchItem(it!!)
            }
            selectedArrivalsSubItem.observe(viewLifecycleOwner) {
                it?.let {
                    viewModel.addSearchItem(it)
                }
            }
            // 로딩 상태 변경 시 메인 스레드에서 빈 코루틴 실행
            isLoading.observe(this@AirPortDialog) {
                CoroutineScope(Dispatchers.Main).launch {
                }
            }
            // Each change of phase, including the first value delivered on `observe`, requests the
            // promotions again.
            isDeparture.observe(this@AirPortDialog) {
                // 프로모션 업데이트.
                this@AirPortDialog.onRequestBookingSelectPromotionsAirports()
            }

            // 사용자 Ffp정보
            userInfoModel.observe(this@AirPortDialog) {
                // Favorites are loaded only for a user whose `ffpNo` is non-empty.
                it?.let {
                    if (!TextUtils.isEmpty(it.ffpNo)) {
                        onRequestBookingSelectAirportFavorites()
                    }
                }
            }
            // 즐겨찾는 정보 가져오기
            selectAirportFavoritesService.observe(this@AirPortDialog) {
                // On "0000" the favorites list from `mtxTt` is stored and the sub-lists are
                // redrawn. A null response makes `equals` return false, so the dialog is shown
                // with an empty message. Errors are only logged, and states other than `Success`
                // and `Error` are ignored.
                when (it) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${it.response}")
                        JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                        val data: AirportFavoritesData? = it.response
                        if (data?.code.equals("0000")) {
                            viewModel.setFavoritesStationsList(it.response?.data?.mtxTt)
                            updateSubItem()
                        } else {
                            showDialogCommon(this@AirPortDialog.context?.getStringR(R.string.common_txt29), it.response?.message ?: "", this@AirPortDialog.context?.getStringR(R.string.common_txt9))
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                    }
                    else -> {}
                }
            }
            // 즐겨찾는 역 넣기
            insertAirportFavoritesService.observe(this@AirPortDialog) {
                when (it) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${it.response}")
                        JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                        val data: AirportFavoritesData? = it.response
                        // Same result handling as the favorites load, applied to the insert
                        // request.
                        if (data?.code.equals("0000")) {
                            // 추가 성공시 데이터 업데이트
                            viewModel.selectedFavoritesItem.value?.isFavorites = false
                            viewModel.selectedFavoritesItem.value?.let {
                                viewModel.insertFavoritesItem(it)
                            }
                            viewModel.updateFavoritesItem()
                            updateSubItem()
                            updateAdapter()
                        } else {
                            showDialogCommon(this@AirPortDialog.context?.getStringR(R.string.common_txt29), it.response?.message ?: "", this@AirPortDialog.context?.getStringR(R.string.common_txt9))
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                    }
                    else -> {}
                }
            }
            // 즐겨찾는 역 삭제
            deleteAirportFavoritesService.observe(this@AirPortDialog) {
                when (it) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${it.response}")
                        JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                        val data: AirportFavoritesData? = it.response
                        // Same result handling as the favorites load, applied to the delete
                        // request.
                        if (data?.code.equals("0000")) {
                            // 삭제 성공시 데이터 업데이트
                            viewModel.deleteItem.get()?.isFavorites = true
                            viewModel.deleteItem.get()?.let {
                                viewModel.deleteFavoritesItem(it)
                            }
                            viewModel.updateFavoritesItem()
                            updateSubItem()
                            updateAdapter()
                        } else {
                            showDialogCommon(this@AirPortDialog.context?.getStringR(R.string.common_txt29), it.response?.message ?: "", this@AirPortDialog.context?.getStringR(R.string.common_txt9))
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                    }
                    else -> {}
                }
            }
            // 도착지 정보 가져오기
            arrivalStationsService.observe(this@AirPortDialog) {
                when (it) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${it.response}")
                        JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                        val data: StationsData? = it.response
                        // On "0000" the whole `StationsData` response is stored, then the recent
                        // and favorites lists are redrawn.
                        if (data?.code.equals("0000")) {
                            it.response?.let {
                                viewModel.setArrivalStationsItem(it)
                            }
                            updateAdapter()
                        } else {
                            showDialogCommon(this@AirPortDialog.context?.getStringR(R.string.common_txt29), it.response?.message ?: "", this@AirPortDialog.context?.getStringR(R.string.common_txt9))
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                    }
                    else -> {}
                }
            }
            // 프로모션 공항
            promotionsAirportsService.observe(this@AirPortDialog) {
                when (it) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${it.response}")
                        JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                        val data: PromotionsData? = it.response
                        if (data?.code.equals("0000")) {
                            // A missing list is stored as an empty list, so a success without
                            // `mtxTt` clears the promotions.
                            viewModel.setPromotionItemList(it.response?.data?.mtxTt ?: listOf())
                        } else {
                            showDialogCommon(this@AirPortDialog.context?.getStringR(R.string.common_txt29), it.response?.message ?: "", this@AirPortDialog.context?.getStringR(R.string.common_txt9))
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                    }
                    else -> {}
                }
            }
        }
    }

    // 도착지 조회
    fun onRequestDepartureStations() {
        // Asks the view model for arrival stations. The departure sub-item observer calls this
        // before saving the search.
        viewModel.onRequestBookingArrivalStations()
    }

    // 프로모션
    fun onRequestBookingSelectPromotionsAirports() {
        viewModel.onRequestBookingSelectPromotionsAirports()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key is consumed only on `ACTION_UP` in the arrival phase, where it is routed to
        // `onBack`. Every other key event returns false, leaving the dialog's default handling in
        // place.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event?.action == KeyEvent.ACTION_UP) { // didPressBackButton
                    if (viewModel.isDeparture.value == false) {
                        onStateChanged(AirPortState.onBack)
                        return@setOnKeyListener true    // return true면 소비 처리되서 none. Back키 이벤트 활성 화면에서 제외
                    }
                }
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    /**
     * Values for the `type` constructor argument, which is forwarded to `viewModel.setType`.
     * `TYPE_Common` is the default.
     */
    companion object {
        const val TYPE_Common = 0
        const val TYPE_Multi_1st = 1
        const val TYPE_Multi_2nd = 2
    }

    /**
     * Hides the keyboard whenever the dialog's view is torn down, including after a selection
     * dismisses it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        closeKeyBord()
    }
}
