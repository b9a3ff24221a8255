/*
 * Backs a passenger-count dialog: adult, child and infant counters are seeded once from the cached
 * counts in MemoryRepository, changed by the plus and minus handlers, and each handler ends by
 * calling updateEnable to recompute the button flags. Labels start with the resources used for the
 * non-domestic case until setPassengers supplies the travel dates and the domestic flag and swaps
 * them. The child banner list is copied from cached main data at construction, and banner clicks
 * are turned into a URL for a web view. Dialog events such as alerts, pickers, back, close and
 * confirm are passed to runState as PassengersState instances rather than handled here.
 */
package com.norlanex.jejuair.android16.ui.dialog.passengers;

import static com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt.getStringR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.model.service.ChdBannerListItem;
import com.norlanex.jejuair.android16.model.service.StationsItem;
import com.norlanex.jejuair.android16.model.service.TotalMainData;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import livedata.MutableLiveValue;

import java.util.ArrayList;
import java.util.List;

import observable.ObservableValue;

import org.jetbrains.annotations.NotNull;

/**
 * Only getters of MemoryRepository are called here, so counter changes stay in the ObservableValue
 * fields and the repository LiveData keep their cached values.
 */
public final class PassengersViewModel extends BaseViewModel<BaseState> {

    private final MemoryRepository memoryRepository;
    private final ApplicationInstanceProvider applicationInstanceProvider;

    /* 계산기 표출 */
    private final MutableLiveValue<Integer> _calculatorVisible = new MutableLiveValue<>(View.GONE);
    /**
     * Read-only view of _calculatorVisible; it starts at View.GONE and is flipped by
     * onCalculatorInfoClick.
     */
    private final LiveData<Integer> calculatorVisible = _calculatorVisible;
    /**
     * Defaults to true until setPassengers supplies the real value.
     */
    private final MutableLiveValue<Boolean> _isDomestic = new MutableLiveValue<>(true);
    private final LiveData<Boolean> isDomestic = _isDomestic ;

    /* 승객 */
    private final LiveData<Integer> passengers_Adult;
    /**
     * Repository LiveData read once in the constructor to seed the counters; later changes to them
     * do not reach adult, child or infant.
     */
    private final LiveData<Integer> passengers_Child;
    private final LiveData<Integer> passengers_Infant;

    /* 성인 + 소아 + 유아 */
    private final ObservableValue<Integer> adult;
    /**
     * Working counters bound to the dialog; they hold null when the cache had no value, and every
     * handler then leaves them null.
     */
    private final ObservableValue<Integer> child;
    private final ObservableValue<Integer> infant;

    /* 더하기/빼기 버튼 활성화 */
    private final ObservableValue<Boolean> adultEnable;
    /**
     * Start values are overwritten by the updateEnable call at the end of the constructor.
     */
    private final ObservableValue<Boolean> childEnable;
    private final ObservableValue<Boolean> infantEnable;
    /**
     * Becomes false once adults plus children reach 9, as computed by isMax.
     */
    private final ObservableValue<Boolean> isMaxEnable;

    /* 생년월일 */
    private final ObservableValue<String> date_year;
    /**
     * Birth date parts start as empty strings and are only exposed for binding.
     */
    private final ObservableValue<String> date_month;
    private final ObservableValue<String> date_day;

    /* 출발,도착일 */
    private final MutableLiveValue<String> _departure_date = new MutableLiveValue<>();
    /**
     * Dates stay unset until setPassengers is called.
     */
    private final LiveData<String> departure_date = _departure_date;
    private final MutableLiveValue<String> _arrivals_date = new MutableLiveValue<>();
    private final LiveData<String> arrivals_date = _arrivals_date;

    /* Error Visible*/
    private final MutableLiveValue<Boolean> _isErrorVisible  = new MutableLiveValue<>(false);
    /**
     * Starts hidden and is hidden again whenever an input's focus changes.
     */
    private final LiveData<Boolean> isErrorVisible = _isErrorVisible;

