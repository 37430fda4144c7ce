/*
 * Wraps an SQLiteStatement so that insert and update/delete calls run inside a child span of the
 * current trace. startSpan derives the query text and opens the span. Each execute method then
 * marks the span OK, or, through endSpan, an internal error carrying the exception, and its
 * finally block finishes the span.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;
import io.sentry.Span;

/**
 * Statement wrapper that reports each insert or update as a traced span.
 */
public final class SqlInsertStatement extends StatementBase implements Signal {

  public final SQLiteStatement statement;

  private static Span startSpan(SQLiteStatement statement) {
    // The SQL text follows the first colon of the statement's description
    String toString = statement.toString();
    // The +2 skips the colon and the one character after it; for "P: SELECT 1" the colon is at 1
    // and the result is "SELECT 1". With no colon, indexOf gives -1 and only the first character
    // is dropped.
    String query = toString.substring(toString.indexOf(':') + 2);

    Span parent = Tracing.current();
    // With no current span nothing is traced, and both execute methods skip every span call.
    if (parent != null) {
      return parent.startChild("db.sql.query", query);
    } else {
      return null;
    }
  }

  private static void endSpan(Span span, Throwable t) {
    if (span != null) {
      span.setStatus(TraceStatus.INTERNAL_ERROR);
      span.setThrowable(t);
    }
  }

  public SqlInsertStatement(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override
  public long executeInsert() {
    Span span = startSpan(statement);

    try {
      long result = statement.executeInsert();
      if (span != null) span.setStatus(TraceStatus.OK);
      return result;
    } catch (Exception ex) {
      endSpan(span, ex);
      // The exception is rethrown unchanged after the span records it, and the finally block still
      // finishes the span.
      throw ex;
    } finally {
      if (span != null) span.finish();
    }
  }

  @Override
  public int executeUpdate() {
    Span span = startSpan(statement);

    try {
      int result = statement.executeUpdateDelete();
      if (span != null) span.setStatus(TraceStatus.OK);
      return result;
    } catch (Exception ex) {
      endSpan(span, ex);
      throw ex;
    } finally {
      if (span != null) span.finish();
    }
  }
}
