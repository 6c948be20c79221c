package Z;

import app.db.DatabaseStatement;

/** A query: a() gives its SQL, c binds its values on a compiled statement. */
public interface d_2 {
    String a();

    void c(DatabaseStatement statement);
}
