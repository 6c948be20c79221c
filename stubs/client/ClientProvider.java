package client;

import com.google.android.gms.internal.ads.nw;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. */
public final class ClientProvider {
    public static final nw utilities = new nw();
}
