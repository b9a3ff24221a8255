/*
 * Binds each place a travel story names, read by position from the JSON array DataSet, to the same
 * content row the story parts use. The row's title text shows the place's title and its body text
 * shows addr. DataSet is public and may be swapped, which needs a notify call to redraw.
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

/** The places a travel story names (placeList): picture, name and address. */
public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceHolder> {

    public JSONArray DataSet;

    public PlaceAdapter(JSONArray dataSet) {
        this.DataSet = dataSet;
    }

    static class PlaceHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView address;

        PlaceHolder(View row) {
            super(row);
            image = row.findViewById(R.id.travel_content_row_img);
            name = row.findViewById(R.id.travel_content_row_title_txv);
            address = row.findViewById(R.id.travel_content_row_txv);
        }
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jeju_travel_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        JSONObject place = DataSet.optJSONObject(position);
        String imgUrl = place.optString("imgUrl");
        // Set on every bind so that a recycled row hidden for a place without a picture shows
        // again for one with a picture.
        holder.image.setVisibility(imgUrl.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty or missing imgUrl never reaches Glide and leaves the picture hidden.
        if (!imgUrl.isEmpty()) {
            Glide.with(holder.image).load(imgUrl).into(holder.image);
        }
        holder.name.setText(place.optString("title"));
        holder.address.setText(place.optString("addr"));
    }

    @Override
    public int getItemCount() {
        // A null DataSet counts as an empty list.
        return DataSet == null ? 0 : DataSet.length();
    }
}
