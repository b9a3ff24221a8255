/*
 * A RecyclerView adapter that binds RecentItem entries to item_reservation_recent rows; it passes
 * the constant 19 and the ReservationViewModel to BaseRecyclerView.Adapter, which decides how they
 * are used.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.ItemReservationRecentBinding
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class ReservationFragmentInitViewAdapter(
    viewModel: ReservationViewModel
) : BaseRecyclerView.Adapter<RecentItem, ItemReservationRecentBinding>(
    R.layout.item_reservation_recent,
    19,
    viewModel
)
