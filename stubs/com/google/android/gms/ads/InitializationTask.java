// Stand-in for the Google Mobile Ads SDK (start task run on an executor).
package com.google.android.gms.ads;

public final class InitializationTask implements Runnable {
    public final MobileAdsSettingsManager manager;

    public InitializationTask(MobileAdsSettingsManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initializeClient();
    }
}
