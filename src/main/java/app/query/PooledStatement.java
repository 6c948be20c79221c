/*
 * Holds a SQL string with typed, 1-based arguments and recycles instances through a static pool
 * keyed by capacity. obtain takes the smallest pooled instance that fits or builds a new one, the
 * caller binds values, bindTo copies them to a program, and release puts the instance back. Only
 * access to the pool is synchronized, so one caller uses an instance between obtain and release.
 */
package app.query;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledStatement implements SupportSQLiteQuery, Closeable {

    /**
     * One entry per capacity: releasing a second instance of the same capacity replaces the first.
     */
    public static final TreeMap pool = new TreeMap();

    public final int capacity;
    // 1-based parameters: index 0 unused, max index = capacity
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;
    
    public volatile String sql;
    /**
     * Arguments in the current use; this can be below capacity, and bindTo and getArgCount use it
     * rather than capacity.
     */
    public int paramCount;

    public PooledStatement(int maxParams) {
        this.capacity = maxParams;
        // maxParams 3 gives arrays of length 4, so index 3 is the highest usable slot.
        int size = maxParams + 1;
        this.types = new int[size];
        this.longValues = new long[size];
        this.doubleValues = new double[size];
        this.stringValues = new String[size];
        this.blobValues = new byte[size][];
    }

    /**
     * A reused instance may have a larger capacity than paramCount and keeps the types and values
     * of its last use, so bind every index from 1 to paramCount before bindTo runs.
     */
    public static PooledStatement obtain(int paramCount, String sql) {
        PooledStatement stmt;
        // pool is stored ascending; ceilingEntry finds smallest capacity >= required
        synchronized (pool) {
            // With capacities 2 and 8 pooled, obtain(3) removes and returns the 8 instance;
            // obtain(9) finds none and builds one outside the lock.
            Map.Entry<Integer, PooledStatement> entry = pool.ceilingEntry(paramCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                stmt = entry.getValue();
                stmt.sql = sql;
                stmt.paramCount = paramCount;
                return stmt;
            }
        }
        stmt = new PooledStatement(paramCount);
        stmt.sql = sql;
        stmt.paramCount = paramCount;
        return stmt;
    }

    /**
     * close does nothing and does not pool the instance; only release does.
     */
    @Override
    public void close() {}

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return paramCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram stmt) {
        // type codes: 1 null, 2 long, 3 double, 4 string, 5 blob
        for (int i = 1; i <= paramCount; i++) {
            // A type of 0, as in the never-bound slots of a new instance, binds nothing for that
            // index.
            switch (types[i]) {
                case 1:  stmt.bindNull(i); break;
                case 2:  stmt.bindLong(i, longValues[i]); break;
                case 3: stmt.bindDouble(i, doubleValues[i]); break;
                case 4:  stmt.bindString(i, stringValues[i]); break;
                case 5:    stmt.bindBlob(i, blobValues[i]); break;
            }
        }
    }

    public void bindLong(int index, long value) {
        types[index] = 2;
        longValues[index] = value;
    }

    public void bindNull(int index) {
        types[index] = 1;
    }

    public void bindString(int index, String value) {
        types[index] = 4;
        stringValues[index] = value;
    }

    public void release() {
        synchronized (pool) {
            pool.put(capacity, this);
            // Past 15 entries the pool trims to 10 by dropping the largest capacities: with 16
            // entries the 6 highest keys go.
            if (pool.size() > 15) {
                int toRemove = pool.size() - 10;
                Iterator iterator = pool.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
