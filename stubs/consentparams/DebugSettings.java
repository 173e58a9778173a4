// Stand-in for the User Messaging Platform (consent) SDK (debug settings).
package consentparams;

import consent.DebugSettingsBuilder;

public final class DebugSettings {
    public final DebugSettingsBuilder builder;

    public DebugSettings(DebugSettingsBuilder builder) {
        this.builder = builder;
    }
}
