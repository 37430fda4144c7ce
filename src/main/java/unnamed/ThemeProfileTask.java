/*
 * A Callable that performs one database write for a theme profile, chosen by the operation code.
 * Code 0 inserts through the holder's insert adapter. Code 1 binds the profile to a statement from
 * the deletion adapter, and other codes use the update adapter the same way. Every write runs in a
 * database transaction. When a Sentry span is active, the write also runs in a child span tagged
 * "db", whose status records success or the exception.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.concurrent.Callable;
import androidx.room.Database;
import io.sentry.Span;
import io.sentry.SpanStatus;

public final class ThemeProfileTask implements Callable {
   // 0 inserts the profile, other values run it through a statement adapter
   public final int operation;
   /**
    * Supplies the database and the insert, deletion and update adapters that execute reads from
    * it.
    */
   public final ThemeHolder dbHolder;
   public final ThemeProfile themeProfile;

   public ThemeProfileTask(ThemeHolder dbHolder, ThemeProfile themeProfile, int operation) {
      this.operation = operation;
      this.dbHolder = dbHolder;
      this.themeProfile = themeProfile;
   }

   @Override
   public final Object call() {
      switch(this.operation) {
      case 0:
         // call only delegates; execute switches on operation again to pick the write.
         return execute();
      case 1:
         return execute();
      default:
         return execute();
      }
   }

   public final Unit execute() {
      // span stays null when no span is active, and every span call below is guarded against that.
      Span span = null;
      switch (this.operation) {
      case 0: {
         Span localSpan = Tracer.valueOf();
         if (localSpan != null) {
            span = localSpan.startChild("db", "dev.meldabex.dyntheme.data.theme.ProfilesDao");
         }

         ((Database) this.dbHolder.database).beginTransaction();
         // setTransactionSuccessful is reached only when the insert returns normally. Without that
         // mark, endTransaction in the finally block rolls the write back.
         try {
            ((EntityAdapter) this.dbHolder.insertAdapter).insert(this.themeProfile);
            ((Database) this.dbHolder.database).setTransactionSuccessful();
            if (span != null) {
               span.setStatus(SpanStatus.OK);
            }

            return Unit.INSTANCE;
         } catch (Exception e) {
            if (span != null) {
               span.setStatus(SpanStatus.INTERNAL_ERROR);
               span.setThrowable(e);
            }

            // The exception is rethrown after being recorded on the span. The finally block still
            // ends the transaction and finishes the span.
            throw e;
         } finally {
            ((Database) this.dbHolder.database).endTransaction();
            if (span != null) {
               span.finish();
            }
         }
      }
      case 1: {
         Span localSpan = Tracer.valueOf();
         if (localSpan != null) {
            span = localSpan.startChild("db", "dev.meldabex.dyntheme.data.theme.ProfilesDao");
         }

         ((Database) this.dbHolder.database).beginTransaction();
         try {
            EntityAdapter adapter = (EntityAdapter) this.dbHolder.deletionAdapter;
            ThemeProfile profile = this.themeProfile;
            // The statement comes from the adapter and is released in the inner finally, so it
            // goes back even if bind or executeUpdateDelete throws.
            Statement statement = adapter.acquire();
            try {
               adapter.bind(statement, profile);
               statement.executeUpdateDelete();
            } finally {
               adapter.release(statement);
            }
            ((Database) this.dbHolder.database).setTransactionSuccessful();
            if (span != null) {
               span.setStatus(SpanStatus.OK);
            }

            return Unit.INSTANCE;
         } catch (Exception e) {
            if (span != null) {
               span.setStatus(SpanStatus.INTERNAL_ERROR);
               span.setThrowable(e);
            }

            throw e;
         } finally {
            ((Database) this.dbHolder.database).endTransaction();
            if (span != null) {
               span.finish();
            }
         }
      }
      // Every operation code other than 0 and 1 takes this update path.
      default: {
         Span localSpan = Tracer.valueOf();
         if (localSpan != null) {
            span = localSpan.startChild("db", "dev.meldabex.dyntheme.data.theme.ProfilesDao");
         }

         ((Database) this.dbHolder.database).beginTransaction();
         try {
            EntityAdapter adapter = (EntityAdapter) this.dbHolder.updateAdapter;
            ThemeProfile profile = this.themeProfile;
            // The same acquire, bind, execute and release order as the deletion path, but with the
            // update adapter.
            Statement statement = adapter.acquire();
            try {
               adapter.bind(statement, profile);
               statement.executeUpdateDelete();
            } finally {
               adapter.release(statement);
            }
            ((Database) this.dbHolder.database).setTransactionSuccessful();
            if (span != null) {
               span.setStatus(SpanStatus.OK);
            }

            return Unit.INSTANCE;
         } catch (Exception e) {
            if (span != null) {
               span.setStatus(SpanStatus.INTERNAL_ERROR);
               span.setThrowable(e);
            }

            throw e;
         } finally {
            ((Database) this.dbHolder.database).endTransaction();
            if (span != null) {
               span.finish();
            }
         }
      }
      }
   }
}
