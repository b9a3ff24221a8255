/*
 * Pager adapter for TopAlertListItem entries that inflates item_home_noti for each page and passes
 * the value 19 and the home view model to BaseViewPagerView.Adapter.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeNotiBinding
import com.norlanex.jejuair.android16.model.service.TopAlertListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

class NotiObserverAdapter(model: HomeViewModel) :
    BaseViewPagerView.Adapter<TopAlertListItem, ItemHomeNotiBinding>(R.layout.item_home_noti, 19, model)
