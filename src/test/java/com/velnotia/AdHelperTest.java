/*
 * Drives AdHelper's static ad calls under Robolectric, with NativeGame shadowing the native
 * completion methods, so each show's outcome lands in NativeGame.completions. The order in start
 * matters: the engine activity must exist before init so that Cocos2dxActivity.getContext() is
 * set, and the channel must be set before init reads it. Subclasses override only setChannel and
 * the network check.
 */
package com.velnotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.gms.ads.j;
import com.velnotia.msdmx.AppActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ads on the manifest's channel, GooglePlay: AdMob. AdHelperTTAdTest runs the same on another. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeGame.class)
public class AdHelperTest {
    protected Activity activity;

    /** Sets the build's channel before the first ad call; the manifest's one stays here. */
    protected void setChannel() {
    }

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AppActivity.class);
        setChannel();
        // completions is static and outlives each test, so it is emptied before any ad call.
        NativeGame.completions.clear();
        AdHelper.init("app-id", "unused");
    }

    @Test
    public void startsTheChannelsNetwork() {
        assertEquals("app-id", j.appId);
        assertNull(TTAdSdk.getAdManager());
    }

    @Test
    public void rewardAdLoadsShowsAndReportsClose() {
        assertFalse(AdHelper.isRewardAdLoaded("r1"));
        AdHelper.loadRewardAd("r1");
        assertTrue(AdHelper.isRewardAdLoaded("r1"));
        // Loaded flags are kept per ad type, so an id loaded as a reward ad is not a loaded
        // full-screen ad.
        assertFalse(AdHelper.isFullScreenVideoAdLoaded("r1"));
        AdHelper.showRewardAd("r1");
        // A show uses up the loaded ad, so the second show finds none and reports false.
        assertFalse(AdHelper.isRewardAdLoaded("r1"));
        AdHelper.showRewardAd("r1");
        assertEquals(Arrays.asList("reward r1 true", "reward r1 false"), NativeGame.completions);
    }

    @Test
    public void fullScreenAdLoadsShowsAndReportsClose() {
        AdHelper.loadFullScreenVideoAd("f1");
        assertTrue(AdHelper.isFullScreenVideoAdLoaded("f1"));
        assertFalse(AdHelper.isRewardAdLoaded("f1"));
        AdHelper.showFullScreenVideoAd("f1");
        assertFalse(AdHelper.isFullScreenVideoAdLoaded("f1"));
        AdHelper.showFullScreenVideoAd("f1");
        assertEquals(Arrays.asList("fullscreen f1 true", "fullscreen f1 false"), NativeGame.completions);
    }

    @Test
    public void loadedAdsThatCannotShowStillReportOnce() {
        AdHelper.loadRewardAd("r2");
        AdHelper.loadFullScreenVideoAd("f2");
        // On the AdMob channel the stub then fails each show. On the TTAd channel the stubs show
        // anyway. Either way, each ad must report once, two in all.
        activity.finish();
        AdHelper.showRewardAd("r2");
        AdHelper.showFullScreenVideoAd("f2");
        assertEquals(2, NativeGame.completions.size());
    }
}
