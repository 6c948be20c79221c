package compat;

import android.app.Activity;

/**
 * Stand-in for the compat library's delegate: a live delegate's activity is recreated so that it
 * takes the current night mode; a cleared reference (null) is passed over.
 */
public final class DelegateCompat {
    public static void applyNightMode(Object delegate) {
        if (delegate instanceof Activity) {
            ((Activity) delegate).recreate();
        }
    }
}
