/*
 * Runnable that, when run, passes the held application and null to initialize on the shared
 * SdkCore instance, and does nothing more.
 */
package startup;

import core.SdkCore;

import net.gardera.ConvertLJ.adoload;

/**
 * Start-up work that adoload runs on its own thread: initializes the ads SDK, as Act.loadAds does.
 */
public final class StartupTask implements Runnable {
    private final adoload app;

    public StartupTask(adoload app, int task) {
        this.app = app;
    }

    @Override
    public final void run() {
        SdkCore.getInstance().initialize(app, null);
    }
}
