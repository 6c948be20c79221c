package t1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A callback. */
public interface b {
    void a();
}
