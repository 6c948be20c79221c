/*
 * After a consent update, loads ads when consentInfo.a() is true, and refreshes the options menu
 * separately when b() returns 3.
 */
package app.ads;

import net.gardera.ConvertLJ.Act;

public final class ConsentUpdateCallback implements t1.a_2 {

    private final Act activity;

    public ConsentUpdateCallback(Act act) {
        this.activity = act;
    }

    @Override
    public final void a() {
        Act a = this.activity;
        if (a.consentInfo.a()) {
            a.loadAds();
        }
        if (a.consentInfo.b() == 3) {
            a.invalidateOptionsMenu();
        }
    }
}
