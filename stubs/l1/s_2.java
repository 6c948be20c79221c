package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Part of the SDK's form loader, which the stand-in does not have. */
public final class s_2 {
    public s_2(O_2 app, u_2 loader) {
    }
}
