// Stand-in for the Facebook SDK's callback manager (not served). Facebook sign-in can't be had:
// no sign-in screen ever answers, so it handles no activity result.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