    /* 예약 정보 */
    private final LiveData<StationsItem> reservationDeparture;
    private final LiveData<StationsItem> reservationArrivals;
    /**
     * Second-leg stations, exposed alongside the first leg.
     */
    private final LiveData<StationsItem> reservationDeparture2nd;
    private final LiveData<StationsItem> reservationArrivals2nd;
    // Trip Type
    private final LiveData<Integer> reservationTripType;

    //CHD 배너 리스트
    private final LiveData<TotalMainData> mainData;
    /**
     * Never left unset after construction: initChdBannerList stores either the cached list or a
     * new empty list.
     */
    private final MutableLiveValue<List<ChdBannerListItem>> _chdBannerList;
    private final LiveData<List<ChdBannerListItem>> chdBannerList;

    /* webview 이동 */
    private final MutableLiveValue<String> _goToWebView = new MutableLiveValue<>("");
    /**
     * Starts empty and receives the URL of a clicked banner.
     */
    private final LiveData<String> goToWebView  = _goToWebView;

    /**
     * Label texts; the constructor loads the resources that setPassengers picks when isDomestic is
     * false.
     */
    private final ObservableValue<String> txtTitle;
    private final ObservableValue<String> txtAdult;
    private final ObservableValue<String> txtChild;
    private final ObservableValue<String> txtInfant;



    /**
     * Field assignment order matters: updateEnable reads reservationTripType and the counters, and
     * initChdBannerList reads mainData, so both calls come after all fields are set.
     */
    public PassengersViewModel(@NotNull MemoryRepository memoryRepository, @NotNull ApplicationInstanceProvider applicationInstanceProvider) {

        this.memoryRepository = memoryRepository;
        this.applicationInstanceProvider = applicationInstanceProvider;

        /* 승객 캐시 데이터 */
        passengers_Adult = memoryRepository.getPassengersAdult();
        passengers_Child = memoryRepository.getPassengersChild();
        passengers_Infant = memoryRepository.getPassengersInfant();

        /* 성인 + 소아 + 유아 */
        adult = new ObservableValue<>(passengers_Adult.getValue());
        child = new ObservableValue<>(passengers_Child.getValue());
        infant = new ObservableValue<>(passengers_Infant.getValue());

        /* 더하기/빼기 버튼 활성화 */
        adultEnable = new ObservableValue<>(true);
        childEnable = new ObservableValue<>(false);
        infantEnable = new ObservableValue<>(false);
        isMaxEnable = new ObservableValue<>(true);

        /* 생년월일 */
        date_year = new ObservableValue<>("");
        date_month = new ObservableValue<>("");
        date_day = new ObservableValue<>("");

        /* 예약 정보 */
        reservationDeparture = memoryRepository.getReservationDeparture();
        reservationArrivals = memoryRepository.getReservationArrivals();
        reservationDeparture2nd = memoryRepository.getReservationDeparture2nd();
        reservationArrivals2nd = memoryRepository.getReservationArrivals2nd();
        reservationTripType = memoryRepository.getReservationTripType();

        // CHD 배너
        mainData = memoryRepository.getMainData();
        _chdBannerList = new MutableLiveValue<>();
        chdBannerList = _chdBannerList;


        // Resolved through the application instance, so the texts do not depend on any activity.
        txtTitle = new ObservableValue<>(getStringR(applicationInstanceProvider.getInstance(), R.string.dilaog_passengers_txt0));
        txtAdult = new ObservableValue<>(getStringR(applicationInstanceProvider.getInstance(), R.string.dilaog_passengers_txt32));
        txtChild = new ObservableValue<>(getStringR(applicationInstanceProvider.getInstance(), R.string.dilaog_passengers_txt28));
        txtInfant = new ObservableValue<>(getStringR(applicationInstanceProvider.getInstance(), R.string.dilaog_passengers_txt29));


        // Computes the real enable flags from the seeded counts and the trip type.
        updateEnable();
        initChdBannerList();

    } // -->> constructor end


