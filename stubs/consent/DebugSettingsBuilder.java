// Stand-in for the User Messaging Platform (consent) SDK (debug settings builder).
package consent;

import android.content.Context;

import consentparams.DebugSettings;

public final class DebugSettingsBuilder {
    public final Context context;
    public final int kind;

    public DebugSettingsBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public DebugSettings build() {
        return new DebugSettings(this);
    }
}
