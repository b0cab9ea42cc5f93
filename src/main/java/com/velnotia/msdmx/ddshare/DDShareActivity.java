/*
 * Empty subclass that places DingCallBack's behavior under this app's ddshare package.
 */
package com.velnotia.msdmx.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
