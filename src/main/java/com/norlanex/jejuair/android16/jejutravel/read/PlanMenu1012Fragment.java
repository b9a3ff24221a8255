package com.norlanex.jejuair.android16.jejutravel.read;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Plan tab (menu 10012): the travel plans of the category. */
public class PlanMenu1012Fragment extends TravelListFragment {

	public PlanMenu1012Fragment() {
		super(10012, PageEnum.JejuTravelReadDetailEnum);
	}
}
