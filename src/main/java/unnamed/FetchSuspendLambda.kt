/*
 * Loads one page of profile results into the holder's state flow, letting only one load run at a
 * time. A set isRunning flag or a failed non-blocking tryLock on the mutex makes a call return at
 * once, and the outer finally releases the lock. A thrown request or an unsuccessful response logs
 * at level 5 and sets failed. The inner finally clears pageLoading and isFetching on every exit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import retrofit2.Response

internal suspend fun FetchSuspendLambda(holder: ScreenStateHolder, context: CoroutineScope) {
  if (holder.isRunning) {
    return;
  } else {
    val mutex: Mutex = holder.mutatorMutex
    if (!mutex.tryLock()) {
      return;
    } else {
      try {
        val canvasContext: String? = holder.input.value
        try {
          holder.failed.value = false;
          // In search mode, a null or empty input clears the list without sending a request.
          if (holder.searchMode && canvasContext.isNullOrEmpty()) {
            holder.stateFlow.value = ArrayList<ProfileSchemePair>();
            return;
          }

          holder.pageLoading.value = true;
          val items: List<*> = holder.stateFlow.value;
          // taken from the last loaded item, null while nothing is loaded yet
          val cursor: String? = if (items.isEmpty() || holder.dirty) null else (items.last() as ProfileSchemePair).profile.profile.id;
          val paginationMode: Boolean = parseOrNull(canvasContext) != null;

          val response: Response<*>;
          try {
            response = holder.fetchPage(paginationMode, canvasContext, cursor);
          } catch (e: Exception) {
            DbUtil.log(DbUtil.tagOf(context), 5, "Request failed", e);
            holder.failed.value = true;
            return;
          }

          if (response.isSuccessful) {
            val body: List<*>? = response.body() as List<*>?;
            if (body != null) {
              // A parseable input or an empty page sets isRunning, so every later call returns at
              // the first check.
              if (paginationMode || body.isEmpty()) {
                holder.isRunning = true;
              }

              // an empty first page of a new query or order replaces the stale list too
              if (!body.isEmpty() || holder.dirty) {
                holder.addItems(body);
              }

              holder.pageLoading.value = false;
              holder.isFetching = false;
            }
          } else {
            DbUtil.log(DbUtil.tagOf(context), 5, "Request failed: ${response.errorBody()?.string()}", null);
            holder.failed.value = true;
          }
        } finally {
          holder.pageLoading.value = false;
          holder.isFetching = false;
        }
      } finally {
        mutex.unlock();
      }
    }
  }
}
