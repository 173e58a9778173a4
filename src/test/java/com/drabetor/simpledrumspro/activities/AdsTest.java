/*
 * Runs the kit with ad and consent SDK classes whose fields the tests set and read directly, plus
 * Robolectric shadows for dialogs, permissions and connectivity. It covers consent leading to ads,
 * a new interstitial for each take, the play dialog's rewarded unlock flow, and how
 * AdManager.hasAdConsent reads the stored IAB TCF strings.
 */
package com.drabetor.simpledrumspro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.constants.AdsState;
import app.constants.ThemeResources;

import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.dialogs.PlayDialogFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzbmx;
import com.google.android.gms.internal.consent_sdk.zzj;

import io.realm.BaseRealm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

/** Consent, banner and interstitial, and the rewarded unlock of a take. */
public class AdsTest extends AppTestBase {

    @Test
    public void consentLeadsToTheBannerAndTheInterstitial() {
        // Both the not-required and the required consent paths must end with ads enabled.
        for (boolean required : new boolean[] {false, true}) {
            // consentStatus is static and carries over between rounds, so it is reset before each
            // start.
            zzj.consentStatus = 0;
            zzj.consentRequired = required;
            BaseActivity kit = (BaseActivity) startApp(-1);
            assertTrue(AdsState.enabled);
            // The expected status is 1 when no form is required and 3 after a required form.
            assertEquals(required ? 3 : 1, zzj.consentStatus); // a required form was shown
            assertNotNull(((AdView) kit.findViewById(R.id.adView2)).request);
            assertNotNull(kit.interstitialAd);
            // Closing the screens lets the second round start a fresh kit.
            closeScreens();
        }
    }

    @Test
    public void eachTakeShowsANewlyLoadedInterstitial() {
        BaseActivity kit = (BaseActivity) startApp(-1);
        for (int take = 0; take < 2; take++) {
            // Keeps the ad that was ready before this take so it can be compared afterwards.
            zzbmx ready = kit.interstitialAd;
            // The two clicks start and then stop one take.
            kit.findViewById(R.id.buttonRecording).performClick();
            idle();
            kit.findViewById(R.id.buttonRecording).performClick();
            idle();
            assertNotNull(ready.callback); // this take showed the ad that was ready
            assertNotSame(ready, kit.interstitialAd); // and a new one waits for the next take
        }
    }

    @Test
    public void aTakeIsUnlockedByTheRewardedAd() throws Exception {
        Activity kit = startApp(-1);
        int snare = ThemeResources.snare;
        kit.findViewById(R.id.buttonRecording).performClick();
        // Down time and event time of 0 are enough for the pad; this single snare hit is the
        // take's only note.
        kit.findViewById(R.id.imageSnare).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        kit.findViewById(R.id.buttonRecording).performClick();
        idle();
        // Waits for the queued Realm write of the take before the play list reads it.
        BaseRealm.asyncTaskExecutor.submit(() -> { }).get();
        Application app = RuntimeEnvironment.getApplication();
        // The audio read permission is granted before the play button opens the list.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO);
        kit.findViewById(R.id.buttonPlay).performClick();
        idle();
        PlayDialogFragment list = (PlayDialogFragment) kit.getFragmentManager().findFragmentByTag("PlayDialogFragment");
        ShadowSoundPool pool = pool(kit);
        // From here on only plays caused by the unlock attempts count.
        pool.clearPlayed();

        prompt(list, 0); // "No thanks": the prompt goes, nothing plays
        // The prompt is found by its view tag; null means it has been removed.
        assertNull(list.rootView.findViewWithTag("unlock_prompt"));
        // Declining leaves no reward pending.
        assertNull(list.adManager.pendingReward);
        prompt(list, 1); // the preloaded ad shows, then the take plays
        awaitReplay(kit);
        assertEquals(1, pool.getResourcePlaybacks(snare).size());
        assertNull(list.rootView.findViewWithTag("unlock_prompt"));

        prompt(list, 1); // no ad left: one loads behind a progress dialog
        awaitReplay(kit);
        assertEquals(2, pool.getResourcePlaybacks(snare).size());
        // The latest dialog is the progress dialog, and it must be hidden again once the take
        // plays.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With no active network, the next unlock shows the No Internet alert and plays nothing,
        // so the count stays at 2.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        prompt(list, 1);
        assertEquals("No Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(2, pool.getResourcePlaybacks(snare).size());
    }

    @Test
    public void adConsentNeedsPurposeOneAndVendorConsentAndOneAdPurpose() {
        // noVendor differs from vendor only in its 755th character, so the vendor cases turn on
        // that one position.
        String vendor = "1".repeat(755), noVendor = "1".repeat(754) + "0";
        // Purposes 1 and 2 with vendor consent pass.
        assertTrue(consent("1100000000", vendor, "", ""));
        assertTrue(consent("1000000000", vendor, "0000001000", vendor)); // purpose 7 by legitimate interest
        // Without purpose 1 the check fails, even with every other purpose set.
        assertFalse(consent("0111111111", vendor, "", ""));
        // If the vendor position has no consent, the purpose and vendor legitimate interests do
        // not make up for it.
        assertFalse(consent("1111111111", noVendor, "1111111111", vendor));
        // Purpose 1 with only purposes 3, 4, 5, 6 and 8 fails, so none of those counts as the
        // needed ad purpose.
        assertFalse(consent("1011110100", vendor, "", ""));
        // Purpose 2 by legitimate interest fails when the vendor's legitimate interest position is
        // 0.
        assertFalse(consent("1000000000", vendor, "0100000000", noVendor));
    }

    private static boolean consent(String purposes, String vendors, String purposeInterests, String vendorInterests) {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the default preferences file under its name, package name plus _preferences, with
        // commit so hasAdConsent reads the values at once.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putString("IABTCF_PurposeConsents", purposes).putString("IABTCF_VendorConsents", vendors)
                .putString("IABTCF_PurposeLegitimateInterests", purposeInterests)
                .putString("IABTCF_VendorLegitimateInterests", vendorInterests).commit();
        return AdManager.hasAdConsent(app);
    }

    /** Chooses the only take and plays it; then presses the unlock prompt's button. */
    private static void prompt(PlayDialogFragment list, int button) {
        list.listView.setItemChecked(0, true);
        list.rootView.findViewById(R.id.button_play).performClick();
        idle();
        // The prompt's third child holds its buttons: callers pass 0 to decline and 1 to unlock.
        ViewGroup prompt = list.rootView.findViewWithTag("unlock_prompt");
        ((ViewGroup) prompt.getChildAt(2)).getChildAt(button).performClick();
        idle();
    }

    private static void awaitReplay(Activity kit) throws InterruptedException {
        // Polls loading up to 100 times, every 20 ms, about two seconds in all, and returns even
        // if the replay has not finished.
        for (int i = 0; i < 100 && ((BaseActivity) kit).soundManager.loading; i++) Thread.sleep(20);
    }
}
