// Stand-in for androidx.core's PermissionChecker (not served): the one call Dexter makes.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // No app-op check, unlike AndroidX's.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
