/*
 * Shows RecentItem rows from the Room recentItem package using the item_home_recent layout, giving
 * BaseRecyclerView.Adapter the BR.model variable id and the HomeViewModel.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.ItemHomeRecentBinding
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class HomeRecentListAdapter(model: HomeViewModel) :
    BaseRecyclerView.Adapter<RecentItem, ItemHomeRecentBinding>(R.layout.item_home_recent,
        BR.model, model)
