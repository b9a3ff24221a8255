/*
 * Shows the member's card on the points tab, filled from the stored English full name and
 * membership number. A tap on the card opens a zoomed card, and the saving button opens the saving
 * screen.
 */
package com.norlanex.jejuair.android16.refreshpoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BackKeyPagingFragment;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving;

/** The points tab of the old main screen for a member: the membership card and the point pages. */
public class RefreshPointMemberFragment extends BackKeyPagingFragment {

    private TextView nameText;
    private TextView cardNumberText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_refresh_point_member_fragment, container, false);
        nameText = view.findViewById(R.id.main_refresh_point_name_txv);
        cardNumberText = view.findViewById(R.id.main_refresh_point_card_number_txv);
        // The zoomed card gets the text shown right now, under the extras UserName and CordN, not
        // values read again from the stores.
        view.findViewById(R.id.main_refresh_point_card_layout).setOnClickListener(v -> startActivity(
                new Intent(getContext(), Refresh_Card_Zoom.class)
                        .putExtra("UserName", nameText.getText().toString())
                        .putExtra("CordN", cardNumberText.getText().toString())));
        view.findViewById(R.id.main_refresh_point_saving_btn).setOnClickListener(v ->
                startActivity(new Intent(getContext(), Refresh_Saving.class)));
        // Called here once the text views exist; being public, it can also be called later to
        // refill the card.
        initRefreshCard();
        return view;
    }

    /** Fills the membership card with the logged-in member's name and number. */
    public void initRefreshCard() {
        // Returns without change before the view is created or when the fragment has no context,
        // since both the views and the login store need them.
        if (nameText == null || getContext() == null) {
            return;
        }
        nameText.setText(UserInfo.getInstance().getEngFullName());
        cardNumberText.setText(LoginManager.getInstance(getContext()).getFFPNo());
    }
}
