package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. The SDK's utilities. */
public final class nw {
}
