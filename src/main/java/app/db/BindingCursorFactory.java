/*
 * One factory belongs to one SupportSQLiteQuery and is handed to the framework, which calls
 * newCursor only after it has compiled the SQL into a program.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Cursor factory of DatabaseStatement.rawQuery: binds the query's values on the compiled program,
 * then opens the framework's cursor on it.
 */
public final class BindingCursorFactory implements SQLiteDatabase.CursorFactory {
    private final SupportSQLiteQuery query;

    public BindingCursorFactory(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
        // Mode 1 makes DatabaseStatement write to the program, so the values are in place before
        // the cursor runs it on its first fill.
        query.bindTo(new DatabaseStatement(program, 1));
        return new SQLiteCursor(driver, editTable, program);
    }
}
