package l1;

/**
 * Stand-in for the consent SDK: not the real SDK, just enough for the app to run. The consent information. Its two settings are set only by a test's own call: with
 * consentRequired, ads may be requested only once a form was completed; privacyOptionsRequired
 * makes b() answer 3 instead of 2.
 */
public class U_2 {
    public static boolean consentRequired;
    public static boolean privacyOptionsRequired;
    public final e b;
    public final o_2 c;
    public final Object e = new Object();
    public boolean g;
    public t1.d_2 h;
    public boolean updated;
    public boolean completed;

    public U_2(e b, o_2 c) {
        this.b = b;
        this.c = c;
    }

    public boolean a() {
        return !consentRequired || completed;
    }

    public int b() {
        return privacyOptionsRequired ? 3 : 2;
    }

    public void c(boolean retrying) {
        synchronized (e) {
            g = retrying;
        }
    }

    public boolean d() {
        return updated;
    }

    public boolean e() {
        synchronized (e) {
            return g;
        }
    }
}
