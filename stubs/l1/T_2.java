package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Ends a retried update, whichever way it went. */
public final class T_2 implements t1.c_2, t1.b {
    private final U_2 info;

    public T_2(U_2 info) {
        this.info = info;
    }

    @Override
    public void a() {
        info.c(false);
    }

    @Override
    public void b() {
        info.c(false);
    }
}
