// Stand-in for the caller launcher SDK's left-button listener of the visual ARS top bar, which is
// not served: a click goes out as message 40000.
package com.pririra.launcher.visualars;

import android.view.View;

class TopLeftButtonClickListener implements View.OnClickListener {
    private final VARSTopLayout layout;

    TopLeftButtonClickListener(VARSTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        VARSTopLayout.sendHandlerMessage(layout, 40000);
    }
}
