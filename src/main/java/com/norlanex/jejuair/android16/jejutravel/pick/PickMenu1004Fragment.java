package com.norlanex.jejuair.android16.jejutravel.pick;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Pick tab (menu 10004): the travel stories of the pick's category. */
public class PickMenu1004Fragment extends TravelListFragment {

	public PickMenu1004Fragment() {
		super(10004, PageEnum.JejuTravelReadDetailEnum);
	}
}
