/*
 * Adapter for the mobile ticket list, showing each ticket's PNR and passenger number. Its data is
 * the LoginManager.mTicketLists list itself, passed to ArrayAdapter, so its rows follow that
 * shared list.
 */
package com.norlanex.jejuair.android16.mobileticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.MobileTicketInfo;

/** The rows of the mobile ticket list: the user's tickets (LoginManager.mTicketLists). */
public class TicketListAdapter extends ArrayAdapter<MobileTicketInfo> {

    private final int layout;

    public TicketListAdapter(Context context, int layout) {
        // ArrayAdapter keeps this list object rather than a copy. Changes to
        // LoginManager.mTicketLists show once the adapter is notified.
        super(context, layout, LoginManager.mTicketLists);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both text views are rewritten below, so no old values
        // remain.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        MobileTicketInfo ticket = getItem(position);
        ((TextView) row.findViewById(R.id.mobile_ticket_pnr)).setText(ticket.getPnrNo());
        ((TextView) row.findViewById(R.id.mobile_ticket_pax)).setText(ticket.getPaxNo());
        return row;
    }
}
