/*
 * View model whose right click emits the shared onClose state through runState, while left click
 * does nothing.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch;

import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;

public final class PinchImageViewModel extends BaseViewModel<BaseState> {

    public final void onLeftClick() {
    }

    public final void onRightClick() {
        runState(PinchImageState.onClose.INSTANCE);
    }
}
