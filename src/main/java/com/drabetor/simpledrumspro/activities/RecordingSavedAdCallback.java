/*
 * A failed show runs the dismiss handler, so both outcomes reset the record button's drawable,
 * show the toast and then request the next interstitial, in that order.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import adrequest.FullScreenContentCallback;

import com.drabetor.simpledrumspro.R;

/**
 * After the interstitial shown for a saved recording: the record button goes back to idle and the
 * save is confirmed, as when no ad is shown, and the next interstitial is loaded (one is shown once).
 */
public final class RecordingSavedAdCallback extends FullScreenContentCallback {

    public final Context context;
    public final View recordButton;

    public RecordingSavedAdCallback(Context context, View recordButton) {
        this.context = context;
        this.recordButton = recordButton;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        recordButton.setBackgroundResource(R.drawable.btn_record);
        Toast.makeText(context, "Recording Saved", Toast.LENGTH_LONG).show();
        ((BaseActivity) context).loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        onAdDismissedFullScreenContent();
    }
}
