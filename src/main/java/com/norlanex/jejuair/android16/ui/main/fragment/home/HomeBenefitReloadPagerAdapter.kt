package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeBenefitBinding
import com.norlanex.jejuair.android16.model.service.BenefitListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

/**
 * Pager adapter binding BenefitListItem pages to item_home_benefit; same setup as
 * HomeBenefitPagerAdapter.
 */
class HomeBenefitReloadPagerAdapter(model: HomeViewModel):
    BaseViewPagerView.Adapter<BenefitListItem, ItemHomeBenefitBinding>(R.layout.item_home_benefit, BR.model, model)
