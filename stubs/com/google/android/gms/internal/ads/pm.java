package com.google.android.gms.internal.ads;

import android.app.Activity;

import l1.m_2;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Takes a loaded consent form: shows it, then tells the dismiss callback. */
public final class pm implements t1.b {
    private final Activity activity;
    private final t1.a_2 onDismissed;

    public pm(Activity activity, t1.a_2 onDismissed, int kind, boolean unused) {
        this.activity = activity;
        this.onDismissed = onDismissed;
    }

    public void b(m_2 form) {
        form.a(activity, this);
    }

    @Override
    public void a() {
        onDismissed.a();
    }
}
