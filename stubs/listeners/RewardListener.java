// Stand-in for the Google Mobile Ads SDK (user-earned-reward listener): remembers that the reward was earned.
package listeners;

public final class RewardListener {
    public final int kind;
    public boolean earned;

    public RewardListener(int kind) {
        this.kind = kind;
    }

    public void onUserEarnedReward() {
        earned = true;
    }
}
