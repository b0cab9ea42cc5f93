/*
 * Reruns every inherited AdHelperTest test with the channel set to Huawei, where AdHelper is
 * expected to start TTAd instead of AdMob.
 */
package com.velnotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.gms.ads.j;
import com.velnotia.msdmx.R;

import org.junit.Test;

/** The ad jobs of AdHelperTest on another channel's build: TTAd. */
public class AdHelperTTAdTest extends AdHelperTest {
    @Override
    protected void setChannel() {
        // Changes the installed package's meta-data after setup and before AdHelper.init, so init
        // reads Huawei.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "Huawei");
    }

    @Override
    @Test
    public void startsTheChannelsNetwork() {
        assertEquals("app-id", TTAdSdk.config.appId);
        assertEquals(activity.getString(R.string.app_name), TTAdSdk.config.appName);
        // AdMob stays unstarted on this channel.
        assertNull(j.appId);
    }
}
