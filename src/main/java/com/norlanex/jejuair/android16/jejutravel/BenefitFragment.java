package com.norlanex.jejuair.android16.jejutravel;

import com.norlanex.jejuair.android16.navigation.PageEnum;

import org.json.JSONObject;

/** Benefits tab (menu 10018): the posts on sale, of every kind; each opens the detail of its group, as on the map. */
public class BenefitFragment extends TravelListFragment {

	public BenefitFragment() {
		super(10018, PageEnum.JejuTravelRestaurantDetailEnum);
	}

	@Override
	protected PageEnum getDetailPage(JSONObject item) {
		String groupId = item.optString("groupId");
		if ("4".equals(groupId)) {// 호텔
			return PageEnum.JejuTravelHotelDetailEnum;
		} else if ("5".equals(groupId)) {// 렌트카
			return PageEnum.JejuTravelRentCarDetailEnum;
		}
		return super.getDetailPage(item);
	}
}
