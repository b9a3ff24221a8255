/*
 * Shows a swipeable image gallery built from a JSON array string passed in the launching Intent,
 * with a title, left and right arrow buttons, a close button and a "current / total" page counter.
 * onCreate binds the views, then loadImages reads the extras, attaches the inner ImageAdapter and
 * jumps to the starting page. The adapter inflates one page per position and loads that entry's
 * "imgUrl" with Glide. It also shows a play button that opens "movieUrl" when the entry's
 * categoryType is "2". The page count comes from the "imgCnt" extra rather than the array length,
 * so the caller must keep the two consistent.
 */
package com.norlanex.jejuair.android16.jejutravel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.ScaleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JejuTravel_image extends BaseActivity2 implements View.OnClickListener {

    /**
     * Set from the "imgCnt" extra (0 when absent); it drives both the adapter's page count and the
     * total shown in the counter.
     */
    int imageCount;
    int position;
    private ImageButton closeButton;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private TextView currentPosText;
    private TextView totalPosText;
    private ViewPager viewPager;
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isCheckPeriod = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jeju_travel_img);
        initViews();
        loadImages();
    }

    private void initViews() {
        this.titleText = (TextView) findViewById(R.id.travel_reply_title_txv);
        this.closeButton = (ImageButton) findViewById(R.id.travel_reply_close_btn);
        this.closeButton.setOnClickListener(this);

        this.viewPager = (ViewPager) findViewById(R.id.img_vpg);

        this.leftButton = (ImageButton) findViewById(R.id.img_left_btn);
        this.leftButton.setOnClickListener(this);

        this.rightButton = (ImageButton) findViewById(R.id.img_right_btn);
        this.rightButton.setOnClickListener(this);

        this.currentPosText = (TextView) findViewById(R.id.curr_pos);
        this.totalPosText = (TextView) findViewById(R.id.total_pos);
    }

    private void loadImages() {
        try {
            JSONArray jsonArray;
            Intent intent = getIntent();
            String json = intent.getStringExtra("json");
            this.imageCount = intent.getIntExtra("imgCnt", 0);
            this.position = intent.getIntExtra("pos", 0);
            String title = intent.getStringExtra("title");

            // The arrows are only switched on when there is more than one image; otherwise they
            // keep whatever visibility the layout gives them.
            if (imageCount > 1) {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
            }

            titleText.setText(title);

            // If the extra is not a valid JSON array, the JSONException skips the adapter and
            // counter setup below, leaving an empty pager.
            jsonArray = new JSONArray(json);

            ImageAdapter viewPagerAdapter = new ImageAdapter(JejuTravel_image.this, jsonArray, imageCount);
            viewPager.setAdapter(viewPagerAdapter);
            // The listener is attached after this jump, so the counter is set explicitly at the
            // end of the block.
            viewPager.setCurrentItem(this.position);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The counter follows the index of the leftmost visible page. For example,
                    // dragging back from index 2 shows "2" as soon as the drag starts, while
                    // dragging forward keeps the old number until the new page settles.
                    updatePageIndicator(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            updatePageIndicator(this.position);
        } catch (JSONException e) {
            Logger.e(tag, "Exception", e);
        }
    }

    private void updatePageIndicator(int page) {
        // Converts the zero-based page index to the one-based number shown; index 0 displays "1".
        currentPosText.setText(String.valueOf(page + 1));
        totalPosText.setText(String.valueOf(this.imageCount));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left_btn:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                // Reads the item back because ViewPager clamps the requested index to the valid
                // range. Pressing left on the first page stays at index 0, and the counter still
                // shows "1".
                updatePageIndicator(viewPager.getCurrentItem());
                break;
            case R.id.img_right_btn:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                updatePageIndicator(viewPager.getCurrentItem());
                break;
            case R.id.travel_reply_close_btn:
                finish();
                break;
        }
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-06-025";
    }

    /**
     * Supplies one inflated page per position, reading that page's entry from the shared JSON
     * array.
     */
    public class ImageAdapter extends PagerAdapter {
        private Context context;
        /**
         * Holds only the most recently created holder, which need not be the visible page because
         * ViewPager also creates neighbouring pages ahead of time.
         */
        private ItemHolder currentHolder;
        private int imageCount;
        private JSONArray jsonArray;
        private LayoutInflater inflater;
        /**
         * Holders of pages currently alive: added in instantiateItem and removed in destroyItem
         * through the view's tag.
         */
        private ArrayList<ItemHolder> holders;

        public ImageAdapter(Context context, JSONArray jsonArray, int imgCount) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.imageCount = imgCount;
            this.jsonArray = jsonArray;
            this.holders = new ArrayList<>();
        }

        @Override
        public int getCount() {
            // Uses the caller's count, not jsonArray.length(). If the count is larger,
            // getJSONObject throws for the extra positions and those pages stay blank.
            return this.imageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = this.inflater.inflate(R.layout.jeju_travel_img_item, null);
            try {
                this.currentHolder = new ItemHolder();
                this.currentHolder.imageView = (ScaleImageView) view.findViewById(R.id.travel_item_detail_imgv);
                this.currentHolder.playButton = (ImageButton) view.findViewById(R.id.travel_item_detail_play_ibtn);
                this.holders.add(this.currentHolder);
                // The tag lets destroyItem find this holder again to drop it from the list.
                view.setTag(this.currentHolder);

                JSONObject item = this.jsonArray.getJSONObject(position);
                String type = item.optString("categoryType");
                Glide.with(this.context).load(item.optString("imgUrl")).into(this.currentHolder.imageView);
                // Type "1" is an image without a play button. Any type other than "1" or "2"
                // leaves the button at the layout's default visibility.
                if ("1".equals(type)) {
                    this.currentHolder.playButton.setVisibility(View.GONE);
                } else if ("2".equals(type)) {
                    // Final so the click listener below can capture the URL for this page.
                    final String movieUrl = item.optString("movieUrl");
                    this.currentHolder.playButton.setVisibility(View.VISIBLE);
                    this.currentHolder.playButton.setImageResource(R.drawable.bt_play);
                    this.currentHolder.playButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LocaleUtil.startYoutubeVideo(JejuTravel_image.this, movieUrl);
                        }
                    });
                }
            } catch (Exception e) {
                Logger.e(JejuTravel_image.this.tag, "Exception", e);
            }
            // The view is added even when setup failed above, so every position still has a page
            // that can be removed later.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            this.holders.remove(((View) object).getTag());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own root view, so matching is by identity.
            return view == object;
        }

        private class ItemHolder {
            private ScaleImageView imageView;
            private ImageButton playButton;

            private ItemHolder() {
            }
        }
    }
}
