/*
 * Holds a record id, a segment and extra entries, and writes them as one JSON object for Sentry,
 * leaving out null fields. It can be built directly or from a Sentry User, taking the user's id
 * and the data entry under segment.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import io.sentry.JsonSerializable;
import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import io.sentry.protocol.User;

public final class SegmentRecord implements JsonSerializable {

	public String recordId;
	public String segment;
	public Map extras;

	public SegmentRecord(String id, String segment) {
		this.recordId = id;
		this.segment = segment;
	}

	public SegmentRecord(User genericRecord) {
		// A null user leaves both fields null.
		if (genericRecord != null) {
			this.recordId = genericRecord.getId();
			// The segment entry is cast to String, so a value of another type there throws
			// ClassCastException.
			this.segment = genericRecord.getData() != null ? (String)genericRecord.getData().get("segment") : null;
		}
	}

	@Override
	public final void serialize(ObjectWriter writer, ILogger logger)
        throws IOException {
		writer.beginObject();
		if (this.recordId != null) {
			writer.name("id");
			writer.value(this.recordId);
		}
		if (this.segment != null) {
			writer.name("segment");
			writer.value(this.segment);
		}
		if (this.extras != null) {
			// Extras are written after id and segment, with one writeExtra call per key.
			Iterator<String> iter = ((Set<String>)this.extras.keySet()).iterator();
			while (iter.hasNext()) {
				String k = iter.next();
				StringBuilders.writeExtra(this.extras, k, writer, k, logger);
			}
		}
		writer.endObject();
	}
}
