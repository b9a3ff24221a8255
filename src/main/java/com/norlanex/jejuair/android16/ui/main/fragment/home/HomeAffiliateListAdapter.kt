/*
 * Shows BenefitListItem rows in a recycler list using the item_home_affiliate layout, giving
 * BaseRecyclerView.Adapter the BR.model variable id and the HomeViewModel.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeAffiliateBinding
import com.norlanex.jejuair.android16.model.service.BenefitListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class HomeAffiliateListAdapter(model: HomeViewModel) : BaseRecyclerView.Adapter<BenefitListItem, ItemHomeAffiliateBinding>(R.layout.item_home_affiliate, BR.model, model)
