/*
 * Inflates the guest layout of the points tab and wires its two buttons: one starts the login, the
 * other opens the points introduction screen.
 */
package com.norlanex.jejuair.android16.refreshpoint;

import android.content.Intent;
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
import com.norlanex.jejuair.android16.refreshpoint.introduce.Refresh_Introduce;

/** The points tab of the old main screen without a member login: what points are, and the login. */
public class RefreshPointGuestFragment extends BackKeyPagingFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_refresh_point_guest_fragment, container, false);
        view.findViewById(R.id.main_refresh_point_login_btn).setOnClickListener(v -> {
            // Login starts only when the host is a BaseActivity2, which gets the points main page
            // entry. In any other host the tap does nothing.
            if (getActivity() instanceof BaseActivity2) {
                ((BaseActivity2) getActivity()).goLogin(PageEnum.RefreshPointMainEnum);
            }
        });
        // The introduction opens as its own activity, started from this fragment.
        view.findViewById(R.id.main_refresh_point_introduce_btn).setOnClickListener(v ->
                startActivity(new Intent(getContext(), Refresh_Introduce.class)));
        return view;
    }
}
