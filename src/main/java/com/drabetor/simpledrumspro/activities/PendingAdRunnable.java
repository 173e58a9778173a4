/*
 * Finishes a rewarded ad on the UI thread for AdShowCallback, working through the callback's
 * target AdManager. Kind 0 reports a failed ad and drops the pending reward, and any other kind
 * delivers the pending reward once.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Context;
import android.widget.Toast;

public final class PendingAdRunnable implements Runnable {
    public final int kind;
    public final AdShowCallback callback;

    public PendingAdRunnable(AdShowCallback adShowCallback, int kind) {
        this.kind = kind;
        this.callback = adShowCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdManager adManager = (AdManager) this.callback.target;
                Toast.makeText((Context) adManager.context, "Ad failed", Toast.LENGTH_SHORT).show();
                adManager.pendingReward = null;
                return;
            default:
                AdManager adManager2 = (AdManager) this.callback.target;
                // The reward is an ActivityViewArgs whose owner is called back with its view. A
                // null reward means there is nothing to deliver.
                ActivityViewArgs activityViewArgs = (ActivityViewArgs) adManager2.pendingReward;
                if (activityViewArgs != null) {
                    try {
                        ((ResultCallback) activityViewArgs.owner).onResult(activityViewArgs.view);
                        return;
                    } catch (Exception e) {
                        return;
                    } finally {
                        // The finally block clears the reward on both success and exception, so it
                        // is delivered at most once, even if onResult throws.
                        adManager2.pendingReward = null;
                    }
                } else {
                    return;
                }
        }
    }
}
