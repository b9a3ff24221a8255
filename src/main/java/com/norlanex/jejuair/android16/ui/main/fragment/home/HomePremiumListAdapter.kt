/*
 * Shows PremiumListItem rows in a recycler list using the item_home_premium layout, giving
 * BaseRecyclerView.Adapter the BR.model variable id and the HomeViewModel.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomePremiumBinding
import com.norlanex.jejuair.android16.model.service.PremiumListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class HomePremiumListAdapter(model: HomeViewModel):BaseRecyclerView.Adapter<PremiumListItem, ItemHomePremiumBinding>(R.layout.item_home_premium, BR.model, model)
