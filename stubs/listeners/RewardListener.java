// Stand-in for the Google Mobile Ads SDK (user-earned-reward listener): the app acts when the ad is dismissed, so no reward is reported.
package listeners;

public final class RewardListener {
    public RewardListener(int kind) {
    }
}
