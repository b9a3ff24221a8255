/*
 * Pager adapter that binds each TopAlertListItem into an item_home_noti page, giving
 * BaseViewPagerView.Adapter the layout, the value 19 and the home view model.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeNotiBinding
import com.norlanex.jejuair.android16.model.service.TopAlertListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

class NotiViewAdapter(model: HomeViewModel) :
    BaseViewPagerView.Adapter<TopAlertListItem, ItemHomeNotiBinding>(R.layout.item_home_noti, 19, model)
