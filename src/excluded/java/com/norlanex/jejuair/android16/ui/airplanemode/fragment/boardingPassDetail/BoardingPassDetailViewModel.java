/*
 * Backs a boarding pass detail screen: it holds one Journey and its list of boarding passes, and
 * exposes each shown value as LiveData or ObservableField for the views to bind. setCheckInData
 * stores the journey and calls updateCheckIn, which fills the flight number, departure date and
 * pass list, resets the position to 0 and then calls updateData. updateData copies the fields of
 * the pass at the current position into the per-passenger LiveData. onPrevBtnClick and
 * onNextBtnClick move that position with wrap-around and refresh the same way. The time, gate and
 * record locator getters format straight from the stored journey on each call, so they show empty
 * or fallback text until setCheckInData has run.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.model.service.BoardingPassVo;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Extends BaseViewModel<BaseState>; the click handlers pass screen events to the inherited
 * runState as BoardingPassDetailState singletons.
 */
public final class BoardingPassDetailViewModel extends BaseViewModel<BaseState> {
    private final LocalRepository localRepository;
    /**
     * Set once in the constructor from the Kotlin simple name of this class; checkNotNull throws
     * if that name were null.
     */
    private final String TAG;
    /**
     * Each private MutableLiveData is paired with a LiveData field that points to the same object.
     * Only this class writes through the mutable one, and the getters hand out the read-only view.
     */
    private final MutableLiveData<Journey> _checkInModel;
    private final LiveData<Journey> checkInModel;
    /**
     * Index into the boarding pass list of the pass now shown. It starts at 0, and updateData
     * reads it with list.get, so it must stay within the list bounds whenever the list is
     * non-empty.
     */
    private final MutableLiveData<Integer> _currentPos;
    private final LiveData<Integer> currentPos;
    private final ApplicationInstanceProvider applicationInstanceProvider;
    private final ObservableField<String> flightNumber;
    private final ObservableField<String> departureDate;
    private final MutableLiveData<String> _currentGrade;
    private final LiveData<String> currentGrade;
    private final MutableLiveData<String> _fullName;
    private final LiveData<String> fullName;
    private final ObservableField<String> txtTitle;
    private final ObservableField<String> txtflightNumber;
    private final ObservableField<String> txtdepartureDate;
    private final MutableLiveData<List<BoardingPassVo>> _boardingpassList;
    private final LiveData<List<BoardingPassVo>> boardingpassList;
    private final MutableLiveData<String> _baggage;
    private final LiveData<String> baggage;
    private final MutableLiveData<Boolean> _priority;
    private final LiveData<Boolean> priority;
    private final MutableLiveData<Boolean> _bizLite;
    private final LiveData<Boolean> bizLite;
    private final MutableLiveData<String> _bundle;
    private final LiveData<String> bundle;
    private final MutableLiveData<String> _serial;
    private final LiveData<String> serial;
    private final MutableLiveData<String> _seatNo;
    private final LiveData<String> seatNo;
    private final MutableLiveData<String> _seatZoneNo;
    private final LiveData<String> seatZoneNo;
    private final MutableLiveData<String> _bundleCode;
    private final LiveData<String> bundleCode;
    private final MutableLiveData<String> _food;
    private final LiveData<String> food;
    private final MutableLiveData<String> _qrImage;
    private final LiveData<String> qrImage;
    private final MutableLiveData<String> _qrNoText;
    private final LiveData<String> qrNoText;
    /**
     * Filled once from the app instance at construction and never written again in this class. A
     * language change later is only picked up by a new view model.
     */
    private final MutableLiveData<String> _langCode;
    private final LiveData<String> langCode;
    /**
     * Not final, because setLiveTicket can swap the LiveData that isLiveTicket() returns.
     */
    private MutableLiveData<Boolean> _isLiveTicket;
    private LiveData<Boolean> isLiveTicket;

