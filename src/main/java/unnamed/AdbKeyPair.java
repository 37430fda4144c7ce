/*
 * Loads or creates the app's RSA key from shared preferences and derives from it everything ADB
 * needs to recognise the app. The constructor fixes the order: first the private key (read back,
 * or generated and saved), then the public key from its modulus and exponent, then the self-signed
 * certificate. The ADB-format public key and the TLS context wait behind lazies until first use.
 * Construction throws GeneralSecurityException if the saved key cannot be parsed or signing fails.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.interfaces.RSAPublicKey;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

/**
 * The app's ADB key (PortManager.getRecord): a 2048-bit RSA key kept in prefs (PKCS#8, Base64,
 * under "adb_key") and made on first use. ADB knows the app by it: lazyBytes is the public key in
 * ADB's own format followed by " name" (what a host shows when asked to allow it), and
 * certificate is a self-signed certificate of it for the TLS of wireless debugging
 * (SingleAliasKeyManager).
 */
public final class AdbKeyPair {
    public static final String PREF_KEY = "adb_key";

    public final String name;
    public final RSAPrivateCrtKey privateKey;
    public final RSAPublicKey publicKey;
    public final X509Certificate certificate;
    /**
     * Holds the bytes from adbPublicKey, computed once on first access.
     */
    public final Lazy lazyBytes;
    /** The TLS context of wireless debugging: this key as client certificate (ThemeTask kind 17). */
    public final Lazy<javax.net.ssl.SSLContext> sslContext = LazyKt.lazy((kotlin.jvm.functions.Function0<javax.net.ssl.SSLContext>) new ThemeTask(this, 17));

    public AdbKeyPair(SharedPreferences prefs, String name) throws GeneralSecurityException {
        this.name = name;
        String saved = prefs.getString(PREF_KEY, null);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // A saved key is reused, so the app keeps the same identity across launches and an already
        // paired device still accepts it.
        if (saved != null) {
            this.privateKey = (RSAPrivateCrtKey) keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(saved, Base64.NO_WRAP)));
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            this.privateKey = (RSAPrivateCrtKey) keyPair.getPrivate();
            // The key is stored as PKCS#8 in Base64 without line breaks. apply() writes in the
            // background, but the key is already in memory, so this instance works before the
            // write lands.
            prefs.edit().putString(PREF_KEY, Base64.encodeToString(this.privateKey.getEncoded(), Base64.NO_WRAP)).apply();
        }
        // The public key is rebuilt from the CRT key's modulus and public exponent, so only the
        // private key needs storing.
        this.publicKey = (RSAPublicKey) keyFactory.generatePublic(new RSAPublicKeySpec(this.privateKey.getModulus(), this.privateKey.getPublicExponent()));
        this.certificate = selfSigned();
        this.lazyBytes = LazyKt.lazy(this::adbPublicKey);
    }

    /**
     * ADB's public key format (little-endian words: count, -1/n mod 2^32, modulus, R^2 mod n,
     * exponent), Base64, then " name".
     */
    public final byte[] adbPublicKey() {
        BigInteger modulus = this.publicKey.getModulus();
        // This is 2^32, one word. n0inv is the negated inverse of the modulus's low word modulo
        // 2^32, so n times n0inv is -1 mod 2^32.
        BigInteger word = BigInteger.ZERO.setBit(32);
        BigInteger n0inv = modulus.remainder(word).modInverse(word).negate();
        // R is 2^2048, which assumes the 2048-bit modulus the constructor generates; rr is R
        // squared, reduced mod n.
        BigInteger rr = BigInteger.ZERO.setBit(2048).modPow(BigInteger.valueOf(2L), modulus);
        // 524 bytes = 4 for the word count + 4 for n0inv + 256 for the modulus + 256 for rr + 4
        // for the exponent.
        ByteBuffer buffer = ByteBuffer.allocate(524).order(ByteOrder.LITTLE_ENDIAN);
        // 64 words of 32 bits cover a 2048-bit modulus.
        buffer.putInt(64);
        // intValue keeps only the low 32 bits, which is all a word-sized inverse needs.
        buffer.putInt(n0inv.intValue());
        int[] modulusWords = ColorComposerKt.toIntArray(modulus);
        // Exactly 64 words are written, so the array from toIntArray must hold at least 64
        // entries.
        for (int i = 0; i < 64; i++) {
            buffer.putInt(modulusWords[i]);
        }
        int[] rrWords = ColorComposerKt.toIntArray(rr);
        for (int i = 0; i < 64; i++) {
            buffer.putInt(rrWords[i]);
        }
        buffer.putInt(this.publicKey.getPublicExponent().intValue());
        // 524 bytes encode to 700 Base64 characters (175 groups of 4), with no line breaks.
        byte[] encoded = Base64.encode(buffer.array(), Base64.NO_WRAP);
        // The name follows one space, so the result is 700 bytes of key, then 1 byte, then the
        // name's UTF-8 bytes.
        byte[] suffix = (" " + this.name).getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[encoded.length + suffix.length];
        System.arraycopy(encoded, 0, result, 0, encoded.length);
        System.arraycopy(suffix, 0, result, encoded.length, suffix.length);
        return result;
    }

    /** A self-signed SHA256withRSA certificate of the key (CN=00, serial 1), valid from 1970 to 2100. */
    private X509Certificate selfSigned() throws GeneralSecurityException {
        // The same identifier fills both the inner and the outer signature algorithm fields, which
        // X.509 requires to match.
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        // Issuer and subject are the same name, which makes the certificate self-signed.
        X500Name subject = new X500Name("CN=00");
        generator.setSerialNumber(new ASN1Integer(1));
        generator.setIssuer(subject);
        generator.setSubject(subject);
        // The validity period starts at the Unix epoch, so a device clock set early still finds
        // the certificate valid.
        generator.setStartDate(new Time(new Date(0L)));
        generator.setEndDate(new Time(new Date(4102444800000L)));
        generator.setSignature(algorithm);
        // Re-parses the JCA public key's X.509 encoding into BouncyCastle's structure.
        generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(this.publicKey.getEncoded()));
        TBSCertificate tbs = generator.generateTBSCertificate();
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(this.privateKey);
            // Only the DER encoding of the to-be-signed part is signed.
            signature.update(tbs.getEncoded());
            ASN1EncodableVector certificate = new ASN1EncodableVector();
            certificate.add(tbs);
            certificate.add(algorithm);
            certificate.add(new DERBitString(signature.sign()));
            // A sequence of tbs, algorithm and signature bits is the X.509 Certificate layout,
            // which CertificateFactory parses into a platform certificate.
            byte[] der = new DERSequence(certificate).getEncoded();
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
        } catch (java.io.IOException e) {
            // The IOException from encoding is wrapped so the constructor declares only
            // GeneralSecurityException.
            throw new GeneralSecurityException(e);
        }
    }
}
