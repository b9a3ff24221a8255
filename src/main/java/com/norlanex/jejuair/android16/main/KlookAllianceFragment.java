/*
 * Inflates the partner tab's layout and wires its single button. The button asks the hosting
 * activity to open the alliance sub-page, but only when that host is a BaseActivity2.
 */
package com.norlanex.jejuair.android16.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BackKeyPagingFragment;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** The partner activities tab of the old main screen: it leads to the alliance partners' page. */
public class KlookAllianceFragment extends BackKeyPagingFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_klook_fragment, container, false);
        view.findViewById(R.id.main_klook_open_btn).setOnClickListener(v -> {
            // With any other host, or none, the tap does nothing.
            if (getActivity() instanceof BaseActivity2) {
                ((BaseActivity2) getActivity()).goSubPage(PageEnum.ValueAllianceEnum);
            }
        });
        return view;
    }
}
