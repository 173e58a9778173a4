/*
 * Runnable form of the same AdManager dispatch, for places that need a Runnable. Kind 0 opens
 * MainActivity, and any other kind calls requestAd.
 */
package com.drabetor.simpledrumspro.activities;

public final class AdStepRunnable implements Runnable {
    public final int kind;
    public final AdManager adManager;

    public AdStepRunnable(AdManager adManager, int kind) {
        this.kind = kind;
        this.adManager = adManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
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
