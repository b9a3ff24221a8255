package com.norlanex.jejuair.android16.ui.etc.notification

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ItemNotificaionBinding
import com.norlanex.jejuair.android16.model.notification.NotificaionData
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView

// 19 is the data-binding variable id bound in the item layout
class NotificationItemAdapter(model: NotificationViewModel) : BaseRecyclerView.Adapter<NotificaionData, ItemNotificaionBinding>(R.layout.item_notificaion, 19, model)
