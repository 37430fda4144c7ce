package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.nist.NISTNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.encoders.Hex;

/**
 * STAND-IN part, shared by both ends of wireless-debugging pairing here: the client
 * (moe.shizuku.manager.adb.I, standing in for the Shizuku manager's pairing code, not served) and
 * the device's pairing service (AdbPairingStandIn, adbd is not here). ADB's pairing protocol as its
 * framing goes (packets of version 1, type, big-endian size; SPAKE2 message, then 8192-byte peer
 * info sealed with AES-128-GCM under a key from HKDF-SHA256 with the info "adb pairing_auth
 * aes-128-gcm key"), with SPAKE2 (RFC 9382) over P-256 with the RFC's M and N, through
 * BouncyCastle's EC API; identities "adb pair client\0" and "adb pair server\0". The password is
 * the code's UTF-8 bytes only: adbd adds 64 bytes of TLS keying material (RFC 5705), which Java
 * 17's JSSE cannot export. The GCM nonce is a per-direction counter, the direction in its last byte.
 */
public final class AdbPairingAuth {
    public static final int SPAKE2_MSG = 0;
    public static final int PEER_INFO = 1;
    /** Peer info: one type byte (0 ADB's RSA public key, 1 a device GUID), then the data, zero-padded. */
    public static final int PEER_INFO_SIZE = 8192;

    /**
     * adbd pairs through BoringSSL's SPAKE2, which runs over Ed25519 with 32-byte messages and its
     * own password hashing. This class uses P-256 with 65-byte messages, so it pairs only with its
     * counterpart in this code and not with a real adbd.
     */
    private static final X9ECParameters P256 = NISTNamedCurves.getByName("P-256");
    private static final ECPoint M = P256.getCurve().decodePoint(Hex.decode("02886e2f97ace46e55ba9dd7242579f2993b64e16ef3dcab95afd497333d8fa12f"));
    private static final ECPoint N = P256.getCurve().decodePoint(Hex.decode("03d8bbd6c639c62937b04d997f38c3770719c629d7014d49a24b4f98baa1292b49"));
    private static final byte[] CLIENT = "adb pair client\0".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SERVER = "adb pair server\0".getBytes(StandardCharsets.US_ASCII);

    private final boolean client;
    private final BigInteger w;
    private final BigInteger secret;
    private final byte[] message;
    private SecretKeySpec key;
    private long sent;
    private long received;

    public AdbPairingAuth(boolean client, byte[] password) {
        this.client = client;
        BigInteger n = P256.getN();
        this.w = new BigInteger(1, hkdf(password, "adb pairing spake2 w", 40)).mod(n);
        this.secret = new BigInteger(n.bitLength() + 64, new SecureRandom()).mod(n.subtract(BigInteger.ONE)).add(BigInteger.ONE);
        // pA = x*P + w*M (client), pB = y*P + w*N (server)
        this.message = P256.getG().multiply(secret).add((client ? M : N).multiply(w)).normalize().getEncoded(false);
    }

    /** This side's SPAKE2 message. */
    public byte[] message() {
        return message.clone();
    }

    /** Takes the peer's SPAKE2 message: K = secret * (peer - w * (N or M)); the AEAD key from Ke. */
    public void finish(byte[] peerMessage) throws GeneralSecurityException {
        ECPoint peer;
        try {
            peer = P256.getCurve().decodePoint(peerMessage);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("bad SPAKE2 message", e);
        }
        ECPoint k = peer.subtract((client ? N : M).multiply(w)).multiply(secret).normalize();
        if (k.isInfinity()) {
            throw new GeneralSecurityException("bad SPAKE2 message");
        }
        byte[] pA = client ? message : peerMessage;
        byte[] pB = client ? peerMessage : message;
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] wBytes = new byte[32];
        byte[] wRaw = w.toByteArray();
        int wLength = Math.min(wRaw.length, 32);
        System.arraycopy(wRaw, wRaw.length - wLength, wBytes, 32 - wLength, wLength);
        for (byte[] part : new byte[][]{CLIENT, SERVER, pA, pB, k.getEncoded(false), wBytes}) {
            sha256.update(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(part.length).array());
            sha256.update(part);
        }
        byte[] ke = new byte[16];
        // BoringSSL's SPAKE2 gives adb a 64-byte key from a SHA-512 transcript, which adb then
        // feeds to HKDF; here the first 16 bytes of a SHA-256 transcript are used instead.
        System.arraycopy(sha256.digest(), 0, ke, 0, 16);
        this.key = new SecretKeySpec(hkdf(ke, "adb pairing_auth aes-128-gcm key", 16), "AES");
    }

    public byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        return cipher(Cipher.ENCRYPT_MODE, client, sent++).doFinal(plain);
    }

    /** Fails (AEADBadTagException) when the peer's key differs: the two sides had different codes. */
    public byte[] decrypt(byte[] sealed) throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE, !client, received++).doFinal(sealed);
    }

    private Cipher cipher(int mode, boolean fromClient, long counter) throws GeneralSecurityException {
        byte[] nonce = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putLong(counter).array();
        nonce[11] = (byte) (fromClient ? 0 : 1);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, key, new GCMParameterSpec(128, nonce));
        return cipher;
    }

    private static byte[] hkdf(byte[] ikm, String info, int length) {
        HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA256Digest());
        generator.init(new HKDFParameters(ikm, null, info.getBytes(StandardCharsets.US_ASCII)));
        byte[] out = new byte[length];
        generator.generateBytes(out, 0, length);
        return out;
    }

    /** Peer info of the given type holding data. */
    public static byte[] peerInfo(int type, byte[] data) {
        byte[] info = new byte[PEER_INFO_SIZE];
        info[0] = (byte) type;
        System.arraycopy(data, 0, info, 1, Math.min(data.length, PEER_INFO_SIZE - 1));
        return info;
    }

    public static void write(OutputStream out, int type, byte[] payload) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        data.writeByte(1);
        data.writeByte(type);
        data.writeInt(payload.length);
        data.write(payload);
        data.flush();
    }

    /** Reads a packet of the given type (EOFException when the peer has closed). */
    public static byte[] read(InputStream in, int type) throws IOException {
        DataInputStream data = new DataInputStream(in);
        int version = data.readUnsignedByte();
        int got = data.readUnsignedByte();
        int size = data.readInt();
        if (version != 1 || got != type || size < 0 || size > PEER_INFO_SIZE + 16) {
            throw new IOException("bad pairing packet: version " + version + ", type " + got + ", size " + size);
        }
        byte[] payload = new byte[size];
        data.readFully(payload);
        return payload;
    }
}
