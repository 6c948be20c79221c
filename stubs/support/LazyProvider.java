package support;

import l1.O_2;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. l1.O_2 under its other name. */
public class LazyProvider extends O_2 {
    public LazyProvider(Object value) {
        super(value);
    }

    public Object get() {
        return a_5();
    }
}
