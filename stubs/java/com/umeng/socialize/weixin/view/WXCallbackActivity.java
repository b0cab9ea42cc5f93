// Stand-in for the Umeng share SDK's WeChat callback activity: takes the callback intent and
// finishes; no WeChat result is handed on.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
