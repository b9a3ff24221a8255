// Stand-in for the caller launcher SDK's right-button listener of the visual ARS top bar, which
// is not served: a click goes out as message 40001.
package com.pririra.launcher.visualars;

import android.view.View;

class TopRightButtonClickListener implements View.OnClickListener {
    private final VARSTopLayout layout;

    TopRightButtonClickListener(VARSTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        VARSTopLayout.sendHandlerMessage(layout, 40001);
    }
}
