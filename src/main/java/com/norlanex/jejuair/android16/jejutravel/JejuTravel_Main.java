/*
 * Hosts the Jeju travel tab screens in one view pager. initFromIntent maps the "UI_NAME" extra to
 * a PageEnum and builds one of three tab sets: the pick menus, the plan menus, or six place,
 * hotel, rent car, activity, restaurant and benefit lists. Each setup method fills a new
 * FragmentTabAdapter, selects the starting tab and registers a page listener that passes the tab
 * position to setupTitleAndMenu, which sets the title text and menu ids. onNewIntent repeats this
 * with the new intent, and getActivityListByViewNum maps a number to the PageEnum that picks a tab
 * set.
 */
package com.norlanex.jejuair.android16.jejutravel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.jejutravel.others.RentCarFragment;
import com.norlanex.jejuair.android16.jejutravel.others.RestaurantFragment;
import com.norlanex.jejuair.android16.jejutravel.pick.PickMenu1002Fragment;
import com.norlanex.jejuair.android16.jejutravel.pick.PickMenu1003Fragment;
import com.norlanex.jejuair.android16.jejutravel.pick.PickMenu1004Fragment;
import com.norlanex.jejuair.android16.jejutravel.pick.PickMenu1005Fragment;
import com.norlanex.jejuair.android16.jejutravel.pick.PickMenu1006Fragment;
import com.norlanex.jejuair.android16.jejutravel.pick.PickMenu1007Fragment;
import com.norlanex.jejuair.android16.jejutravel.read.PlanMenu1009Fragment;
import com.norlanex.jejuair.android16.jejutravel.read.PlanMenu1010Fragment;
import com.norlanex.jejuair.android16.jejutravel.read.PlanMenu1011Fragment;
import com.norlanex.jejuair.android16.jejutravel.read.PlanMenu1012Fragment;
import com.norlanex.jejuair.android16.view.BaseViewPager;
import com.norlanex.jejuair.android16.view.FragmentTabAdapter;

/**
 * 
 * @className JejuTravel_Main
 * @description 제주투어 메인틀
 */
public class JejuTravel_Main extends TravelBaseActivity implements View.OnClickListener {

	private BaseViewPager viewPager;

	private FragmentTabAdapter tabAdapter;

	private PageEnum pageEnum;

	/**
	 * Starting tab index for the pick and plan sets, taken from the "subView" extra (0 when
	 * absent); the other set takes its starting index from pageEnum instead.
	 */
	private int subView;
	

