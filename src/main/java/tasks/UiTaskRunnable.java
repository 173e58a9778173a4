package tasks;

import com.drabetor.simpledrumspro.activities.AdManager;

/**
 * The UI-thread step AdManager posts for an ad callback: it runs the given runnable.
 */
public final class UiTaskRunnable implements Runnable {
    public final AdManager adManager;
    public final Runnable runnable;
    public final int kind;

    public UiTaskRunnable(AdManager adManager, Runnable runnable, int kind) {
        this.adManager = adManager;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
