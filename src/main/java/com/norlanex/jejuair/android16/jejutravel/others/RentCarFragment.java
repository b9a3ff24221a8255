/*
 * Lists menu 10017 through TravelListFragment's search request; a tapped post opens the rent-a-car
 * detail page with its msgIdx.
 */
package com.norlanex.jejuair.android16.jejutravel.others;

import com.norlanex.jejuair.android16.jejutravel.TravelListFragment;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/** Rent-a-car tab (menu 10017). */
public class RentCarFragment extends TravelListFragment {

	public RentCarFragment() {
		super(10017, PageEnum.JejuTravelRentCarDetailEnum);
	}
}
