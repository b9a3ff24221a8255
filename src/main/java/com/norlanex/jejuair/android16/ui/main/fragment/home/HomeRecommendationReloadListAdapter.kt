package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeRecommendationBinding
import com.norlanex.jejuair.android16.model.service.RecommTcktListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

/**
 * Recycler adapter binding RecommTcktListItem rows to item_home_recommendation; same setup as
 * HomeRecommendationListAdapter.
 */
class HomeRecommendationReloadListAdapter(model: HomeViewModel):
    BaseRecyclerView.Adapter<RecommTcktListItem, ItemHomeRecommendationBinding>(R.layout.item_home_recommendation,BR.model, model)
