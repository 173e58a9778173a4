// Stand-in for the Google Mobile Ads SDK (start task run on an executor).
package p3;

public final class n1_2 implements Runnable {
    public final p1_2 manager;

    public n1_2(p1_2 manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.a();
    }
}
