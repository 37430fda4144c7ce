/*
 * Adapts a SQLiteDatabase to the DatabaseConnection interface and traces queries and statement
 * execution with Sentry. A traced call starts a child span under the current span when there is
 * one, marks it OK or INTERNAL_ERROR with the throwable, and finishes it in finally. Transaction,
 * path, open-state, attach and compile calls go straight to the database, and query(String) is
 * routed through the traced query.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import io.sentry.Span;
import io.sentry.SpanStatus;

public final class SqliteDatabaseWrapper implements DatabaseConnection {
    /**
     * Empty selection-argument array shared by every raw query.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase db) {
        this.database = db;
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public Cursor query(Query query) {
        // With no current span, the query runs without tracing.
        Span parentSpan = Tracing.currentSpan();
        Span span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.query", query.text());
        } else {
            span = null;
        }

        Cursor cursor;
        try {
            // The Query goes to the CursorFactory, and no selection arguments are passed.
            cursor = database.rawQueryWithFactory(new CursorFactory(query, 0), query.text(), NO_ARGS, null);
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            // Rethrown unchanged after the span records it, so callers see the original failure.
            throw e;
        } finally {
            // Finishing in finally closes the span on success and failure alike.
            if (span != null) {
                span.finish();
            }
        }
        return cursor;
    }

    @Override
    public void execute(String sql, Object[] args) {
        Span parentSpan = Tracing.currentSpan();
        Span span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.query", sql);
        } else {
            span = null;
        }

        try {
            // args supply the bind values for placeholders in sql.
            database.execSQL(sql, args);
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (SQLException e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public void execute(String sql) {
        Span parentSpan = Tracing.currentSpan();
        Span span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.query", sql);
        } else {
            span = null;
        }

        try {
            database.execSQL(sql);
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (SQLException e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public CompiledStatement compileStatement(String sql) {
        // The platform statement is wrapped so callers get the CompiledStatement interface.
        return new SqliteStatement(database.compileStatement(sql));
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public Cursor query(String sql) {
        // A raw SQL string is wrapped in StringQuery so it takes the traced query path.
        return query(new StringQuery(sql));
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public List getAttachedDbs() {
        return database.getAttachedDbs();
    }
}
