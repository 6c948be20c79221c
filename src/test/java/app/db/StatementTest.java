/*
 * Exercises the SQLite wrappers against an in-memory database that setUp seeds with three rows: 1
 * a, 2 b, 3 c. DatabaseStatement is used in two modes. Mode 0 wraps the database for SQL,
 * transactions and raw queries, and mode 1 wraps a compiled program for binding. The
 * PooledStatement tests cover binding, reuse through the static pool keyed by capacity, the choice
 * of the smallest entry that fits, and the cap on the pool's size.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.query.PooledStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DatabaseStatement and PooledStatement on a real SQLiteDatabase. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    private SQLiteDatabase db;
    private DatabaseStatement database;

    @Before
    public void setUp() {
        // The pool is static, so entries left by an earlier test would change which statement
        // obtain returns.
        PooledStatement.pool.clear();
        // A null path gives a private in-memory database, which is empty for every test.
        db = SQLiteDatabase.create(null);
        database = new DatabaseStatement(db, 0);
        database.execSql("CREATE TABLE item (id INTEGER, name TEXT)");
        database.execSql("INSERT INTO item VALUES (1, 'a'), (2, 'b'), (3, 'c')");
    }

    /**
     * Reads column 0 of every row and closes the cursor even if a read throws.
     */
    private static List<String> names(Cursor cursor) {
        List<String> names = new ArrayList<>();
        try (Cursor rows = cursor) {
            while (rows.moveToNext()) {
                names.add(rows.getString(0));
            }
        }
        return names;
    }

    private List<String> select(PooledStatement query) {
        return names(database.rawQuery(query));
    }

    @Test
    public void queriesTransactionsBindsAndClose() {
        database.beginTransaction();
        database.execSql("INSERT INTO item VALUES (4, 'd')");
        database.setTransactionSuccessful();
        database.endTransaction();
        // This transaction is never marked successful, so endTransaction rolls back row 5 and only
        // d is added.
        database.beginTransaction();
        database.execSql("INSERT INTO item VALUES (5, 'e')");
        database.endTransaction();
        assertEquals(Arrays.asList("a", "b", "c", "d"), names(database.rawQuery("SELECT name FROM item ORDER BY id")));

        database.execSql("CREATE TABLE kinds (n, l, d, s, b)");
        // The storage classes are checked with typeof, so each bind must keep its type: null,
        // integer, real, text, blob.
        SQLiteStatement insert = db.compileStatement("INSERT INTO kinds VALUES (?, ?, ?, ?, ?)");
        DatabaseStatement program = new DatabaseStatement(insert, 1);
        program.bindNull(1);
        program.bindLong(2, 7);
        program.bindDouble(3, 0.5);
        program.bindString(4, "x");
        program.bindBlob(5, new byte[] {1, 2});
        insert.executeInsert();
        assertEquals(Arrays.asList("null", "integer", "real", "text", "blob"), names(database.rawQuery(
                "SELECT typeof(n) FROM kinds UNION ALL SELECT typeof(l) FROM kinds UNION ALL SELECT typeof(d) FROM kinds"
                        + " UNION ALL SELECT typeof(s) FROM kinds UNION ALL SELECT typeof(b) FROM kinds")));

        // Closing the wrapper closes the SQLiteStatement it holds, so running that statement again
        // throws.
        program.close();
        assertThrows(IllegalStateException.class, insert::executeInsert);
        database.close();
        assertFalse(db.isOpen());
    }

    @Test
    public void pooledValuesBindOnTheQueryAndReleaseReturnsItToThePool() {
        PooledStatement query = PooledStatement.obtain(2, "SELECT name FROM item WHERE id = ? OR name = ? ORDER BY id");
        query.bindLong(1, 1);
        query.bindString(2, "c");
        assertEquals(Arrays.asList("a", "c"), select(query));
        // name = NULL is never true in SQL, so only the match on id remains.
        query.bindNull(2);
        assertEquals(Arrays.asList("a"), select(query));
        query.release();
        // A released statement is keyed by its capacity, which is 2 here.
        assertSame(query, PooledStatement.pool.get(2));

        // Taken again for one value: index 2 of the last use stays unbound.
        PooledStatement reused = PooledStatement.obtain(1, "SELECT name FROM item WHERE id = ?");
        assertSame(query, reused);
        reused.bindLong(1, 2);
        assertEquals(Arrays.asList("b"), select(reused));
    }

    @Test
    public void obtainTakesTheSmallestCapacityThatFits() {
        PooledStatement two = PooledStatement.obtain(2, "");
        PooledStatement five = PooledStatement.obtain(5, "");
        two.release();
        five.release();
        // For 3 values the entry of capacity 2 is too small, so the one of 5 is taken and only 2
        // stays pooled.
        assertSame(five, PooledStatement.obtain(3, "q"));
        assertEquals(Arrays.asList(2), new ArrayList<>(PooledStatement.pool.keySet()));
        // No pooled entry fits 6 values, so a new statement of exactly that capacity is made.
        PooledStatement fresh = PooledStatement.obtain(6, "q");
        assertNotSame(two, fresh);
        assertEquals(6, fresh.capacity);
    }

    @Test
    public void overFifteenPooledTheLargestAreCutBackToTen() {
        List<PooledStatement> taken = new ArrayList<>();
        // Capacities 1 to 16 are all released. Once more than fifteen are pooled, the largest are
        // dropped, which leaves the ten smallest.
        for (int capacity = 1; capacity <= 16; capacity++) {
            taken.add(PooledStatement.obtain(capacity, ""));
        }
        taken.forEach(PooledStatement::release);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), new ArrayList<>(PooledStatement.pool.keySet()));
    }
}
