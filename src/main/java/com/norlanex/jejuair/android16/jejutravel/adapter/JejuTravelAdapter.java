package com.norlanex.jejuair.android16.jejutravel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The rows of a travel guide list: each post's title, with its likes and replies. DisCountData is
 * the list shown; isSearchResult marks a list of search results; rowClickListener, when set, is told
 * of a tap on a row.
 */
public class JejuTravelAdapter extends RecyclerView.Adapter<JejuTravelAdapter.PostHolder> {

    public JSONArray DisCountData;
    public boolean isSearchResult;
    public View.OnClickListener rowClickListener;

    private final int layout;

    public JejuTravelAdapter(JSONArray data, int layout) {
        this.DisCountData = data;
        this.layout = layout;
    }

    static class PostHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView counts;

        PostHolder(View row) {
            super(row);
            title = row.findViewById(R.id.travel_result_title_txv);
            counts = row.findViewById(R.id.travel_result_count_txv);
        }
    }

    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        row.setOnClickListener(rowClickListener);
        return new PostHolder(row);
    }

    @Override
    public void onBindViewHolder(PostHolder holder, int position) {
        JSONObject post = DisCountData.optJSONObject(position);
        holder.title.setText(post.optString("title"));
        holder.counts.setText("\u2661 " + post.optString("favCnt") + "   \u270e " + post.optString("replyCnt"));
    }

    @Override
    public int getItemCount() {
        return DisCountData == null ? 0 : DisCountData.length();
    }
}
