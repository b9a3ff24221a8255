/*
 * Recycler-list adapter that shows RecentItem records from the room data package as
 * item_home_recent rows, with the value 19 and the home view model passed to the base adapter.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.ItemHomeRecentBinding
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class RecentViewAdapter(model: HomeViewModel) :
    BaseRecyclerView.Adapter<RecentItem, ItemHomeRecentBinding>(R.layout.item_home_recent, 19, model)
