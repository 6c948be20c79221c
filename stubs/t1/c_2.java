package t1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Told that a consent update succeeded. */
public interface c_2 {
    void b();
}
