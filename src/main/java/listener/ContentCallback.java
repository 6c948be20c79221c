package listener;

/**
 * Content callback of an app-open ad show. ShowAdCallback holds it; no member of it is called.
 */
public final class ContentCallback {
}
