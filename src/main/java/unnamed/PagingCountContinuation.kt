/*
 * Wraps cache's source query in SELECT COUNT(*) with the same bound arguments, stores the row
 * count in itemCount, then loads the page with that count.
 */
package unnamed

internal suspend fun PagingCountContinuation(cache: QuerySource, query: PageRequest): Any? {
    val countQuery = SqlQuery.obtain("SELECT COUNT(*) FROM ( " + cache.sourceQuery.sql + " )", cache.sourceQuery.argCount)
    countQuery.bindFrom(cache.sourceQuery)
    val cursor = cache.database.query(countQuery)
    val count: Int
    try {
        // A cursor with no row counts as zero.
        count = if (!cursor.moveToFirst())
            0
        else
            cursor.getInt(0)
    } finally {
        cursor.close()
        countQuery.release()
    }
    cache.itemCount.set(count)
    return QuerySource.loadWithCount(cache, query, count)
}
