/*
 * Reads and writes ColorKey as a JSON object with "swatch" and "shade" members. The constructor
 * fetches one adapter per field from the given Moshi instance. fromJson matches each member name
 * against the options table by index, hands the value to that field's adapter, and builds a
 * ColorKey only after both fields have been read. toJson writes the same two names in the same
 * order.
 */
package dev.meldabex.dyntheme.monet.vendor.custom;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import unnamed.PaletteKey;

public final class ColorKeyJsonAdapter extends JsonAdapter {
    /**
     * Option indices follow this order: 0 selects swatch and 1 selects shade, matching the cases
     * in fromJson.
     */
    public final Options options = Options.of("swatch", "shade");
    public final JsonAdapter swatchAdapter;
    public final JsonAdapter shadeAdapter;

    public ColorKeyJsonAdapter(
        final Moshi Moshi
    ) {
        final Class<PaletteKey> type = PaletteKey.class;
        final java.util.Set none = Util.NO_ANNOTATIONS;
        this.swatchAdapter = Moshi.adapter(type, none, "swatch");
        this.shadeAdapter = Moshi.adapter(int.class, none, "shade");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        PaletteKey swatch = null;
        // Boxed so that null can mean "not read yet", which tells a missing member apart from a
        // shade of zero.
        Integer shade = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Names not in the options table are skipped together with their values, so extra
                // members are tolerated.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                case 0:
                    swatch = (PaletteKey) this.swatchAdapter.fromJson(jsonReader);
                    if (swatch == null) {
                        throw Util.unexpectedNull("swatch", "swatch", jsonReader);
                    }
                    continue;
                case 1:
                    shade = (Integer) this.shadeAdapter.fromJson(jsonReader);
                    if (shade == null) {
                        throw Util.unexpectedNull("shade", "shade", jsonReader);
                    }
                    continue;
                default:
                    continue;
            }
        }
        jsonReader.endObject();
        // An object such as {"shade": 3} reaches this point with swatch still null and fails as a
        // missing property; an explicit JSON null fails earlier as an unexpected null.
        if (swatch == null) {
            throw Util.missingProperty("swatch", "swatch", jsonReader);
        }
        if (shade == null) {
            throw Util.missingProperty("shade", "shade", jsonReader);
        }
        return new ColorKey(swatch, shade);
    }

    @Override
    public final void toJson(final JsonWriter value, final Object value_) throws IOException {
        ColorKey colorKey = (ColorKey) value_;
        Objects.requireNonNull(colorKey, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        value.beginObject();
        value.name("swatch");
        this.swatchAdapter.toJson(value, colorKey.swatch);
        value.name("shade");
        this.shadeAdapter.toJson(value, colorKey.shade);
        value.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ColorKey)";
    }
}
