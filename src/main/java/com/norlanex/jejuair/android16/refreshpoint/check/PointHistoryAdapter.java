/*
 * Binds a JSONArray of transaction objects to rows inflated from the layout given at construction.
 * When isFooterView is true, one footer row follows them. The caller sets the public label
 * strings, and each row joins them with server fields. Each row's single action button shows
 * refund, refund-done or gift-cancel depending on TRANS_TYPE and the REFUND_YN or CANCEL_YN flag.
 * Taps reach OnRefundListener and OnMoreClickListener, and without a listener they do nothing.
 */
package com.norlanex.jejuair.android16.refreshpoint.check;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.NumberFormat;

/**
 * The rows of the point history: date, kind, points and expiry of each transaction, the gift's
 * receiver or sender, a refund button on bought points that can still be refunded and a cancel
 * button on a received gift that can still be sent back; a "more" row ends the list while the
 * server holds more rows.
 */
public class PointHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onRefund gets the row's TXID; onCancel gets the TXID plus the sender's name and mobile.
     */
    public interface OnRefundListener {
        void onRefund(String txId);

        void onCancel(String txId, String giverName, String phone);
    }

    public interface OnMoreClickListener {
        void onMore();
    }

    private static final int ROW = 0;
    private static final int FOOTER = 1;

    /**
     * Must not be null, since the count and the view type both read its length.
     */
    public JSONArray DataSet;
    /** The kind of history shown (Q01 all ... Q06 transfer). */
    public String pType;
    /**
     * True adds one footer row after the data; the adapter must be notified for the count to
     * change.
     */
    public boolean isFooterView;
    public String more = "";
    public String aAll = "";
    public String aSave = "";
    public String aUsed = "";
    public String aBuy = "";
    public String aGift = "";
    public String aTrans = "";
    public String doRefund = "";
    public String completeRefund = "";
    public String doCancelReceive = "";
    public String gifttaget = "";
    public String paytitle = "";
    public String lblAmount = "";
    public String lblReceiver = "";
    public String lblSender = "";

    /**
     * Layout of each data row; it must hold the six view ids RowHolder looks up.
     */
    private final int layoutId;
    private String labelExpireDate = "";
    private OnRefundListener onRefundListener;
    private OnMoreClickListener onMoreClickListener;

    public PointHistoryAdapter(JSONArray dataSet, int layoutId) {
        DataSet = dataSet;
        this.layoutId = layoutId;
    }

    public void setLabelExpireDate(String label) {
        labelExpireDate = label;
    }

    public void setOnRefundListener(OnRefundListener listener) {
        onRefundListener = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        onMoreClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // E.g. 20 rows with the footer on give 21 items, and the last one is the footer.
        return DataSet.length() + (isFooterView ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < DataSet.length() ? ROW : FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER) {
            // The footer is a centred TextView built in code, padded 24 pixels above and below,
            // not inflated from layoutId.
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(android.view.Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** The label of a transaction kind (Q02 saved ... Q06 transferred). */
    private String kindLabel(String kind) {
        // An empty or unknown kind falls back to aAll.
        switch (kind) {
            case "Q02": return aSave;
            case "Q03": return aUsed;
            case "Q04": return aBuy;
            case "Q05": return aGift;
            case "Q06": return aTrans;
            default: return aAll;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the footer holder is not a RowHolder. Its text is the more label, and a tap asks
        // for more rows.
        if (!(holder instanceof RowHolder)) {
            ((TextView) holder.itemView).setText(more);
            holder.itemView.setOnClickListener(v -> {
                if (onMoreClickListener != null) onMoreClickListener.onMore();
            });
            return;
        }
        RowHolder row = (RowHolder) holder;
        JSONObject item = DataSet.optJSONObject(position);
        final String txId = item.optString("TXID");
        String kind = item.optString("TRANS_TYPE");
        row.date.setText(item.optString("TRANS_DATE"));
        row.kind.setText(kindLabel(kind) + " " + item.optString("TRANS_NAME"));
        // Grouped by the default locale, e.g. 12345 shows as 12,345 in English; a missing POINT
        // shows 0.
        row.point.setText(NumberFormat.getInstance().format(item.optLong("POINT")));
        row.expire.setText(item.optString("EXPIRE_DATE").isEmpty() ? "" : labelExpireDate + " " + item.optString("EXPIRE_DATE"));
        // A receiver name wins over a sender name. With neither, the text is cleared so a reused
        // row keeps no old name.
        if (!item.optString("RECEIVER_NAME").isEmpty()) {
            row.party.setText(lblReceiver + " " + item.optString("RECEIVER_NAME"));
        } else if (!item.optString("SENDER_NAME").isEmpty()) {
            row.party.setText(lblSender + " " + item.optString("SENDER_NAME"));
        } else {
            row.party.setText("");
        }
        // Holders are reused, so the button is hidden and its listener dropped first; otherwise a
        // row could keep another row's action.
        row.action.setVisibility(View.GONE);
        row.action.setOnClickListener(null);
        // Bought points (Q04) with Y get a live refund button, and with C they get the done label
        // with no listener. A received gift (Q05) with CANCEL_YN Y gets the cancel button.
        if ("Q04".equals(kind) && "Y".equals(item.optString("REFUND_YN"))) {
            row.action.setVisibility(View.VISIBLE);
            row.action.setText(doRefund);
            row.action.setOnClickListener(v -> {
                if (onRefundListener != null) onRefundListener.onRefund(txId);
            });
        } else if ("Q04".equals(kind) && "C".equals(item.optString("REFUND_YN"))) {
            row.action.setVisibility(View.VISIBLE);
            row.action.setText(completeRefund);
        } else if ("Q05".equals(kind) && "Y".equals(item.optString("CANCEL_YN"))) {
            row.action.setVisibility(View.VISIBLE);
            row.action.setText(doCancelReceive);
            row.action.setOnClickListener(v -> {
                if (onRefundListener != null) {
                    onRefundListener.onCancel(txId, item.optString("SENDER_NAME"), item.optString("SENDER_MOBILE"));
                }
            });
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView kind;
        final TextView point;
        final TextView expire;
        final TextView party;
        final TextView action;

        RowHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.refresh_point_check_list1_date_txv);
            kind = itemView.findViewById(R.id.refresh_point_check_list1_kind_txv);
            point = itemView.findViewById(R.id.refresh_point_check_list1_point_txv);
            expire = itemView.findViewById(R.id.refresh_point_check_list1_expire_txv);
            party = itemView.findViewById(R.id.refresh_point_check_list1_party_txv);
            action = itemView.findViewById(R.id.refresh_point_check_list1_action_btn);
        }
    }
}
