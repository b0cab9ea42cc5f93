// Stand-in for the AdMob rewarded ad's show callback (short name d).
package com.google.android.gms.ads.d;

public interface d {
    void onRewardedAdOpened();

    void onRewardedAdClosed();

    void onUserEarnedReward(b reward);

    void onRewardedAdFailedToShow(int errorCode);
}
