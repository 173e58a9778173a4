// Stand-in for the Google Mobile Ads SDK (full-screen ad callback); subclasses override what they handle.
package adrequest;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Unlike the SDK, takes no AdError argument.
     */
    public void onAdFailedToShowFullScreenContent() {
    }
}
