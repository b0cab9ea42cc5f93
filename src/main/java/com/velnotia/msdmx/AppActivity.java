package com.velnotia.msdmx;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher: the engine's activity, which the ad calls use as their context.
 */
public class AppActivity extends Cocos2dxActivity {
}
