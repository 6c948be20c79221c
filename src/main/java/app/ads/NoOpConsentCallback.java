package app.ads;

import net.gardera.ConvertLJ.Act;

public final class NoOpConsentCallback implements t1.b {

    @Override
    public final void a() {
        // Only reads Act.DEFAULT_VALUE, which can initialise Act. Nothing else happens.
        int defaultValue = Act.DEFAULT_VALUE;
    }
}