    public BoardingPassDetailViewModel(LocalRepository localRepository, ApplicationInstanceProvider applicationInstanceProvider) {
        super();
        this.localRepository = localRepository;
        this.applicationInstanceProvider = applicationInstanceProvider;
        String simpleName = Reflection.getOrCreateKotlinClass(BoardingPassDetailViewModel.class).getSimpleName();
        Intrinsics.checkNotNull(simpleName);
        this.TAG = simpleName;
        this._checkInModel = new MutableLiveData<>();
        this.checkInModel = this._checkInModel;
        this._currentPos = new MutableLiveData<>(Integer.valueOf(0));
        this.currentPos = this._currentPos;
        this.flightNumber = new ObservableField<>();
        this.departureDate = new ObservableField<>();
        this._currentGrade = new MutableLiveData<>();
        this.currentGrade = this._currentGrade;
        this._fullName = new MutableLiveData<>();
        this.fullName = this._fullName;
        // Labels come from string resources through the app instance supplied by the provider, so
        // that provider must be ready when the view model is built.
        this.txtTitle = new ObservableField<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.mobile_ticket_detail_txt0));
        // The "%s" placeholder is removed from the format resource so the text can serve as a bare
        // label. For example, a resource "Flight %s" becomes "Flight ".
        this.txtflightNumber = new ObservableField<>(StringsKt.replace(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.mobile_ticket_detail_txt1), "%s", "", false));
        this.txtdepartureDate = new ObservableField<>(StringsKt.replace(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.mobile_ticket_detail_txt2), "%s", "", false));
        // Starts as an empty list, not null, so updateData does nothing until updateCheckIn sets a
        // real list.
        this._boardingpassList = new MutableLiveData<>(new ArrayList<>());
        this.boardingpassList = this._boardingpassList;
        this._baggage = new MutableLiveData<>("");
        this.baggage = this._baggage;
        this._priority = new MutableLiveData<>(Boolean.FALSE);
        this.priority = this._priority;
        this._bizLite = new MutableLiveData<>(Boolean.FALSE);
        this.bizLite = this._bizLite;
        this._bundle = new MutableLiveData<>("");
        this.bundle = this._bundle;
        this._serial = new MutableLiveData<>("");
        this.serial = this._serial;
        this._seatNo = new MutableLiveData<>("");
        this.seatNo = this._seatNo;
        this._seatZoneNo = new MutableLiveData<>("");
        this.seatZoneNo = this._seatZoneNo;
        this._bundleCode = new MutableLiveData<>("");
        this.bundleCode = this._bundleCode;
        this._food = new MutableLiveData<>("");
        this.food = this._food;
        this._qrImage = new MutableLiveData<>("");
        this.qrImage = this._qrImage;
        this._qrNoText = new MutableLiveData<>("");
        this.qrNoText = this._qrNoText;
        this._langCode = new MutableLiveData<>(applicationInstanceProvider.getInstance().LanguageCode());
        this.langCode = this._langCode;
        this._isLiveTicket = new MutableLiveData<>(Boolean.FALSE);
        this.isLiveTicket = this._isLiveTicket;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final LiveData<Journey> getCheckInModel() {
        return this.checkInModel;
    }

    public final LiveData<Integer> getCurrentPos() {
        return this.currentPos;
    }

    public final ObservableField<String> getFlightNumber() {
        return this.flightNumber;
    }

    public final ObservableField<String> getDepartureDate() {
        return this.departureDate;
    }

    public final LiveData<String> getCurrentGrade() {
        return this.currentGrade;
    }

    public final LiveData<String> getFullName() {
        return this.fullName;
    }

    public final ObservableField<String> getTxtTitle() {
        return this.txtTitle;
    }

    public final ObservableField<String> getTxtflightNumber() {
        return this.txtflightNumber;
    }

    public final ObservableField<String> getTxtdepartureDate() {
        return this.txtdepartureDate;
    }

    public final LiveData<List<BoardingPassVo>> getBoardingpassList() {
        return this.boardingpassList;
    }

    public final LiveData<String> getBaggage() {
        return this.baggage;
    }

    public final LiveData<Boolean> getPriority() {
        return this.priority;
    }

    public final LiveData<Boolean> getBizLite() {
        return this.bizLite;
    }

    public final LiveData<String> getBundle() {
        return this.bundle;
    }

    public final LiveData<String> getSerial() {
        return this.serial;
    }

    public final LiveData<String> getSeatNo() {
        return this.seatNo;
    }

    public final LiveData<String> getSeatZoneNo() {
        return this.seatZoneNo;
    }

    public final LiveData<String> getBundleCode() {
        return this.bundleCode;
    }

    public final LiveData<String> getFood() {
        return this.food;
    }

    public final LiveData<String> getQrImage() {
        return this.qrImage;
    }

    public final LiveData<String> getQrNoText() {
        return this.qrNoText;
    }

    public final LiveData<String> getLangCode() {
        return this.langCode;
    }

    public final LiveData<Boolean> isLiveTicket() {
        return this.isLiveTicket;
    }

    /**
     * Replaces the object that isLiveTicket() returns. Observers already attached to the old
     * object stay attached to it. setIsLiveTicket still writes to _isLiveTicket.
     */
    public final void setLiveTicket(LiveData<Boolean> liveData) {
        this.isLiveTicket = liveData;
    }

    /**
     * Uses setValue, which LiveData only accepts on the main thread.
     */
    public final void setIsLiveTicket(boolean liveTicket) {
        this._isLiveTicket.setValue(liveTicket);
    }

    /**
     * Returns an empty string on every call.
     */
    public final String isBarCode() {
        return "";
    }

    /**
     * Builds the boarding time text from the journey's boardingTime and changedBoardingTime. It
     * returns an empty span when there is no journey or the boarding time is empty. It shows only
     * the formatted boarding time when the changed time is empty or equal to it.
     */
    public final SpannableString isBoardingTime() {
        Journey journey = this.checkInModel.getValue();
        String boardingTime;
        if (journey == null) {
            boardingTime = null;
        } else {
            boardingTime = journey.getBoardingTime();
        }
        Journey journey2 = this.checkInModel.getValue();
        String changedBoardingTime;
        if (journey2 == null) {
            changedBoardingTime = null;
        } else {
            changedBoardingTime = journey2.getChangedBoardingTime();
        }
        // The equality check below compares the raw strings before formatting. Two raw values that
        // differ but format to the same text still produce the two-part span.
        if (boardingTime != null && boardingTime.length() > 0) {
            DateUtils.Companion companion = DateUtils.Companion;
            String boardingText = companion.toCheckInDepartureTime(boardingTime);
            if (changedBoardingTime != null && changedBoardingTime.length() > 0
                    && !Intrinsics.areEqual(boardingTime, changedBoardingTime)) {
                String changedText = companion.toCheckInDepartureTime(changedBoardingTime);
                int boardingLength = boardingText.length();
                int changedLength = changedText.length();
                // Original time struck through, changed time in red after it
                SpannableString spannable = new SpannableString(boardingText + " " + changedText);
                // Example: formatted texts "10:30" and "11:00" give "10:30 11:00". The
                // strikethrough covers indexes 0 to 5, and the colour span starts at 5 + 1 = 6
                // (past the space) and ends at 6 + 5 = 11.
                spannable.setSpan(new StrikethroughSpan(), 0, boardingLength, 0);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(JejuAirApp.Companion.getInstance(), R.color.color_FF0000));
                int start = boardingLength + 1;
                spannable.setSpan(colorSpan, start, changedLength + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            }
            return new SpannableString(boardingText);
        }
        return new SpannableString("");
    }

    /**
     * Builds the departure time text from the journey's scheduledTime and estimatedTime. It
     * returns an empty span without a journey or scheduled time.
     */
    public final SpannableString isDepartureTime() {
        Journey journey = this.checkInModel.getValue();
        String scheduledTime;
        if (journey == null) {
            scheduledTime = null;
        } else {
            scheduledTime = journey.getScheduledTime();
        }
        Journey journey2 = this.checkInModel.getValue();
        String estimatedTime;
        if (journey2 == null) {
            estimatedTime = null;
        } else {
            estimatedTime = journey2.getEstimatedTime();
        }
        if (scheduledTime != null && scheduledTime.length() > 0) {
            if (estimatedTime == null || estimatedTime.length() == 0) {
                // A missing estimate falls back to the scheduled time. The two are then equal, so
                // no suffix is added and the plain scheduled text is returned.
                estimatedTime = scheduledTime;
            }
            DateUtils.Companion companion = DateUtils.Companion;
            String scheduledText = companion.toCheckInDepartureTime(scheduledTime);
            String estimatedText = companion.toCheckInDepartureTime(estimatedTime);
            // Mark the estimated time as earlier or later than scheduled
            if (scheduledTime.compareTo(estimatedTime) > 0) {
                estimatedText = estimatedText + ' ' + ContextExtensionsKt.getStringR(this.applicationInstanceProvider.getInstance(), R.string.mobile_ticket_detail_txt15);
            } else if (scheduledTime.compareTo(estimatedTime) < 0) {
                estimatedText = estimatedText + ' ' + ContextExtensionsKt.getStringR(this.applicationInstanceProvider.getInstance(), R.string.mobile_ticket_detail_txt16);
            }
            if (!Intrinsics.areEqual(scheduledTime, estimatedTime)) {
                // estimatedLength includes any suffix added above, so the colour span also covers
                // that suffix. Example: "09:00" and "09:20" plus a five-character suffix give an
                // estimated text of length 11, coloured from index 6 to 17.
                int scheduledLength = scheduledText.length();
                int estimatedLength = estimatedText.length();
                // Scheduled time struck through, estimated time in red after it
                SpannableString spannable = new SpannableString(scheduledText + " " + estimatedText);
                spannable.setSpan(new StrikethroughSpan(), 0, scheduledLength, 0);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(JejuAirApp.Companion.getInstance(), R.color.color_FF0000));
                int start = scheduledLength + 1;
                spannable.setSpan(colorSpan, start, estimatedLength + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            }
            return new SpannableString(scheduledText);
        }
        return new SpannableString("");
    }

    /**
     * Returns the journey's gate when it is non-empty. Otherwise it returns the text of the txt12
     * resource, which is also the result when no journey is set.
     */
    public final SpannableString isGate() {
        Journey journey = this.checkInModel.getValue();
        String gate;
        if (journey != null && (gate = journey.getGate()) != null && gate.length() > 0) {
            Journey journey2 = this.checkInModel.getValue();
            // Reads the LiveData a second time. The null check on journey2 only matters if the
            // value changed since the check above.
            return new SpannableString(journey2 == null ? null : journey2.getGate());
        }
        return new SpannableString(ContextExtensionsKt.getStringR(this.applicationInstanceProvider.getInstance(), R.string.mobile_ticket_detail_txt12));
    }

    /**
     * Always starts with the txt8 label followed by " : ". A missing journey or locator leaves
     * only that prefix, for example "label : ".
     */
    public final String isRecordLocator() {
        StringBuilder builder = new StringBuilder()
                .append(ContextExtensionsKt.getStringR(this.applicationInstanceProvider.getInstance(), R.string.mobile_ticket_detail_txt8))
                .append(" : ");
        Journey journey = this.checkInModel.getValue();
        String locator = "";
        if (journey != null) {
            String recordLocator = journey.getRecordLocator();
            if (recordLocator != null) {
                locator = recordLocator;
            }
        }
        return builder.append(locator).toString();
    }

    /**
     * Entry point for new data. The journey is stored before updateCheckIn runs, because
     * updateCheckIn and updateData read it back through checkInModel.
     */
    public final void setCheckInData(Journey journey) {
        this._checkInModel.setValue(journey);
        updateCheckIn();
    }

    /**
     * Picks the localized or English variant of a text. It returns "" unless both are non-empty,
     * so one variant alone is never shown. The English one is used only when langCode is exactly
     * "en", with case counting.
     */
    public final String firstContents(String text, String englishText) {
        String result = "";
        if (!(!TextUtils.isEmpty(text)) || !(!TextUtils.isEmpty(englishText))) {
            return result;
        }
        if (Intrinsics.areEqual((String) this.langCode.getValue(), "en")) {
            if (englishText != null) {
                result = englishText;
            }
            return result;
        }
        if (text != null) {
            result = text;
        }
        return result;
    }

    /**
     * Same selection as firstContents, but with the parameters in the other order (English first).
     * The English result also gets a line break before each "(". For example, "Window (A)" becomes
     * "Window \n(A)". The localized text is returned unchanged.
     */
    public final String lastContents(String englishText, String text) {
        String result = "";
        if (!(!TextUtils.isEmpty(englishText)) || !(!TextUtils.isEmpty(text))) {
            return result;
        }
        if (Intrinsics.areEqual((String) this.langCode.getValue(), "en")) {
            if (englishText != null) {
                result = englishText;
            }
            return StringsKt.replace(result, "(", "\n(", false);
        }
        if (text != null) {
            result = text;
        }
        return result;
    }

    /**
     * Returns true while the current time is before the scheduled departure or at most 24 whole
     * hours after it, and false after that. A missing journey passes null to toCheckInCalendar.
     */
    public final boolean toCheckInAfter() {
        boolean isOver24Hour;
        String scheduledTime;
        DateUtils.Companion companion = DateUtils.Companion;
        Journey journey = (Journey) this.checkInModel.getValue();
        if (journey == null) {
            scheduledTime = null;
        } else {
            scheduledTime = journey.getScheduledTime();
        }
        Calendar checkInTime = companion.toCheckInCalendar(scheduledTime);
        long nowDate = Calendar.getInstance().getTimeInMillis();
        long depTime = checkInTime.getTimeInMillis();
        // Seconds elapsed since departure; the value is negative or zero before departure.
        long nowDateTime = (nowDate - depTime) / ((long) 1000);
        // Hours are cut to whole numbers by integer division. 24 h 59 m after departure gives
        // 89940 / 3600 = 24, so the result is still true. 30 hours gives 108000 / 3600 = 30, so
        // the result is false.
        if (nowDateTime <= 0 || nowDateTime / ((long) 3600) <= 24) {
            isOver24Hour = true;
        } else {
            isOver24Hour = false;
        }
        return isOver24Hour;
    }

    /**
     * Refreshes the journey-level fields and restarts at the first pass. It runs on every
     * setCheckInData call, so any earlier position is discarded.
     */
    public final void updateCheckIn() {
        String fltNoKor;
        String fltNoKor2;
        Journey journey = (Journey) this.checkInModel.getValue();
        if (journey == null) {
            fltNoKor = null;
        } else {
            fltNoKor = journey.getFltNo();
        }
        this.flightNumber.set(fltNoKor);
        DateUtils.Companion companion = DateUtils.Companion;
        Journey journey2 = (Journey) this.checkInModel.getValue();
        if (journey2 == null) {
            fltNoKor2 = null;
        } else {
            fltNoKor2 = journey2.getScheduledTime();
        }
        // The scheduled time is formatted with the pattern "yyyy.MM.dd", so only the date part is
        // shown.
        String checkIn = companion.toCheckIn(fltNoKor2, "yyyy.MM.dd");
        this.departureDate.set(checkIn);
        MutableLiveData<List<BoardingPassVo>> passListData = this._boardingpassList;
        Journey journey3 = (Journey) this.checkInModel.getValue();
        // A null journey or a null pass list stores null here. updateData then returns without
        // touching the per-passenger fields, and they keep their previous values.
        passListData.setValue(journey3 == null ? null : journey3.getBoardingPassVos());
        // Position is reset before updateData, so list.get(0) is used and an index from an older,
        // longer list can't go out of bounds.
        this._currentPos.setValue(0);
        updateData();
    }

    public final void onQrCodeClick() {
        runState(BoardingPassDetailState.onQrCode.INSTANCE);
    }

    public final void onLeftClick() {
    }

    public final void onRightClick() {
        runState(BoardingPassDetailState.onClose.INSTANCE);
    }

    /**
     * The argument must be a BoardingPassVo, or the cast throws. Only the position is changed
     * here. updateData is not called, so the per-passenger fields are not refreshed by this
     * method.
     */
    public final void onItemListener(Object any) {
        this._currentPos.setValue(((BoardingPassVo) any).getPosition());
    }

    /**
     * Moves to the previous pass. Stepping back from index 0 goes to the last index.
     */
    public final void onPrevBtnClick() {
        Integer value = this.currentPos.getValue();
        if (value != null) {
            int intValue = value.intValue() - 1;
            if (intValue < 0) {
                // Wrap around to the last boarding pass
                List<BoardingPassVo> passList = getBoardingpassList().getValue();
                if (passList != null) {
                    // If the list is null, the position stays at -1. This is harmless only because
                    // updateData returns early for a null list.
                    intValue = passList.size() - 1;
                }
            }
            this._currentPos.setValue(intValue);
            updateData();
        }
    }

    /**
     * Moves to the next pass. The last index goes back to 0. With an empty list the position
     * becomes 0, and updateData then does nothing.
     */
    public final void onNextBtnClick() {
        List<BoardingPassVo> list = this.boardingpassList.getValue();
        if (list != null) {
            Integer current = getCurrentPos().getValue();
            if (current != null) {
                int intValue = current.intValue() + 1;
                int position;
                // Wrap around to the first boarding pass
                if (intValue >= list.size()) {
                    position = 0;
                } else {
                    position = intValue;
                }
                this._currentPos.setValue(position);
                updateData();
            }
        }
    }

    /**
     * Copies every per-passenger field from the pass at currentPos into its LiveData. When the
     * list is null or empty, or the position is null, nothing is written and the old values
     * remain.
     */
    public final void updateData() {
        String lastName;
        String qrImage2;
        boolean hasQrText;
        String serialStr;
        String foodCodes;
        String empty = "";
        List<BoardingPassVo> list = this.boardingpassList.getValue();
        if (list != null && !list.isEmpty()) {
            Integer intValue = getCurrentPos().getValue();
            if (intValue != null) {
                // Throws IndexOutOfBoundsException if currentPos is outside the list. The
                // navigation methods and updateCheckIn keep it within range.
                BoardingPassVo boardingPassVo = list.get(intValue);
                if (boardingPassVo != null) {
                    MutableLiveData<String> fullNameData = this._fullName;
                    // Name is shown as "last / first", with a null part shown as empty. A pass
                    // with last name "DOE" and no first name shows "DOE / ".
                    StringBuilder sb = new StringBuilder();
                    String firstName = "";
                    if (boardingPassVo.getLastName() == null) {
                        lastName = firstName;
                    } else {
                        lastName = boardingPassVo.getLastName();
                    }
                    sb.append(lastName);
                    sb.append(" / ");
                    if (boardingPassVo.getFirstName() != null) {
                        firstName = boardingPassVo.getFirstName();
                    }
                    sb.append(firstName);
                    fullNameData.setValue(sb.toString());
                    // Membership grade icon from the SSR codes; the last match wins
                    List<String> ssrListAll = boardingPassVo.getSsrs();
                    String gradeIcon = "";
                    if (ssrListAll != null) {
                        // Example: SSRs ["SILV", "X", "GOLD"] end with gradeIcon "icon_gold_28". A
                        // list with none of the four codes leaves "".
                        for (String ssr : ssrListAll) {
                            if (ssr != null) {
                                switch (ssr) {
                                    case "GOLD":
                                        gradeIcon = "icon_gold_28";
                                        break;
                                    case "SILV":
                                        gradeIcon = "icon_silver_28";
                                        break;
                                    case "SVPS":
                                        gradeIcon = "icon_silverplus_28";
                                        break;
                                    case "VIPP":
                                        gradeIcon = "icon_vip_28";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    this._currentGrade.setValue(gradeIcon);
                    MutableLiveData<String> qrImageData = this._qrImage;
                    String qrImage3 = boardingPassVo.getQrImage();
                    if (qrImage3 == null) {
                        qrImage2 = empty;
                    } else {
                        qrImage2 = boardingPassVo.getQrImage();
                    }
                    qrImageData.setValue(qrImage2);
                    boolean noSeatZone = true;
                    String qrText = boardingPassVo.getQrText();
                    if (qrText == null) {
                        qrText = empty;
                    }
                    if (qrText.length() > 0) {
                        hasQrText = true;
                    } else {
                        hasQrText = false;
                    }
                    // An empty or missing QR text is replaced by the txt13 resource string, so
                    // qrNoText is never left empty by this method.
                    if (hasQrText) {
                        this._qrNoText.setValue(qrText);
                    } else {
                        this._qrNoText.setValue(ContextExtensionsKt.getStringR(this.applicationInstanceProvider.getInstance(), R.string.mobile_ticket_detail_txt13));
                    }
                    String bundleCode2 = boardingPassVo.getBundleCode();
                    if (bundleCode2 == null) {
                        bundleCode2 = empty;
                    }
                    // Matching is case-sensitive and only checks the prefix. For example, "V1ABC"
                    // gives "P", "V2X" gives "P+", and "v1" or any other code gives "".
                    if (StringsKt.startsWith(bundleCode2, "V1", false)) {
                        this._bundle.setValue("P");
                    } else if (StringsKt.startsWith(bundleCode2, "V2", false)) {
                        this._bundle.setValue("P+");
                    } else {
                        this._bundle.setValue("");
                    }
                    MutableLiveData<String> serialData = this._serial;
                    // The boarding sequence goes inside "S(...)". Sequence "12" gives "S(12)", and
                    // a missing one gives "S()".
                    StringBuilder sb2 = new StringBuilder("S(");
                    if (boardingPassVo.getBoardingSequence() == null) {
                        serialStr = empty;
                    } else {
                        serialStr = boardingPassVo.getBoardingSequence();
                    }
                    sb2.append(serialStr);
                    sb2.append(')');
                    serialData.setValue(sb2.toString());
                    MutableLiveData<Boolean> priorityData = this._priority;
                    Boolean priority2 = boardingPassVo.getPriority();
                    if (priority2 == null) {
                        // A missing priority or bizLite flag is stored as false, so observers
                        // never get null from these two.
                        priority2 = false;
                    }
                    priorityData.setValue(priority2);
                    MutableLiveData<Boolean> bizLiteData = this._bizLite;
                    Boolean bizLite2 = boardingPassVo.getBizLite();
                    if (bizLite2 == null) {
                        bizLite2 = Boolean.FALSE;
                    }
                    bizLiteData.setValue(bizLite2);
                    // Meal SSR codes start with "ML"
                    List<String> ssrListAll2 = boardingPassVo.getSsrs();
                    if (ssrListAll2 == null) {
                        foodCodes = empty;
                    } else {
                        String meals = empty;
                        for (String it : ssrListAll2) {
                            if (it != null && StringsKt.startsWith(it, "ML", false)) {
                                // Each matching code is followed by a space, so the text ends with
                                // one. Codes "ML1" and "ML2" give "ML1 ML2 ", shown as "M(ML1 ML2
                                // )".
                                meals = meals + it + ' ';
                            }
                        }
                        foodCodes = meals;
                    }
                    if (foodCodes.length() > 0) {
                        this._food.setValue("M(" + foodCodes + ')');
                    } else {
                        this._food.setValue("");
                    }
                    // Unlike _bundle above, which only holds "P", "P+" or "", this keeps the raw
                    // bundle code, with null turned into "".
                    this._bundleCode.setValue(boardingPassVo.getBundleCode() == null ? empty : boardingPassVo.getBundleCode());
                    this._baggage.setValue(boardingPassVo.getBaggage() == null ? empty : boardingPassVo.getBaggage());
                    this._seatNo.setValue(boardingPassVo.getSeatNo() == null ? empty : boardingPassVo.getSeatNo());
                    String seatZoneNo2 = boardingPassVo.getSeatZoneNo();
                    if (seatZoneNo2 == null) {
                        seatZoneNo2 = empty;
                    }
                    // noSeatZone ends up false only for a non-empty zone. A zone "3" is shown as
                    // "(3)", and a missing or empty zone clears the field to "".
                    if (seatZoneNo2.length() > 0) {
                        noSeatZone = false;
                    }
                    if (!noSeatZone) {
                        MutableLiveData<String> seatZoneData = this._seatZoneNo;
                        StringBuilder create = new StringBuilder().append('(');
                        String seatZoneNo = empty;
                        if (boardingPassVo.getSeatZoneNo() != null) {
                            seatZoneNo = boardingPassVo.getSeatZoneNo();
                        }
                        create.append(seatZoneNo);
                        create.append(')');
                        seatZoneData.setValue(create.toString());
                        // This return only skips the clearing line below. Every other field has
                        // already been written by this point.
                        return;
                    }
                    this._seatZoneNo.setValue("");
                }
            }
        }
    }
}
