package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. The remote side of a mediation listener: counts the ads opened (s) and closed (c). */
public class fb {
    public int opened;
    public int closed;

    public void s() throws RemoteException {
        opened++;
    }

    public void c() throws RemoteException {
        closed++;
    }
}
