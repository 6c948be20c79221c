package E0;

import l1.o_2;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Run after a form shows; the stand-in's form is used again, so there is nothing to prepare. */
public final class M0_2 implements Runnable {
    public M0_2(o_2 forms, int kind) {
    }

    @Override
    public void run() {
    }
}
