// Stand-in for Realm's async transaction: on the async executor it opens its own realm with the
// caller's configuration, runs the transaction and closes it. A failure is rethrown on the
// caller's looper when that realm can take notifications, otherwise on the executor.
package io.realm;

import io.realm.internal.RealmNotifier;

public final class AsyncTransactionRunnable implements Runnable {
    private final RealmConfiguration configuration;
    private final Realm.Transaction transaction;
    private final boolean canDeliverNotification;
    private final RealmNotifier realmNotifier;

    public AsyncTransactionRunnable(Realm realm, RealmConfiguration configuration, Realm.Transaction transaction,
            boolean canDeliverNotification, RealmNotifier realmNotifier) {
        this.configuration = configuration;
        this.transaction = transaction;
        this.canDeliverNotification = canDeliverNotification;
        this.realmNotifier = realmNotifier;
    }

    @Override
    public void run() {
        Realm background = new Realm(configuration);
        try {
            background.executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (!canDeliverNotification) throw e;
            realmNotifier.post(() -> {
                throw e;
            });
        } finally {
            background.close();
        }
    }
}
