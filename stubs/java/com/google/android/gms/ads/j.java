// Stand-in for the AdMob SDK's entry point (short name j); no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    /** The app id AdMob was started with, or null before it starts. */
    public static String appId;

    public static void a(Context context, String appId) {
        j.appId = appId;
    }
}
