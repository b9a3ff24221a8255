package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomePersonalizationBinding
import com.norlanex.jejuair.android16.model.service.PersonalizationItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

/**
 * Pager adapter binding PersonalizationItem pages to item_home_personalization; same setup as
 * HomePersonalizationPagerAdapter.
 */
class HomePersonalizationReloadPagerAdapter(model: HomeViewModel):
    BaseViewPagerView.Adapter<PersonalizationItem, ItemHomePersonalizationBinding>(R.layout.item_home_personalization, BR.model, model)