	@Override
	protected String getUiName() {
		// Returns null while pageEnum is null, such as before initFromIntent has run.
		return pageEnum == null ? null : pageEnum.getUiName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeju_travel_main);
		initFromIntent(getIntent());

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		initFromIntent(intent);

	}

	/**
	 * Runs on create and on every new intent; subView and pageEnum are overwritten each time and
	 * are read by the setup methods and getUiName.
	 */
	private void initFromIntent(Intent intent) {

		subView = intent.getIntExtra("subView", 0);
		pageEnum = PageEnum.getActivityList(intent.getStringExtra("UI_NAME"));

		viewPager = findViewById(R.id.main_view_pager);

		// The six values after pick and plan share one tab set and differ only in the starting
		// tab. The index passed matches the order in which setupOthersTabs adds tabs, so
		// JejuTravelRentCarEnum gives 2, the RentCarFragment tab. Any other value builds no tabs
		// and leaves the pager's adapter as it was.
		switch (pageEnum) {
		case JejuTravelPickEnum:
			setupPickTabs();
			break;
		case JejuTravelPlanEnum:
			setupPlanTabs();
			break;
		case JejuTravelPlaceEnum:
			setupOthersTabs(0);
			break;
		case JejuTravelHotelEnum:
			setupOthersTabs(1);
			break;
		case JejuTravelRentCarEnum:
			setupOthersTabs(2);
			break;
		case JejuTravelActivityEnum:
			setupOthersTabs(3);
			break;
		case JejuTravelRestaurantEnum:
			setupOthersTabs(4);
			break;
		case JejuTravelBenefitEnum:
			setupOthersTabs(5);
			break;
		default:
			break;
		}

	}
	
	/**
	 * viewPagerIndex names the expected tab set: 1 for pick, 2 for plan, 3 for the others; any
	 * other value does nothing. Each index other than the pager's current item is visited, and the
	 * fragment from tabAdapter.getItem is matched only against that set's types. An index that
	 * does not fit the built tab set therefore matches nothing and calls no onChangeList. The
	 * current item is always skipped.
	 */
	public void refreshList(int viewPagerIndex) {
		if (viewPagerIndex == 1) {
			for (int i = 0; i < tabAdapter.getCount(); i++) {
				if (i != viewPager.getCurrentItem()) {
					Fragment frag = tabAdapter.getItem(i);
					if (frag instanceof PickMenu1002Fragment) {
						((PickMenu1002Fragment) frag).onChangeList();
					} else if (frag instanceof PickMenu1003Fragment) {
						((PickMenu1003Fragment) frag).onChangeList();
					} else if (frag instanceof PickMenu1004Fragment) {
						((PickMenu1004Fragment) frag).onChangeList();
					} else if (frag instanceof PickMenu1005Fragment) {
						((PickMenu1005Fragment) frag).onChangeList();
					} else if (frag instanceof PickMenu1006Fragment) {
						((PickMenu1006Fragment) frag).onChangeList();
					} else if (frag instanceof PickMenu1007Fragment) {
						((PickMenu1007Fragment) frag).onChangeList();
					}
				}
			}
		} else if (viewPagerIndex == 2) {
			for (int i = 0; i < tabAdapter.getCount(); i++) {
				if (i != viewPager.getCurrentItem()) {
					Fragment frag = tabAdapter.getItem(i);
					if (frag instanceof PlanMenu1009Fragment) {
						((PlanMenu1009Fragment) frag).onChangeList();
					} else if (frag instanceof PlanMenu1010Fragment) {
						((PlanMenu1010Fragment) frag).onChangeList();
					} else if (frag instanceof PlanMenu1011Fragment) {
						((PlanMenu1011Fragment) frag).onChangeList();
					} else if (frag instanceof PlanMenu1012Fragment) {
						((PlanMenu1012Fragment) frag).onChangeList();
					}
				}
			}
		} else if (viewPagerIndex == 3) {
			for (int i = 0; i < tabAdapter.getCount(); i++) {
				if (i != viewPager.getCurrentItem()) {
					Fragment frag = tabAdapter.getItem(i);
					if (frag instanceof PlaceFragment) {
						((PlaceFragment) frag).onChangeList();
					} else if (frag instanceof HotelFragment) {
						((HotelFragment) frag).onChangeList();
					} else if (frag instanceof RentCarFragment) {
						((RentCarFragment) frag).onChangeList();
					} else if (frag instanceof TravelActivityFragment) {
						((TravelActivityFragment) frag).onChangeList();
					} else if (frag instanceof RestaurantFragment) {
						((RestaurantFragment) frag).onChangeList();
					} else if (frag instanceof BenefitFragment) {
						((BenefitFragment) frag).onChangeList();
					}
				}
			}
		}
	}

	/**
	 * mode is the tab set (1 pick, 2 plan, 3 others) and position is the tab index. For pick and
	 * plan the title and top menu id are fixed, and subMenuId is the first sub id plus the
	 * position, so pick tab 3 gives 10005 and plan tab 1 gives 10010. For the others set subMenuId
	 * stays 0, and each position picks its own title and menu id in setupOthersTabs' tab order, so
	 * the ids are not sequential (tab 3 is 10015, tab 4 is 10014). An unmatched position leaves
	 * subMenuId 0 for pick and plan, and an empty title with menu id 0 for the others set.
	 */
	private void setupTitleAndMenu(int mode, int position) {
		String title = "";
		int currentMenuId = 0;
		int subMenuId = 0;

		if (mode == 1) {
			title = getString(R.string.jejutravelmenu1001);
			currentMenuId = 10001;
			switch (position) {
			case 0:
				subMenuId = 10002;
				break;
			case 1:
				subMenuId = 10003;
				break;
			case 2:
				subMenuId = 10004;
				break;
			case 3:
				subMenuId = 10005;
				break;
			case 4:
				subMenuId = 10006;
				break;
			case 5:
				subMenuId = 10007;
				break;
			default:
				break;
			}
		} else if (mode == 2) {
			title = getString(R.string.jejutravelmenu1008);
			currentMenuId = 10008;
			switch (position) {
			case 0:
				subMenuId = 10009;
				break;
			case 1:
				subMenuId = 10010;
				break;
			case 2:
				subMenuId = 10011;
				break;
			case 3:
				subMenuId = 10012;
				break;
			default:
				break;
			}
		} else if (mode == 3) {
			switch (position) {
			case 0:
				title = getString(R.string.jejutravelmenu1013);
				currentMenuId = 10013;
				break;
			case 1:
				title = getString(R.string.jejutravelmenu1016);
				currentMenuId = 10016;
				break;
			case 2:
				title = getString(R.string.jejutravelmenu1017);
				currentMenuId = 10017;
				break;
			case 3:
				title = getString(R.string.jejutravelmenu1015);
				currentMenuId = 10015;
				break;
			case 4:
				title = getString(R.string.jejutravelmenu1014);
				currentMenuId = 10014;
				break;
			case 5:
				title = getString(R.string.jejutravelmenu1018);
				currentMenuId = 10018;
				break;
			default:
				break;
			}
		}

		setTitleText(title);
		setCurrentMenu(currentMenuId, subMenuId);
	}

	private void setupPickTabs() {
		tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
		tabAdapter.addFragment(new PickMenu1002Fragment(), getString(R.string.jejutravelmenu1002));
		tabAdapter.addFragment(new PickMenu1003Fragment(), getString(R.string.jejutravelmenu1003));
		tabAdapter.addFragment(new PickMenu1004Fragment(), getString(R.string.jejutravelmenu1004));
		tabAdapter.addFragment(new PickMenu1005Fragment(), getString(R.string.jejutravelmenu1005));
		tabAdapter.addFragment(new PickMenu1006Fragment(), getString(R.string.jejutravelmenu1006));
		tabAdapter.addFragment(new PickMenu1007Fragment(), getString(R.string.jejutravelmenu1007));

		viewPager.setAdapter(tabAdapter);
		// A limit equal to the tab count keeps every page retained off screen, not only the
		// neighbours of the current page.
		viewPager.setOffscreenPageLimit(tabAdapter.getCount());
		TabLayout tabLayout = findViewById(R.id.main_tab_layout);

		tabLayout.setupWithViewPager(viewPager);
		// The tab is selected before the listener is added, so no onPageSelected reaches it for
		// this selection; the explicit setupTitleAndMenu call after registration sets the title
		// and menu for the starting tab.
		viewPager.setCurrentItem(subView);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {
				setupTitleAndMenu(1, position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		setupTitleAndMenu(1, subView);
	}

	/**
	 * Same steps as setupPickTabs, with four plan tabs and mode 2; the starting tab also comes
	 * from subView.
	 */
	private void setupPlanTabs() {
		tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
		tabAdapter.addFragment(new PlanMenu1009Fragment(), getString(R.string.jejutravelmenu1009));
		tabAdapter.addFragment(new PlanMenu1010Fragment(), getString(R.string.jejutravelmenu1010));
		tabAdapter.addFragment(new PlanMenu1011Fragment(), getString(R.string.jejutravelmenu1011));
		tabAdapter.addFragment(new PlanMenu1012Fragment(), getString(R.string.jejutravelmenu1012));

		viewPager.setAdapter(tabAdapter);
		viewPager.setOffscreenPageLimit(tabAdapter.getCount());
		TabLayout tabLayout = findViewById(R.id.main_tab_layout);

		tabLayout.setupWithViewPager(viewPager);

		viewPager.setCurrentItem(subView);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageSelected(int position) {
				setupTitleAndMenu(2, position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		setupTitleAndMenu(2, subView);
	}

	/**
	 * viewPage comes from initFromIntent's mapping of pageEnum, not from subView. The tab titles
	 * added here are the same strings setupTitleAndMenu uses for mode 3 at the same positions.
	 */
	private void setupOthersTabs(int viewPage) {
		tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
		tabAdapter.addFragment(new PlaceFragment(), getString(R.string.jejutravelmenu1013));
		tabAdapter.addFragment(new HotelFragment(), getString(R.string.jejutravelmenu1016));
		tabAdapter.addFragment(new RentCarFragment(), getString(R.string.jejutravelmenu1017));
		tabAdapter.addFragment(new TravelActivityFragment(), getString(R.string.jejutravelmenu1015));
		tabAdapter.addFragment(new RestaurantFragment(), getString(R.string.jejutravelmenu1014));
		tabAdapter.addFragment(new BenefitFragment(), getString(R.string.jejutravelmenu1018));

		viewPager.setAdapter(tabAdapter);
		viewPager.setOffscreenPageLimit(tabAdapter.getCount());
		TabLayout tabLayout = findViewById(R.id.main_tab_layout);

		tabLayout.setupWithViewPager(viewPager);
		viewPager.setCurrentItem(viewPage);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageSelected(int position) {
				setupTitleAndMenu(3, position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		setupTitleAndMenu(3, viewPage);
	}

	/**
	 * Numbers 1 and 2 map to the pick and plan sets. Numbers 3 to 8 map to the six other values in
	 * the order initFromIntent turns into tab indexes 0 to 5, so viewNum n corresponds to tab n -
	 * 3 (viewNum 5 gives JejuTravelRentCarEnum, tab 2). Any other number gives NOT_MATCHED, for
	 * which initFromIntent builds no tabs.
	 */
	public static PageEnum getActivityListByViewNum(int viewNum) {

		switch (viewNum) {

		case 1:
			return PageEnum.JejuTravelPickEnum;

		case 2:
			return PageEnum.JejuTravelPlanEnum;
		
		case 3:
			return PageEnum.JejuTravelPlaceEnum;
			
		case 4:
			return PageEnum.JejuTravelHotelEnum;
		case 5:
			return PageEnum.JejuTravelRentCarEnum;
		case 6:
			return PageEnum.JejuTravelActivityEnum;
		case 7:
			return PageEnum.JejuTravelRestaurantEnum;
		case 8:
			return PageEnum.JejuTravelBenefitEnum;

		default:
			return PageEnum.NOT_MATCHED;

		}

	}

}
