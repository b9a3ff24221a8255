/*
 * Builds the air cafe information screen: onCreate fills the layout's text views from a JSON text
 * file and loads a thumbnail from saved cafe data. It also builds a menu popup, but only when
 * saved cafe data with at least one content entry exists. Tapping the third text view shows that
 * popup, or calls an empty handler when no popup was built. The popup pages through the content
 * entries in a ViewPager. Its left and right buttons follow the current page, and it sends its own
 * screen tag each time it is shown.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.aircafe.AirCafeStore;
import com.norlanex.jejuair.android16.util.FileUtil2;
import com.norlanex.jejuair.android16.util.ImageViewUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.BaseViewPager;
import com.norlanex.jejuair.android16.view.PopupDialog;

import java.util.ArrayList;

/**
 * Aircafe
 *
 **/
public class AirCafe extends ServiceInfoActivity {

    private boolean popupShown = false;
    /**
     * Stays null unless prepareMenuPopup found saved cafe info with a non-empty content list;
     * showMenuPopup checks for null before using it.
     */
    private AirCafeMenuPopup menuPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindClickListeners and loadContent, because both look up
        // views with findViewById and would get null without it.
        setContentView(R.layout.aircafe_layout);

        bindClickListeners();
        loadContent();

        // 1002 is the same id that CounterInfo's sub menu routes to the air cafe screen.
        initSubMenu(1002);

