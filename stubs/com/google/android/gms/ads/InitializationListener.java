// Stand-in for the Google Mobile Ads SDK (start listener): marks the manager started.
package com.google.android.gms.ads;

public final class InitializationListener {
    public final MobileAdsSettingsManager manager;

    public InitializationListener(MobileAdsSettingsManager manager) {
        this.manager = manager;
    }

    public void zza() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}
