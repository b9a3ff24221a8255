/*
 * Lists menu 10014 through TravelListFragment's search request; a tapped post opens the restaurant
 * detail page with its msgIdx.
 */
package com.norlanex.jejuair.android16.jejutravel.others;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Restaurants tab (menu 10014). */
public class RestaurantFragment extends TravelListFragment {

	public RestaurantFragment() {
		super(10014, PageEnum.JejuTravelRestaurantDetailEnum);
	}
}
