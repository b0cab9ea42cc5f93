// Stand-in for the Umeng share SDK's DingTalk callback activity: takes the callback intent and
// finishes; no DingTalk result is handed on.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
