package tracking;

import java.util.HashMap;

/** Stand-in for lifecycle's method call log: which observer methods one event has reached. */
public final class MethodCallLog {
    public HashMap calledMethods = new HashMap();
}
