/*
 * Plain Activity with no overrides, declared under this app's wxapi package.
 */
package com.velnotia.msdmx.wxapi;

import android.app.Activity;

public class WXPayEntryActivity extends Activity {
}
