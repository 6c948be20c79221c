package l1;

import java.util.concurrent.Executor;

/** Stand-in for the consent SDK: not the real SDK, just enough for the app to run. A provider: a value, or one made once from another provider; it runs tasks on an executor value. */
public class O_2 implements Executor {
    private O_2 source;
    private Object value;

    public O_2(Object value) {
        this.value = value;
    }

    public static O_2 b(O_2 source) {
        O_2 lazy = new O_2(null);
        lazy.source = source;
        return lazy;
    }

    public Object a_5() {
        if (value == null) {
            value = source.a_5();
        }
        return value;
    }

    @Override
    public void execute(Runnable task) {
        ((Executor) a_5()).execute(task);
    }
}
