/*
 * Shows RecommTcktListItem rows in a recycler list using the item_home_recommendation layout,
 * giving BaseRecyclerView.Adapter the BR.model variable id and the HomeViewModel as its model.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemHomeRecommendationBinding
import com.norlanex.jejuair.android16.model.service.RecommTcktListItem
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

class HomeRecommendationListAdapter(model: HomeViewModel) : BaseRecyclerView.Adapter<RecommTcktListItem, ItemHomeRecommendationBinding>(R.layout.item_home_recommendation, BR.model, model)
