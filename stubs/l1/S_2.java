package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A form error. */
public final class S_2 {
    public S_2(int code, String message) {
    }

    public S_2 a() {
        return this;
    }
}
