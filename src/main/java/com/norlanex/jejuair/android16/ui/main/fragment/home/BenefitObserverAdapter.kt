/*
 * Pager adapter that shows BenefitListItem entries as item_home_benefit pages; the layout, the
 * value 19 and the home view model go unchanged to BaseViewPagerView.Adapter.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeBenefitBinding
import com.norlanex.jejuair.android16.model.service.BenefitListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

class BenefitObserverAdapter(model: HomeViewModel) :
    BaseViewPagerView.Adapter<BenefitListItem, ItemHomeBenefitBinding>(R.layout.item_home_benefit, 19, model)
