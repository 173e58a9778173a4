/*
 * Base for decoded splice commands. The K_2 methods b and c are final and return null, a does
 * nothing, and toString reports the runtime subclass's simple name.
 */
package media.scte35;

import k0.I_2;
import k0.K_2;
import k0.t_2;

public abstract class SpliceCommand implements K_2 {
    @Override
    public final t_2 b() {
        return null;
    }

    @Override
    public final void a(I_2 metadataOutput) {
    }

    @Override
    public final byte[] c() {
        return null;
    }

    @Override
    public String toString() {
        String simpleName = getClass().getSimpleName();
        return "SCTE-35 splice command: type=".concat(simpleName);
    }
}
