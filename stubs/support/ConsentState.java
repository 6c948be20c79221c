package support;

import l1.U_2;
import l1.e;
import l1.o_2;

import consent.ConsentParams;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. The consent information (l1.U_2) under its other name. */
public class ConsentState extends U_2 {
    public final Object lock = e;
    public final ConsentRuntime runtime;
    public boolean updating;
    public ConsentParams parameters;

    public ConsentState(e runtime, o_2 forms) {
        super(runtime, forms);
        this.runtime = runtime;
    }

    public boolean canRequestAds() {
        return a();
    }
}
