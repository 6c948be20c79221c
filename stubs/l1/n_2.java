package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Tells a dismiss callback, with a code. */
public final class n_2 implements Runnable {
    private final t1.b onDismissed;

    public n_2(t1.b onDismissed, int code) {
        this.onDismissed = onDismissed;
    }

    @Override
    public void run() {
        onDismissed.a();
    }
}
