/*
 * parse splits the signed text at the first colon into the main part and the extras, then reads
 * six fixed fields by position into a new instance. toString joins the same six fields with '|'
 * again, leaving out the extras, signedData and signature.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * One answer of Google Play's licensing service, read from its signed data:
 * "responseCode|nonce|packageName|versionCode|userId|timestamp", optionally followed by ":" and
 * extras. signedData and signature are kept as they came.
 */
public final class ResponseData {
    public int responseCode;
    public int nonce;
    public String packageName;
    public String versionCode;
    public String userId;
    public long timestamp;
    public String extra;
    public String signedData;
    public String signature;

    /**
     * Reads signedData; a malformed one throws IllegalArgumentException (caught by VerifyTask as
     * an invalid response).
     */
    public static ResponseData parse(String signedData, String signature) {
        String mainData;
        String extraData = "";
        int index = signedData.indexOf(':');
        if (index == -1) {
            mainData = signedData;
        } else {
            mainData = signedData.substring(0, index);
            // A trailing colon, as in "0|1|p|1|u|5:", gives empty extras.
            extraData = index >= signedData.length() ? "" : signedData.substring(index + 1);
        }
        // Pattern.quote is needed because TextUtils.split takes a regex, and a bare '|' would
        // match the empty string and split between every character.
        String[] fields = TextUtils.split(mainData, Pattern.quote("|"));
        // More than six fields are accepted and the rest ignored; "0|1|p" has three fields and is
        // refused.
        if (fields.length < 6) {
            throw new IllegalArgumentException("Wrong number of fields.");
        }
        ResponseData data = new ResponseData();
        data.extra = extraData;
        // A non-numeric code, nonce or timestamp throws NumberFormatException, which is itself an
        // IllegalArgumentException, so one catch covers both kinds of malformed data.
        data.responseCode = Integer.parseInt(fields[0]);
        data.nonce = Integer.parseInt(fields[1]);
        data.packageName = fields[2];
        data.versionCode = fields[3];
        data.userId = fields[4];
        data.timestamp = Long.parseLong(fields[5]);
        data.signedData = signedData;
        data.signature = signature;
        return data;
    }

    @Override
    public String toString() {
        return TextUtils.join("|", new Object[]{responseCode, nonce, packageName, versionCode, userId, timestamp});
    }
}
