/*
 * Searches past boarding passes. Search criteria live in LiveData fields: a month count from 1 to
 * 6, start and end dates, the range text, and a flag choosing month-count or date-range filtering.
 * On inquiry, the shared TicketManager's journey list is filtered to journeys with boarding passes
 * inside the window, duplicates are dropped, and the result is published newest first in
 * boardPassList. Picking an item stores its journey and emits the detail state. updateMonth always
 * ends in setCalendarRange, which sets the flag to false, so after construction or a plus or minus
 * click the filter uses the stored dates.
 */
package com.norlanex.jejuair.android16.ui.etc.pastBoardingPass;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.model.service.BoardingPassVo;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public final class PastBoardingPassViewModel extends BaseViewModel<BaseState> {
    private final Repository repository;
    private final ApplicationInstanceProvider applicationInstanceProvider;

    /**
     * Display text in the form "start ~ end", written only by setCalendarRange.
     */
    private final MutableLiveData<String> _calendarRange;
    private final LiveData<String> calendarRange;

    private final MutableLiveData<Calendar> _selectedStartDate;
    private final LiveData<Calendar> selectedStartDate;

    private final MutableLiveData<Calendar> _selectedEndDate;
    private final LiveData<Calendar> selectedEndDate;

    /**
     * Starts at 3. The minus button never lowers it below 1 and the plus button never raises it
     * past 6, so a value that starts inside 1 to 6 stays there.
     */
    private final MutableLiveData<Integer> _monthCnt;
    private final LiveData<Integer> monthCnt;

    /**
     * TRUE means filtering by month count from today; FALSE means filtering by the selected start
     * and end dates.
     */
    private final MutableLiveData<Boolean> _isSearchRange;
    private final LiveData<Boolean> isSearchRange;

    /**
     * FALSE until an inquiry is made, then set to true by onInquiryClick.
     */
    private final MutableLiveData<Boolean> _visibleResult;
    private final LiveData<Boolean> visibleResult;

    private final ObservableField<String> displayMonth;

    private final ObservableField<String> txtTitle;

    private final ObservableField<String> txtReservationNum;

    private final MutableLiveData<List<Journey>> _boardPassList;
    private final LiveData<List<Journey>> boardPassList;

    private final MutableLiveData<Journey> _selectedItem;
    private final LiveData<Journey> selectedItem;

    /**
     * Shared singleton whose mobile ticket journey list is the only source read by
     * updateBoardingPass.
     */
    private final TicketManager ticketManager;

    public PastBoardingPassViewModel(Repository repository, ApplicationInstanceProvider applicationInstanceProvider) {
        super();
        this.repository = repository;
        this.applicationInstanceProvider = applicationInstanceProvider;
        _calendarRange = new MutableLiveData<>();
        calendarRange = _calendarRange;
        _selectedStartDate = new MutableLiveData<>(Calendar.getInstance());
        selectedStartDate = _selectedStartDate;
        _selectedEndDate = new MutableLiveData<>(Calendar.getInstance());
        selectedEndDate = _selectedEndDate;
        _monthCnt = new MutableLiveData<>(3);
        monthCnt = _monthCnt;
        _isSearchRange = new MutableLiveData<>(Boolean.TRUE);
        isSearchRange = _isSearchRange;
        _visibleResult = new MutableLiveData<>(Boolean.FALSE);
        visibleResult = _visibleResult;
        displayMonth = new ObservableField<>();
        txtTitle = new ObservableField<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(),
                R.string.web_boarding_pass_txt0));
        txtReservationNum = new ObservableField<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(),
                R.string.airpalne_home_text8));
        _boardPassList = new MutableLiveData<>(new ArrayList<>());
        boardPassList = _boardPassList;
        _selectedItem = new MutableLiveData<>();
        selectedItem = _selectedItem;
        ticketManager = TicketManager.Companion.getInstance();
        // Initializes displayMonth, both dates and the range text from the default of 3 months,
        // and leaves isSearchRange false.
        updateMonth();
    }

    private String loadJSONFromAsset(String filename) {
        try {
            InputStream inputStream = JejuAirApp.Companion.getApplicationContext().getAssets()
                    .open("json" + File.separator + filename);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public final LiveData<String> getCalendarRange() {
        return calendarRange;
    }

    public final LiveData<Calendar> getSelectedStartDate() {
        return selectedStartDate;
    }

    public final LiveData<Calendar> getSelectedEndDate() {
        return selectedEndDate;
    }

    public final LiveData<Integer> getMonthCnt() {
        return monthCnt;
    }

    public final LiveData<Boolean> isSearchRange() {
        return isSearchRange;
    }

    public final LiveData<Boolean> getVisibleResult() {
        return visibleResult;
    }

    public final ObservableField<String> getDisplayMonth() {
        return displayMonth;
    }

    public final ObservableField<String> getTxtTitle() {
        return txtTitle;
    }

    public final ObservableField<String> getTxtReservationNum() {
        return txtReservationNum;
    }

    public final LiveData<List<Journey>> getBoardPassList() {
        return boardPassList;
    }

    public final LiveData<Journey> getSelectedItem() {
        return selectedItem;
    }

    /**
     * The result area is posted asynchronously, but the list below is rebuilt synchronously in the
     * same call.
     */
    public final void onInquiryClick() {
        setVisibleResult(true);
        updateBoardingPass();
    }

    public final void updateBoardingPass() {
        //역순으로 (최신순)
        List<Journey> journeys = (List<Journey>) ticketManager.getMobileTicketJourneyList().getValue();
        // A null source list leaves boardPassList untouched, while an empty one clears it.
        if (journeys != null) {
            List<Journey> list = new ArrayList<>();
            if (!journeys.isEmpty()) {
                for (Journey journey : journeys) {
                    //BoardingPass 있을 경우만 list에 추가
                    if ((journey == null ? null : journey.getBoardingPassVos()) != null
                            && !journey.getBoardingPassVos().isEmpty()) {
                        boolean isInsert;
                        // The journey's scheduled time is turned into a Calendar so it can be
                        // compared by day.
                        Calendar localCalendar = DateUtils.Companion.toCheckInCalendar(journey.getScheduledTime());
                        Calendar compareEndCalendar = Calendar.getInstance();
                        Calendar compareStartCalendar = Calendar.getInstance();
                        Calendar compareEndSelectedStartCalendar = Calendar.getInstance();

                        //검색일 현재시간기준으로 한달/세달/여섯달
                        Integer month = getMonthCnt().getValue();
                        // Example: on 15 May with monthCnt 3, this becomes 15 February.
                        compareEndSelectedStartCalendar.add(Calendar.MONTH, -(month == null ? 0 : month));

                        //검색일 현재시간기준으로 여섯달
                        compareStartCalendar.add(Calendar.MONTH, -6);

                        // All four calendars are truncated to midnight, so the checks compare
                        // whole days. Because before and after are strict, a journey dated today
                        // or exactly six months ago fails the test.
                        setTime(localCalendar);

                        setTime(compareEndCalendar);

                        setTime(compareStartCalendar);

                        setTime(compareEndSelectedStartCalendar);

                        //개월 수로 검색 시 (기간 검색X)
                        if (Boolean.TRUE.equals(isSearchRange().getValue())) {
                            // Example: on 15 May with monthCnt 3, journeys from 16 February to 14
                            // May pass.
                            isInsert = localCalendar.before(compareEndCalendar) && localCalendar.after(compareStartCalendar)
                                    && localCalendar.after(compareEndSelectedStartCalendar);
                        } else { //캘린더로 다시 검색 했을 시(기간 검색)
                            // Truncates the Calendar objects held by the LiveData in place. No new
                            // value is posted to observers.
                            setTime(_selectedEndDate.getValue());

                            setTime(_selectedStartDate.getValue());

                            // The journey must still fall before today and after the six-month
                            // floor. It must also lie strictly between the selected dates or on
                            // the same day as either one, so both endpoints count as included.
                            isInsert = localCalendar.before(compareEndCalendar) && localCalendar.after(compareStartCalendar)
                                    && ((localCalendar.after(getSelectedStartDate().getValue())
                                    && localCalendar.before(getSelectedEndDate().getValue()))
                                    || DateUtils.Companion.isSameDay(localCalendar, getSelectedStartDate().getValue())
                                    || DateUtils.Companion.isSameDay(localCalendar, getSelectedEndDate().getValue()));
                        }

                        // Duplicates are keyed on scheduled plus arrival time, with null treated
                        // as an empty string. The first such journey in the source order is kept
                        // and later matches are skipped.
                        String scheduledTime = journey.getScheduledTime() == null ? "" : journey.getScheduledTime();
                        String arrivalTime = journey.getArrivalTime() == null ? "" : journey.getArrivalTime();
                        if (list.size() != 0) {
                            for (Journey journey2 : list) {
                                String scheduledTime2 = journey2.getScheduledTime() == null ? "" : journey2.getScheduledTime();
                                String arrivalTime2 = journey2.getArrivalTime() == null ? "" : journey2.getArrivalTime();

                                if (scheduledTime.equals(scheduledTime2) && arrivalTime.equals(arrivalTime2)) {
                                    isInsert = false;
                                }
                            }
                        }

                        if (isInsert) list.add(journey);
                    }
                }
            }

            if (list.size() != 0) {
                //오름차순
                Comparator<Journey> comparator = Comparator
                        .<Journey, String>comparing(Journey::getScheduledTime, Comparator.nullsFirst(Comparator.<String>naturalOrder()))
                        .thenComparing(Journey::getArrivalTime, Comparator.nullsFirst(Comparator.<String>naturalOrder()));
                // Sorting is done on a copy, and the copy becomes the published value.
                List<Journey> sortList = new ArrayList<>(list);
                sortList.sort(comparator);
                //내림차순
                Collections.reverse(sortList);
                _boardPassList.setValue(sortList);
            } else {
                _boardPassList.setValue(new ArrayList<>());
            }
        }
    }

    public final void onDirectCalendarClick() {
        runState(PastBoardingPassState.onDirectCalendar.INSTANCE);
    }

    /**
     * The argument must be a BoardingPassVo, or the cast throws. The first journey in the current
     * list with an equal journey id is chosen, and a null id matches only a null id.
     */
    public final void onSelectItemListener(Object any) {
        BoardingPassVo model = (BoardingPassVo) any;
        List<Journey> journeys = boardPassList.getValue();
        if (journeys != null) {
            for (Journey journey : journeys) {
                if (Objects.equals(model.getJourneyId(), journey.getJourneyId())) {
                    // selectedItem is set before the detail state runs, so it is ready when that
                    // state is handled. If no journey matches, nothing happens.
                    _selectedItem.setValue(journey);
                    runState(PastBoardingPassState.onBoardingPassDetail.INSTANCE);
                    return;
                }
            }
        }
    }

    /**
     * Stores the text and both dates, then switches to date-range filtering. The list is not
     * refreshed until updateBoardingPass runs again.
     */
    public final void setCalendarRange(String value, Calendar start, Calendar end) {
        _calendarRange.setValue(value);
        _selectedStartDate.setValue(start);
        _selectedEndDate.setValue(end);
        setIsSearchRange(false);
    }

    /**
     * Rebuilds the period from monthCnt, with the end set to now and the start set to now minus
     * that many months. It formats the month label from a string resource and finishes through
     * setCalendarRange.
     */
    public final void updateMonth() {
        displayMonth.set(String.format(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(),
                R.string.web_boarding_pass_txt3), monthCnt.getValue()));
        _selectedEndDate.setValue(Calendar.getInstance());
        Integer month = monthCnt.getValue();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.MONTH, -(month == null ? 0 : month));
        _selectedStartDate.setValue(startCalendar);
        Calendar start = selectedStartDate.getValue() == null ? Calendar.getInstance() : selectedStartDate.getValue();
        Calendar end = selectedEndDate.getValue() == null ? Calendar.getInstance() : selectedEndDate.getValue();
        String range = String.format("%s ~ %s", DateUtils.Companion.toString(start), DateUtils.Companion.toString(end));
        Calendar rangeStart = selectedStartDate.getValue() == null ? Calendar.getInstance() : selectedStartDate.getValue();
        Calendar rangeEnd = selectedEndDate.getValue() == null ? Calendar.getInstance() : selectedEndDate.getValue();
        setCalendarRange(range, rangeStart, rangeEnd);
    }

    /**
     * A count of 1 is left unchanged, yet updateMonth still runs and resets both dates to a period
     * ending now.
     */
    public final void onMinuBtnClick() {
        Integer current = _monthCnt.getValue();
        if ((current == null ? 0 : current) > 1) {
            Integer value = _monthCnt.getValue();
            _monthCnt.setValue(value == null ? null : value - 1);
            // The true set here is replaced by false when updateMonth calls setCalendarRange.
            setIsSearchRange(true);
        }
        updateMonth();
    }

    public final void onPlusBtnClick() {
        Integer current = _monthCnt.getValue();
        // Keeps the count at 6 or below, in line with the six-month floor used in filtering.
        // Neither button re-runs the search.
        if ((current == null ? 0 : current) < 6) {
            Integer value = _monthCnt.getValue();
            _monthCnt.setValue(value == null ? null : value + 1);
            setIsSearchRange(true);
        }
        updateMonth();
    }

    /**
     * Truncates the given Calendar to the start of its day in place, and ignores null.
     */
    public final void setTime(Calendar calendar) {
        if (calendar != null) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
    }

    /**
     * Uses postValue, so the value reaches observers later on the main thread and this may be
     * called from any thread.
     */
    public final void setVisibleResult(boolean bool) {
        _visibleResult.postValue(bool);
    }

    public final void onLeftClick() {
        runState(PastBoardingPassState.onBack.INSTANCE);
    }

    public final void onRightClick() {
        runState(PastBoardingPassState.onClose.INSTANCE);
    }

    public final void setIsSearchRange(boolean isSearch) {
        _isSearchRange.setValue(isSearch);
    }
}
