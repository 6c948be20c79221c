package y0;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. Told that a reward was earned. */
public interface k_2 {
    void c();
}
