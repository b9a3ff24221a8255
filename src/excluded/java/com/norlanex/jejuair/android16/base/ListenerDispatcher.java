/*
 * Lets one object serve as both a Quavifen message listener and a Play services completion
 * listener, forwarding each callback with the stored target to a static handler picked by the
 * selector. The target is cast to the handler's parameter type on every call, so it must match
 * what the selector routes to in the callback that fires. A mismatch throws ClassCastException
 * only when the callback runs.
 */
package com.norlanex.jejuair.android16.base;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.quavifen.api.Quavifen;
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics;
import com.norlanex.jejuair.android16.ui.intro.IntroActivity;
import com.norlanex.jejuair.android16.ui.web.WebActivity;

public final class ListenerDispatcher implements OnCompleteListener, Quavifen.Listener {
  public final int selector;

  public final Object target;

  /**
   * Parameter order is target then selector, the reverse of the other dispatchers here.
   */
  public ListenerDispatcher(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public void quavifenMessage(Quavifen paramQuavifen, Quavifen.EvnetCode paramEvnetCode) {
    // With selector 0 the target must be a BaseFragment here but a GoogleAnalytics in onComplete,
    // so one instance fits only one of the two callbacks.
    switch(this.selector) {
      case 0:
        BaseFragment.onQuavifenMessage((BaseFragment)this.target, paramQuavifen, paramEvnetCode);
        break;
      default:
        IntroActivity.onQuavifenMessage((IntroActivity)this.target, paramQuavifen, paramEvnetCode);
        break;
    }
  }

  @Override
  public void onComplete(Task paramTask) {
    switch(this.selector) {
      case 0:
        GoogleAnalytics.onInitDataTaskComplete((GoogleAnalytics)this.target, paramTask);
        break;
      default:
        WebActivity.handleFirebaseAuthResult((WebActivity)this.target, paramTask);
        break;
    }
  }
}
