/*
 * Base for the app's Robolectric screen tests: starts screens through ActivityControllers it
 * records, and destroys them again after each test. Before each test, static fields of zzj,
 * BillingClient and AdsState are set back so one test's values do not reach the next. startApp
 * writes the drum set and goes through LaunchActivity to the screen it opens via next, which
 * builds from the last started intent. Every start idles the main looper, waits on the
 * AppExecutors executor, then idles again, so a returned screen has finished its setup.
 */
package com.drabetor.simpledrumspro.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.constants.AdsState;
import app.sound.SoundPoolPlayer;
import billing.BillingClient;

import executors.AppExecutors;

import com.google.android.gms.internal.consent_sdk.zzj;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does and closes every screen a test opened, so that the
 * process-wide stand-ins (consent, billing) and EventBus registrations start clean.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Every controller built by start, in creation order; closeScreens walks it from the end so
     * the newest screen is destroyed first.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void cleanStandIns() {
        // These are static fields, so values a previous test left would otherwise stay in place
        // for the next one.
        zzj.consentStatus = 0;
        zzj.consentRequired = false;
        zzj.privacyOptionsRequired = false;
        BillingClient.purchases.clear();
        BillingClient.products.clear();
        AdsState.enabled = false;
    }

    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            // Screens that restart or a test already destroyed are skipped, so each controller is
            // torn down at most once here.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // Runs the work that pausing and destroying posted before the next test starts.
        idle();
    }

    /** Stores "DrumSetTypeEnum" (when not negative), runs LaunchActivity and opens its screen. */
    protected Activity startApp(int drumSet) {
        // A negative drumSet leaves the preferences untouched, so the app uses whatever is already
        // stored or its own default.
        if (drumSet >= 0) {
            RuntimeEnvironment.getApplication().getSharedPreferences(
                    RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                    .edit().putInt("DrumSetTypeEnum", drumSet).commit();
        }
        return next(start(LaunchActivity.class, null));
    }

    /** Opens the activity that the given one started last. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(AppStart.activityClass(intent), intent);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        // The kit loads its sounds on the app's background thread: wait for that before a touch.
        try {
            // An empty task is submitted and awaited with get; any failure or interruption while
            // waiting becomes an AssertionError that fails the test.
            AppExecutors.getInstance().executor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Runs what the background work posted back to the main thread, so the returned screen
        // already holds its loaded state.
        idle();
        return controller.get();
    }

    /** Destroys the screen and opens it again with the same intent, as after a restart. */
    protected <T extends Activity> T restart(T screen) {
        for (ActivityController<? extends Activity> controller : controllers) {
            // Controllers are matched by identity; the old one stays in the list already
            // destroyed, which closeScreens then skips.
            if (controller.get() == screen) controller.pause().stop().destroy();
        }
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) screen.getClass();
        // The new screen gets the old screen's intent, so whatever it carried reaches the
        // recreated screen too.
        return start(type, screen.getIntent());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static ShadowSoundPool pool(Activity kit) {
        // The screen must be a BaseActivity whose soundManager is a SoundPoolPlayer, otherwise the
        // casts throw ClassCastException.
        return shadowOf(((SoundPoolPlayer) ((BaseActivity) kit).soundManager).soundPool);
    }
}
