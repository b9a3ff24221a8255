/*
 * Passes a finished Play services Task straight to one of four static completion handlers, picked
 * by the selector given at construction.
 */
package com.norlanex.jejuair.android16;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norlanex.jejuair.android16.ui.intro.IntroActivity;
import com.norlanex.jejuair.android16.ui.main.MainActivity;
import com.norlanex.jejuair.android16.ui.web.WebActivity;

public final class TaskCompleteDispatcher implements OnCompleteListener {
  public final int selector;

  public TaskCompleteDispatcher(int selector) {
    this.selector = selector;
  }

  @Override
  public void onComplete(Task task) {
    // Values 0 to 2 pick fixed handlers; any other value, negatives included, ends at the web
    // activity's logout callback.
    switch(this.selector) {
      case 0:
        JejuAirApp.onFirebaseTaskComplete(task);
        break;
      case 1:
        IntroActivity.onTaskComplete(task);
        break;
      case 2:
        MainActivity.handleGoogleLogoutComplete(task);
        break;
      default:
        WebActivity.googleLogoutCallback(task);
        break;
    }
  }
}
