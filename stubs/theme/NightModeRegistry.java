package theme;

import collection.CompactSet;

/**
 * Stand-in for the compat library's night mode registry: the app-wide night mode (-100 until one
 * is set, -1 follows the system) and weak references to the live delegates, guarded by lock.
 */
public final class NightModeRegistry {
    public static int nightMode = -100;
    public static final Object lock = new Object();
    public static final CompactSet delegates = new CompactSet();
}
