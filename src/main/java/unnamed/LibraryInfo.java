/*
 * Holds a library's name, version and raw description plus extra entries, and writes them as one
 * JSON object through the Sentry serializer interface. Fields that are null are left out. The copy
 * constructor copies the three strings and passes extras through ColorComposerKt.copyMap.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import io.sentry.JsonSerializable;

public final class LibraryInfo implements JsonSerializable {

	public String name;
	public String version;
	public String rawDescription;
	public Map extras;

	public LibraryInfo() { }

	public LibraryInfo(LibraryInfo copy) {
		this.name = copy.name;
		this.version = copy.version;
		this.rawDescription = copy.rawDescription;
		this.extras = ColorComposerKt.copyMap(copy.extras);
	}

	@Override
	public final void serialize(JsonWriter2 writer, Logger5 logger)
        throws IOException {
		writer.beginObject();
		if (this.name != null) {
			writer.name("name");
			writer.value(this.name);
		}
		if (this.version != null) {
			writer.name("version");
			writer.value(this.version);
		}
		if (this.rawDescription != null) {
			writer.name("raw_description");
			writer.value(this.rawDescription);
		}
		if (this.extras != null) {
			// Extras are written after the fixed fields, with one writeExtra call per key.
			Iterator<String> iter = ((Set<String>)this.extras.keySet()).iterator();
			while (iter.hasNext()) {
				String k = iter.next();
				StringBuilders.writeExtra(this.extras, k, writer, k, logger);
			}
		}
		writer.endObject();
	}
}