    /**
     * Walks mainData, then data, then the banner list, and stops at the first null, so an empty or
     * partial cache gives an empty list rather than a null value.
     */
    public final void initChdBannerList() {

        // cashe 저장된 값이 없을 경우
        if(mainData.getValue() == null || mainData.getValue().getData() == null || mainData.getValue().getData().getChdBannerList() == null){
            List <ChdBannerListItem> chdBannerList = new ArrayList<>();
            // 저장된 값이 없을 때 빈 리스트로 처리.
            _chdBannerList.setValue(chdBannerList);

        }else{
            // Stores the cached list object itself, not a copy.
            _chdBannerList.setValue(mainData.getValue().getData().getChdBannerList());
        }
    }
    /**
     *  chd banner view 클릭 시
     *
     */
    public final void onChdBannerItemListener(@NonNull Object clickItem){
        // Clicks on anything other than a ChdBannerListItem are ignored.
        Object item = clickItem instanceof ChdBannerListItem ? (ChdBannerListItem) clickItem : null;

        if (item == null) {
            return;
        }else{
            ChdBannerListItem data = (ChdBannerListItem)clickItem;
            if(data.getUrlCont() != null){
                // postValue lets this run off the main thread; a banner with no URL does nothing.
                _goToWebView.postValue(data.getUrlCont());
            }
        }

    }

    /* 승객 수 계산 */
    public final int getTotalCnt() {
        // Null counters count as 0; for example adult 2, child 1 and infant 1 give 4, so infants
        // are included here, unlike in isMax.
        int total = 0;
        int _adult = adult.value == null ? 0 : adult.value;
        int _child = child.value == null ? 0 : child.value;
        int _infant = infant.value == null ? 0 :  infant.value;

        total = _adult + _child + _infant;

        return total;
    }

    /* 9석 이상 시 추가 처리 */
    public final boolean isMax() {
        // Only adults and children count toward the seat limit, and the test is exact equality: 5
        // adults and 4 children give true whatever the infant count.
        int _adult = adult.value == null ? 0 : adult.value;
        int _child = child.value == null ? 0 : child.value;

        return ((_adult+_child) == 9);
    }

    public final LiveData<Integer> getCalculatorVisible() {
        return calculatorVisible;
    }
    public final LiveData<Boolean> isDomestic() { return isDomestic; }

    /* adult Getter/Setter */
    public final ObservableValue<Integer> getAdult() {
        return adult;
    }
    public final LiveData<Integer> getPassengers_Adult(){
        return passengers_Adult;
    }
    public final ObservableValue<Boolean> getAdultEnable() {
        return adultEnable;
    }

    /* child Getter/Setter */
    public final ObservableValue<Integer> getChild() {
        return child;
    }
    public final LiveData<Integer> getPassengers_Child(){
        return passengers_Child;
    }
    public final ObservableValue<Boolean> getChildEnable() {
        return childEnable;
    }

    /* infant Getter/Setter */
    public final ObservableValue<Integer> getInfant() {
        return infant;
    }
    public final LiveData<Integer> getPassengers_Infant(){
        return passengers_Infant;
    }
    public final LiveData<Boolean> isErrorVisible() {
        return isErrorVisible;
    }
    public final ObservableValue<Boolean> getInfantEnable() {
        return infantEnable;
    }
    public final ObservableValue<Boolean> isMaxEnable() {
        return isMaxEnable;
    }

    /* birthDate */
    public final ObservableValue<String> getDate_year() {
        return date_year;
    }
    public final ObservableValue<String> getDate_month() {
        return date_month;
    }  public final ObservableValue<String> getDate_day() {
        return date_day;
    }

    public final LiveData<String> getDeparture_date(){
        return departure_date;
    }

    public final LiveData<String> getArrivals_date(){
        return arrivals_date;
    }

