/*
 * Defines a closed set of data-free singleton states that implement BaseState; because the class
 * is sealed, a when expression over them can be exhaustive.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.base.BaseState

sealed class AirPortState : BaseState {
    object init : AirPortState()
    object onClose : AirPortState()
    object onBack : AirPortState()
    object onMapClick : AirPortState()
    object onSearchItemClick : AirPortState()
    object onLogin : AirPortState()
    object onSearchHide : AirPortState()
}
