package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A form that failed to load: the dismiss callback is told. */
public final class d_2 {
    private final t1.a_2 onDismissed;

    public d_2(t1.a_2 onDismissed, int kind) {
        this.onDismissed = onDismissed;
    }

    public void c(S_2 error) {
        onDismissed.a();
    }
}
