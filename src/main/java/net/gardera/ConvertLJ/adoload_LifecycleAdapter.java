/*
 * Routes lifecycle events to adoload: only ON_START, and only when onAny is false, reaches
 * onMoveToForeground. When a MethodCallLog is given, bit 1 of the method's entry in calledMethods
 * marks that the call was delivered, so a second ON_START through the same log is dropped.
 */
package net.gardera.ConvertLJ;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import tracking.MethodCallLog;

public class adoload_LifecycleAdapter {

    public final adoload receiver;

    public adoload_LifecycleAdapter(adoload app) {
        this.receiver = app;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallLog logger) {
        boolean hasLogger = (logger != null);
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if it has already been delivered for this event.
                HashMap calledMethods = logger.calledMethods;
                Integer previous = (Integer) calledMethods.get("onMoveToForeground");
                // Example: with no entry the mask is 0, so the call goes through and 1 is stored;
                // a later pass reads 1 and returns.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            receiver.onMoveToForeground();
        }
    }
}
