// Stand-in for the Google Mobile Ads SDK (ad load callback).
package u3;

import adrequest.LoadAdError;

public abstract class b_2 {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
