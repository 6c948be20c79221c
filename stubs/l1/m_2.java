package l1;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.internal.ads.pm;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A consent form: a dialog whose button completes the consent and dismisses it. */
public final class m_2 {
    public void a(Activity activity, t1.b onDismissed) {
        new AlertDialog.Builder(activity).setMessage("Consent form (stand-in)").setPositiveButton("Consent", (dialog, which) -> {
            ((U_2) ((O_2) e.c(activity).m).a_5()).completed = true;
            onDismissed.a();
        }).show();
    }

    /** Loads the form: it is ready at once. */
    public void b(pm onLoaded, d_2 onFailed) {
        onLoaded.b(this);
    }
}
