/*
 * Drives the rewarded-interstitial unlock flow for a PlayDialogFragment. It can build an inline
 * unlock prompt, check connectivity, show a loading dialog while an ad loads, show the ad, and
 * post follow-up work to the UI thread only while the host activity is alive. AdLoadCallback,
 * AdShowCallback, PendingAdRunnable and PromptClickListener read and write ad, progressDialog,
 * pendingReward and promptLayout directly. hasAdConsent separately checks the stored IAB TCF
 * consent strings. Two further constructors fill the same untyped fields with unrelated values, so
 * the ad methods work only on instances built with the PlayDialogFragment constructor.
 */
package com.drabetor.simpledrumspro.activities;

import adrequest.AdRequestData;
import adrequest.AdRequestBuilder;
import alertdialog.AlertDialogBuilder;
import appcompat.AlertParams;
import fragment.Fragment;
import listeners.RewardListener;
import media.TrackFormat;
import mediacodec.CodecController;
import mediacodec.CodecInfo;
import rewarded.RewardedInterstitialAd;
import tasks.UiTaskRunnable;
import app.constants.AdsState;
import wrappers.PackageManagerWrappers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.dialogs.PlayDialogFragment;

import java.util.TreeMap;

public final class AdManager {
  /**
   * Every field is typed Object and cast at each use. The ad methods cast context to Context and
   * host to PlayDialogFragment.
   */
  public final Object context;
  public final Object host;
  /**
   * Holds the cached loaded ad, or null when none is ready. AdLoadCallback sets it, and it is
   * cleared once the ad is shown or when a load fails.
   */
  public Object ad;
  /**
   * Holds the current loading dialog or null. dismissProgress always resets it.
   */
  public Object progressDialog;
  /**
   * Holds the reward waiting for delivery. PendingAdRunnable reads it as an ActivityViewArgs after
   * the ad closes, and it is cleared on any failure.
   */
  public Object pendingReward;
  /**
   * Keeps the unlock prompt view so that a decline can remove it. Each showUnlockPrompt call
   * replaces it.
   */
  public Object promptLayout;

  public AdManager(Context context, PlayDialogFragment playDialogFragment) {
    this.context = context;
    this.host = playDialogFragment;
  }

  /**
   * Stores the application context, an empty TreeMap in ad, and a label in promptLayout. Here host
   * is a String, so the PlayDialogFragment casts in the ad methods would fail on this instance.
   */
  public AdManager(Context context, String host) {
    this.context = context.getApplicationContext();
    this.host = host;
    this.ad = new TreeMap<>();
    String packageName = context.getPackageName();
    String label = packageName;
    try {
      // Joins the package name and version name with a hyphen. For example, package app at version
      // 2.0 gives app-2.0.
      label = packageName+"-"+(PackageManagerWrappers.packageManager(context).getPackageInfo(0, context.getPackageName())).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // If the package is not found, the label falls back to the package name plus -missing.
      label = String.valueOf(packageName).concat("-missing");
    }
    this.promptLayout = label;
  }

  /**
   * Wraps runnable in a UiTaskRunnable and runs it on the host activity's UI thread. It drops the
   * runnable without notice when the activity is finishing or destroyed, or when the fragment has
   * no activity. The ad callbacks route their follow-up work through here.
   */
  public static void runOnUiThreadIfVisible(AdManager adManager, Runnable runnable) {
    if (!((PlayDialogFragment) adManager.host).isActivityFinishing() && !((PlayDialogFragment) adManager.host).isActivityDestroyed()) {
      UiTaskRunnable uiTaskRunnable = new UiTaskRunnable(adManager, runnable, 6);
      if (((PlayDialogFragment) adManager.host).getActivity() != null) {
        ((PlayDialogFragment) adManager.host).getActivity().runOnUiThread(uiTaskRunnable);
      }
    }
  }

