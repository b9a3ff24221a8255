/*
 * Lists menu 10015 through TravelListFragment; a tapped post opens the restaurant detail page, as
 * places do.
 */
package com.norlanex.jejuair.android16.jejutravel;

import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Activities tab (menu 10015): leisure and activities. */
public class TravelActivityFragment extends TravelListFragment {

	public TravelActivityFragment() {
		super(10015, PageEnum.JejuTravelRestaurantDetailEnum);
	}
}
