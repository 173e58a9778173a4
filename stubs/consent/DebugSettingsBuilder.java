// Stand-in for the User Messaging Platform (consent) SDK (debug settings builder).
package consent;

import android.content.Context;

import consentparams.DebugSettings;

public final class DebugSettingsBuilder {
    public DebugSettingsBuilder(Context context, int kind) {
    }

    public DebugSettings build() {
        return new DebugSettings();
    }
}
