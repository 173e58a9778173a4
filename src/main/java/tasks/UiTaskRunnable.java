/*
 * Wraps a runnable and calls it when run, so it can be posted as a single task.
 */
package tasks;

import com.drabetor.simpledrumspro.activities.AdManager;

/**
 * The UI-thread step AdManager posts for an ad callback: it runs the given runnable.
 */
public final class UiTaskRunnable implements Runnable {
    public final Runnable runnable;

    public UiTaskRunnable(AdManager adManager, Runnable runnable, int kind) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // An exception from the wrapped runnable passes straight up to whoever runs this task.
        runnable.run();
    }
}
