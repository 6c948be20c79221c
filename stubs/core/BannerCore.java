package core;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. A banner's settings. */
public final class BannerCore {
    public String adUnitId;
}
