package com.norlanex.jejuair.android16.jejutravel.read;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Plan tab (menu 10011): the travel plans of the category. */
public class PlanMenu1011Fragment extends TravelListFragment {

	public PlanMenu1011Fragment() {
		super(10011, PageEnum.JejuTravelReadDetailEnum);
	}
}
