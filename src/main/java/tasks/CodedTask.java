package tasks;

import io.realm.Realm;

/**
 * A write transaction picked by its code. Code 18 runs after the app version changes: stored rows
 * hold resource ids of the build that wrote them, so they are all dropped.
 */
public final class CodedTask implements Realm.Transaction {
    public final int code;

    public CodedTask(int code) {
        this.code = code;
    }

    @Override
    public void execute(Realm realm) {
        if (code != 18) {
            throw new IllegalArgumentException("Unknown task code " + code);
        }
        realm.deleteAll();
    }
}
