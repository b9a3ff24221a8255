/*
 * Shows each banner of a JSON array as a row of the shared travel content row layout. Glide loads
 * the banner's imgUrl into the picture, its title fills the title text, and the body text is
 * hidden. A tap hands linkUrl to the system as an ACTION_VIEW intent, and a banner without a link
 * gets no tap handler. The array is kept as given and read by position on each bind.
 */
package com.norlanex.jejuair.android16.jejutravel;

import android.content.Intent;
import android.net.Uri;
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

/** The banners of a travel guide detail (bannerList): a picture that opens its link. */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {

    private final JSONArray banners;

    public BannerAdapter(JSONArray banners) {
        this.banners = banners;
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        BannerHolder(View row) {
            super(row);
            image = row.findViewById(R.id.travel_content_row_img);
            title = row.findViewById(R.id.travel_content_row_title_txv);
            // The shared row layout also has a body text that banners do not use, so it is hidden
            // once per holder.
            row.findViewById(R.id.travel_content_row_txv).setVisibility(View.GONE);
        }
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jeju_travel_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        JSONObject banner = banners.optJSONObject(position);
        Glide.with(holder.image).load(banner.optString("imgUrl")).into(holder.image);
        holder.title.setText(banner.optString("title"));
        final String link = banner.optString("linkUrl");
        // Setting null for an empty link also clears a listener that a recycled row kept from an
        // earlier banner that had a link.
        holder.itemView.setOnClickListener(link.isEmpty() ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as an empty list instead of failing.
        return banners == null ? 0 : banners.length();
    }
}
