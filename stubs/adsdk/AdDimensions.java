package adsdk;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. An ad size in dp. */
public final class AdDimensions {
    public static final AdDimensions INVALID = new AdDimensions(0, 0);
    public final int width;
    public final int height;
    public boolean adaptive;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