    public final LiveData<StationsItem> getReservationDeparture() {return reservationDeparture;}
    public final LiveData<StationsItem> getReservationArrivals() {return reservationArrivals;}
    public final LiveData<StationsItem> getReservationDeparture2nd() {return reservationDeparture2nd;}
    public final LiveData<StationsItem> getReservationArrivals2nd() {return reservationArrivals2nd;}
    public final LiveData<Integer> getReservationTripType() {return reservationTripType;}

    //CHD BannerList
    public final LiveData<List<ChdBannerListItem>> getChdBannerList() {return chdBannerList;}

    public final LiveData<String> getGoToWebView() { return goToWebView; };

    public final ObservableValue<String> getTxtTitle() {
        return txtTitle;
    }

    public final ObservableValue<String> getTxtAdult() {
        return txtAdult;
    }

    public final ObservableValue<String> getTxtChild() {
        return txtChild;
    }

    public final ObservableValue<String> getTxtInfant() {
        return txtInfant;
    }


    public final void setIsErrorVisible(boolean visiblity){
        _isErrorVisible.setValue(visiblity);
    }


    /*  성인 명 수 조정 */
    public final void onAdultMinusBtnClick(){

        // Each infant needs an adult, so removing an adult is refused while adults do not exceed
        // infants: adult 2 and infant 2 raise the alert, adult 3 and infant 2 drop to 2. With both
        // at 0 the alert also fires instead of a decrement.
        int _adult = adult.value == null ? 0 : adult.value;
        int _infant = infant.value == null ? 0 : infant.value;
        // 유아 < 성인
        if(_adult <= _infant) {
            runState(PassengersState.onShowAlertAdultCnt.INSTANCE);
        } else {
            // A null count stays null instead of being decremented.
            adult.set(adult.value == null ? null : (adult.value-1));
        }

        // Each handler ends here, so the enable flags always follow the latest counts.
        updateEnable();
    }

    /**
     * An increment happens only while adults plus children are below the limit; at 9 the click
     * just refreshes the flags.
     */
    public final void onAdultPlusBtnClick(){

        // 성인+소아 = 9명 arrow > disable 처리.
        if(!isMax()) {
            adult.set(adult.value == null ? null : (adult.value+1));
        }

        updateEnable();
    }

    public final void onChildMinusBtnClick(){
        // Decrements without checking the count here; childEnable reports false once child reaches
        // 0.
        child.set(child.value == null ? null : (child.value-1));

        updateEnable();

    }

    public final void onChildPlusBtnClick(){

        // 성인+소아 = 9명 arrow > disable 처리.
        if(!isMax()){
            // Shares the adult-plus-child limit with onAdultPlusBtnClick, so either button stops
            // at a combined 9.
            child.set(child.value == null ? null : (child.value+1));
        }

        updateEnable();
    }

    public final void onInfantMinusBtnClick(){
        // Like the child minus handler, this only decrements; infantEnable reports false at 0.
        infant.set(infant.value == null ? null : (infant.value-1));

        updateEnable();
    }
    public final void onInfantPlusBtnClick(){
        // With adult 0 and child 1 the adult alert fires. With adult 2 and infant 1 the infant
        // count rises to 2, and a further click raises the infant alert because infants may not
        // exceed adults. With everything at 0, the adult test fails on child and adult 0 > 0 is
        // false, so the infant alert fires.
        int _adult = adult.value == null ? 0 : adult.value;
        int _child = child.value == null ? 0 : child.value;
        int _infant = infant.value == null ? 0 : infant.value;

        // 성인이 0명이고, 소아가 1명 이상인 경우
        if(_adult == 0 && _child > 0){
            runState(PassengersState.onShowAlertAdultCnt.INSTANCE);

        // 유아가 성인보다 많을 수 없기 때문
        }else if ( _adult > _infant) {
            infant.set(infant.value == null ? null : (infant.value+1));
        }else {
            runState(PassengersState.onShowAlertInfantCnt.INSTANCE);
        }
        updateEnable();

    }

