// Stand-in for the Google Mobile Ads SDK (its background executors).
package com.google.android.gms.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor threadPool = Executors.newCachedThreadPool();
    public static final Executor singleThread = Executors.newSingleThreadExecutor();
}
