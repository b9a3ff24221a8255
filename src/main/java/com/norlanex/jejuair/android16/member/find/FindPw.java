/*
 * Builds the password-finding screen the same way the ID screen is built, from a different text
 * resource and layout ids. The Korean-locale check picks the pages. Korean users get a
 * certification page plus an info page behind visible tabs. Other users get only the info page,
 * with the tab strip hidden. Screen tags are sent when the page changes.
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

public class FindPw extends BaseActivity2 {

    /**
     * Written by the assignment inside setupTabs' condition and read by getScreenName, so it reads
     * false before setupTabs runs.
     */
    private boolean koreanLocale;

    @Override protected String getScreenName() {
        return koreanLocale ? "S-MUI-02-022" : "S-MUI-02-024";
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_pw);
        setupTabs();
        initTitle();
    }

    private void setupTabs() {
        loadJson("login/idsearch/searchIdPwP.json");
        ViewPager viewPager = (ViewPager) findViewById(R.id.find_pw_view_pager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // The assignment both records the locale flag and picks whether the certification page is
        // added.
        if (koreanLocale = LocaleUtil.isKorean(this)) {
            adapter.addFragment(new FindPwCertificationFragment(), texts.optString("txt01"));
        } else {
            // A single page needs no tab strip, so it is set to GONE.
            findViewById(R.id.find_pw_tab_layout).setVisibility(View.GONE);
        }
        adapter.addFragment(new FindPwInfoFragment(), texts.optString("txt02"));
        viewPager.setAdapter(adapter);
        // All 1 or 2 pages stay in memory, because the limit matches the adapter's count.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        TabLayout tabLayout = (TabLayout) findViewById(R.id.find_pw_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) {}
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageSelected(int position) {
                // Sent only when the selected page changes: position 0 gives the first code, and
                // every other position gives the second.
                String screenCode = (position == 0) ? "S-MUI-02-022" : "S-MUI-02-023";
                AnalyticsTracker2.sendScreenTag(FindPw.this, screenCode);
            }
        });
    }

    private void initTitle() {
        setTitleText(texts.optString("pageName"));
    }

}
