/*
 * Checks a dotted token in a fixed order and returns ParseResult.INVALID at the first failure. The
 * order is: split at the first dot, decode both halves, verify the signature over the raw payload
 * bytes, parse the JSON, then check expiry. The signature algorithm is taken from the public key's
 * own algorithm name. Missing numeric fields become nulls in the CachedLicense instead of errors,
 * except expiry when expired tokens are not allowed.
 */
package unnamed;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;

/**
 * Reads back a licence token the licence server issued: "payload.signature", both Base64 (URL-safe),
 * the payload a JSON object with the licence data (signedData, expiryMillis, version, flags). The
 * signature must verify with the app's licence public key (PublicKeyHolder, a hidden string: the
 * reading stops there in this build), and unless allowExpired the licence must not have run out on
 * the trusted clock. The token's format is not spelled out in the tree; this reading follows the
 * fields CachedLicense keeps.
 */
public final class SignedManifestLoader {
    public final SettingsStore settingsStore;
    public final ColorStore colorStore;
    /**
     * Supplies the clock that the expiry check compares expiryMillis against.
     */
    public final TimeSource timeSource;
    /**
     * Turns the payload text into plain JSON values; parse accepts only a Map at the top level.
     */
    public final JsonAdapter jsonCodec;

    public SignedManifestLoader(SettingsStore settingsStore, ColorStore colorStore, TimeSource timeSource, JsonAdapter jsonCodec) {
        this.settingsStore = settingsStore;
        this.colorStore = colorStore;
        this.timeSource = timeSource;
        this.jsonCodec = jsonCodec;
    }

    /** A CachedLicense when token verifies (and, unless allowExpired, has not run out), else INVALID. */
    public final ParseResult parse(String token, boolean allowExpired) {
        PublicKey publicKey = PublicKeyHolder.publicKey;
        int dot = token.indexOf('.');
        // Both halves must be non-empty. For "a.b" dot is 1 and passes, while ".b" (dot 0), "ab"
        // (dot -1) and "a." (dot at the last index) are rejected before any decoding.
        if (dot <= 0 || dot == token.length() - 1) {
            return ParseResult.INVALID;
        }
        byte[] payload;
        byte[] signature;
        try {
            // Both halves use the URL-safe alphabet with no padding and no line breaks. The
            // decoder reports bad input with IllegalArgumentException, which the catch turns into
            // INVALID.
            payload = Base64.decode(token.substring(0, dot), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            signature = Base64.decode(token.substring(dot + 1), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (IllegalArgumentException e) {
            return ParseResult.INVALID;
        }
        try {
            // The name joins SHA256 with the key's algorithm, e.g. an RSA key gives SHA256withRSA.
            // A name no installed provider knows throws a GeneralSecurityException and ends as
            // INVALID.
            Signature verifier = Signature.getInstance("SHA256with" + publicKey.getAlgorithm());
            verifier.initVerify(publicKey);
            // Only the decoded payload bytes are verified, and the JSON is parsed only after the
            // signature holds, so unsigned text is never interpreted.
            verifier.update(payload);
            if (!verifier.verify(signature)) {
                return ParseResult.INVALID;
            }
        } catch (java.security.GeneralSecurityException e) {
            return ParseResult.INVALID;
        }
        Object json;
        try {
            // The bytes are read as UTF-8. Malformed JSON makes the codec throw an IOException,
            // which ends as INVALID.
            json = jsonCodec.fromJson(new String(payload, StandardCharsets.UTF_8));
        } catch (IOException e) {
            return ParseResult.INVALID;
        }
        // A null result, an array, a string or a number at the top level has no named fields, so
        // it is rejected here.
        if (!(json instanceof Map)) {
            return ParseResult.INVALID;
        }
        Map map = (Map) json;
        Object signedData = map.get("signedData");
        // Absent or non-numeric fields become null rather than failing. JSON numbers arrive as
        // Double and asLong truncates them, e.g. 1.9 becomes 1.
        Long expiryMillis = asLong(map.get("expiryMillis"));
        Long version = asLong(map.get("version"));
        Long flags = asLong(map.get("flags"));
        // Without allowExpired the expiry must lie strictly after now: expiryMillis 1000 against a
        // clock reading 1000 already fails, and so does a missing expiry. With allowExpired both
        // cases pass.
        if (!allowExpired && (expiryMillis == null || expiryMillis <= timeSource.getCurrentTimeMs())) {
            return ParseResult.INVALID;
        }
        // signedData is kept only when it is a JSON string, otherwise null. version and flags are
        // narrowed to int, so only their low 32 bits survive.
        return new CachedLicense(signedData instanceof String ? (String) signedData : null, expiryMillis,
                version == null ? null : version.intValue(), flags == null ? null : flags.intValue());
    }

    private static Long asLong(Object value) {
        // Any Number converts, integral or fractional; anything else, null included, gives null.
        return value instanceof Number ? ((Number) value).longValue() : null;
    }
}
