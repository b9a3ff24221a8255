/*
 * Single-method callback receiving a View; a lambda or method reference fits.
 */
package com.norlanex.jejuair.android16.base;

import android.view.View;

public interface IClickListener {
    void onIClickListener(View v);
}
