/*
 * Shows a greeting for a logged-in member and a button that opens the lounge ticket sub-page
 * through the hosting BaseActivity2. The greeting view is kept in a field so
 * refreshJJLoungeFragment can update it again later from outside the fragment.
 */
package com.norlanex.jejuair.android16.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BackKeyPagingFragment;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** The lounge tab of the old main screen: greets the member and opens the lounge tickets. */
public class LoungeFragment extends BackKeyPagingFragment {

    private TextView greeting;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_lounge_fragment, container, false);
        // Kept so refreshes outside onCreateView can reach the view.
        greeting = view.findViewById(R.id.main_lounge_greeting_txv);
        view.findViewById(R.id.main_lounge_ticket_btn).setOnClickListener(v -> {
            if (getActivity() instanceof BaseActivity2) {
                ((BaseActivity2) getActivity()).goSubPage(PageEnum.LoungeTicket);
            }
        });
        // Fills the greeting once when the view is first created.
        refreshJJLoungeFragment();
        return view;
    }

    /** Shows the greeting for the current login (called again after a login or logout). */
    public void refreshJJLoungeFragment() {
        // Called before the view exists, or after detach, the refresh does nothing.
        if (greeting == null || getContext() == null) {
            return;
        }
        boolean member = LoginManager.getInstance(getContext()).isMemberLogin();
        String name = UserInfo.getInstance().getEngFullName();
        // The English full name shows only for a member login with a non-empty name. A member
        // without a name gets visible but empty text.
        greeting.setText(member && !name.isEmpty() ? name : "");
        // Non-members have the greeting removed from the layout (GONE) rather than just blanked.
        greeting.setVisibility(member ? View.VISIBLE : View.GONE);
    }
}
