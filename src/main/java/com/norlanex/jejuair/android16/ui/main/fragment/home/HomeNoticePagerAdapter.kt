/*
 * Pages TopAlertListItem entries through a view pager using the item_home_noti layout, giving
 * BaseViewPagerView.Adapter the BR.model variable id and the HomeViewModel.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeNotiBinding
import com.norlanex.jejuair.android16.model.service.TopAlertListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

class HomeNoticePagerAdapter(model: HomeViewModel)
    :BaseViewPagerView.Adapter<TopAlertListItem, ItemHomeNotiBinding>(R.layout.item_home_noti, BR.model, model)
