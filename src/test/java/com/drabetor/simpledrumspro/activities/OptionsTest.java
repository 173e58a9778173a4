/*
 * Tests the options dialog opened from a running kit through the button that shows the fragment
 * tagged "Dialog". One test sets a pad's volume with its seek bar and checks the preview and the
 * next touch, another sends the rate prompt away with "later", and two change spinners and check
 * the preference and the screen or event that follows. Robolectric is told before each test to
 * report spinner selections only after layout, as a device does, and this is cleared again
 * afterwards. The last test registers itself on EventBus to record each event class posted while
 * the dialog opens and changes.
 */
package com.drabetor.simpledrumspro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;

import app.constants.ThemeResources;

import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

import events.DrumSetChangedEvent;
import events.SoundFxChangedEvent;
import events.ThemeChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

import prefs.AppPreferences;

/** The options dialog opened from the kit. */
public class OptionsTest extends AppTestBase {

    @Before
    public void spinnersAsOnADevice() {
        // A spinner reports its selection once laid out, not at once in setSelection as well.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void spinnersAsBefore() {
        // Cleared after each test so test classes run later get Robolectric's usual spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static OptionsDialogFragment open(Activity kit) {
        kit.findViewById(R.id.buttonOptionsMenu).performClick();
        idle();
        return (OptionsDialogFragment) kit.getFragmentManager().findFragmentByTag("Dialog");
    }

    @Test
    public void aPadVolumeSetInTheListIsPreviewedAndPlayedOnTheNextTouch() {
        Activity kit = startApp(1);
        // The first row of list_items is the snare's volume row.
        ViewGroup list = open(kit).rootView.findViewById(R.id.list_items);
        SeekBar snareBar = list.getChildAt(0).findViewById(R.id.options_item_seekbar);
        // A press and release at x 40 on the bar; together with the idle this sets the bar's
        // progress as a user's tap would.
        snareBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 5, 0));
        snareBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 40, 5, 0));
        idle();
        // The volume the pad should now use, progress over 15; progress 5, for example, gives
        // 0.333. Below 1 shows the tap changed it.
        float level = snareBar.getProgress() / 15f;
        assertTrue(level < 1);

        kit.findViewById(R.id.imageSnare).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));

        List<ShadowSoundPool.Playback> snare = pool(kit).getResourcePlaybacks(ThemeResources.snare);
        assertEquals(2, snare.size()); // the preview while the bar was held, then the touch
        // The second playback is the touch, and its left volume must equal the bar's level within
        // 0.001.
        assertEquals(level, snare.get(1).leftVolume, 0.001f);
    }

    @Test
    public void laterKeepsTheRatePromptHiddenWhenTheDialogOpensAgain() {
        Activity kit = startApp(-1);
        View dialog = open(kit).rootView;
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutRate).getVisibility());
        dialog.findViewById(R.id.buttonRateLater).performClick();
        idle();
        dialog.findViewById(R.id.close).performClick();
        idle();
        // A freshly opened dialog must still hide the prompt, so the "later" choice was kept and
        // not only applied to the old view.
        assertEquals(View.GONE, open(kit).rootView.findViewById(R.id.layoutRate).getVisibility());
    }

    @Test
    public void choosingTheElectricDrumSetOpensTheElectricKit() {
        Activity kit = startApp(1);
        ((Spinner) open(kit).rootView.findViewById(R.id.spinner_drum_set)).setSelection(3);
        idle();

        Activity electric = next(kit);
        assertEquals(ElectricActivity.class, electric.getClass());
        // The choice is stored under "DrumSetTypeEnum"; a missing value would read 0 and fail.
        assertEquals(3, AppPreferences.preferences.getInt("DrumSetTypeEnum", 0));
    }

    /**
     * The class of every event this test received while registered on EventBus.
     */
    private final List<Class<?>> posted = new ArrayList<>();

    /**
     * Subscribing to Object receives every posted event, since EventBus delivers an event to
     * subscribers of its supertypes by default.
     */
    @Subscribe
    public void onEvent(Object event) {
        posted.add(event.getClass());
    }

    @Test
    public void eachSpinnerIgnoresTheFirstCallbackOfTheDialogsOpening() {
        Activity kit = startApp(-1);
        // Registered before the dialog opens, so any event fired by the spinners' first callbacks
        // would be recorded.
        EventBus.getDefault().register(this);
        Spinner theme = open(kit).rootView.findViewById(R.id.spinner_background_theme);
        assertEquals(3, theme.getSelectedItemPosition()); // the kit's own default background
        assertFalse(posted.contains(DrumSetChangedEvent.class) || posted.contains(SoundFxChangedEvent.class)
                || posted.contains(ThemeChangedEvent.class));

        theme.setSelection(4);
        idle();
        EventBus.getDefault().unregister(this);
        assertTrue(posted.contains(ThemeChangedEvent.class));
        // The default of 3 would match the old selection, so 4 proves the new theme was written.
        assertEquals(4, AppPreferences.preferences.getInt("BackgroundTheme", 3));
    }
}
