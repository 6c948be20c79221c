package com.google.android.gms.internal.ads;

import android.app.Activity;

import l1.B_2;
import l1.U_2;
import l1.m_2;
import l1.p_2;

import support.ConsentRuntime;
import support.ConsentState;
import support.LazyProvider;

/**
 * Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A consent information update: it finishes at once; where a form is required (U_2's
 * settings), the form is made ready. The success listener is called on the main thread.
 */
public final class Je implements Runnable {
    private final ConsentRuntime runtime;
    private final t1.d_2 params;
    private final t1.c_2 onSuccess;

    public Je(ConsentRuntime runtime, Activity activity, t1.d_2 params, t1.c_2 onSuccess, t1.b onFailure) {
        this.runtime = runtime;
        this.params = params;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentState state = (ConsentState) ((LazyProvider) runtime.consentProvider).get();
        if (U_2.consentRequired || U_2.privacyOptionsRequired) {
            state.c.c.set(new p_2());
            state.c.d.set(new m_2());
        }
        state.h = params;
        synchronized (state.lock) {
            state.updating = false;
        }
        state.updated = true;
        B_2.a.post(onSuccess::b);
    }
}
