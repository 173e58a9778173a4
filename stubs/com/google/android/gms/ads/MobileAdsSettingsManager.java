// Stand-in for the Google Mobile Ads SDK (start-up manager): one per process; isInitializing = starting, isInitialized = started.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAdsSettingsManager {
    private static MobileAdsSettingsManager instance;

    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object initLock = new Object();
    public AdsSdkClient client;

    public static synchronized MobileAdsSettingsManager getInstance() {
        if (instance == null) instance = new MobileAdsSettingsManager();
        return instance;
    }

    public void createClient(Context context) {
        if (client == null) client = new AdsSdkClient();
    }

    /** Finishes the start: the client reports to the listener it was given. */
    public void initializeClient() {
        client.initialize();
    }
}
