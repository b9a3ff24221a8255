package com.norlanex.jejuair.android16.jejutravel.read;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Plan tab (menu 10009): the travel plans of the category. */
public class PlanMenu1009Fragment extends TravelListFragment {

	public PlanMenu1009Fragment() {
		super(10009, PageEnum.JejuTravelReadDetailEnum);
	}
}
