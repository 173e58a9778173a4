// Stand-in for Google Play Billing's billing flow parameters; the callers fill the fields.
package billing;

import java.util.ArrayList;
import java.util.List;

public final class FlowParams {
    public boolean hasPackageName;
    public UpdateParams updateParams;
    public ArrayList detailsList;
    public List productParamsList;

    public FlowParams(int unused) {
    }

    public static final class Builder {
        public UpdateParams.Builder updateBuilder;
        public ArrayList productParamsList;

        public Builder(int unused) {
        }
    }

    public static final class UpdateParams {
        public UpdateParams(int unused) {
        }

        public static final class Builder {
            public boolean oldPurchaseOptional;

            public Builder(int unused) {
            }
        }
    }
}
