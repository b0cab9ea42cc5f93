// Stand-in for the AdMob rewarded ad's load callback (short name e).
package com.google.android.gms.ads.d;

public interface e {
    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(int errorCode);
}
