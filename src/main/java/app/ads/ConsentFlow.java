/*
 * Serves as Act's consent callbacks. b() either runs a ConsentUpdateCallback at once or builds and
 * loads a consent form whose success and failure handlers both report to that callback. c()
 * refills adFreeResumes from maxCount, which makes the clear button skip its interstitial while
 * the count is nonzero.
 */
package app.ads;

import com.google.android.gms.internal.ads.pm;

import l1.B_2;
import l1.O_2;
import l1.S_2;
import l1.U_2;
import l1.o_2;
import l1.p_2;
import l1.s_2;
import l1.u_2;

import net.gardera.ConvertLJ.Act;

public final class ConsentFlow implements t1.c_2, y0.k_2 {

    private final Act activity;

    public ConsentFlow(Act act) {
        this.activity = act;
    }

    @Override
    public final void b() {
        Act a = this.activity;
        ConsentUpdateCallback callback = new ConsentUpdateCallback(a);
        // When a() on the consent info is true, no form is built and the callback runs directly.
        if (((U_2) ((O_2) l1.e.c(a).m).a_5()).a()) {
            callback.a();
            return;
        }
        o_2 manager = (o_2) ((O_2) l1.e.c(a).k).a_5();
        B_2.a();
        pm onSuccess = new pm(a, callback, 23, false);
        l1.d_2 onFailure = new l1.d_2(callback, 2);
        B_2.a();
        p_2 source = (p_2) manager.c.get();
        // Without a form source in manager.c, onFailure gets an S_2 error with code 3 and nothing
        // is built.
        if (source == null) {
            onFailure.c(new S_2(3, "No available form can be built.").a());
            return;
        }
        l1.f_2 factory = (l1.f_2) manager.a.a_5();
        l1.e component = factory.a;
        C.l_2 appHolder = (C.l_2) component.h;
        O_2 appProvider = O_2.b(new l1.h_2(appHolder, 3));
        C.l_2 sourceHolder = new C.l_2(source);
        // formProvider starts empty so that loader can depend on it before formFactory, which
        // itself needs loader, exists; its delegate h is filled in below to close that loop.
        l1.h_2 formProvider = new l1.h_2();
        O_2 executorProvider;
        C.l_2 contextHolder;
        u_2 loader = new u_2(contextHolder = (C.l_2) component.h, appProvider, (O_2) component.l,
                (l1.i_2) component.n, formProvider, executorProvider = (O_2) component.i);
        s_2 loaderProvider = new s_2(appProvider, loader);
        O_2 formFactory = O_2.b(new D0.o_2(contextHolder, (O_2) component.j, appProvider, executorProvider,
                sourceHolder, loaderProvider));
        // the delegate may only be set once
        if (formProvider.h != null) {
            throw new IllegalStateException();
        }
        formProvider.h = formFactory;
        ((l1.m_2) formProvider.a_5()).b(onSuccess, onFailure);
    }

    @Override
    public final void c() {
        Act a = this.activity;
        a.adFreeResumes = a.maxCount;
    }
}