  // Requires purpose 1 and vendor 755 consent, plus consent or legitimate interest for one of purposes 2, 7, 9, 10
  public static boolean hasAdConsent(Context context) {
    // Reads the default shared preferences file, named from the package name plus _preferences and
    // opened in private mode.
    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    sharedPreferences.getString("IABTCF_PurposeConsents", "");
    String purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "");
    sharedPreferences.getString("IABTCF_VendorConsents", "");
    String vendorConsents = sharedPreferences.getString("IABTCF_VendorConsents", "");
    sharedPreferences.getString("IABTCF_VendorLegitimateInterests", "");
    String vendorLegitimateInterests = sharedPreferences.getString("IABTCF_VendorLegitimateInterests", "");
    sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "");
    String purposeLegitimateInterests = sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "");
    // The vendor 755 flags are computed once and reused for every purpose in the loop below.
    boolean hasConsent = AdsState.hasConsent(755, vendorConsents);
    boolean hasLegitimateInterest = AdsState.hasConsent(755, vendorLegitimateInterests);
    boolean hasPurposeOneConsent = AdsState.hasConsent(new int[]{1}[0], purposeConsents);
    // Purpose 1 consent and vendor consent are both mandatory. If either is missing, the method
    // returns before the purpose loop.
    if (!hasPurposeOneConsent || !hasConsent) {
      return false;
    }
    // The loop breaks with true at the first purpose that passes, and running past all four sets
    // false. For example, if purposes 2 and 7 fail but purpose 9 is in the consent string with
    // vendor consent, the loop stops at index 2 and returns true.
    boolean anyPurposePasses = true;
    int[] purposes = {2, 7, 9, 10};
    int index = 0;
    while (true) {
      if (index >= 4) {
        anyPurposePasses = false;
        break;
      }
      int purpose = purposes[index];
      // A purpose passes through the legitimate-interest pair or through the consent pair. Mixing
      // purpose consent with vendor legitimate interest does not count.
      if ((AdsState.hasConsent(purpose, purposeLegitimateInterests) && hasLegitimateInterest) || (AdsState.hasConsent(purpose, purposeConsents) && hasConsent)) {
        break;
      } else {
        index++;
      }
    }
    return anyPurposePasses;
  }

  /**
   * Appends a vertical prompt to viewGroup with a title, a message and a row of decline and
   * confirm buttons. Decline goes through PromptClickListener kind 0, which notifies the host and
   * removes this layout. Confirm only runs runnable and leaves the prompt in place.
   */
  public void showUnlockPrompt(ViewGroup viewGroup, String title, String message, String confirmLabel, Runnable runnable) {
    Context context = (Context) this.context;
    // The layout is stored in the field rather than a local so that the decline listener can find
    // and remove it later.
    this.promptLayout = new LinearLayout(context);
    ((LinearLayout) this.promptLayout).setOrientation(LinearLayout.VERTICAL);
    ((LinearLayout) this.promptLayout).setPadding(50, 30, 50, 30);
    ((LinearLayout) this.promptLayout).setTag("unlock_prompt");
    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextSize(18.0f);
    titleView.setPadding(0, 0, 0, 20);
    ((LinearLayout) this.promptLayout).addView(titleView);
    TextView messageView = new TextView(context);
    messageView.setText(message);
    ((LinearLayout) this.promptLayout).addView(messageView);
    LinearLayout buttonRow = new LinearLayout(context);
    buttonRow.setOrientation(LinearLayout.HORIZONTAL);
    // A weight sum of 2, with each button at weight 1 and width 0, splits the row into two equal
    // halves.
    buttonRow.setWeightSum(2.0f);
    buttonRow.setPadding(0, 40, 0, 0);
    Button declineButton = new Button(context);
    declineButton.setText("No thanks");
    declineButton.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    declineButton.setOnClickListener(new PromptClickListener(this,0));
    buttonRow.addView(declineButton);
    Button confirmButton = new Button(context);
    confirmButton.setText(confirmLabel);
    confirmButton.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    confirmButton.setOnClickListener(new PromptClickListener(runnable,1));
    buttonRow.addView(confirmButton);
    ((LinearLayout) this.promptLayout).addView(buttonRow);
    viewGroup.addView((LinearLayout) this.promptLayout);
  }

  /**
   * Dismisses the loading dialog only when it is showing and the host activity is alive, and
   * ignores any exception from dismiss. It then always drops the reference, so a later call does
   * nothing.
   */
  public void dismissProgress() {
    ProgressDialog progressDialog = (ProgressDialog) this.progressDialog;
    PlayDialogFragment playDialogFragment = (PlayDialogFragment) this.host;
    if (progressDialog != null && !playDialogFragment.isActivityFinishing() && !playDialogFragment.isActivityDestroyed() && progressDialog.isShowing()) {
      try {
        progressDialog.dismiss();
      } catch (Exception ex) {
        // exception ignored
      }
    }
    this.progressDialog = null;
  }

  /**
   * Preloads an ad silently with a kind 0 callback, which only caches the ad in the ad field for a
   * later requestAd or showAd.
   */
  public void loadAd() {
    Context context = (Context) this.context;
    AdRequestBuilder requestBuilder = new AdRequestBuilder();
    RewardedInterstitialAd.load(context, ((PlayDialogFragment) this.host).getString(R.string.adRewardedInterstitial), new AdRequestData(requestBuilder), new AdLoadCallback(this, 0));
  }

  /**
   * Shows the cached ad with a kind 0 AdShowCallback. That callback clears ad once the ad is
   * shown, and delivers or discards pendingReward when the ad closes or fails. Does nothing when
   * there is no ad or the activity is finishing.
   */
  public void showAd() {
    PlayDialogFragment fragment = (PlayDialogFragment) this.host;
    if (this.ad==null || fragment.isActivityFinishing()) {
      return;
    }
    ((RewardedInterstitialAd) this.ad).setFullScreenContentCallback(new AdShowCallback(this,0));
    try {
      ((RewardedInterstitialAd) this.ad).show(fragment.getActivity(), new RewardListener(17));
    } catch (Exception e) {
      // If show throws, the pending reward is discarded here directly.
      this.pendingReward = null;
    }
  }

  /**
   * Entry point for an unlock. With a cached ad, it shows it immediately. Otherwise, with a usable
   * network, it replaces any loading dialog with a new one and starts a kind 1 load that shows the
   * ad when ready. Without a usable network, it shows a No Internet alert.
   */
  public void requestAd() {
    PlayDialogFragment fragment = (PlayDialogFragment) this.host;
    if (fragment.isActivityFinishing()) {
      return;
    }
    if (this.ad != null) {
      showAd();
      return;
    }
    Context context = (Context) this.context;
    ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    if (connectivityManager != null) {
      Network activeNetwork = connectivityManager.getActiveNetwork();
      if (activeNetwork != null) {
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Transports 1, 0 and 3 are NetworkCapabilities Wi-Fi, cellular and ethernet. Any other
        // transport, or a missing manager, network or capabilities object, falls through to the
        // alert.
        if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
          // Closes any earlier dialog first, so repeated requests don't leave an untracked dialog
          // on screen.
          dismissProgress();
          if (!fragment.isActivityFinishing()) {
            // The dialog is made non-cancelable, so it stays until AdLoadCallback closes it.
            ProgressDialog progressDialog = new ProgressDialog(context);
            this.progressDialog = progressDialog;
            progressDialog.setMessage("Loading ad...");
            ((ProgressDialog) this.progressDialog).setCancelable(false);
            ((ProgressDialog) this.progressDialog).show();
          }
          String adUnitId = fragment.getString(R.string.adRewardedInterstitial);
          AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
          RewardedInterstitialAd.load(context, adUnitId, new AdRequestData(adRequestBuilder), new AdLoadCallback(this, 1));
          return;
        }
      }
    }
    AlertDialogBuilder builder = new AlertDialogBuilder(context);
    AlertParams params = builder.params;
    params.title = "No Internet";
    params.message = "Please connect to internet by turning data on or connecting to a wifi network to unlock";
    params.positiveButtonText = "Ok";
    params.positiveButtonListener = null;
    builder.create().show();
  }

  /**
   * Opens MainActivity with a shrink exit animation. Does nothing when the fragment has no
   * activity.
   */
  public void openMainActivity() {
    Fragment fragment = (PlayDialogFragment) this.host;
    if (fragment.getActivity() != null) {
      fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
      fragment.getActivity().overridePendingTransition(R.anim.no_change_anim, R.anim.shrink_anim);
    }
  }

  /**
   * Reuses the untyped fields to hold codec setup values, in order: codec info, format, track
   * format, surface, crypto and controller. These fields then hold no ad state.
   */
  public AdManager(CodecInfo codecInfo, MediaFormat mediaFormat, TrackFormat trackFormat, Surface surface, MediaCrypto mediaCrypto, CodecController codecController) {
    this.context = codecInfo;
    this.host = mediaFormat;
    this.ad = trackFormat;
    this.progressDialog = surface;
    this.pendingReward = mediaCrypto;
    this.promptLayout = codecController;
  }
}
