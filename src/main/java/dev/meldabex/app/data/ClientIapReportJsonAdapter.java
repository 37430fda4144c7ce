package dev.meldabex.app.data;

import unnamed.Annotations;
import unnamed.JsonAdapter;
import unnamed.JsonDataExceptions;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.RetrofitInstance;

public final class ClientIapReportJsonAdapter extends JsonAdapter {
    
    public final JsonOptions options;
    public final JsonAdapter stringAdapter;
    
    /**
     * One String adapter serves all three fields because they share a type.
     */
    public ClientIapReportJsonAdapter(final RetrofitInstance retrofitInstance) {
        this.options = JsonOptions.of(new String[]{"packageName", "productId", "purchaseToken"});
        this.stringAdapter = retrofitInstance.adapter(String.class, Annotations.NONE, "packageName");
    }

    @Override
    public final Object read(final JsonReader jsonReader) {
        jsonReader.beginObject();
        String s = null;
        String s2 = null;
        String s3 = null;
        while (jsonReader.hasNext()) {
            // selectName returns the index into options: 0 is packageName, 1 is productId, 2 is
            // purchaseToken, and -1 is an unknown name.
            int nextInt = jsonReader.selectName(this.options);
            Label_0166: {
                Label_0099: {
                    Label_0074: {
                        // Unknown keys are skipped together with their values, so extra server
                        // fields do not break parsing.
                        if (nextInt == -1) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                            break Label_0166;
                        }
                        if (nextInt == 0) {
                            break Label_0074;
                        }
                        if (nextInt != 1) {
                            break Label_0099;
                        }
                        // An explicit JSON null is rejected here, separately from a missing key,
                        // which is checked after the loop.
                        s2 = (String) this.stringAdapter.read(jsonReader);
                        if (s2 == null) {
                            throw JsonDataExceptions.unexpectedNull("productId", "productId", jsonReader);
                        }
                        break Label_0166;
                    }
                    s = (String) this.stringAdapter.read(jsonReader);
                    if (s == null) {
                        throw JsonDataExceptions.unexpectedNull("packageName", "packageName", jsonReader);
                    }
                    break Label_0166;
                }
                // Any index other than 0, 1 or 2 falls through to the next key without consuming a
                // value.
                if (nextInt != 2) {
                    continue;
                }
                s3 = (String) this.stringAdapter.read(jsonReader);
                if (s3 != null) {
                    continue;
                }
                throw JsonDataExceptions.unexpectedNull("purchaseToken", "purchaseToken", jsonReader);
            }
        }
        jsonReader.endObject();
        // Every field is required; a key that never appears fails here with the field name, for
        // example an object holding only packageName fails on productId.
        if (s == null) {
            throw JsonDataExceptions.missingProperty("packageName", "packageName", jsonReader);
        }
        if (s2 == null) {
            throw JsonDataExceptions.missingProperty("productId", "productId", jsonReader);
        }
        if (s3 == null) {
            throw JsonDataExceptions.missingProperty("purchaseToken", "purchaseToken", jsonReader);
        }
        return new ClientIapReport(s, s2, s3);
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) {
        final ClientIapReport clientIapReport = (ClientIapReport)o;
        // A null value throws instead of writing JSON null; nullable values go through nullSafe().
        if (clientIapReport != null) {
            jsonWriter.beginObject();
            jsonWriter.name("packageName");
            this.stringAdapter.write(jsonWriter, clientIapReport.packageName);
            jsonWriter.name("productId");
            this.stringAdapter.write(jsonWriter, clientIapReport.productId);
            jsonWriter.name("purchaseToken");
            this.stringAdapter.write(jsonWriter, clientIapReport.purchaseToken);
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
