/*
 * Runs one computation and stores its entry, or a failure entry holding the thrown error, in the
 * cache.
 */
package unnamed;


public final class CacheUpdateTask extends AbstractTask {
	public final Computation task;
	public final Cache cache;

	@Override
	public final long run() {
		try {
			CacheEntry entry;
			try {
				entry = this.task.compute();
			} catch (Throwable e) {
				// Failures become a stored entry instead of escaping the task.
				entry = new CacheEntry(this.task, e, 2);
			}

			// A computation removed from inFlight while running has its result discarded.
			if (this.cache.inFlight.contains(this.task)) {
				this.cache.store.put(entry);
			}

			return -1L;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public CacheUpdateTask(String name, Computation task, Cache cache) {
		super(name);
		this.task = task;
		this.cache = cache;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
