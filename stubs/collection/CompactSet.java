package collection;

import java.util.LinkedHashSet;

/** Stand-in for the compat library's small set. */
public final class CompactSet extends LinkedHashSet<Object> {
}
