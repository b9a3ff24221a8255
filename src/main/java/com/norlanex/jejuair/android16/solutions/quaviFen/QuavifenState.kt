/*
 * Sealed BaseState for Quavifen whose one case, OnClose, is a singleton object.
 */
package com.norlanex.jejuair.android16.solutions.quaviFen

import com.norlanex.jejuair.android16.base.BaseState

sealed class QuavifenState: BaseState {
    object OnClose : QuavifenState()
}
