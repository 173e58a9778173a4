// Stand-in for the runnable Realm submits to its async executor: it runs the task at the given
// thread priority (5 is Thread.NORM_PRIORITY).
package B0;

public final class p_2 implements Runnable {
    private final Runnable task;
    private final int priority;

    public p_2(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        Thread.currentThread().setPriority(priority);
        task.run();
    }
}
