/*
 * Builds a three-tab screen of counter information. onCreate sets the layout, loads the counter
 * JSON and the title, then fills a ViewPager whose tab labels come from that JSON, with a
 * TabLayout that follows the pager. Each time a page is selected, an analytics screen tag chosen
 * by tab position is sent. getScreenTag supplies the tag for the screen as a whole.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.serviceinfo.fragment.FirstCounterInfoFragment;
import com.norlanex.jejuair.android16.serviceinfo.fragment.SecondCounterInfoFragment;
import com.norlanex.jejuair.android16.serviceinfo.fragment.ThirdCounterInfoFragment;
import com.norlanex.jejuair.android16.view.FragmentTabAdapter;

/**
 * [탑승동 정보] 화면
 *
 */
public class GateInfo extends ServiceInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gate_info);

        // loadInfoAndTitle must run before setupViewPager, because the tab labels are read from
        // jsonInfo, which is only loaded from CounterInfo.json inside loadInfoAndTitle.
        loadInfoAndTitle();
        setupViewPager();
        initSubMenu(1008);
    }

    private void setupViewPager() {

        ViewPager viewPager = (ViewPager) findViewById(R.id.gateinfo_viewPager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());

        // The order of adding fixes the page positions 0, 1 and 2 that onPageSelected maps to
        // screen tags; optString yields an empty label if a key is absent from the JSON.
        adapter.addFragment(new FirstCounterInfoFragment(), jsonInfo.optString("counter_info_text1001"));
        adapter.addFragment(new SecondCounterInfoFragment(), jsonInfo.optString("counter_info_text1002"));
        adapter.addFragment(new ThirdCounterInfoFragment(), jsonInfo.optString("counter_info_text1003"));

        viewPager.setAdapter(adapter);
        // A limit equal to the page count (3 here) keeps every tab's fragment alive, so switching
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        // Tab
        TabLayout tabLayout = (TabLayout) findViewById(R.id.gateinfo_tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                // send the screen tag of the selected tab
                String screenId = "S-MUI-08-046";
                switch (position) {
                    case 0:
                        screenId = "S-MUI-08-046";
                        break;
                    case 1:
                        screenId = "S-MUI-08-047";
                        break;
                    case 2:
                        screenId = "S-MUI-08-048";
                        break;
                }

                AnalyticsTracker2.sendScreenTag(GateInfo.this, screenId);
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void loadInfoAndTitle() {
        // setup json info
        loadJsonInfo("serviceinfo/CounterInfo.json");

        setTitleText(jsonInfo.optString("counter_info_text1026"));
    }

    @Override
    protected String getScreenTag() {
        // Same tag as the first tab at position 0.
        return "S-MUI-08-046";
    }
}
