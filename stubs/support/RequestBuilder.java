package support;

import android.os.Bundle;

/** Stand-in for the ads SDK: not the real SDK, just enough for the app to run. Builds an ad request. */
public final class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder(int kind) {
    }

    public void addExtras(Bundle extras) {
        this.extras.putAll(extras);
    }
}
