/*
 * Recycler-list adapter that binds BenefitListItem data into item_home_affiliate rows, passing the
 * fixed value 19 and the home view model to BaseRecyclerView.Adapter.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeAffiliateBinding
import com.norlanex.jejuair.android16.model.service.BenefitListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class AffiliateViewAdapter(model: HomeViewModel) :
    BaseRecyclerView.Adapter<BenefitListItem, ItemHomeAffiliateBinding>(R.layout.item_home_affiliate, 19, model)
