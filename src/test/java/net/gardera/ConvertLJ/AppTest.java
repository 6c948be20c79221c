/*
 * Base class of the Act tests. Each test gets these statics reset and starts Act with launch,
 * which runs the activity up to resumed and then drains the main looper so that posted ad answers
 * arrive.
 */
package net.gardera.ConvertLJ;

import static org.robolectric.Shadows.shadowOf;

import adsdk.AdRequestData;

import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts Act as Android does (the application from the manifest) and resets what stays between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/";

    @Before
    public void resetStatics() {
        AdRequestData.sent.clear();
        l1.U_2.consentRequired = false;
        l1.U_2.privacyOptionsRequired = false;
        adoload.isShowingAd = false;
    }

    /** Act's preferences, to be seeded before a start. */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Act", 0);
    }

    static ActivityController<Act> launch() {
        // Without this idle, ads answered by a posted load would not be loaded yet.
        ActivityController<Act> controller = Robolectric.buildActivity(Act.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
