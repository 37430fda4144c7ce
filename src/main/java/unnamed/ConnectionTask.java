/*
 * Bundles several unrelated no-argument actions, picked by kind, that act on the untyped payload
 * and target fields. invoke sends every kind except 3 to dispatch and returns Unit; kind 3 instead
 * encodes an RSA public key and returns the bytes. Each branch casts payload and target to the
 * types it needs, so a mismatch throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import dev.meldabex.dyntheme.data.theme.PublicProfile;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.interfaces.RSAPublicKey;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class ConnectionTask extends TaggedValue implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Performs the side-effect kinds. Its default branch, taken for every kind other than 0, 1, 2
     * and 4, hands the Http2Stream in target to the listener of the Http2Connection in payload.
     */
    public final void dispatch() {
        final int kind = this.kind;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            default: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Connection)payload).getListener$okhttp().onStream((Http2Stream)target);
                }
                catch (final IOException ex) {
                    // A listener failure is logged together with the connection name, and the
                    // stream is then closed with PROTOCOL_ERROR; an IOException from that close is
                    // ignored.
                    final Platform.Companion logger = Platform.Companion;
                    final StringBuilder f = StringBuilders.create("Http2Connection.Listener failure for ");
                    f.append(((Http2Connection)payload).getConnectionName$okhttp());
                    logger.get().log(f.toString(), 4, ex);
                    final Http2Stream stream = (Http2Stream)target;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(ErrorCode.PROTOCOL_ERROR, ex);
                    }
                    catch (final IOException ex2) {}
                }
                return;
            }
            case 4: {
                ((Http2Connection)payload).getListener$okhttp().onSettings((Http2Connection)payload, (Settings)((Holder3)target).value);
                return;
            }
            case 0: {
                // Builds the Uri from a fixed prefix followed by the profile's id, then navigates
                // the NavController to it.
                final Uri uri = Uri.parse("https://000.doesnotexist" + ((PublicProfile)payload).profile.id);
                ((androidx.navigation.NavController)target).navigate(uri);
                return;
            }
            case 1: {
                ((ProfilesSearchViewModel)target).setSearchActive(true);
                return;
            }
            case 2: {
                ((ProfilesSearchViewModel)payload).input.setValue(null);
                ((Function0)target).invoke();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                this.dispatch();
                return Unit.INSTANCE;
            case 4:
                this.dispatch();
                return Unit.INSTANCE;
            case 3: {
                final RSAPublicKey publicKey = ((AdbKeyPair)this.payload).publicKey;
                final String s = (String)this.target;
                final BigInteger zero = BigInteger.ZERO;
                final BigInteger bigInteger = zero.setBit(32);
                // Takes n mod 2^32, inverts it modulo 2^32 and negates the result. modInverse
                // throws ArithmeticException if the modulus is even.
                final BigInteger neg = publicKey.getModulus().remainder(bigInteger).modInverse(bigInteger).negate();
                // Computes R squared mod n with R = 2^2048, so the layout assumes a 2048-bit
                // modulus of 64 32-bit words.
                final BigInteger modPow = zero.setBit(2048).modPow(BigInteger.valueOf(2L), publicKey.getModulus());
                // Little-endian layout: word count, -1/n mod 2^32, modulus words, R^2 mod n words, exponent.
                final ByteBuffer order = ByteBuffer.allocate(524).order(ByteOrder.LITTLE_ENDIAN);
                order.putInt(64);
                order.putInt(neg.intValue());
                final int[] modulusWords = ColorComposerKt.toIntArray(publicKey.getModulus());
                // Reads exactly 64 words, so toIntArray must return at least 64 entries or this
                // throws ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 64; i++) {
                    order.putInt(modulusWords[i]);
                }
                final int[] squareWords = ColorComposerKt.toIntArray(modPow);
                for (int i = 0; i < 64; i++) {
                    order.putInt(squareWords[i]);
                }
                order.putInt(publicKey.getPublicExponent().intValue());
                // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
                final byte[] encode = Base64.encode(order.array(), 2);
                // The returned array is the Base64 key followed directly by the UTF-8 bytes of the
                // text built from s.
                final byte[] bytes = HashUtil.wrap(" ", s, "").getBytes(Charsets.UTF_8);
                final byte[] b = new byte[encode.length + bytes.length];
                ArraysKt.copyInto(encode, b, 0, 0, encode.length);
                ArraysKt.copyInto(bytes, b, encode.length, 0, bytes.length);
                return b;
            }
            default:
                this.dispatch();
                return Unit.INSTANCE;
        }
    }

    public ConnectionTask(final Object payload, final Object target, final int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
