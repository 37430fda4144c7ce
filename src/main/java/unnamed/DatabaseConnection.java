/*
 * Describes a closeable SQLite handle that compiles statements and runs queries or plain SQL. It
 * also drives transactions through begin, set-successful and end, and reports path, open and
 * read-only state and the attached databases.
 */
package unnamed;

import android.database.Cursor;

import java.io.Closeable;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public interface DatabaseConnection extends Closeable {
  SupportSQLiteStatement compileStatement(String str);


  void endTransaction();


  String getPath();


  boolean isInTransaction();


  boolean isOpen();


  Cursor query(SupportSQLiteQuery query);


  void setTransactionSuccessful();


  void beginTransaction();


  boolean isReadOnly();


  Cursor query(String query);

  List getAttachedDbs();


  void yieldIfContended();


  void execSQLWithArgs(String sql, Object[] bindArgs);


  void execSQL(String sql);
}
