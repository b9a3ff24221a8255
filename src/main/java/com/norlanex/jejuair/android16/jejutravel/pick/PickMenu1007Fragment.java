package com.norlanex.jejuair.android16.jejutravel.pick;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Pick tab (menu 10007): the travel stories of the pick's category. */
public class PickMenu1007Fragment extends TravelListFragment {

	public PickMenu1007Fragment() {
		super(10007, PageEnum.JejuTravelReadDetailEnum);
	}
}
