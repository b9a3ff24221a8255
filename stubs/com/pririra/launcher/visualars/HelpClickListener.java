// Stand-in for the caller launcher SDK's help-button listener of the visual ARS help layout,
// which is not served.
package com.pririra.launcher.visualars;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
    private final VARSHelpLayout layout;

    HelpClickListener(VARSHelpLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        VARSHelpLayout.sendHelpMessage(layout, 50000);
    }
}
