package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeAffiliateBinding
import com.norlanex.jejuair.android16.model.service.BenefitListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

/**
 * Recycler adapter binding BenefitListItem to item_home_affiliate; same setup as
 * HomeAffiliateListAdapter.
 */
class HomeAffiliateReloadListAdapter(model: HomeViewModel):
    BaseRecyclerView.Adapter<BenefitListItem, ItemHomeAffiliateBinding>(R.layout.item_home_affiliate, BR.model, model)
