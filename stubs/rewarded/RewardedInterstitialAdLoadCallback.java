// Stand-in for the Google Mobile Ads SDK (rewarded interstitial load callback).
package rewarded;

public abstract class RewardedInterstitialAdLoadCallback extends adrequest.AdLoadCallback {
}
