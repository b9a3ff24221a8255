/*
 * Recycler-list adapter for PremiumListItem rows that inflates item_home_premium and gives
 * BaseRecyclerView.Adapter the value 19 and the home view model.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomePremiumBinding
import com.norlanex.jejuair.android16.model.service.PremiumListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class PremiumObserverAdapter(model: HomeViewModel) :
    BaseRecyclerView.Adapter<PremiumListItem, ItemHomePremiumBinding>(R.layout.item_home_premium, 19, model)
