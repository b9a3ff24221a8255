// Stand-in for the caller launcher SDK's seek-bar listener of the visual ARS top bar, which is not
// served: a change the user makes goes out as a fraction from 0 to 1.
package com.pririra.launcher.visualars;

import android.widget.SeekBar;

class TopSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final VARSTopLayout layout;

    TopSeekBarChangeListener(VARSTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) VARSTopLayout.sendSeekMessage(layout, 40002, progress / 100f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
