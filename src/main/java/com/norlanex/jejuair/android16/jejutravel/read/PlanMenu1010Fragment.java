package com.norlanex.jejuair.android16.jejutravel.read;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Plan tab (menu 10010): the travel plans of the category. */
public class PlanMenu1010Fragment extends TravelListFragment {

	public PlanMenu1010Fragment() {
		super(10010, PageEnum.JejuTravelReadDetailEnum);
	}
}
