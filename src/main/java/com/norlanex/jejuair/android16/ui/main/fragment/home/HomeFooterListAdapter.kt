/*
 * Lists plain String items in a recycler using the item_footer layout, handing
 * BaseRecyclerView.Adapter the BR.model variable id and the HomeViewModel.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemFooterBinding
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class HomeFooterListAdapter(model: HomeViewModel) : BaseRecyclerView.Adapter<String, ItemFooterBinding>(R.layout.item_footer, BR.model, model)
