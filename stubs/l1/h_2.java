package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A provider that hands on to another, h, which may be set later. */
public final class h_2 extends O_2 {
    public O_2 h;

    public h_2() {
        super(null);
    }

    public h_2(C.l_2 app, int kind) {
        super(null);
        this.h = app;
    }

    @Override
    public Object a_5() {
        return h.a_5();
    }
}
