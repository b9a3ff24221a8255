/*
 * Builds the ID-finding screen as a pager of one or two fragments, with page titles and the screen
 * title read from the loaded text resource. The Korean-locale check decides everything else.
 * Korean users get a certification page and an info page with a visible tab strip. Other users get
 * only the info page, and the tab strip is hidden. Each page change sends its own screen tag to
 * the analytics tracker.
 */
package com.norlanex.jejuair.android16.member.find;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.FragmentTabAdapter;

public class FindId extends BaseActivity2 {

    /**
     * Set by the assignment inside setupTabs' if condition, so getScreenName sees false until
     * setupTabs has run.
     */
    private boolean koreanLocale;

    @Override protected String getScreenName() {
        // The Korean and non-Korean variants report different screen codes for the same activity.
        return koreanLocale ? "S-MUI-02-015" : "S-MUI-02-017";
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_id);
        setupTabs();
        // Runs after setupTabs, whose loadJson call comes before every read of texts, including
        // the one in initTitle.
        initTitle();
    }

    /**
     * Tab 설정
     */
    private void setupTabs() {
        loadJson("login/idsearch/searchIdPwI.json");
        ViewPager viewPager = (ViewPager) findViewById(R.id.find_id_view_pager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // The assignment stores the locale result in the field and chooses the branch in one step.
        if (koreanLocale = LocaleUtil.isKorean(this)) {
            adapter.addFragment(new FindIdCertificationFragment(), texts.optString("txt01"));
        } else {
            // With only one page, the tabs would have nothing to switch between, so the strip is
            // removed from the layout.
            findViewById(R.id.find_id_tab_layout).setVisibility(View.GONE);
        }
        adapter.addFragment(new FindIdInfoFragment(), texts.optString("txt02"));
        viewPager.setAdapter(adapter);
        // The limit equals the page count (1 or 2), so no page is torn down while the user
        // switches.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        TabLayout tabLayout = (TabLayout) findViewById(R.id.find_id_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) {}
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageSelected(int position) {
                // Fires only on a change of page. Position 0 maps to the first code and any other
                // position to the second.
                String screenCode = (position == 0) ? "S-MUI-02-015" : "S-MUI-02-016";
                AnalyticsTracker2.sendScreenTag(FindId.this, screenCode);
            }
        });
    }

    private void initTitle() {
        setTitleText(texts.optString("pageName"));
    }

}
