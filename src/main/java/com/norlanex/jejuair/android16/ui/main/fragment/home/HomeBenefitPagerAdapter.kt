/*
 * Pages BenefitListItem entries through a view pager using the item_home_benefit layout, giving
 * BaseViewPagerView.Adapter the BR.model variable id and the HomeViewModel.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeBenefitBinding
import com.norlanex.jejuair.android16.model.service.BenefitListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

class HomeBenefitPagerAdapter(model: HomeViewModel) : BaseViewPagerView.Adapter<BenefitListItem, ItemHomeBenefitBinding>(R.layout.item_home_benefit, BR.model, model)
