/*
 * A closed set of data-free, singleton events that the immigration form fragment dispatches on in
 * onStateChanged.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm

import com.norlanex.jejuair.android16.base.BaseState

sealed class ImmigrationState : BaseState {
    object onClose : ImmigrationState()
    object onShowRegion : ImmigrationState()
    object onPinchImage : ImmigrationState()
    object onPinchImage2 : ImmigrationState()
    object onHowToWrite : ImmigrationState()
}
