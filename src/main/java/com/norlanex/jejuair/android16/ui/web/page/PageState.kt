/*
 * Three singleton page states: init, biometric display and marketing push display.
 */
package com.norlanex.jejuair.android16.ui.web.page

import com.norlanex.jejuair.android16.base.BaseState

sealed class PageState : BaseState {
    object init : PageState()

    object onBiometricShow : PageState()

    object onMktPushShow : PageState()
}
