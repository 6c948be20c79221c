package E0;

import Z.d_2;

import app.db.DatabaseStatement;

/** A query with plain SQL and nothing to bind. */
public final class i0_2 implements d_2 {
    private final String sql;

    public i0_2(String sql, int kind) {
        this.sql = sql;
    }

    @Override
    public String a() {
        return sql;
    }

    @Override
    public void c(DatabaseStatement statement) {
    }
}
