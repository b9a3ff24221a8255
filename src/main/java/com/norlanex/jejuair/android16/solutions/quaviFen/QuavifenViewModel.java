/*
 * View model over BaseState that adds nothing to what BaseViewModel provides.
 */
package com.norlanex.jejuair.android16.solutions.quaviFen;

import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;

public final class QuavifenViewModel extends BaseViewModel<BaseState> {
}
