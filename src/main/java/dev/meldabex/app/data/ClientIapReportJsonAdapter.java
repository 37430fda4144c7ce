/*
 * Reads and writes ClientIapReport as a JSON object with three string keys, using one shared
 * String adapter for every field. Reading fills three locals in any key order, skips unknown keys,
 * and then requires all three fields. Writing emits the keys in a fixed order and rejects a null
 * report.
 */
package dev.meldabex.app.data;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ClientIapReportJsonAdapter extends JsonAdapter {
    
    public final Options options;
    public final JsonAdapter stringAdapter;
    
    public ClientIapReportJsonAdapter(final Moshi retrofitInstance) {
        // The array order fixes the indices selectName returns: 0 for packageName, 1 for productId
        // and 2 for purchaseToken.
        this.options = Options.of(new String[]{"packageName", "productId", "purchaseToken"});
        // One adapter serves all three fields; the last argument only names the field in Moshi's
        // error messages.
        this.stringAdapter = retrofitInstance.adapter(String.class, Util.NO_ANNOTATIONS, "packageName");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // A null local means the key has not been seen yet; the checks after endObject rely on
        // this.
        String s = null;
        String s2 = null;
        String s3 = null;
        while (jsonReader.hasNext()) {
            // Returns the matching options index, or -1 when the key is not among the three names.
            int nextInt = jsonReader.selectName(this.options);
            Label_0166: {
                Label_0099: {
                    Label_0074: {
                        // An unknown key has its name and value skipped, so extra fields in the
                        // JSON are tolerated.
                        if (nextInt == -1) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                            break Label_0166;
                        }
                        // Index 0 jumps past the productId branch to the packageName read. For
                        // example, the key "productId" gives 1 and falls through to the s2 read.
                        if (nextInt == 0) {
                            break Label_0074;
                        }
                        if (nextInt != 1) {
                            break Label_0099;
                        }
                        s2 = (String) this.stringAdapter.fromJson(jsonReader);
                        // An explicit JSON null fails here as unexpectedNull, while an absent key
                        // fails only after the loop as missingProperty.
                        if (s2 == null) {
                            throw Util.unexpectedNull("productId", "productId", jsonReader);
                        }
                        break Label_0166;
                    }
                    s = (String) this.stringAdapter.fromJson(jsonReader);
                    if (s == null) {
                        throw Util.unexpectedNull("packageName", "packageName", jsonReader);
                    }
                    break Label_0166;
                }
                // Index 2 reads purchaseToken; any other index simply continues the loop.
                if (nextInt != 2) {
                    continue;
                }
                s3 = (String) this.stringAdapter.fromJson(jsonReader);
                if (s3 != null) {
                    continue;
                }
                throw Util.unexpectedNull("purchaseToken", "purchaseToken", jsonReader);
            }
        }
        jsonReader.endObject();
        // A repeated key keeps its last value. When several keys are missing, packageName is
        // reported first, then productId, then purchaseToken.
        if (s == null) {
            throw Util.missingProperty("packageName", "packageName", jsonReader);
        }
        if (s2 == null) {
            throw Util.missingProperty("productId", "productId", jsonReader);
        }
        if (s3 == null) {
            throw Util.missingProperty("purchaseToken", "purchaseToken", jsonReader);
        }
        return new ClientIapReport(s, s2, s3);
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final ClientIapReport clientIapReport = (ClientIapReport)o;
        // A null report is not written as JSON null; callers must wrap the adapter in nullSafe()
        // to allow it.
        if (clientIapReport != null) {
            jsonWriter.beginObject();
            jsonWriter.name("packageName");
            this.stringAdapter.toJson(jsonWriter, clientIapReport.packageName);
            jsonWriter.name("productId");
            this.stringAdapter.toJson(jsonWriter, clientIapReport.productId);
            jsonWriter.name("purchaseToken");
            this.stringAdapter.toJson(jsonWriter, clientIapReport.purchaseToken);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ClientIapReport)";
    }
}
