package com.google.android.gms.internal.ads;

import mediation.MediationListener;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. A mediation listener with its remote h. */
public final class Bt implements MediationListener {
    public final fb h;

    public Bt(fb h) {
        this.h = h;
    }
}
