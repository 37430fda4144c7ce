/*
 * Builds two fixed thread pools, one with priority worker threads. It also keeps a dispatcher
 * taken from the config, or a DefaultDispatcher when none is given, plus fixed limits of 4,
 * Integer.MAX_VALUE and 20.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {

	/**
	 * Field initializers run before the constructor body, so both pools exist before dispatcher is
	 * set.
	 */
	public final ExecutorService backgroundExecutor = (ExecutorService)this.createExecutor(false);
	public final ExecutorService priorityExecutor = (ExecutorService)this.createExecutor(true);
	public final Dispatcher dispatcher;
	public final v4 store;
	public final TaggedWrapper buffer;
	public final int concurrency;
	public final int maxSize;
	public final int limit;

	public ThreadPools(ThreadPoolsConfig diskCache) {
		Dispatcher g = diskCache.dispatcher;
		if (g == null) {
			String s = Dispatcher.TAG;
			g = new DefaultDispatcher();
		}
		this.dispatcher = g;
		this.store = new v4();
		this.buffer = new TaggedWrapper(18);
		this.concurrency = 4;
		this.maxSize = Integer.MAX_VALUE;
		this.limit = 20;
	}

	public final Executor createExecutor(boolean priority) {
		int cores = Runtime.getRuntime().availableProcessors();
		// Pool size is cores minus one, clamped to the range 2 to 4; e.g. 8 cores give 4 threads
		// and 2 cores give 2.
		return Executors.newFixedThreadPool(Math.max(2, Math.min(cores - 1, 4)), new WorkerThreadFactory(priority));
	}
}
