package consent;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. Consent request parameters. */
public class ConsentParams extends t1.d_2 {
    public Object debugSettings;

    public ConsentParams() {
    }

    public ConsentParams(ConsentParams params) {
        this.debugSettings = params.debugSettings;
    }
}
