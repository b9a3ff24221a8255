package com.norlanex.jejuair.android16.jejutravel.pick;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Pick tab (menu 10006): the travel stories of the pick's category. */
public class PickMenu1006Fragment extends TravelListFragment {

	public PickMenu1006Fragment() {
		super(10006, PageEnum.JejuTravelReadDetailEnum);
	}
}
