package app.db;

import Z.d_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Cursor factory of DatabaseStatement.rawQuery: binds the query's values on the compiled program,
 * then opens the framework's cursor on it.
 */
public final class BindingCursorFactory implements SQLiteDatabase.CursorFactory {
    private final d_2 query;

    public BindingCursorFactory(d_2 query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
        query.c(new DatabaseStatement(program, 1));
        return new SQLiteCursor(driver, editTable, program);
    }
}
