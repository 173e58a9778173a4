/*
 * Lazy singleton. getInstance is synchronized, so concurrent first calls still create one instance
 * and one executor, whose single thread runs submitted tasks one at a time in order.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one background thread, for work kept off the main thread (such as loading sounds).
 */
public final class AppExecutors {
    private static AppExecutors instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }
}
