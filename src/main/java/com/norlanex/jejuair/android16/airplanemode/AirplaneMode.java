/*
 * Hosts the airplane-mode home screen: a ViewPager of tab fragments linked to a TabLayout, plus
 * the back-key policy for the screen. setupViewPager must run before handleIntent, because
 * handleIntent switches pages on the viewPager it creates. Each page change records the selected
 * fragment if it implements BackKeyFragment. onBackPressed uses that fragment and falls back to a
 * return-to-home step and a press-twice-to-exit toast. Intents that arrive later through
 * onNewIntent reuse the same page-jump logic.
 */
package com.norlanex.jejuair.android16.airplanemode;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.BaseViewPager;
import com.norlanex.jejuair.android16.view.FragmentTabAdapter;
import com.norlanex.jejuair.android16.view.ToastUtil;

public class AirplaneMode extends AirplaneModeActivity {

    //ViewPager widget view
    private BaseViewPager viewPager;

    private FragmentTabAdapter pagerAdapter;

    private BackKeyFragment backKeyFragment;

    private ToastUtil toast;

    /**
     * Time of the last exit-warning toast. It starts at 0, so the first back press on the home
     * page can never fall inside the exit window.
     */
    private long lastBackPressTime;

    /**
     * Width of the exit window in milliseconds: a second back press less than 1000 ms after the
     * toast exits.
     */
    private final int backPressIntervalMillis = 1000;

    @Override
    protected String getScreenId() {
        return "S-MUI-13-001";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airplane_mode);
        // Default, HOME 화면이 첫 page 가 되어야한다.
        setupViewPager();
        // Runs after setupViewPager, since handleIntent needs viewPager and its adapter in place.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // The checks run in priority order: the pending fragment back stack first, then the
        // current page's own back handling, then a registered back-key listener, and only then the
        // exit logic.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Logger.d(logTag, "onBackPressed BackStackEntryCount : " + getSupportFragmentManager().getBackStackEntryCount());
            super.onBackPressed();
        } else if (backKeyFragment != null && backKeyFragment.onBackKey()) {
            // the current page consumed the back key
        } else if (getOnBackKeyListener() != null) {
            Logger.d(logTag, "onBackPressed getOnBackKeyListener() != null");
            super.onBackPressed();
        } else {
            // Example: the toast is shown at t=10,000 ms and back is pressed again at 10,600; 600
            // < 1000, so the toast is cancelled and the default back action runs.
            if (System.currentTimeMillis() - lastBackPressTime < backPressIntervalMillis) {
                if (toast != null) {
                    toast.cancel();
                }
                super.onBackPressed();
                return;
            }
            // Default, viewPager 의 첫번째 화면이 아니면 첫번째 화면으로 이동
            if (viewPager.getCurrentItem() != AirplanePage.HOME.getPosition()) {
                viewPager.setCurrentItem(AirplanePage.HOME.getPosition(), true);
            } else {
                if (toast == null) {
                    // The toast is built on first use and reused after that, so cancel() above
                    // acts on the toast that was shown.
                    toast = ToastUtil.makeToast(AirplaneMode.this, jsonStrings.optString("airplaneModeText1008"));
                }
                toast.show();
                lastBackPressTime = System.currentTimeMillis();
            }
        }
    }

    private void setupViewPager() {
        initTopLayout(0);

        viewPager = (BaseViewPager) findViewById(R.id.airplane_mode_view_pager);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(new AirplaneModeFirstTabFragment(), jsonStrings.optString("airplaneModeText1001"));
        pagerAdapter.addFragment(new AirplaneModeSecondTabFragment(), jsonStrings.optString("airplaneModeText1002"));
        pagerAdapter.addFragment(new AirplanePageFragmentHolder(), jsonStrings.optString("airplaneModeText1004"));
        // Because of this check the adapter holds three pages, or four under a Korean locale, and
        // the tab count follows.
        if (LocaleUtil.isKorean(this)) { // 한국인 경우만 노출
            pagerAdapter.addFragment(new AirplaneModeKoreanTabFragment(), jsonStrings.optString("airplaneModeText1005"));
        }
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every tab fragment stays attached while the user
        // swipes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        TabLayout tabLayout = (TabLayout) findViewById(R.id.airplane_mode_tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        // viewpager 화면 선택 리스너
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Called only when the page actually changes, so backKeyFragment is not set for
                // the page shown first.
                updateCurrentFragment(position);
            }
        });
    }

    private void handleIntent(Intent intent) {
        // Only intents with GO_MAIN_PAGE set jump pages. The MAIN_PAGE_POSITION extra is cast to
        // AirplanePage, and its position is used directly as the ViewPager index.
        if (intent.getBooleanExtra("GO_MAIN_PAGE", false)) {
            AirplanePage pageType = (AirplanePage) intent.getSerializableExtra("MAIN_PAGE_POSITION");
            viewPager.setCurrentItem(pageType.getPosition());
            showSideMenu(false);
        }
    }

    private void updateCurrentFragment(int position) {
        Fragment f = pagerAdapter.getItem(position);
        if (f instanceof BackKeyFragment) {
            // Set only from onPageSelected, so it stays null until the page changes. It is
            // cleared when the selected page does not handle the back key.
            backKeyFragment = (BackKeyFragment) f;
        } else {
            backKeyFragment = null;
        }

        Logger.d(logTag, "onPageSelected  position : " + position);

    }

    /**
     * Maps named pages to ViewPager indexes. HOME is index 0, the first tab added in
     * setupViewPager, and onBackPressed returns to it.
     */
    public enum AirplanePage {
        HOME(0),
        IN_FLIGHT_SERVICE(1),
        BAGGAGE(2),
        IMMIGRATION_FORM(3),
        WEBTOON(5);

        int position;

        AirplanePage(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
