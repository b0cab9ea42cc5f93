/*
 * Checks the manifest the way the system would use it. The launch intent must resolve to
 * AppActivity, and explicit intents for the WeChat, WeChat Pay and DingTalk callback classes must
 * resolve to exported activities. Those are then built and set up. The WeChat and DingTalk
 * callbacks must finish during setup, while the pay callback must stay open.
 */
package com.velnotia.msdmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activities other apps and the launcher start, resolved from the manifest as they would. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Resolves the explicit intent, checks another app may start it, and starts it. */
    private Activity start(String className) throws Exception {
        Intent intent = new Intent().setClassName(app.getPackageName(), className);
        // resolveActivity gives null for a class the manifest doesn't declare, so this line then
        // throws NullPointerException.
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertTrue(info.exported);
        // The class is loaded from the resolved name, so a manifest entry pointing elsewhere
        // starts that other class.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void launcherStartsTheEngineActivity() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(AppActivity.class.getName(), info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        // Cocos2dxActivity stores the activity from its latest onCreate in a static field, so
        // after setup the engine context must be this instance.
        assertSame(activity, Cocos2dxActivity.getContext());
    }

    @Test
    public void weChatCallbackIsTakenAndFinishes() throws Exception {
        assertTrue(start("com.velnotia.msdmx.wxapi.WXEntryActivity").isFinishing());
    }

    @Test
    public void weChatPayCallbackStarts() throws Exception {
        assertFalse(start("com.velnotia.msdmx.wxapi.WXPayEntryActivity").isFinishing());
    }

    @Test
    public void dingTalkCallbackIsTakenAndFinishes() throws Exception {
        assertTrue(start("com.velnotia.msdmx.ddshare.DDShareActivity").isFinishing());
    }
}
