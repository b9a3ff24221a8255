/*
 * Checks that the launcher's screens decide at creation whether to stay. LauncherView finishes at
 * once. FCCEmptyActivity stays only when its start intent carries a LockInfo with
 * LockFlags.LOCK_SCREEN, and finishes otherwise.
 */
package com.pririra.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pririra.launcher.fcc.FCCEmptyActivity;
import com.pririra.launcher.view.LauncherView;

import core.LockFlags;
import core.LockInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallerLauncherTest {

    @Test
    public void launcherViewSetsUpAndClosesAtOnce() {
        // Calling create() alone is enough: the screen is already finishing afterwards.
        LauncherView view = Robolectric.buildActivity(LauncherView.class).create().get();
        assertTrue(view.isFinishing());
    }

    @Test
    public void lockScreenWaitsForUnlockOnlyWhenItHoldsALock() {
        // The extra keys are the SDK's hidden strings, which stay as decode("") gives them.
        LockInfo lock = new LockInfo(LockFlags.LOCK_SCREEN, "", "", "Call", null, null, null, null, null, null, null);
        Intent withLock = new Intent().putExtra("", lock);
        assertFalse(Robolectric.buildActivity(FCCEmptyActivity.class, withLock).create().get().isFinishing());
        // Without the LockInfo extra, the same activity finishes during creation.
        assertTrue(Robolectric.buildActivity(FCCEmptyActivity.class, new Intent()).create().get().isFinishing());
    }
}
