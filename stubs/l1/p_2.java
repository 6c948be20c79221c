package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A form's source. */
public final class p_2 {
}
