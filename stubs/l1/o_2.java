package l1;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. The form manager: a gives the form factory, c the form's source, d the ready form. */
public final class o_2 {
    public final O_2 a;
    public final Executor b;
    public final AtomicReference c = new AtomicReference();
    public final AtomicReference d = new AtomicReference();

    public o_2(O_2 a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
