// Stand-in for the AdMob rewarded ad (short name c): every load succeeds, a show runs to its close
// unless the activity is finishing.
package com.google.android.gms.ads.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.d_2;

public class c {
    public c(Context context, String adUnitId) {
    }

    /** Loads the ad for the request and reports it loaded. */
    public void a(d_2 request, e callback) {
        // Reports loaded before returning; AdMob loads asynchronously.
        callback.onRewardedAdLoaded();
    }

    /** Shows the ad: opened, reward earned, closed; fails when the activity is finishing. */
    public void a(Activity activity, d callback) {
        if (activity.isFinishing()) {
            callback.onRewardedAdFailedToShow(3);
            return;
        }
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new b());
        callback.onRewardedAdClosed();
    }
}
