/*
 * Name and version pair serialized as a JSON object: the name and version fields first, then one
 * entry per key of the optional extras map.
 */
package unnamed;

import io.sentry.ILogger;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class NameVersionInfo implements JsonWritable {

    public String name;
    public String version;
    public Map extras;

    public NameVersionInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final void serialize(JsonOutput writer, ILogger info) throws IOException {
        writer.beginObject();
        writer.name("name");
        writer.value(this.name);
        writer.name("version");
        writer.value(this.version);
        // Null extras writes only the two fixed fields. When extras is present, each key must be a
        // String, or the cast below throws ClassCastException.
        if (this.extras != null) {
            Iterator it = this.extras.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                StringBuilders.writeEntry(this.extras, key, writer, key, info);
            }
        }
        // Closed after the extras, so the extra entries sit inside the same object as name and
        // version.
        writer.endObject();
    }
}
