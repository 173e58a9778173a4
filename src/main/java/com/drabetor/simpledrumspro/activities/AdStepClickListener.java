/*
 * Forwards a dialog button press to an AdManager: kind 0 opens MainActivity, and any other kind
 * starts requestAd. The dialog and button arguments are ignored.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.DialogInterface;

public final class AdStepClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AdManager adManager;

    public AdStepClickListener(AdManager adManager, int kind) {
        this.kind = kind;
        this.adManager = adManager;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                this.adManager.openMainActivity();
                return;
            default:
                this.adManager.requestAd();
                return;
        }
    }
}
