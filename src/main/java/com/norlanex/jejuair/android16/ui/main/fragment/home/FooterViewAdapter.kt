/*
 * Recycler adapter whose items are plain strings, each bound into an item_footer row with the home
 * view model passed to the base adapter.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemFooterBinding
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class FooterViewAdapter(model: HomeViewModel) :
    BaseRecyclerView.Adapter<String, ItemFooterBinding>(R.layout.item_footer, 19, model)
