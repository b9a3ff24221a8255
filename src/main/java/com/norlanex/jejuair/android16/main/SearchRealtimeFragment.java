/*
 * Inflates the departures/arrivals tab, with a flight-number box and a search button. The tap
 * normalises the typed number and passes it as the "FLIGHT_NO" extra of an intent to the host
 * BaseActivity2, which opens the flight schedule sub-page.
 */
package com.norlanex.jejuair.android16.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BackKeyPagingFragment;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** The departures and arrivals tab of the old main screen: a flight number opens the flight schedule page. */
public class SearchRealtimeFragment extends BackKeyPagingFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_search_realtime_fragment, container, false);
        final EditText flightNo = view.findViewById(R.id.main_search_realtime_flight_edittext);
        view.findViewById(R.id.main_search_realtime_search_btn).setOnClickListener(v -> {
            // Hosts other than BaseActivity2 ignore the tap.
            if (getActivity() instanceof BaseActivity2) {
                Intent intent = new Intent();
                // Trimmed and upper-cased in the default locale, e.g. " 7c101 " becomes "7C101".
                // Blank input is still sent as an empty string.
                intent.putExtra("FLIGHT_NO", flightNo.getText().toString().trim().toUpperCase());
                ((BaseActivity2) getActivity()).goSubPage(PageEnum.ReservationActivityEnum3, intent);
            }
        });
        return view;
    }
}
