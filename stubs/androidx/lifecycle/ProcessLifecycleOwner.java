package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import tracking.MethodCallLog;

/**
 * Stand-in for lifecycle-process's ProcessLifecycleOwner, whose real one calls only adapters of
 * androidx's own generated form, which adoload_LifecycleAdapter is not. It watches the app's
 * activities by itself and sends ON_START to its observers when the first one starts, and
 * again after all had stopped, through each observer's generated <Observer>_LifecycleAdapter.
 */
public final class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner o = new ProcessLifecycleOwner();
    public final Registry l = new Registry();

    public static final class Registry implements Application.ActivityLifecycleCallbacks {
        private final List<LifecycleObserver> observers = new ArrayList<>();
        private Application app;
        private int started;

        public void a(LifecycleObserver observer) {
            // A process starts one app; under Robolectric each test starts a new one.
            Application current = ActivityThread.currentApplication();
            if (current != app) {
                app = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(this);
            }
            // Added while an activity is started, an observer hears nothing until all stop and one
            // restarts; androidx brings a new observer to the current state at once.
            observers.add(observer);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Only ON_START is sent; androidx's also sends ON_CREATE, ON_RESUME, ON_PAUSE and
            // ON_STOP.
            if (started++ == 0) {
                for (LifecycleObserver observer : observers) {
                    dispatch(observer, Lifecycle.Event.ON_START);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        private static void dispatch(LifecycleObserver observer, Lifecycle.Event event) {
            try {
                Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
                Object adapter = adapterClass.getConstructor(observer.getClass()).newInstance(observer);
                Method callMethods = adapterClass.getMethod("callMethods", Lifecycle.Event.class, boolean.class, MethodCallLog.class);
                MethodCallLog log = new MethodCallLog();
                callMethods.invoke(adapter, event, false, log);
                callMethods.invoke(adapter, event, true, log);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
