/*
 * Robolectric tests that open the toneselection activity and drive its tone spinner, play button
 * and ring switch, checking what lands in SharedPreferences and which toast appears. Each test
 * builds fresh activities through open(), and the ring tests read the same store through
 * PreferencesDB.
 */
package com.galnero.phone.clap.lost.phone.finder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToneSelectionTest {
    private toneselection open() {
        // setup runs the full create-start-resume lifecycle, so views and restored state are
        // ready.
        return Robolectric.buildActivity(toneselection.class).setup().get();
    }

    @Test
    public void opensWithTheFiveTones() {
        Spinner spinner = open().findViewById(R.id.spinnerview);
        assertEquals(5, spinner.getCount());
        assertEquals("Nokia", spinner.getItemAtPosition(0));
        assertEquals("Sony", spinner.getItemAtPosition(4));
    }

    @Test
    public void savesTheFirstToneUnchosenThenTheChosenOne() {
        toneselection activity = open();
        SharedPreferences saved = activity.getSharedPreferences(toneselection.MyPREFERENCES, 0);
        activity.findViewById(R.id.btnPlay).performClick();
        // Before any selection, the play button saves position 0's resource under "Bell".
        assertEquals(R.raw.nokia, saved.getInt("Bell", 0));
        ((Spinner) activity.findViewById(R.id.spinnerview)).setSelection(2);
        // Idling the main looper delivers the spinner's selection callback before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnPlay).performClick();
        // After choosing position 2, the value is stored under "Drum" instead.
        assertEquals(R.raw.samsung, saved.getInt("Drum", 0));
        assertEquals("Ring Tone Save Succesfully  SamSung", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesTheRingOnAndOffAndReopensSo() {
        Switch ring = open().findViewById(R.id.swRing);
        PreferencesDB db = new PreferencesDB(RuntimeEnvironment.getApplication());
        ring.performClick();
        assertEquals("ON", db.getString("RingMode"));
        assertEquals("Your Ring is Enabled", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A second activity restores the switch from "ON" as checked without showing a toast.
        assertTrue(((Switch) open().findViewById(R.id.swRing)).isChecked());
        assertNull(ShadowToast.getLatestToast());
        ring.performClick();
        assertEquals("OFF", db.getString("RingMode"));
        assertEquals("Your Ring is Disabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownRingModeLeavesTheSwitchAsLaidOut() {
        PreferencesDB db = new PreferencesDB(RuntimeEnvironment.getApplication());
        db.setString("RingMode", "MAYBE");
        // A stored value other than the two known ones leaves the switch unchecked and is not
        // rewritten.
        assertFalse(((Switch) open().findViewById(R.id.swRing)).isChecked());
        assertEquals("MAYBE", db.getString("RingMode"));
        assertNull(ShadowToast.getLatestToast());
    }
}
