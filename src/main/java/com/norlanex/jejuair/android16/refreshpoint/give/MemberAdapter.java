/*
 * Binds each recipient object of DataSet to an inflated row, joining the caller-set labels with
 * the server fields. A delete tap is reported through OnDeleteListener with the recipient's
 * number, name and registration year. Without a listener the delete button does nothing.
 */
package com.norlanex.jejuair.android16.refreshpoint.give;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's registered point recipients in the gifting dialog: name, membership number,
 * mobile and registration date, each with a delete button.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

    /**
     * Gets the recipient's FFP_NO, the joined name and the registration year taken from REG_DATE.
     */
    public interface OnDeleteListener {
        void onDelete(String transferFfpNo, String fullName, String regYear);
    }

    public JSONArray DataSet;
    /** Labels of the membership number, the mobile and the registration date. */
    public String mNumber = "";
    public String cNumber = "";
    public String register = "";

    private OnDeleteListener onDeleteListener;

    public MemberAdapter(JSONArray dataSet) {
        DataSet = dataSet;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        onDeleteListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.refresh_giving_member_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject member = DataSet.optJSONObject(position);
        final String ffpNo = member.optString("FFP_NO");
        // Surname and given name are joined with no space; e.g. 'A' and 'BC' give 'ABC', and a
        // missing field adds an empty string.
        final String fullName = member.optString("KOR_LSTNM") + member.optString("KOR_FRTNM");
        final String regDate = member.optString("REG_DATE");
        holder.name.setText(fullName);
        holder.ffpNo.setText(mNumber + " " + ffpNo);
        holder.mobile.setText(cNumber + " " + member.optString("MOBILE"));
        holder.registered.setText(register + " " + regDate);
        // A new listener is set on each bind, so a reused holder reports the values of the row it
        // now shows.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A REG_DATE shorter than four characters is passed whole as the year.
                if (onDeleteListener != null) {
                    // The registration year is the first four digits of the registration date.
                    onDeleteListener.onDelete(ffpNo, fullName, regDate.length() >= 4 ? regDate.substring(0, 4) : regDate);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null DataSet gives zero rows, so nothing is bound.
        return DataSet == null ? 0 : DataSet.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView ffpNo;
        final TextView mobile;
        final TextView registered;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.refresh_giving_member_row_name_txv);
            ffpNo = itemView.findViewById(R.id.refresh_giving_member_row_ffp_txv);
            mobile = itemView.findViewById(R.id.refresh_giving_member_row_mobile_txv);
            registered = itemView.findViewById(R.id.refresh_giving_member_row_reg_txv);
            delete = itemView.findViewById(R.id.refresh_giving_member_row_delete_btn);
        }
    }
}
