/*
 * Recycler-list adapter for RecommTcktListItem rows that inflates item_home_recommendation and
 * hands the fixed value 19 and the home view model to BaseRecyclerView.Adapter unchanged.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeRecommendationBinding
import com.norlanex.jejuair.android16.model.service.RecommTcktListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class RecommendationObserverAdapter(model: HomeViewModel) :
    BaseRecyclerView.Adapter<RecommTcktListItem, ItemHomeRecommendationBinding>(R.layout.item_home_recommendation, 19, model)