        // prepareMenuPopup is only called here, so the popup reflects the cafe data saved when the
        // activity was created; data saved later is not picked up until it is created again.
        prepareMenuPopup();
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-08-004";
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first; only the third text view is handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.aircafe_textview_3:
                showMenuPopup();
                break;
        }
    }

    private void bindClickListeners() {
        findViewById(R.id.aircafe_textview_3).setOnClickListener(this);
    }

    private void loadContent() {
        // loadMenuJson fills menuJson, which every following line reads. optString returns an
        // empty string for a missing key, so a missing key leaves that view blank instead of
        // throwing.
        loadMenuJson("serviceinfo/AirCafeLan.json");
        // Keys run one ahead of the view numbers: the title takes AirCafeText1001,
        // aircafe_textview_1 takes 1002, and aircafe_textview_18 takes 1019.
        setTitleText(menuJson.optString("AirCafeText1001"));
        ((TextView) findViewById(R.id.aircafe_textview_1)).setText(menuJson.optString("AirCafeText1002"));
        ((TextView) findViewById(R.id.aircafe_textview_2)).setText(menuJson.optString("AirCafeText1003"));
        ((TextView) findViewById(R.id.aircafe_textview_3)).setText(menuJson.optString("AirCafeText1004"));
        ((TextView) findViewById(R.id.aircafe_textview_4)).setText(menuJson.optString("AirCafeText1005"));
        ((TextView) findViewById(R.id.aircafe_textview_5)).setText(menuJson.optString("AirCafeText1006"));
        ((TextView) findViewById(R.id.aircafe_textview_6)).setText(menuJson.optString("AirCafeText1007"));
        ((TextView) findViewById(R.id.aircafe_textview_7)).setText(menuJson.optString("AirCafeText1008"));
        ((TextView) findViewById(R.id.aircafe_textview_8)).setText(menuJson.optString("AirCafeText1009"));
        ((TextView) findViewById(R.id.aircafe_textview_9)).setText(menuJson.optString("AirCafeText1010"));
        ((TextView) findViewById(R.id.aircafe_textview_10)).setText(menuJson.optString("AirCafeText1011"));
        ((TextView) findViewById(R.id.aircafe_textview_11)).setText(menuJson.optString("AirCafeText1012"));
        ((TextView) findViewById(R.id.aircafe_textview_12)).setText(menuJson.optString("AirCafeText1013"));
        ((TextView) findViewById(R.id.aircafe_textview_13)).setText(menuJson.optString("AirCafeText1014"));
        ((TextView) findViewById(R.id.aircafe_textview_14)).setText(menuJson.optString("AirCafeText1015"));
        ((TextView) findViewById(R.id.aircafe_textview_15)).setText(menuJson.optString("AirCafeText1016"));
        ((TextView) findViewById(R.id.aircafe_textview_16)).setText(menuJson.optString("AirCafeText1017"));
        ((TextView) findViewById(R.id.aircafe_textview_17)).setText(menuJson.optString("AirCafeText1018"));
        ((TextView) findViewById(R.id.aircafe_textview_18)).setText(menuJson.optString("AirCafeText1019"));

        // With no saved info the thumbnail is left as the layout defines it. Otherwise Glide loads
        // the saved file, and .error shows R.drawable.air_cafe if that file cannot be loaded.
        AirCafeStore cafeInfo = AirCafeStore.getSavedAirCafeInfo(this);
        if (cafeInfo != null) {
            Glide.with(this)
                    .load(FileUtil2.getImageFile(this, cafeInfo.getThumPath()))
                    .error(R.drawable.air_cafe)
                    .into((ImageView) findViewById(R.id.aircafe_menu_thumbnail_imageview));
        }
    }

    private void showMenuPopup() {
        // menuPopup is null when there was no saved content, so that case is routed to
        // onNoMenuContent instead.
        if (menuPopup != null) {
            menuPopup.show();
        } else {
            onNoMenuContent();
        }
    }

    private void onNoMenuContent() {

    }

    private void prepareMenuPopup() {
        AirCafeStore cafeInfo = AirCafeStore.getSavedAirCafeInfo(this);
        if (cafeInfo != null) {
            ArrayList<String> images = cafeInfo.getContentList();
            // An empty content list is treated like missing data, because the pager and its
            // buttons need at least one page.
            if (images != null && images.size() > 0) {
                menuPopup = new AirCafeMenuPopup(this, cafeInfo);
            }
        }
    }

    /**
     * Non-static inner class, so show() can pass the enclosing activity as AirCafe.this when
     * sending the screen tag.
     */
    private class AirCafeMenuPopup extends PopupDialog implements View.OnClickListener {

        /**
         * The same object backs the pager adapter and the button logic; its content list size sets
         * the last valid page index.
         */
        private AirCafeStore cafeInfo;

        private BaseViewPager pager;
        private TextView titleView;
        private ImageButton leftButton, rightButton;

        AirCafeMenuPopup(Context context, AirCafeStore info) {
            super(context, R.layout.air_cafe_menu_popup);
            cafeInfo = info;
            setupViews();
        }

        private void setupViews() {
            rootView.findViewById(R.id.air_cafe_menu_popup_close_btn).setOnClickListener(this);
            titleView = (TextView) rootView.findViewById(R.id.air_cafe_menu_popup_title_textview);

            pager = (BaseViewPager) rootView.findViewById(R.id.air_cafe_menu_popup_viewpager);
            // One page per content entry, in list order.
            pager.setAdapter(new MenuPagerAdapter(context, cafeInfo.getContentList()));
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    Logger.d(tag, "position"+position);
                    // Example with 3 entries: page 0 hides left and shows right; page 2 shows left
                    // and hides right; page 1 shows both.
                    if(position == 0) {
                        leftButton.setVisibility(View.GONE);
                        if(cafeInfo.getContentList().size() > 0){
                            rightButton.setVisibility(View.VISIBLE);
                        }
                    } else if ( position == cafeInfo.getContentList().size()-1) {
                        leftButton.setVisibility(View.VISIBLE);
                        rightButton.setVisibility(View.GONE);
                    } else {
                        leftButton.setVisibility(View.VISIBLE);
                        rightButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            leftButton = (ImageButton) rootView.findViewById(R.id.air_cafe_menu_popup_left_btn);
            leftButton.setOnClickListener(this);

            rightButton = (ImageButton) rootView.findViewById(R.id.air_cafe_menu_popup_right_btn);
            rightButton.setOnClickListener(this);

            // The popup title comes from the saved cafe data, not from the JSON text file.
            titleView.setText(cafeInfo.getTitle());
        }

        @Override
        public void show() {
            super.show();
            // Sent on every show, after super.show(), with its own id distinct from the activity's
            // S-MUI-08-004.
            AnalyticsTracker2.sendScreenTag(AirCafe.this, "S-MUI-08-005");
        }

        @Override
        public void onClick(View view) {
            // One listener serves the close, left and right buttons.
            switch (view.getId()) {
                case R.id.air_cafe_menu_popup_close_btn:
                    dismiss();
                    break;

                case R.id.air_cafe_menu_popup_left_btn:
                    moveToPreviousPage();
                    break;

                case R.id.air_cafe_menu_popup_right_btn:
                    moveToNextPage();
                    break;
            }
        }

        private void moveToPreviousPage() {
            // From page 0 idx is -1, so nothing moves and the left button is only hidden. A real
            // move calls setCurrentItem with smooth scrolling, which triggers onPageSelected and
            // updates both buttons.
            int idx = pager.getCurrentItem() - 1;
            if (idx >= 0) {
                pager.setCurrentItem(idx, true);
            } else {
                leftButton.setVisibility(View.GONE);
            }
        }

        private void moveToNextPage() {
            int idx = pager.getCurrentItem() + 1;
            // Example with 3 entries on page 2: idx 3 is not below 3, so the pager stays and the
            // right button is hidden.
            if (idx < cafeInfo.getContentList().size()) {
                pager.setCurrentItem(idx, true);
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }

        /**
         * Supplies one page per content string; each page view is built by
         * ImageViewUtils.setImageFitStartCenter from that string.
         */
        private class MenuPagerAdapter extends PagerAdapter {

            private Context context;
            private ArrayList<String> contents;

            MenuPagerAdapter(Context context, ArrayList<String> contents) {
                this.context = context;
                this.contents = contents;
            }

            @Override
            public int getCount() {
                return contents.size();
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int position) {
                // The returned view is also the key object for the page: it must be added to
                // parent here, isViewFromObject matches by identity, and destroyItem removes the
                // same view.
                View imageView = ImageViewUtils.setImageFitStartCenter(context, parent, contents.get(position));
                parent.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup parent, int position, Object object) {
                // ViewPager calls this for pages that leave its kept range, so views are dropped
                // and rebuilt as the user swipes.
                parent.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        }
    }
}
