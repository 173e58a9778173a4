/*
 * Abstract activity that ties together Play Billing, ad consent and ad loading, sound playback and
 * recording, and the launch data used by the rating prompt. Lifecycle callbacks drive shared
 * state: onCreate records install date, launch count and app version, onStart and onStop bound the
 * EventBus subscriptions, and onPause and onResume stop and restart sound while flipping the
 * resumed flag. Button clicks set pendingClick and call runPendingAction, which defers the work to
 * onResume whenever the activity is not resumed. Billing results flow from onPurchasesUpdated into
 * handlePurchases, which turns ads off, acknowledges a purchase, or calls requestConsent, which in
 * turn leads to loadAds.
 */
package com.drabetor.simpledrumspro.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import adrequest.AdRequestBuilder;
import adrequest.AdRequestData;

import billing.AcknowledgeParams;
import billing.BillingClient;
import billing.BillingOptions;
import billing.PurchasesUpdatedListener;
import billing.QueryPurchasesTask;
import billing.QueryTimeoutTask;

import billingsetup.BillingClientBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.zzbmx;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;
import com.karumi.dexter.Dexter;
import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.SDProApp;
import com.drabetor.simpledrumspro.di.BaseInjectionActivity;
import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

import compat.ActivityHelper;

import consent.DebugSettingsBuilder;

import consentparams.DebugSettings;
import consentparams.RequestParams;
import consentparams.RequestParamsBuilder;

import androidx.core.content.ContextCompat;

import drumsets.DrumSetUtils;

import util.EnumOrdinals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.BannerAdEvent;
import events.DeviceVolumeEvent;
import events.DialogDismissEvent;
import events.DrumsPitchEvent;
import events.LoadCompleteEvent;
import events.LoopClickEvent;
import events.MixerVolumeEvent;
import events.RecordClickEvent;
import events.RimShotChangedEvent;
import events.ThemeChangedEvent;

import interstitial.InterstitialLoader;

import io.realm.Realm;
import io.realm.RealmCollectionIterator;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResultsIterator;

import billingconfig.PendingPurchasesConfig;

import prefs.AppPreferences;

import records.NoteEvent;
import records.SoundRecord;
import records.SoundType;

import recording.RecordingController;

import app.sound.SoundPlayer;

import splash.SplashDialog;

import tasks.DeleteAllTransaction;

import app.constants.AdsState;
import app.constants.FullscreenHelper;
import app.constants.ImmersiveModeListener;
import utils.PurchaseVerifier;
import app.constants.RateState;
import app.constants.ThemeResources;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Shared base for the drum screens. It owns billing, ad consent, sound and recording lifecycle,
 * EventBus subscriptions and launch tracking for the rating prompt.
 */
public abstract class BaseActivity extends BaseInjectionActivity implements PurchasesUpdatedListener {

    /**
     * Instance variables
     **/

    public final static AtomicBoolean adLoadInProgress = new AtomicBoolean(false);

    /**
     * Bound by BaseActivity_ViewBinding to R.id.content_layout; onThemeChanged paints its
     * background.
     */
    @BindView(R.id.content_layout)
    LinearLayout parentLayout;

    /**
     * Filled in by BaseActivity_MembersInjector.injectMembers and stays null until then, which is
     * why most uses below check it first.
     */
    @Inject
    SoundPlayer soundManager;

    /**
     * Injected together with soundManager; closed in onDestroy.
     */
    @Inject
    Realm realm;

    /**
     * Set to null once a purchase is confirmed, so no interstitial stays held after ads are turned
     * off.
     */
    public zzbmx interstitialAd;

    /**
     * resumed mirrors onResume and onPause; pendingAction records that runPendingAction was
     * deferred because resumed was false.
     */
    public boolean pendingAction, resumed, rimShotOn, editDrums, volumeUpdated;

    /**
     * Highest index of STREAM_MUSIC, read once in onCreate; stays 0 when the audio service is
     * missing.
     */
    public int maxVolume;

