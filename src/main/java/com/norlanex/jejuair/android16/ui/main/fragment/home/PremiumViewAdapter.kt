/*
 * Recycler-list adapter that binds each PremiumListItem into an item_home_premium row, passing the
 * layout, the value 19 and the home view model to the base adapter.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomePremiumBinding
import com.norlanex.jejuair.android16.model.service.PremiumListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class PremiumViewAdapter(model: HomeViewModel) :
    BaseRecyclerView.Adapter<PremiumListItem, ItemHomePremiumBinding>(R.layout.item_home_premium, 19, model)
