package collection;

import java.util.Iterator;

/** Stand-in for the compat library's iterator over a CompactSet. */
public final class CompactSetIterator {
    private final Iterator<Object> iterator;

    public CompactSetIterator(CompactSet set) {
        this.iterator = set.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
