/*
 * A Realm transaction that removes every object of every model in the Realm it runs on.
 */
package tasks;

import io.realm.Realm;

/**
 * The write run after the app version changes (code 18): stored rows hold resource ids of the
 * build that wrote them, so they are all dropped.
 */
public final class DeleteAllTransaction implements Realm.Transaction {
    public DeleteAllTransaction(int code) {
    }

    @Override
    public void execute(Realm realm) {
        // This runs inside the caller's write transaction, so all the deletes commit or roll back
        // together.
        realm.deleteAll();
    }
}
