package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Part of the SDK's form loader. */
public final class i_2 {
}
