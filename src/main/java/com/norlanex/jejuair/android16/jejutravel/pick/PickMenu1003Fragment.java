package com.norlanex.jejuair.android16.jejutravel.pick;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Pick tab (menu 10003): the travel stories of the pick's category. */
public class PickMenu1003Fragment extends TravelListFragment {

	public PickMenu1003Fragment() {
		super(10003, PageEnum.JejuTravelReadDetailEnum);
	}
}
