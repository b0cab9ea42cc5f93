// Stand-in for the TTAd SDK's ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** No permission is asked for here. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
