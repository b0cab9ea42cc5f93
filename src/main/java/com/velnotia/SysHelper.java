package com.velnotia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SysHelper {

    /**
     * The release channel from the manifest's UMENG_CHANNEL meta-data, or "" when none is set.
     */
    public static String channel() {
        // Only NameNotFoundException is caught, so a null context from getContext() throws here
        // instead of giving "".
        Context context = Cocos2dxActivity.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // A missing key or a non-string value falls back to "".
                return info.metaData.getString("UMENG_CHANNEL", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // not installed: no channel
        }
        return "";
    }
}
