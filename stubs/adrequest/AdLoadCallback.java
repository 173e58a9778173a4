// Stand-in for the Google Mobile Ads SDK (ad load callback).
package adrequest;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
