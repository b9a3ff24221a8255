/*
 * Lists the replies in DataSet, read by position, and routes each row's actions outward. Sending
 * an answer calls the add-reply listener with the reply's seqNo as parent id. Delete calls the
 * modify listener with groupId, msgId and seqNo, and report starts JejuTravel_Reply_Report with
 * the same three values. Whether a row's input box is open is stored in the reply object itself
 * under isOpen. groupId and msgId are read when a button is tapped, not when the row is bound.
 */
package com.norlanex.jejuair.android16.jejutravel.reply;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The replies of a travel guide post. Each row shows the writer, the date and the text; an answer
 * is shown indented under the reply it answers. The answer button opens a box whose text goes to
 * the add-reply listener, the writer's own replies offer delete (the modify listener), and the
 * others' replies offer a report.
 */
public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> {

    public JSONArray DataSet;
    /** Set when DataSet holds every reply the server sent for the shown pages. */
    public boolean isMaxCnt;
    /**
     * The post the replies belong to; it stays null until setData, and delete and report send
     * whatever it holds at tap time.
     */
    public String msgId;
    private String groupId;

    private OnAddReplyListener addReplyListener;
    private OnModifyReplyListener modifyReplyListener;

    public interface OnAddReplyListener {
        void onAddReply(String pid, String writeContent);
    }

    public interface OnModifyReplyListener {
        void onModifyReply(String groupId, String msgId, String seqNo);
    }

    public ReplyAdapter(JSONArray dataSet, String groupId) {
        this.DataSet = dataSet;
        this.groupId = groupId;
    }

    /**
     * Rows already bound pick up the new groupId and msgId on their next tap, since their
     * listeners read these fields then.
     */
    public void setData(String groupId, String msgId, boolean isMaxCnt) {
        this.groupId = groupId;
        this.msgId = msgId;
        this.isMaxCnt = isMaxCnt;
    }

    public void setOnAddReplyListListener(OnAddReplyListener listener) {
        this.addReplyListener = listener;
    }

    public void setOnModifyReplyListListener(OnModifyReplyListener listener) {
        this.modifyReplyListener = listener;
    }

    static class ReplyHolder extends RecyclerView.ViewHolder {
        final TextView writer;
        final TextView content;
        final Button answer;
        final Button delete;
        final Button report;
        final View inputLayout;
        final EditText input;
        final Button send;

        ReplyHolder(View row) {
            super(row);
            writer = row.findViewById(R.id.travel_reply_row_writer_txv);
            content = row.findViewById(R.id.travel_reply_row_content_txv);
            answer = row.findViewById(R.id.travel_reply_row_answer_btn);
            delete = row.findViewById(R.id.travel_reply_row_delete_btn);
            report = row.findViewById(R.id.travel_reply_row_report_btn);
            inputLayout = row.findViewById(R.id.travel_reply_row_input_lyt);
            input = row.findViewById(R.id.travel_reply_row_input_etx);
            send = row.findViewById(R.id.travel_reply_row_input_btn);
        }
    }

    @Override
    public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jeju_travel_reply_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ReplyHolder holder, int position) {
        final JSONObject reply = DataSet.optJSONObject(position);
        final String seqNo = reply.optString("seqNo");
        // An empty or missing parentId marks a top-level reply; any other value marks an answer.
        boolean isAnswer = !reply.optString("parentId").isEmpty();
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        // 24 dp in pixels: at density 2.0 an answer gets 48 px of left padding, and a top-level
        // reply gets 0, which also resets a recycled row.
        holder.itemView.setPadding(isAnswer ? (int) (24 * density) : 0, 0, 0, 0);
        holder.writer.setText(reply.optString("userName") + "  " + reply.optString("regDate"));
        holder.content.setText(reply.optString("replyContent"));

        // Only the exact string Y marks the member's own reply; anything else, including a missing
        // key, shows report instead of delete.
        boolean mine = "Y".equals(reply.optString("isMine"));
        holder.delete.setVisibility(mine ? View.VISIBLE : View.GONE);
        holder.report.setVisibility(mine ? View.GONE : View.VISIBLE);
        // answers are not answered again
        holder.answer.setVisibility(isAnswer ? View.GONE : View.VISIBLE);
        // The open state lives in the reply JSON, so a rebound or recycled row shows the box as
        // this reply last left it.
        holder.inputLayout.setVisibility(reply.optBoolean("isOpen") ? View.VISIBLE : View.GONE);

        holder.answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Flips isOpen in the reply object that DataSet holds; if put fails, the row
                    // is not redrawn.
                    reply.put("isOpen", !reply.optBoolean("isOpen"));
                } catch (JSONException e) {
                    return;
                }
                // Uses the holder's current position rather than the bound one, since rows may
                // have moved since binding; the rebind shows or hides the box.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        holder.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = holder.input.getText().toString();
                // Blank text is not sent and stays in the box; other text is passed untrimmed, and
                // the box is then cleared.
                if (addReplyListener != null && !text.trim().isEmpty()) {
                    // The answered reply's seqNo becomes the pid of the new answer.
                    addReplyListener.onAddReply(seqNo, text);
                    holder.input.setText("");
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, a delete tap does nothing.
                if (modifyReplyListener != null) {
                    modifyReplyListener.onModifyReply(groupId, msgId, seqNo);
                }
            }
        });
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // The report screen gets the post, the reply and the group as extras, read from
                // the fields at tap time.
                context.startActivity(new Intent(context, JejuTravel_Reply_Report.class)
                        .putExtra("msgId", msgId).putExtra("seqNo", seqNo).putExtra("groupId", groupId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null DataSet counts as an empty list.
        return DataSet == null ? 0 : DataSet.length();
    }
}
