// Stand-in for the Google Mobile Ads SDK (start listener): marks the manager started.
package p3;

public final class o1_2 {
    public final p1_2 manager;

    public o1_2(p1_2 manager) {
        this.manager = manager;
    }

    public void zza() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
        }
    }
}
