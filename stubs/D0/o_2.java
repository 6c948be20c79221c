package D0;

import C.l_2;

import l1.O_2;
import l1.m_2;
import l1.s_2;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Makes the consent form. */
public final class o_2 extends O_2 {
    public o_2(l_2 context, O_2 j, O_2 app, O_2 executor, l_2 source, s_2 loader) {
        super(null);
    }

    @Override
    public Object a_5() {
        return new m_2();
    }
}
