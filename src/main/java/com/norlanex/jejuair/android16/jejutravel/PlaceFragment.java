/*
 * Lists menu 10013 through TravelListFragment; a tapped post opens the restaurant detail page.
 */
package com.norlanex.jejuair.android16.jejutravel;

import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Places tab (menu 10013): sights. */
public class PlaceFragment extends TravelListFragment {

	public PlaceFragment() {
		super(10013, PageEnum.JejuTravelRestaurantDetailEnum);
	}
}
