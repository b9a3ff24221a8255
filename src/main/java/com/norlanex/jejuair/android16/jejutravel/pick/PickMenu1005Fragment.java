package com.norlanex.jejuair.android16.jejutravel.pick;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Pick tab (menu 10005): the travel stories of the pick's category. */
public class PickMenu1005Fragment extends TravelListFragment {

	public PickMenu1005Fragment() {
		super(10005, PageEnum.JejuTravelReadDetailEnum);
	}
}
