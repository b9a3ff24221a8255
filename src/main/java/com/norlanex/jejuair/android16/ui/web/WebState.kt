/*
 * Web screen states; Init is the only one defined.
 */
package com.norlanex.jejuair.android16.ui.web

import com.norlanex.jejuair.android16.base.BaseState

sealed class WebState : BaseState{
    object Init : WebState()

}
