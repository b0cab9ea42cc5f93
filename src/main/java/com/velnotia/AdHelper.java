/*
 * Connects a Cocos2d-x game to two ad SDKs for rewarded and full-screen video ads, choosing
 * between them on each call by whether the channel string equals "GooglePlay" (AdMob branch) or
 * not (TTAd branch). Four static maps keyed by ad id hold ads that have loaded but not yet been
 * shown. A load call clears the id's entry, and the SDK's load callback fills it later. The
 * isXLoaded methods only test for an entry. A show call removes the entry, so each loaded ad is
 * shown at most once, then displays the ad on the UI thread and reports the result to native code
 * through showRewardAdComplete or showFullScreenVideoAdComplete. On the TTAd branch, init must run
 * before any load, because the load methods use mTTAdNative, which only initTTAd assigns.
 */
package com.velnotia;

import android.app.Activity;
import android.support.annotation.af;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.velnotia.msdmx.R;
import com.google.android.gms.ads.d.b;
import com.google.android.gms.ads.d.c;
import com.google.android.gms.ads.d.d;
import com.google.android.gms.ads.d.e;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.j;

import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdHelper {

    // loaded ads, keyed by ad id
    private static ConcurrentHashMap<String, TTRewardVideoAd> mttRewardAdLoaded = new ConcurrentHashMap<String, TTRewardVideoAd>();
    /**
     * AdMob rewarded ads waiting to be shown. An entry is added only by the load callback and
     * removed by a new load or by a show.
     */
    private static ConcurrentHashMap<String, c> mRewardedAdLoaded = new ConcurrentHashMap<String, c>();

    /**
     * TTAd full-screen ads waiting to be shown, filled by onFullScreenVideoAdLoad and emptied per
     * id on reload or show.
     */
    private static ConcurrentHashMap<String, TTFullScreenVideoAd> mttFullScreenVideoAdLoaded = new ConcurrentHashMap<String, TTFullScreenVideoAd>();
    /**
     * AdMob "full-screen" ads are the same rewarded type c as mRewardedAdLoaded and are loaded the
     * same way. Keeping them in a separate map stops one kind's show from consuming the other's ad
     * when ids match.
     */
    private static ConcurrentHashMap<String, c> mFullScreenVideoAdLoaded = new ConcurrentHashMap<String, c>();

    /**
     * Stays null on the GooglePlay channel, since only initTTAd assigns it.
     */
    private static TTAdNative mTTAdNative = null;

    /**
     * app_id goes to whichever SDK the channel selects. GDT_UNION_ID is not read here.
     */
    public static void init(String app_id, String GDT_UNION_ID) {
        if (isGooglePlay()) {
            initAdMob(app_id);
        } else {
            initTTAd(app_id);
        }
    }

    /**
     * Caches the channel. The empty string means "not looked up yet", so if SysHelper.channel()
     * itself returns "" the lookup is repeated on every call.
     */
    private static String channel = "";

    private static boolean isGooglePlay() {
        if (channel.isEmpty()) {
            channel = SysHelper.channel();
        }
        // The comparison ignores case, so "googleplay" also selects AdMob. Any other value,
        // including an empty one, selects TTAd.
        return channel.equalsIgnoreCase("GooglePlay");
    }

/////// AdMob /////////////////////////////////////////////////////////////

    private static void initAdMob(String app_id) {
        j.a(Cocos2dxActivity.getContext(), app_id);
    }

////// TTAd //////////////////////////////////////////////////////////////

    private static void initTTAd(String app_id) {
        //高级功能设置-可选，最好在初始化之前设置。
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(app_id)
                .appName(Cocos2dxActivity.getContext().getString(R.string.app_name))
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .titleBarTheme(1)  //设置落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build();
        //初始化sdk
        TTAdSdk.init(Cocos2dxActivity.getContext().getApplicationContext(), config);

        // The ad native is created with the activity context, while the SDK was initialised with
        // the application context.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(Cocos2dxActivity.getContext());
        TTAdSdk.getAdManager().requestPermissionIfNecessary(Cocos2dxActivity.getContext());
    }

    // 加载可领取奖励的广告
    public static void loadRewardAd(String ad_id) {
        if (isGooglePlay()) {
            loadRewardAdAdMob(ad_id);
        } else {
            loadRewardAdTTAd(ad_id);
        }
    }

    /**
     * Removing the old entry first makes isRewardAdLoaded return false until this new load
     * succeeds. If the load fails, the id stays absent and nothing retries.
     */
    private static void loadRewardAdAdMob(final String ad_id)
    {
        mRewardedAdLoaded.remove(ad_id);

        // A new ad object is created on every load. The callback captures this instance and stores
        // it only on success.
        final c ad = new c(Cocos2dxActivity.getContext(), ad_id);

        e adLoadCallback = new e() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                mRewardedAdLoaded.put(ad_id, ad);
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Failed to load
            }
        };
        // The request is built with default settings. The result arrives asynchronously through
        // adLoadCallback.
        ad.a(new d_2.a().a(), adLoadCallback);
    }

    /**
     * The old entry is removed before the request, so a failed reload leaves no ad for this id.
     */
    private static void loadRewardAdTTAd(final String ad_id) {
        mttRewardAdLoaded.remove(ad_id);
        // Asks for one ad with reward "coin" x1 and orientation 2. The user ID includes the
        // current time in milliseconds, so it differs on each load.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ad_id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("coin")
                .setRewardAmount(1)
                .setUserID("user_" + System.currentTimeMillis()) // 后台相关配置
                .setOrientation(2)
                .setMediaExtra("tt")
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad counts as loaded as soon as this callback fires. onRewardVideoCached
                // below does not affect the map.
                mttRewardAdLoaded.put(ad_id, ad);
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    // 是否有可领取奖励的广告
    public static boolean isRewardAdLoaded(String ad_id) {
        // The answer depends on the current channel, so an ad loaded under one branch is not seen
        // through the other map.
        if (isGooglePlay()) {
            return mRewardedAdLoaded.get(ad_id) != null;
        } else {
            return mttRewardAdLoaded.get(ad_id) != null;
        }
    }

    public static void showRewardAd(String ad_id) {
        if (isGooglePlay()) {
            showRewardAdAdMob(ad_id);
        } else {
            showRewardAdTTAd(ad_id);
        }
    }

    /**
     * remove() both fetches the ad and consumes it, so a second show for the same id finds nothing
     * unless the ad was loaded again.
     */
    private static void showRewardAdAdMob(final String ad_id) {
        final c ad = mRewardedAdLoaded.remove(ad_id);
        if (ad == null) {
            // With no stored ad, failure is reported at once on the calling thread and nothing is
            // shown.
            showRewardAdComplete(ad_id, false);
            return;
        }

        d adCallback = new d() {
            @Override
            public void onRewardedAdOpened() {
                // Ad opened.
            }

            // Completion is reported true on close whether or not a reward was earned, false on a
            // show failure.
            @Override
            public void onRewardedAdClosed() {
                // Ad closed.
                showRewardAdComplete(ad_id, true);
            }

            @Override
            public void onUserEarnedReward(@af b reward) {
                // User earned reward.
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                // Ad failed to display
                showRewardAdComplete(ad_id, false);
            }
        };

        ((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            public void run() {
                // The SDK call is posted to the UI thread. Both casts need
                // Cocos2dxActivity.getContext() to be an Activity.
                ad.a((Activity) Cocos2dxActivity.getContext(), adCallback);
            }
        });
    }

    private static void showRewardAdTTAd(final String ad_id) {
        // Same one-shot pattern as the AdMob branch: the ad is taken out of the map before it is
        // shown.
        final TTRewardVideoAd ad = mttRewardAdLoaded.remove(ad_id);
        if (ad == null) {
            showRewardAdComplete(ad_id, false);
            return;
        }
        // Only onAdClose reports back, always with true. onRewardVerify's flag and amount are not
        // passed on, and video errors or skips send nothing.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                showRewardAdComplete(ad_id, true);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        ((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            public void run() {
                ad.showRewardVideoAd((Activity) Cocos2dxActivity.getContext());
            }
        });
    }

    /**
     * Implemented in native game code. It receives false when no ad is stored or AdMob fails to
     * show, and true when the ad is closed.
     */
    private static native void showRewardAdComplete(String ad_id, boolean complete);

    public static void loadFullScreenVideoAd(String ad_id) {
        if (isGooglePlay()) {
            loadFullScreenVideoAdAdMob(ad_id);
        } else {
            loadFullScreenVideoAdTTAd(ad_id);
        }
    }

    /**
     * Mirrors loadRewardAdAdMob step for step, but stores the ad in mFullScreenVideoAdLoaded.
     */
    private static void loadFullScreenVideoAdAdMob(final String ad_id) {
        mFullScreenVideoAdLoaded.remove(ad_id);

        final c ad = new c(Cocos2dxActivity.getContext(), ad_id);

        e adLoadCallback = new e() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                mFullScreenVideoAdLoaded.put(ad_id, ad);
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Failed to load
            }
        };
        ad.a(new d_2.a().a(), adLoadCallback);
    }

    /**
     * Uses the same slot settings as the rewarded TTAd load, including the reward name and amount.
     */
    private static void loadFullScreenVideoAdTTAd(String ad_id) {
        mttFullScreenVideoAdLoaded.remove(ad_id);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ad_id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("coin")
                .setRewardAmount(1)
                .setUserID("user_" + System.currentTimeMillis()) // 后台相关配置
                .setOrientation(2)
                .setMediaExtra("tt")
                .build();

        // Relies on initTTAd having set mTTAdNative. The ad is stored on load, not on
        // onFullScreenVideoCached.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullScreenVideoAdLoaded.put(ad_id, ad);
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    public static boolean isFullScreenVideoAdLoaded(String ad_id) {
        if (isGooglePlay()) {
            // Only checks that an entry exists, which is true from the load callback until the
            // next show or reload of this id.
            return mFullScreenVideoAdLoaded.get(ad_id) != null;
        } else {
            return mttFullScreenVideoAdLoaded.get(ad_id) != null;
        }
    }

    public static void showFullScreenVideoAd(String ad_id) {
        if (isGooglePlay()) {
            showFullScreenVideoAdAdMob(ad_id);
        } else {
            showFullScreenVideoAdTTAd(ad_id);
        }
    }

    private static void showFullScreenVideoAdAdMob(final String ad_id) {
        // Taking the ad out of the map before showing means a failed show also loses it, so the
        // game must load again.
        final c ad = mFullScreenVideoAdLoaded.remove(ad_id);
        if (ad == null) {
            showFullScreenVideoAdComplete(ad_id, false);
            return;
        }

        // Reports true on close and false if showing fails. The reward callback has no effect on
        // the result.
        d adCallback = new d() {
            @Override
            public void onRewardedAdOpened() {
                // Ad opened.
            }

            @Override
            public void onRewardedAdClosed() {
                // Ad closed.
                showFullScreenVideoAdComplete(ad_id, true);
            }

            @Override
            public void onUserEarnedReward(@af b reward) {
                // User earned reward.
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                // Ad failed to display
                showFullScreenVideoAdComplete(ad_id, false);
            }
        };

        ((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            public void run() {
                ad.a((Activity) Cocos2dxActivity.getContext(), adCallback);
            }
        });
    }

    private static void showFullScreenVideoAdTTAd(final String ad_id) {
        final TTFullScreenVideoAd ad = mttFullScreenVideoAdLoaded.remove(ad_id);
        if (ad == null) {
            showFullScreenVideoAdComplete(ad_id, false);
            return;
        }
        // Only onAdClose reports, with true, so a skip is not reported until the ad closes.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                showFullScreenVideoAdComplete(ad_id, true);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        ((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            public void run() {
                ad.showFullScreenVideoAd((Activity) Cocos2dxActivity.getContext());
            }
        });
    }

    /**
     * Native counterpart for full-screen ads. It is called with false for a missing ad or an AdMob
     * show failure, and true on close.
     */
    private static native void showFullScreenVideoAdComplete(String ad_id, boolean complete);
}
