package l1;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. The form factory of the component a. */
public final class f_2 {
    public final e a;

    public f_2(e a) {
        this.a = a;
    }
}
