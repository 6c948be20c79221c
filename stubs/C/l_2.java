package C;

import l1.O_2;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A provider of a fixed value. */
public final class l_2 extends O_2 {
    public l_2(Object value) {
        super(value);
    }
}
