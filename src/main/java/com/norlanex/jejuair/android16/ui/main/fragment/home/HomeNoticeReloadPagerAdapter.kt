package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeNotiBinding
import com.norlanex.jejuair.android16.model.service.TopAlertListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

/**
 * Pager adapter binding TopAlertListItem pages to item_home_noti; same setup as
 * HomeNoticePagerAdapter.
 */
class HomeNoticeReloadPagerAdapter(model: HomeViewModel):
    BaseViewPagerView.Adapter<TopAlertListItem, ItemHomeNotiBinding>(R.layout.item_home_noti, BR.model, model)
