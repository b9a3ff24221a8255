/*
 * Pager adapter for PersonalizationItem entries, one item_home_personalization page each; the
 * layout, the value 19 and the home view model go unchanged to BaseViewPagerView.Adapter.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomePersonalizationBinding
import com.norlanex.jejuair.android16.model.service.PersonalizationItem
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView

class PersonalizationObserverAdapter(model: HomeViewModel) :
    BaseViewPagerView.Adapter<PersonalizationItem, ItemHomePersonalizationBinding>(R.layout.item_home_personalization, 19, model)
