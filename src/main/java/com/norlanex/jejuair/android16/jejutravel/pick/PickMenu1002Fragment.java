package com.norlanex.jejuair.android16.jejutravel.pick;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Pick tab (menu 10002): the travel stories of the pick's category. */
public class PickMenu1002Fragment extends TravelListFragment {

	public PickMenu1002Fragment() {
		super(10002, PageEnum.JejuTravelReadDetailEnum);
	}
}
