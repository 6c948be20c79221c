/*
 * Consent callback whose a() ignores the outcome, used where no handling is needed.
 */
package app.ads;

public final class NoOpConsentCallback implements t1.b {

    @Override
    public final void a() {
        // Nothing happens.
    }
}
