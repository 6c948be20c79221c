/*
 * Adapts either a SQLiteDatabase or a SQLiteProgram to the SupportSQLiteProgram interface, with
 * kind naming which one target is and target cast on each call. The query, exec and transaction
 * methods work on the database form, and the bind methods and clearBindings work on the program
 * form. close() is the one method that checks kind itself.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class DatabaseStatement implements SupportSQLiteProgram {

   /**
    * Shared empty selection-args array, so rawQuery passes no string arguments by position.
    */
   public static final String[] NO_ARGS = new String[0];
   public final SQLiteClosable target;
   /**
    * 0 means target is a SQLiteDatabase, and any other value a SQLiteProgram.
    */
   public final int kind;

   public DatabaseStatement(SQLiteClosable target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void close() {
      switch (this.kind) {
         case 0:
            ((SQLiteDatabase)this.target).close();
            break;
         default:
            ((SQLiteProgram)this.target).close();
      }
   }

   /**
    * Like the query and transaction methods below, this needs kind 0, or the cast throws
    * ClassCastException. Selection args stay empty and the SQL comes from getSql().
    */
   public Cursor rawQuery(SupportSQLiteQuery sqlQuery) {
      BindingCursorFactory cursorFactory = new BindingCursorFactory(sqlQuery);
      String sql = sqlQuery.getSql();
      String[] args = NO_ARGS;
      return ((SQLiteDatabase)this.target).rawQueryWithFactory(cursorFactory, sql, args, null);
   }

   public Cursor rawQuery(String sql) {
      // Wrapping the SQL in SimpleSQLiteQuery sends it through the same cursor factory path.
      return this.rawQuery(new SimpleSQLiteQuery(sql));
   }

   public void execSql(String sql) {
      ((SQLiteDatabase)this.target).execSQL(sql);
   }

   /**
    * As with SQLiteDatabase, endTransaction rolls back unless setTransactionSuccessful was called
    * after beginTransaction.
    */
   public void beginTransaction() {
      ((SQLiteDatabase)this.target).beginTransaction();
   }

   public void setTransactionSuccessful() {
      ((SQLiteDatabase)this.target).setTransactionSuccessful();
   }

   public void endTransaction() {
      ((SQLiteDatabase)this.target).endTransaction();
   }

   /**
    * Bind indices are 1-based, and these calls throw ClassCastException when target is a
    * SQLiteDatabase.
    */
   public void bindNull(int i) {
      ((SQLiteProgram)this.target).bindNull(i);
   }

   public void bindLong(int i, long value) {
      ((SQLiteProgram)this.target).bindLong(i, value);
   }

   public void bindDouble(int i, double value) {
      ((SQLiteProgram)this.target).bindDouble(i, value);
   }

   public void bindString(int i, String value) {
      ((SQLiteProgram)this.target).bindString(i, value);
   }

   public void bindBlob(int i, byte[] value) {
      ((SQLiteProgram)this.target).bindBlob(i, value);
   }

   @Override
   public void clearBindings() {
      ((SQLiteProgram)this.target).clearBindings();
   }
}
