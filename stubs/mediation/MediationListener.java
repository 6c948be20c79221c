package mediation;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. A mediation listener. */
public interface MediationListener {
}
