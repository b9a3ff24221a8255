/*
 * Holds the two data-free states of the licence screen; the fragment acts only on onClose.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource

import com.norlanex.jejuair.android16.base.BaseState

sealed class OpenSourceLicenseState : BaseState {
    object init : OpenSourceLicenseState()
    object onClose : OpenSourceLicenseState()
}
