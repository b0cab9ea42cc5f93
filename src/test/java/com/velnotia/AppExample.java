/*
 * The launch must come first, because it makes the engine activity the context that SysHelper and
 * AdHelper read. Then ads are loaded and shown, codes 8 and 7 are mapped, and the three callback
 * names are resolved through the manifest before each is started.
 */
package com.velnotia;

import android.app.Activity;
import android.content.Intent;

import com.google.a.StatusExceptionMapper;
import com.google.android.gms.common.api.Status;
import com.velnotia.msdmx.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: launches the app, then plays the hosts' parts (the game's native code, Play
 * services, WeChat and DingTalk) and prints what comes back. Run: mvn test -Dtest=AppExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NativeGame.class)
public class AppExample {
    @Test
    public void run() throws Exception {
        Activity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("launched " + app.getClass().getName() + ", channel " + SysHelper.channel());

        AdHelper.init("example-app", "");
        AdHelper.loadRewardAd("reward-1");
        System.out.println("reward-1 ready: " + AdHelper.isRewardAdLoaded("reward-1"));
        AdHelper.showRewardAd("reward-1");
        AdHelper.loadFullScreenVideoAd("video-1");
        System.out.println("video-1 ready: " + AdHelper.isFullScreenVideoAdLoaded("video-1"));
        AdHelper.showFullScreenVideoAd("video-1");
        // The report for this id, if any, shows up in the completions printed next, after those of
        // the two shown ads.
        AdHelper.showRewardAd("never-loaded");
        System.out.println("native side heard: " + NativeGame.completions);

        StatusExceptionMapper mapper = new StatusExceptionMapper();
        System.out.println("status 8: " + mapper.a(new Status(8, "internal error")));
        System.out.println("status 7: " + mapper.a(new Status(7, "network error")));

        for (String name : new String[] {"wxapi.WXEntryActivity", "wxapi.WXPayEntryActivity",
                "ddshare.DDShareActivity"}) {
            Intent intent = new Intent().setClassName(app, "com.velnotia.msdmx." + name);
            // The class comes from the manifest's entry, not from the name, so it prints whatever
            // class the manifest maps that name to.
            String resolved = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            Activity callback = Robolectric.buildActivity(
                    Class.forName(resolved).asSubclass(Activity.class), intent).setup().get();
            // As ManifestTest expects, WXEntryActivity and DDShareActivity finish during setup and
            // WXPayEntryActivity stays open.
            System.out.println(name + " started, " + (callback.isFinishing() ? "finished" : "open"));
        }
    }
}
