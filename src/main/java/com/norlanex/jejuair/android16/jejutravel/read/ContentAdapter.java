/*
 * Binds each part of a travel story, read by position from the JSON array DataSet, to the shared
 * content row: an optional image, a title, and the body text from contents. DataSet is public, so
 * its owner may swap it, and rows redraw only after a notify call on the adapter.
 */
package com.norlanex.jejuair.android16.jejutravel.read;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;

import org.json.JSONArray;
import org.json.JSONObject;

/** The parts of a travel story (contList): each an image with its text. */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentHolder> {

    public JSONArray DataSet;

    public ContentAdapter(JSONArray dataSet) {
        this.DataSet = dataSet;
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView text;

        ContentHolder(View row) {
            super(row);
            image = row.findViewById(R.id.travel_content_row_img);
            title = row.findViewById(R.id.travel_content_row_title_txv);
            text = row.findViewById(R.id.travel_content_row_txv);
        }
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jeju_travel_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        JSONObject part = DataSet.optJSONObject(position);
        String imgUrl = part.optString("imgUrl");
        // Visibility is set on every bind, not only when hiding, because a recycled row may still
        // be hidden from a part without an image.
        holder.image.setVisibility(imgUrl.isEmpty() ? View.GONE : View.VISIBLE);
        // Glide is asked only for a non-empty url; an empty or missing imgUrl (optString gives an
        // empty string for a missing key) leaves the image hidden.
        if (!imgUrl.isEmpty()) {
            Glide.with(holder.image).load(imgUrl).into(holder.image);
        }
        holder.title.setText(part.optString("title"));
        holder.text.setText(part.optString("contents"));
    }

    @Override
    public int getItemCount() {
        // A null DataSet shows as an empty list.
        return DataSet == null ? 0 : DataSet.length();
    }
}
