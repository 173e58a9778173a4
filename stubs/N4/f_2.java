// Stand-in for Realm's list operator: s is the native list behind a stored RealmList.
package N4;

import io.realm.internal.OsList;

public final class f_2 {
    public final OsList s;

    public f_2(OsList s) {
        this.s = s;
    }
}