    /* 버튼 활성화 업데이트 */
    public final void updateEnable() {

        // Trip Type 에 따라 성인 버튼 활성화 조정 처리.
        if(reservationTripType.getValue() != null && reservationTripType.getValue() == 2 ){
            // When the trip type is 2 the adult control reports enabled only above 1: adult 1
            // gives false here but true in the other branch.
            adultEnable.set((adult.value == null ? 0 :  adult.value) > 1);
        }else{
            adultEnable.set((adult.value == null ? 0 :  adult.value) > 0);

        }
        // Child and infant flags are true whenever their count is above 0.
        childEnable.set((child.value == null ? 0 :  child.value) > 0);
        infantEnable.set((infant.value == null ? 0 :  infant.value) > 0);

        // Inverse of isMax, so it turns false exactly at a combined 9 adults and children.
        isMaxEnable.set(!isMax());
    }


    public final void onDayBtnClick(){
        // Asks the view to open the day picker.
        runState(PassengersState.onShowDayDialog.INSTANCE);
    }

    public final void onMonthBtnClick(){
        // Asks the view to open the month picker.
        runState(PassengersState.onShowMonthDialog.INSTANCE);
    }

    public final void onCalculateBtnClick(){
        // Leaves the calculation to whatever handles onCalculate.
        runState(PassengersState.onCalculate.INSTANCE);
    }
    /**
     * EditText 포커스 변경 시
     */
    public final void onFocusChange(@NonNull View view, boolean b) {
        // Clears the error flag on any focus change, whichever view it is and whether it gains or
        // loses focus.
        setIsErrorVisible(false);
    }

    /* 계산기 버튼  */
    public final void onCalculatorInfoClick(){

        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        int visibility = 0; // expand

        // Only a stored 8 expands; a null or 0 value collapses, so the first click after
        // construction expands, because the initial value is GONE.
        if(_calculatorVisible.getValue() != null  &&  ( (int) _calculatorVisible.getValue() == 8 ) ){
            visibility = 0; // expand

        }else{
            visibility = 8; // collapse

        }

        // postValue applies the change later on the main thread, so the onCalculatorView state may
        // be handled before observers see the new visibility.
        _calculatorVisible.postValue(visibility);
        runState(PassengersState.onCalculatorView.INSTANCE);

    }

    public final void onLeftClick() {
        // Back navigation is left to the view through the onBack state.
        runState(PassengersState.onBack.INSTANCE);
    }
    public final void onRightClick() {
        // Closing is left to the view through the onClose state.
        runState(PassengersState.onClose.INSTANCE);
    }
    public final void onConfrimBtnClick () {
        // Confirmation is left to the view through the onConfirm state.
        runState(PassengersState.onConfirm.INSTANCE);
    }


    /*** 초기 설정 ***/
    public final void setPassengers(@NotNull String _departure_date, @NotNull String _arrivals_date, boolean isDomestic){

            // Sets the dates and the domestic flag, then picks the label resources from that flag:
            // domestic uses txt3, txt30 and txt31, otherwise the same txt32, txt28 and txt29
            // loaded by the constructor; txtTitle is left unchanged.
            this._departure_date.setValue(_departure_date);
            this._arrivals_date.setValue(_arrivals_date);
            this._isDomestic.setValue(isDomestic);

            this.txtAdult.set(getStringR(applicationInstanceProvider.getInstance(), isDomestic ? R.string.dilaog_passengers_txt3 : R.string.dilaog_passengers_txt32));
            this.txtChild.set(getStringR(applicationInstanceProvider.getInstance(), isDomestic ? R.string.dilaog_passengers_txt30 : R.string.dilaog_passengers_txt28));
            this.txtInfant.set(getStringR(applicationInstanceProvider.getInstance(), isDomestic ? R.string.dilaog_passengers_txt31 : R.string.dilaog_passengers_txt29));
    }



}
