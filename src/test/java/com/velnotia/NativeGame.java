package com.velnotia;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native code: receives AdHelper's native completion calls and keeps
 * them, in order, as "reward id true" or "fullscreen id false".
 */
@Implements(AdHelper.class)
public class NativeGame {
    /**
     * This list is never cleared here, so each test clears it before its first ad call.
     */
    public static final List<String> completions = new ArrayList<>();

    @Implementation
    protected static void showRewardAdComplete(String ad_id, boolean complete) {
        completions.add("reward " + ad_id + " " + complete);
    }

    @Implementation
    protected static void showFullScreenVideoAdComplete(String ad_id, boolean complete) {
        completions.add("fullscreen " + ad_id + " " + complete);
    }
}
