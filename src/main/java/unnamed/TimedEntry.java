/*
 * Record of a key, timestamp, expiry, tags and label; after construction only the retry count can
 * change.
 */
package unnamed;

import java.util.List;

public final class TimedEntry {
	public final String key;
	public final long timestamp;
	public int retryCount;
	public final long expiry;
	public final List tags;
	public final String label;

	public TimedEntry(String key, long timestamp, int retryCount,
			long expiry, List tags, String label) {
		this.key = key;
		this.timestamp = timestamp;
		this.retryCount = retryCount;
		this.expiry = expiry;
		this.tags = tags;
		this.label = label;
	}
}
