/*
 * Forwards a callback value to one of several static handlers, chosen by the integer selector
 * fixed at construction, so a single class can act as both a value consumer and a Play services
 * success listener. Both callback methods read the same selector but map it differently, so one
 * number reaches different handlers depending on which interface fires.
 */
package com.norlanex.jejuair.android16;

import consumer.ValueConsumer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norlanex.jejuair.android16.ui.main.MainActivity;
import com.norlanex.jejuair.android16.ui.web.WebActivity;
import com.norlanex.jejuair.android16.ui.web.page.PageFragment;

import function.ValueHandler;

public final class ResultDispatcher implements ValueConsumer, OnSuccessListener {
  public final int selector;

  public final ValueHandler target;

  public ResultDispatcher(int selector, ValueHandler target) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public void accept(Object paramObject) {
    // Selector 0 reaches the app class and 2 the main activity; every other value, 1 and negatives
    // included, goes to the web activity.
    switch(this.selector) {
      case 0:
        JejuAirApp.onRxValueAccepted(this.target, paramObject);
        break;
      case 2:
        MainActivity.invokeRxBusCallback(this.target, paramObject);
        break;
      default:
        WebActivity.dispatchRxCallback(this.target, paramObject);
        break;
    }
  }

  @Override
  public void onSuccess(Object paramObject) {
    // Only 1 is matched here, so 0 and 2 both fall through to PageFragment.forwardSmsResult.
    switch(this.selector) {
      case 1:
        MainActivity.invokeDynamicLinkCallback(this.target, paramObject);
        break;
      default:
        PageFragment.forwardSmsResult(this.target, paramObject);
        break;
    }
  }
}