    /**
     * Set to 1, 2 or 3 by the click handlers and read by runPendingAction, so a deferred action
     * replays the most recent click.
     */
    public int pendingClick;

    /**
     * Pitch in percent: 100 means playback rate 1.0 in onDrumsPitchChanged; also passed to the
     * options dialog as DRUM_PITCH.
     */
    public float drumsPitch = 100f;

    public AppPreferences prefs;

    /**
     * Kind 0 callback handed to acknowledgePurchase in handlePurchases.
     */
    public final BaseActivityCallback purchaseCallback = new BaseActivityCallback(this, 0);

    /**
     * Registered only in runPendingAction while showing the options dialog; onDialogDismiss and
     * onDestroy unregister it.
     */
    public final PreferenceChangeListener prefsListener = new PreferenceChangeListener(this);

    public BillingClient billingManager;

    public AudioManager audioManager;

    public static final String nativeConfigA = SDProApp.stringJNI();

    /**
     * Passed by onPurchasesUpdated as the product id that handlePurchases matches against each
     * purchase.
     */
    public static final String nativeConfigB = SDProApp.stringKNI();

    /**
     * Static, so the consent state fetched in requestConsent is shared by all activity instances.
     */
    public static zzj consentInformation;

    /**
     * Billing callback
     **/

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {

        // Code 0 with a list goes to handlePurchases, 7 re-queries owned in-app purchases, 1 is a
        // user cancel; any other code, or 0 with a null list, shows billingResult.c in a toast.
        int responseCode = billingResult.a;

        if (responseCode == 0 && purchases != null) {

            handlePurchases(nativeConfigB, purchases);
            return;
        }

        if (responseCode == 7) {

            // item already owned: query the existing in-app purchases
            BillingClient connection = billingManager;

            // The same kind 3 callback goes to the query task, the timeout task and the fallback
            // below, so it receives the result on every path.
            BaseActivityCallback queryCallback = new BaseActivityCallback(this, 3);

            // 30000L is the timeout in milliseconds (30 s) given to submitAsync together with
            // QueryTimeoutTask.
            if (BillingClient.submitAsync(new QueryPurchasesTask(connection, queryCallback, "inapp"), 30000L,
                    new QueryTimeoutTask(connection, queryCallback, 0), connection.handler(), connection.executor()) == null) {

                // A null result means the task was not submitted, so the error is reported and the
                // callback is called directly with zzbt.zzk() to keep the flow going.
                connection.reportError(9, connection.errorResult(), zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC);

                queryCallback.onPurchasesQueried(zzbt.zzk());
            }
            return;
        }

        if (responseCode == 1) {

            Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(this, "Error " + billingResult.c, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lifecycle methods
     **/

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityHelper.setup();

        FullscreenHelper.applyFullscreen(this);

        /** Show app info splash */

        try {

            // Any exception from showing the splash is swallowed, so it never stops the rest of
            // onCreate.
            SplashDialog privacyPolicyDialog = new SplashDialog();

            privacyPolicyDialog.show(getSupportFragmentManager(), "SplashDialog");

        } catch (Exception e) {
        }

        /** Populate local instance of AppPreferences manager */

        prefs = AppPreferences.getInstance(this);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (audioManager != null)
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Both flags default to true when the key has never been written.
        rimShotOn = AppPreferences.preferences.getBoolean("IsRimShotOn", true);

        editDrums = AppPreferences.preferences.getBoolean("edit_drums", true);

        /** Track install date and launch count for the rating prompt */

        AppPreferences.getInstance(this);

        // A stored 0 marks a first run: the install time comes from PackageInfo.firstInstallTime,
        // and stays the current time when the package lookup fails.
        if (AppPreferences.preferences.getLong("app_install_date", 0L) == 0L) {

            Date date = new Date();

            PackageManager packageManager = getPackageManager();

            try {

                PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);

                date = new Date(packageInfo.firstInstallTime);

            } catch (PackageManager.NameNotFoundException e) {
            }

            AppPreferences.getInstance(this);

            long time = date.getTime();

            AppPreferences.preferences.edit().putLong("app_install_date", time).apply();
        }

        // Increments on every onCreate of any subclass: a stored 4 becomes 5, and a missing key
        // becomes 1.
        AppPreferences.putInt(AppPreferences.preferences.getInt("app_launch_times", 0) + 1, "app_launch_times");

        // RateState is loaded after the increment, so launchTimes already includes this launch; a
        // missing ask-later date becomes the epoch (0 ms).
        RateState.installDate = new Date(AppPreferences.preferences.getLong("app_install_date", 0L));

        RateState.launchTimes = AppPreferences.preferences.getInt("app_launch_times", 0);

        RateState.optOut = AppPreferences.preferences.getBoolean("rate_opt_out", false);

        RateState.askLaterDate = new Date(AppPreferences.preferences.getLong("rate_ask_later_date", 0L));

        new Date(AppPreferences.preferences.getLong("app_install_date", 0L)).toString();

        AppPreferences.preferences.getInt("app_launch_times", 0);

        AppPreferences.preferences.getBoolean("rate_opt_out", false);

        try {

            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            int version = packageInfo.versionCode;

            // The default of -1 makes the first run always count as a version change. On any
            // change the new version is stored, then realm.executeTransaction runs
            // DeleteAllTransaction(18).
            int oldVersion = AppPreferences.preferences.getInt("version_number", -1);

            if (oldVersion != version) {

                AppPreferences.putInt(version, "version_number");

                realm.executeTransaction(new DeleteAllTransaction(18));
            }

        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public final void onDestroy() {

        // adLoadInProgress is static, so leaving it true here would block loadAds in the next
        // activity instance.
        SDProApp.isResumed = false;

        adLoadInProgress.set(false);

        if (realm != null) realm.close();

        if (soundManager != null && !SDProApp.isSoundSuppressed)
            soundManager.releaseAll();

        AppPreferences.preferences.unregisterOnSharedPreferenceChangeListener(prefsListener);

        // Closes the connection opened by setupBilling.
        if (billingManager != null) billingManager.endConnection();

        super.onDestroy();
    }

    @Override
    public final void onPause() {

        super.onPause();

        // Cleared right after super.onPause, so a runPendingAction arriving while paused defers
        // instead of showing UI.
        resumed = false;

        if (soundManager != null) {

            // playing is cleared before saveRecording, the same order onRecordClick uses before it
            // saves.
            soundManager.playing = false;

            soundManager.saveRecording();

            soundManager.stopBackground();
        }

        RecordingController.getInstance().pause();
    }

    @Override
    public final void onResume() {

        super.onResume();

        // Set before runPendingAction; otherwise the replayed action would see resumed false and
        // defer itself again.
        resumed = true;

        SDProApp.isResumed = true;

        RecordingController.getInstance().resume();

        if (pendingAction) {

            runPendingAction();

            // Cleared after the call, since runPendingAction only sets it while resumed is false,
            // which cannot be the case here.
            pendingAction = false;
        }

        if (soundManager != null)
            soundManager.startBackground();
    }

    @Override
    public final void onStart() {

        super.onStart();

        // Subscribing in onStart and unsubscribing in onStop means @Subscribe handlers only fire
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {

        super.onStop();

        // Clears the static ad flag so a later loadAds, here or in another instance, can start a
        // new load.
        adLoadInProgress.set(false);

        EventBus.getDefault().unregister(this);
    }

    /**
     * Button click handlers
     **/
    @OnClick(R.id.buttonPlay)
    public void onPlayButtonClick() {

        pendingClick = 1;

        runPendingAction();
    }

    @OnClick(R.id.buttonOptionsMenu)
    public void onOptionsMenuClick() {

        pendingClick = 2;

        runPendingAction();
    }

    @OnClick(R.id.leftRightLayoutButton)
    public void onLayoutChangeClick() {

        // Toggles IsHiHatLeft, which defaults to true, so the first click stores false.
        AppPreferences.putBoolean("IsHiHatLeft", !AppPreferences.preferences.getBoolean("IsHiHatLeft", true));

        AppPreferences.preferences.getBoolean("IsHiHatLeft", true);

        pendingClick = 3;

        runPendingAction();
    }

    /**
     * EventBus Subscribers
     */
    @Subscribe
    public void onDeviceVolumeChange(DeviceVolumeEvent event) {

        // Flag 0 sets the music volume without showing the system volume UI; valid values run from
        // 0 to maxVolume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, event.volume, 0);
    }

    @Subscribe
    public void onDialogDismiss(DialogDismissEvent event) {

        // Undoes the registration made when runPendingAction showed the options dialog.
        AppPreferences.preferences.unregisterOnSharedPreferenceChangeListener(prefsListener);
    }

    @Subscribe
    public void onDrumsPitchChanged(DrumsPitchEvent event) {

        // drumsPitch is stored even when soundManager is null, so the next options dialog still
        // gets the latest value.
        float pitch = drumsPitch = event.pitch;

        if (soundManager != null) {

            // playback rate is kept between 0.8 and 2.0
            float rate = pitch / 100.0F;

            // Example: pitch 150 gives 1.5; 50 gives 0.5, which is raised to 0.8; 250 gives 2.5,
            // which the min below caps at 2.0.
            if (rate < 0.8F) {

                soundManager.playbackRate = 0.8F;
                return;
            }

            soundManager.playbackRate = Math.min(rate, 2.0F);
        }
    }

    @Subscribe
    public void onLoopClick(LoopClickEvent event) {

        // Only state 1 stops playback; any other state leaves it unchanged.
        if (event.state == 1) soundManager.playing = false;
    }

    @Subscribe
    public void onRecordClick(RecordClickEvent event) {

        int drumSet;

        // Ordinal 0 replays a saved record and 1 deletes it; any other ordinal does nothing.
        switch (EnumOrdinals.ordinal(event.action)) {
            case 0: {
                /** Play record **/

                if (soundManager.playing) soundManager.playing = false;

                // The current session is saved before this record's sounds are loaded over it.
                soundManager.saveRecording();

                // Matching on both title and the current drum set's key means a record with the
                // same title in another drum set is ignored.
                final RealmQuery recordQuery = soundManager.realm.where(SoundRecord.class);

                recordQuery.equalTo("title", event.title);

                recordQuery.equalTo("soundType.drumSetType", DrumSetUtils.getDrumSetKey(soundManager.drumSetType));

                final SoundRecord record = (SoundRecord) recordQuery.findFirst();

                final SoundType type = record.getSoundType();

                // A missing kit name falls back to drum set 0.
                final String kitName = type.getKitName();
                if (kitName != null) drumSet = DrumSetUtils.typeId(kitName);
                else drumSet = 0;

                int effectType;

                // Effect mapping: null gives 0, OFF 1, REVERB 2, ECHO 3; any other name throws
                // IllegalArgumentException and the record is not played.
                final String fxName = type.getFxName();
                if (fxName != null) {
                    switch (fxName) {
                        case "REVERB": {
                            effectType = 2;
                            break;
                        }
                        case "OFF": {
                            effectType = 1;
                            break;
                        }
                        case "ECHO": {
                            effectType = 3;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException("No enum constant com.drabetor.simpledrumspro.eventbus.SoundFxEvent.SoundFxTypeEnum." + fxName);
                        }
                    }
                } else {
                    effectType = 0;
                }

                // The kit and effect pair picks the base sound set, which is loaded before any
                // note sounds.
                Integer[] soundSet = ThemeResources.selectSoundSet(drumSet, effectType);

                soundManager.loadSounds(soundSet);

                // Notes are split by the custom flag: built-in notes are deduplicated by soundId
                // and custom ones by customSoundId, so each sound loads once even when many notes
                // use it.
                final RealmQuery customQuery = record.getNotes().where();

                customQuery.equalTo("custom", Boolean.TRUE);

                final RealmResults customMatches = customQuery.findAll();

                // checkIfValid fails fast when the realm is closed or used from the wrong thread,
                // before a query is built on the results.
                customMatches.baseRealm.checkIfValid();

                final Class customClass = customMatches.classSpec;

                final RealmQuery customResults;

                // Picks the RealmQuery constructor that matches whether the results carry a
                // classSpec.
                if (customClass == null) {
                    customResults = new RealmQuery<>(customMatches);
                } else {
                    customResults = new RealmQuery<>(customMatches, customClass);
                }

                customResults.distinct("customSoundId");

                final RealmQuery defaultQuery = record.getNotes().where();

                defaultQuery.equalTo("custom", Boolean.FALSE);

                final RealmResults defaultMatches = defaultQuery.findAll();

                defaultMatches.baseRealm.checkIfValid();

                final Class defaultClass = defaultMatches.classSpec;

                final RealmQuery defaultResults;

                if (defaultClass == null) {
                    defaultResults = new RealmQuery<>(defaultMatches);
                } else {
                    defaultResults = new RealmQuery<>(defaultMatches, defaultClass);
                }

                defaultResults.distinct("soundId");

                // Clears earlier playback samples before this record's sounds are loaded.
                soundManager.resetPlaybackSamples();

                final RealmResults defaultList = defaultResults.findAll();

                final OsResultsIterator defaultIterator = new RealmCollectionIterator(defaultList);

                while (defaultIterator.hasNext()) {

                    final NoteEvent event1 = (NoteEvent) defaultIterator.next();

                    // A soundId of 0 or below is skipped. The playback sound loads only if
                    // preloading left a handle for that id.
                    if (event1.getSoundId() > 0) {

                        soundManager.preloadSound(event1.getSoundId());

                        int mapIndex = soundManager.handles.indexOfKey(event1.getSoundId());

                        if (mapIndex >= 0) {

                            soundManager.loadPlaybackSound(event1.getSoundId());
                        }
                    }
                }

                final RealmResults customList = customResults.findAll();

                final OsResultsIterator customIterator = new RealmCollectionIterator(customList);

                while (customIterator.hasNext()) {

                    final NoteEvent event2 = (NoteEvent) customIterator.next();

                    final String filePath = event2.getFilePath();

                    final int customSoundId = event2.getCustomSoundId();

                    // A custom note whose file no longer exists is skipped and gets no sound.
                    if (new File(filePath).exists()) soundManager.loadFileSound(customSoundId, filePath);
                }

                // Runs last, so the sequence starts only after every sound of the record has been
                // requested.
                soundManager.startSequence(event.title);

                break;
            }
            case 1: {

                /** Delete record **/

                final Realm recordRealm = soundManager.realm;

                final RealmQuery deleteQuery = recordRealm.where(SoundRecord.class);

                deleteQuery.equalTo("title", event.title);

                // Matched on title and drum set, as play does.
                deleteQuery.equalTo("soundType.drumSetType", DrumSetUtils.getDrumSetKey(soundManager.drumSetType));

                final SoundRecord record = (SoundRecord) deleteQuery.findFirst();

                // The matched record is passed to realm.H as RealmTransaction kind 3.
                recordRealm.executeTransaction(new RealmTransaction(record, 3));

                Toast.makeText(soundManager.context, "Record has been deleted", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Subscribe
    public void onLoadingComplete(LoadCompleteEvent event) {

        if (soundManager != null) soundManager.startBackground();
    }

    @Subscribe
    public void onRimShot(RimShotChangedEvent event) {

        rimShotOn = event.enabled;

        AppPreferences.putBoolean("IsRimShotOn", rimShotOn);
    }

    @Subscribe
    public void onThemeChanged(ThemeChangedEvent event) {

        // BackgroundTheme defaults to 3 (green); values 0 to 5 pick a colour or drawable, and any
        // other value leaves the background as it is.
        switch (AppPreferences.preferences.getInt("BackgroundTheme", 3)) {

            case 1: {
                parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.material_purple));
                break;
            }
            case 2: {
                parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.material_red));
                break;
            }
            case 3: {
                ThemeResources.setBackground(parentLayout, R.drawable.material_green_bg);
                break;
            }
            case 4: {
                ThemeResources.setBackground(parentLayout, R.drawable.material_yellow_bg);
                break;
            }
            case 5: {
                ThemeResources.setBackground(parentLayout, R.drawable.grey_bg);
                break;
            }
            case 0: {
                parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.material_deep_teal));
                break;
            }
        }
    }

    /**
     * Immersive mode full screen related method
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        View decorView;

        // The flags go on the focused view when there is one, and otherwise on the decor view.
        if (getWindow().getCurrentFocus() != null) {

            decorView = getWindow().getCurrentFocus();

        } else {
            decorView = getWindow().getDecorView();
        }

        if (decorView != null) {
            // Runs on every focus change, including focus loss, so the bars are hidden again
            // whenever the window regains focus; sticky immersive mode lets a swipe show them
            // briefly.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // A new listener is set on each call and replaces the previous one on this view.
            decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(decorView));
        }
    }

    public final void animateView(ImageView imageView) {

        final Animation animation =
                AnimationUtils.loadAnimation(this, R.anim.slide_in_right);

        imageView.startAnimation(animation);
    }

    @Subscribe
    public void showBannerAd(BannerAdEvent event) {

        // runPendingAction hides this banner as INVISIBLE, so it keeps its space, before its
        // permission and options actions.
        findViewById(R.id.recorder_ad_banner_layout).setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onVolumeUpdateFromMixer(MixerVolumeEvent event) {

        volumeUpdated = event.updated;
    }

    /**
     * Utility methods
     **/

    public final void runPendingAction() {

        // In each case, a call made while not resumed only sets pendingAction, and onResume calls
        // this again with the same pendingClick.
        switch (EnumOrdinals.ordinal(pendingClick)) {
            case 1: {

                findViewById(R.id.recorder_ad_banner_layout).setVisibility(View.INVISIBLE);

                final PreferenceChangeListener listener = prefsListener;

                if (resumed == false) {

                    pendingAction = true;
                    break;
                }

                // Failures while showing the options dialog are swallowed.
                try {

                    // Unregistering first prevents a double registration when the dialog is opened
                    // again; the listener is registered again after show.
                    AppPreferences.preferences.unregisterOnSharedPreferenceChangeListener(listener);

                    final Bundle arguments = new Bundle();

                    // The options dialog reads the current pitch from this argument.
                    arguments.putFloat("DRUM_PITCH", drumsPitch);

                    final OptionsDialogFragment optionsDialogFragment = new OptionsDialogFragment();

                    optionsDialogFragment.setArguments(arguments);

                    optionsDialogFragment.show(getSupportFragmentManager(), "Dialog");

                    AppPreferences.preferences.registerOnSharedPreferenceChangeListener(listener);

                } catch (Exception e) {
                }

                break;
            }
            case 0: {

                findViewById(R.id.recorder_ad_banner_layout).setVisibility(View.INVISIBLE);

                if (resumed == false) {

                    pendingAction = true;
                    break;
                }

                // Android 13 (TIRAMISU) and later ask for READ_MEDIA_AUDIO, older versions for
                // READ_EXTERNAL_STORAGE; PermissionResultListener kind 0 handles the result.
                final String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;

                Dexter
                        .withContext(this)
                        .withPermission(permission)
                        .withListener(new PermissionResultListener(this, 0))
                        .check();

                break;
            }
            case 2: {

                if (resumed == false) {

                    pendingAction = true;
                    break;
                }

                // Clears the static ad flag before the content view is replaced.
                adLoadInProgress.set(false);

                setContentView(0);
                break;
            }
        }
    }

    public final void handlePurchases(String productId, List purchases) {

        // Each purchase is checked against productId, where state 1 counts as purchased, 2 as
        // pending and 0 as unknown, going by the toasts below; a purchase for another product, or
        // in any other state, leads to requestConsent.
        for (Purchase purchase : (List<Purchase>) purchases) {

            final ArrayList skuList = purchase.a();

            final JSONObject purchaseJson = purchase.c;

            if (skuList.contains(productId) &&
                    purchase.b() == 1) {

                boolean isValid = false;

                try {

                    // Verified with the native key from SDProApp; an IOException leaves isValid
                    // false, so the purchase is treated as invalid.
                    isValid = PurchaseVerifier.verify(SDProApp.instance.getNativeKey(), purchase.a, purchase.b);

                } catch (IOException e) {
                }

                if (isValid == false) {

                    Toast.makeText(this, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    // break leaves the loop, so purchases after an invalid one are not handled at
                    // all.
                    break;
                }

                // A missing acknowledged key counts as acknowledged. An acknowledged purchase
                // turns ads off at once; an unacknowledged one is acknowledged first, and
                // purchaseCallback handles that result.
                if (purchaseJson.optBoolean("acknowledged", true)) {

                    AdsState.enabled = false;

                    // ActivityInitTask kind 0 is posted to the UI thread only while the activity
                    // is resumed.
                    if (resumed) runOnUiThread(new ActivityInitTask(this, 0));

                    interstitialAd = null;

                } else {

                    // Reads token and falls back to purchaseToken when token is absent.
                    String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));

                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    final AcknowledgeParams params = new AcknowledgeParams(0);

                    params.purchaseToken = token;

                    billingManager.acknowledgePurchase(params, purchaseCallback);
                }

            } else if (purchase.a().contains(productId) &&
                    purchase.b() == 2) {

                Toast.makeText(this, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();

                requestConsent();

            } else if (purchase.a().contains(productId) &&
                    purchase.b() == 0) {

                Toast.makeText(this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();

                requestConsent();

            } else {
                requestConsent();
            }
        }
    }

    public final void setupBilling() {

        BillingClientBuilder params = new BillingClientBuilder(this);

        new BillingOptions(0);

        params.pendingOptions = new PendingPurchasesConfig(true, 1);
        // Registers this activity so that billing updates arrive in onPurchasesUpdated.
        params.listener = this;

        billingManager = params.build();

        // billingManager is assigned before the connection starts, because onPurchasesUpdated and
        // onDestroy use it; BillingResponseHandler kind 0 receives the connection result.
        billingManager.startConnection(new BillingResponseHandler(this, 0));
    }

    public final void requestConsent() {

        // Ads are switched on before the consent check, so every path through this method leaves
        // AdsState.enabled true.
        AdsState.enabled = true;

        consentInformation = zza.zza(this).zzb();

        // These debug settings go into the request params, which are used only when a consent
        // update is requested below.
        final DebugSettings debugSettings = new DebugSettingsBuilder(this, 14)
                .build();

        final RequestParamsBuilder paramsBuilder = new RequestParamsBuilder();

        paramsBuilder.debugSettings = debugSettings;

        final RequestParams requestParams = new RequestParams(paramsBuilder);

        // When consent already allows ad requests, ads load at once; otherwise the consent info is
        // updated and BaseActivityCallback kinds 1 and 2 take over.
        if (consentInformation.canRequestAds()) {
            // continue loading
            loadAds();
            return;
        }

        consentInformation.requestConsentInfoUpdate(
                this,
                requestParams,
                new BaseActivityCallback(this, 1),
                new BaseActivityCallback(this, 2));
    }

    public final void loadAds() {

        // The static flag gates loads across all instances: one background ActivityInitTask kind 1
        // and one UI-thread kind 2 run per load, until onStop, onDestroy or runPendingAction
        // clears the flag.
        if (!adLoadInProgress.get()) {

            new Thread(new ActivityInitTask(this, 1))
                    .start();

            adLoadInProgress.set(true);

            // The UI-thread part is skipped when the activity is finishing.
            if (isFinishing() == false) runOnUiThread(new ActivityInitTask(this, 2));
        }
    }

    public final void loadInterstitialAd() {

        final String adUnitId = getString(R.string.interstitial_ad_unit_id_recorder);

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();

        // Loads from the recorder interstitial ad unit; InterstitialLoadCallback receives the
        // result.
        InterstitialLoader.load(this, adUnitId, new AdRequestData(adRequestBuilder), new InterstitialLoadCallback(this));
    }

}
