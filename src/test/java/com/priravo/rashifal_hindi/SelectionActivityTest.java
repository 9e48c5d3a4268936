/*
 * Checks the launcher screen: both category buttons show, and back asks before leaving. The back
 * test depends on the InterstitialAd that launch loads, so its two presses must run in this order,
 * because the first one uses up the only loaded ad.
 */
package com.priravo.rashifal_hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {

    @Test
    public void launcherShowsBothButtons() throws Exception {
        Activity activity = App.launch();

        assertTrue(activity instanceof SelectionActivity);
        assertTrue(activity.findViewById(R.id.ras_btn).isShown());
        assertTrue(activity.findViewById(R.id.ratna_btn).isShown());
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        Activity activity = App.launch();

        // An ad is loaded: the question waits until it closes.
        activity.onBackPressed();
        // The ad's close callback only runs once the looper is idled inside exitDialog, so no
        // dialog exists yet.
        assertNull(ShadowDialog.getLatestDialog());
        AlertDialog dialog = exitDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A dialog button click dismisses through a posted message, so the looper must run before
        // the dialog reads as closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button only closes the question; the activity stays.
        assertFalse(activity.isFinishing());

        // That ad was used and none is loaded now: the question comes at once.
        activity.onBackPressed();
        exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    private static AlertDialog exitDialog() {
        // Idles first so a pending ad close and the dialog show both run; getLatestDialog then
        // returns the dialog created last.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive label confirms this is the exit question and not some other dialog.
        assertEquals("हां", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }
}
