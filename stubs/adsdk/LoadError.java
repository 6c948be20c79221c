package adsdk;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. Why a load failed. */
public final class LoadError {
}
