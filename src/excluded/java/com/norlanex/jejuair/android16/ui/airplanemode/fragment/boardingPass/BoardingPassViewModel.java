/*
 * Builds the list of boarding passes that are still current from TicketManager's mobile-ticket
 * journeys. It keeps journeys whose arrival time is later than now, sorts them by scheduled time
 * and then arrival time, publishes the result and preselects its first entry. Label strings and
 * the language code are read once at construction. firstContents and lastContents use that
 * language code to pick between two text variants. Item clicks store the selected journey and then
 * emit onDetail for the fragment, and a left click emits onClose.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import f4.k_2;

import i1.z_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import o4.a_2;

import q4.d_2;
import q4.t_2;

import w0.g_2;

import x4.h_2;

public final class BoardingPassViewModel extends BaseViewModel<BaseState> {
    private final String TAG;
    private final z_2<List<Journey>> _boardPassList;
    private final ApplicationInstanceProvider applicationInstanceProvider;
    private final LiveData<List<Journey>> boardPassList;
    private final z_2<String> _langCode;
    private final LiveData<String> langCode;
    private final z_2<Journey> _selectedItem;
    private final TicketManager ticketManager;
    private final g_2<String> txtState01;
    private final g_2<String> txtState02;
    private final g_2<String> txtTitle;
    private final g_2<String> txtReservationNum;

    private final Repository repository;
    private final LiveData<Journey> selectedItem;

    public BoardingPassViewModel(Repository repository, ApplicationInstanceProvider applicationInstanceProvider) {
        super();

        this.repository = repository;
        this.applicationInstanceProvider = applicationInstanceProvider;

        String simpleName = ((d_2) t_2.a(BoardingPassViewModel.class)).c();
        a_2.c(simpleName);
        this.TAG = simpleName;

        // Starts with an empty list rather than null, so observers such as the fragment's count
        // can call size before any journey is found.
        this._boardPassList = new z_2<>(new ArrayList());
        this.boardPassList = _boardPassList;

        this._selectedItem = new z_2<>();
        this.selectedItem = _selectedItem;

        // Every call to updateBoardingPass reads the journey list once from this shared manager,
        // so later changes show up only when updateBoardingPass runs again.
        TicketManager ticketManagerInstance = TicketManager.Companion_2.getInstance();
        this.ticketManager = ticketManagerInstance;

        // These labels are resolved once with the application's current resources, so a language
        // change after construction does not update them.
        this.txtReservationNum = new g_2<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.airpalne_home_text8));
        this.txtTitle = new g_2<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.mobile_ticket_txt0));
        this.txtState01 = new g_2<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.airpalne_home_text13));
        this.txtState02 = new g_2<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.airpalne_home_text9));

        // The language code is captured once here and drives firstContents and lastContents.
        this._langCode = new z_2<>(applicationInstanceProvider.getInstance().LanguageCode());
        this.langCode = _langCode;

        // The list is filled during construction, so the fragment's first observation already sees
        // the filtered, sorted journeys.
        updateBoardingPass();
    }

    /**
     * Reads json/<filename> from the app assets and decodes the bytes with the charset in
     * x4.a_2.a; on IOException it prints the trace and returns an empty string.
     */
    private String loadJSONFromAsset(String filename) {
        try {
            InputStream inputStream = JejuAirApp.Companion.getApplicationContext().getAssets().open("json" + File.separator + filename);
            byte[] bArr = new byte[inputStream.available()];

            inputStream.read(bArr);

            inputStream.close();

            Charset charset = x4.a_2.a;
            return new String(bArr, charset);

        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }


    public final String firstContents(String str, String str2) {
        // Returns an empty string if either argument is empty, returns str2 when the language code
        // matches "en", and otherwise returns str. For example, ("A", "B") gives "B" in English
        // and "A" in any other language.
        return (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) ? "" : a_2.a(_langCode.getValue(), "en") ? str2 == null ? "" : str2 : str == null ? "" : str;
    }

    public final LiveData<List<Journey>> getBoardPassList() {
        return this.boardPassList;
    }

    public final LiveData<String> getLangCode() {
        return this.langCode;
    }

    public final LiveData<Journey> getSelectedItem() {
        return this.selectedItem;
    }

    public String getTAG() {
        return this.TAG;
    }

    public final g_2<String> getTxtReservationNum() {
        return this.txtReservationNum;
    }

    public final g_2<String> getTxtState01() {
        return this.txtState01;
    }

    public final g_2<String> getTxtState02() {
        return this.txtState02;
    }

    public final g_2<String> getTxtTitle() {
        return this.txtTitle;
    }

    public final boolean isLiftStatus(Journey journey) {
        return true;
    }

    public final String lastContents(String str, String str2) {
        // Uses the same empty-argument rule as firstContents, but the roles are swapped. For "en"
        // it returns str passed through h_2.U with "(" and "\n(", and otherwise it returns str2.
        return (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) ? "" : a_2.a(_langCode.getValue(), "en") ? h_2.U(str == null ? "" : str, "(", "\n(", false, 4) : str2 == null ? "" : str2;
    }

    public void onItemListener(Object obj) {
        // The selection must be set before onDetail is emitted, because the fragment reads
        // getSelectedItem when it handles that state; in the other order the detail screen would
        // get the previous journey. A non-Journey argument fails the cast.
        this._selectedItem.setValue((Journey) obj);
        runState(BoardingPassState.onDetail.INSTANCE);
    }

    public void onLeftClick() {
        runState(BoardingPassState.onClose.INSTANCE);
    }

    public void onRightClick() {
    }

    public final void updateBoardingPass() {
        // If the manager has no list yet, the method returns and leaves the current list and
        // selection unchanged.
        List<Journey> value = ticketManager.getMobileTicketJourneyList().getValue();
        if (value != null) {
            ArrayList arrayList = new ArrayList();
            if (!value.isEmpty()) {
                for (Journey journey : value) {
                    // Keeps only journeys whose arrival, converted by toCheckInCalendar, lies
                    // strictly after the current time. A flight that arrived an hour ago is
                    // dropped, and one arriving in ten minutes is kept.
                    if (DateUtils.Companion.toCheckInCalendar(journey.getArrivalTime()).after(Calendar.getInstance())) {
                        arrayList.add(journey);
                    }
                }
            }
            // When no journey remains, nothing is published, so the previously shown list and
            // selection stay as they were.
            if (arrayList.size() != 0) {
                // Sorts by scheduled time first, and by arrival time for journeys whose scheduled
                // times are equal.
                List sortedWith = k_2.R(arrayList, g4.a_2.a(ScheduledTimeSelector.INSTANCE, ArrivalTimeSelector.INSTANCE));
                this._boardPassList.setValue(sortedWith);
                z_2<Journey> selectedItemLiveData = this._selectedItem;
                List<Journey> value2 = getBoardPassList().getValue();
                // The list read back here was just set and is non-empty, so the earliest scheduled
                // journey becomes the default selection.
                selectedItemLiveData.setValue(value2 == null ? null : value2.get(0));
            }
        }
    }
}
