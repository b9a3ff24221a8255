/*
 * Lists menu 10016 through TravelListFragment; a tapped post opens the hotel detail page.
 */
package com.norlanex.jejuair.android16.jejutravel;

import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Hotels tab (menu 10016). */
public class HotelFragment extends TravelListFragment {

	public HotelFragment() {
		super(10016, PageEnum.JejuTravelHotelDetailEnum);
	}
}
