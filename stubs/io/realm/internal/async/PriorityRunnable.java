// Stand-in for the runnable Realm submits to its async executor: it runs the task at the given
// thread priority.
package io.realm.internal.async;

public final class PriorityRunnable implements Runnable {
    private final Runnable task;
    private final int priority;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        Thread.currentThread().setPriority(priority);
        task.run();
    }
}
