/*
 * Handles clicks on Act's buttons, choosing behaviour from the action code fixed at construction
 * and working only on state held by that Act. Codes 0 to 3 and the default commit an entry for one
 * pair of input fields, then empty the pair and refocus its first field. Code 4 drives the consent
 * form or opens referenceUrl. Code 5 records a preference and opens the app's store listing, and
 * code 6 asks for confirmation in a dialog. Code 7 clears every input and the history and may show
 * a loaded interstitial.
 */
package app.ads;

import E0.K_2;
import E0.M0_2;
import E0.s_2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.ua;

import java.util.concurrent.Executor;

import l1.B_2;
import l1.O_2;
import l1.T_2;
import l1.U_2;
import l1.o_2;

import net.gardera.ConvertLJ.Act;
import net.gardera.ConvertLJ.R;

public final class ButtonClickListener implements View.OnClickListener {

    private final Act activity;
    /**
     * Any value other than 0 to 7 falls to the default branch, which handles the pair of fields 1
     * and 2.
     */
    private final int action;

    public ButtonClickListener(Act act, int action) {
        this.action = action;
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                Act a = this.activity;
                // commitEntry gets the pair's first index before fields 3 and 4 are emptied; cases
                // 1, 2 and 3 and the default repeat this with pairs 5–6, 7–8, 9–10 and 1–2.
                a.commitEntry(3);
                a.inputFields[3].setText("");
                a.inputFields[4].setText("");
                a.inputFields[3].requestFocus();
                return;
            case 1:
                Act a1 = this.activity;
                a1.commitEntry(5);
                a1.inputFields[5].setText("");
                a1.inputFields[6].setText("");
                a1.inputFields[5].requestFocus();
                return;
            case 2:
                Act a2 = this.activity;
                a2.commitEntry(7);
                a2.inputFields[7].setText("");
                a2.inputFields[8].setText("");
                a2.inputFields[7].requestFocus();
                return;
            case 3:
                Act a3 = this.activity;
                a3.commitEntry(9);
                a3.inputFields[9].setText("");
                a3.inputFields[10].setText("");
                a3.inputFields[9].requestFocus();
                return;
            case 4:
                Act a4 = this.activity;
                // Only a b() result of 3 leads to the consent path; any other value opens
                // referenceUrl in a viewer instead.
                if (a4.consentInfo.b() == 3) {
                    NoOpConsentCallback onDismissed = new NoOpConsentCallback();
                    o_2 manager = (o_2) ((O_2) l1.e.c(a4).k).a_5();
                    B_2.a();
                    U_2 consentInfo = (U_2) ((O_2) l1.e.c(a4).m).a_5();
                    // Each early exit posts an n_2 result code to onDismissed through B_2.a rather
                    // than throwing: 0 here, then 2, 3 or 1 below.
                    if (consentInfo == null) {
                        B_2.a.post(new l1.n_2(onDismissed, 0));
                        return;
                    }
                    // This branch runs when c.c holds a value or b() is 2; with b() at 2 it only
                    // posts code 2, otherwise it shows the form stored in manager.d and queues an
                    // M0_2 task on manager.b.
                    if (consentInfo.c.c.get() != null || consentInfo.b() == 2) {
                        if (consentInfo.b() == 2) {
                            B_2.a.post(new l1.n_2(onDismissed, 2));
                            return;
                        }
                        l1.m_2 form = (l1.m_2) manager.d.get();
                        if (form == null) {
                            B_2.a.post(new l1.n_2(onDismissed, 3));
                            return;
                        }
                        form.a(a4, onDismissed);
                        manager.b.execute(new M0_2(manager, 24));
                        return;
                    }
                    // Reached when c.c is empty and b() is not 2: code 1 is posted first, and a
                    // new request may still start below.
                    B_2.a.post(new l1.n_2(onDismissed, 1));
                    if (consentInfo.d()) {
                        boolean retrying;
                        // g is read while holding lock e; a request starts only when d() is true
                        // and g is false, and c(true) is called before the Je task goes to
                        // executor sdk2.i.
                        synchronized (consentInfo.e) {
                            retrying = consentInfo.g;
                        }
                        if (!retrying) {
                            consentInfo.c(true);
                            t1.d_2 params = consentInfo.h;
                            T_2 onSuccess = new T_2(consentInfo);
                            T_2 onFailure = new T_2(consentInfo);
                            l1.e sdk2 = consentInfo.b;
                            Je info = new Je(sdk2, a4, params, onSuccess, onFailure);
                            ((Executor) sdk2.i).execute(info);
                            return;
                        }
                    }
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.d() + ", retryRequestIsInProgress=" + consentInfo.e());
                    return;
                } else {
                    try {
                        // When no activity can view the URL, the exception is swallowed and the
                        // click does nothing.
                        a4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(a4.referenceUrl)));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        return;
                    }
                }
            case 5:
                Act a5 = this.activity;
                // The rvw flag is committed before the intent starts, so it is stored even when
                // the launch below fails.
                a5.preferencesEditor.putBoolean("rvw", true);
                a5.preferencesEditor.commit();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + a5.getPackageName()));
                // Restricting the intent to com.android.vending makes startActivity throw when
                // that app is absent; the click then ends silently.
                intent.setPackage("com.android.vending");
                try {
                    a5.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused2) {
                    return;
                }
            case 6:
                Act a6 = this.activity;
                // The count shown is maxCount - 1, so with maxCount 5 the message says 4. The
                // positive button hands over to RewardedDialogClickListener.
                new AlertDialog.Builder(a6).setTitle(a6.getString(R.string.reset_limit)).setMessage(a6.getString(R.string.reset_message) + " " + (a6.maxCount - 1) + " " + a6.getString(R.string.reset_remaining)).setPositiveButton(a6.getString(R.string.reset_proceed), new RewardedDialogClickListener(a6)).setNegativeButton(a6.getString(R.string.action_cancel), null).show();
                return;
            case 7:
                Act a7 = this.activity;
                // index is a field of Act, so the loop leaves it at inputCount + 1: with
                // inputCount 10, fields 1 to 10 are emptied and index ends at 11, while field 0 is
                // never touched.
                a7.index = 1;
                while (true) {
                    int i = a7.index;
                    if (i > a7.inputCount) {
                        break;
                    }
                    a7.inputFields[i].setText("");
                    a7.index++;
                }
                a7.historyField.setText("");
                // The interstitial shows only when adFreeResumes is 0, interstitialShown is false,
                // clearedOnce is true and an ad is loaded. clearedOnce becomes true either way.
                if (a7.adFreeResumes != 0 || a7.interstitialShown || !a7.clearedOnce || a7.interstitialAd == null) {
                    a7.clearedOnce = true;
                    return;
                }
                // The content callback is attached through the remote object c before b() shows
                // the ad; if c is null, or the call throws RemoteException and it is only logged,
                // the ad is still shown without it.
                FullScreenAdCallback contentCallback = new FullScreenAdCallback(a7, 0);
                ua ad = (ua) a7.interstitialAd;
                try {
                    K_2 remote = ad.c;
                    if (remote != null) {
                        remote.t3(new s_2(contentCallback));
                    }
                } catch (RemoteException e) {
                    I0.k_2.k("#007 Could not call remote method.", e);
                }
                a7.interstitialAd.b(a7);
                // While interstitialShown stays true, the check above blocks another show from this
                // button.
                a7.interstitialShown = true;
                a7.clearedOnce = true;
                return;
            default:
                Act a8 = this.activity;
                a8.commitEntry(1);
                a8.inputFields[1].setText("");
                a8.inputFields[2].setText("");
                a8.inputFields[1].requestFocus();
                return;
        }
    }
}
