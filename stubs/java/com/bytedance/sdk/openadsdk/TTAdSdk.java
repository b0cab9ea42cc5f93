// Stand-in for the TTAd SDK's entry point; no ad network is reached.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    /** The settings the SDK was started with, or null before it starts. */
    public static TTAdConfig config;
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
        manager = new TTAdManager();
    }

    /** The ad manager, or null before init. */
    public static TTAdManager getAdManager() {
        return manager;
    }
}
