/*
 * Pairs a Msg with a nullable expand flag defaulting to false.
 */
package com.norlanex.jejuair.android16.model.notification

import com.norlanex.jejuair.android16.model.MetaModel
import com.tms.sdk.bean.Msg

data class NotificaionData(var msg : Msg, var isExpand : Boolean? = false) : MetaModel
