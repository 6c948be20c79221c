package l1;

import android.content.Context;

import java.util.concurrent.Executor;

import support.ConsentRuntime;
import support.ConsentState;
import support.LazyProvider;

/**
 * Stand-in for the consent SDK: not the real SDK, just enough for the app to run. The SDK's component, one per app: h holds the app, i runs tasks on the main thread, k
 * gives the form manager and m the consent information. j, l and n feed the SDK's own form
 * loader, which the stand-in does not have, and stay null.
 */
public final class e extends ConsentRuntime {
    private static e instance;
    public final Object h;
    public final Object i;
    public final Object k;
    public final Object m;
    public Object j;
    public Object l;
    public Object n;

    private e(Context app) {
        h = new C.l_2(app);
        executor = i = new LazyProvider((Executor) B_2.a::post);
        o_2 forms = new o_2(new O_2(new f_2(this)), (Executor) i);
        k = new O_2(forms);
        consentProvider = m = new LazyProvider(new ConsentState(this, forms));
    }

    public static synchronized e c(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || ((C.l_2) instance.h).a_5() != app) {
            instance = new e(app);
        }
        return instance;
    }
}
