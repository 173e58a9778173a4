/*
 * Boots the app under Robolectric the way its launcher does and prints a plain-text report of the
 * screen it reaches. start can first write a drum set number into the app's default shared
 * preferences. launch then builds LaunchActivity, reads the intent it started and builds that
 * activity. describe walks the resulting screen: visible pad ids from the view tree, the sample
 * count when the sound manager is a SoundPoolPlayer, the fragments it holds, a showing dialog and
 * the latest toast. AppTestBase and the tests reuse activityClass, which turns a started intent
 * into the class to build.
 */
package com.drabetor.simpledrumspro.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.sound.SoundPoolPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs LaunchActivity in Robolectric, the host here, follows it to
 * the screen it opens and prints what that screen shows. `-Ddrumset=N` stores "DrumSetTypeEnum"
 * first (3 opens the electric kit). Not part of the test suite (surefire picks *Test classes).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // The property is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException before any screen starts; without the property the stored
        // preference is left as it is.
        String drumSet = System.getProperty("drumset");
        if (drumSet != null) {
            // The file name is the package name plus "_preferences" with mode 0, the file default
            // shared preferences use. It is committed synchronously before launch so
            // LaunchActivity already reads the new drum set.
            app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                    .putInt("DrumSetTypeEnum", Integer.parseInt(drumSet)).commit();
        }
        Activity screen = launch();
        System.out.println(describe(screen));
    }

    /** LaunchActivity, then the activity it starts, created, started and resumed. */
    public static Activity launch() {
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // LaunchActivity must have started an activity during setup; if it started none, next is
        // null and activityClass cannot read its component.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Runs the tasks the screen posted to the main looper during setup, so describe sees their
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class named by the intent's component is loaded by name and cast without a
            // check; a name that cannot be loaded becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String describe(Activity screen) {
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        List<String> pads = new ArrayList<>();
        collectPads(screen.getWindow().getDecorView(), pads);
        out.append("Pads (").append(pads.size()).append("): ").append(String.join(", ", pads)).append('\n');
        // The sounds line appears only for a BaseActivity whose soundManager is a SoundPoolPlayer,
        // giving its samples count and drumSetType.
        if (screen instanceof BaseActivity && ((BaseActivity) screen).soundManager instanceof SoundPoolPlayer) {
            SoundPoolPlayer player = (SoundPoolPlayer) ((BaseActivity) screen).soundManager;
            out.append("Sounds loaded: ").append(player.samples.size())
                    .append(" (drum set ").append(player.drumSetType).append(")\n");
        }
        for (Fragment fragment : fragments(screen)) {
            out.append("Dialog fragment: ").append(fragment.getClass().getSimpleName()).append('\n');
        }
        // The latest dialog is Robolectric's most recent record, whichever screen made it, so it
        // is reported only while still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) out.append("Dialog showing\n");
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    static List<Fragment> fragments(Activity screen) {
        return screen.getFragmentManager().getFragments();
    }

    static void collectPads(View view, List<String> pads) {
        // Only ImageViews with an id that are shown, meaning they and every ancestor are visible,
        // count as pads and are named by resource entry name: an ImageView with id R.id.imageSnare
        // adds "imageSnare". The walk is depth-first, so the list follows layout order.
        if (view instanceof ImageView && view.getId() != View.NO_ID && view.isShown()) {
            pads.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectPads(group.getChildAt(i), pads);
        }
    }
}
