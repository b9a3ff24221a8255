/*
 * Binds RecentItem rows to the item_reservation_recent layout through the shared BaseRecyclerView
 * adapter. It uses BR.model as the binding variable and hands the adapter the reservation view
 * model.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.ItemReservationRecentBinding
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class ReservationRecentAdapter(viewModel: ReservationViewModel) : BaseRecyclerView.Adapter<RecentItem, ItemReservationRecentBinding>(
    R.layout.item_reservation_recent,
    BR.model,
    viewModel
)
