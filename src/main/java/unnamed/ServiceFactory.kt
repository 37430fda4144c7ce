/*
 * One class implements several unrelated callbacks: the list preference summary, ProfileInstaller
 * result and diagnostic logging, crypto engine lookup, SQLite helper creation, and an ADB-style
 * connect handshake. connect starts by sending a cleartext CNXN, then branches on the first reply
 * header: AUTH leads to token signing, and STLS leads to a TLS upgrade of the socket. Every path
 * must end on a CNXN header, whose payload is parsed for features. The mutable type field is read
 * only by getInstance, which picks the engine family from it.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.profileinstaller.ProfileInstaller
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import dev.meldabex.dyntheme.R
import java.io.IOException
import java.net.Socket
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.SSLProtocolException
import javax.net.ssl.SSLSocket

/**
 * One instance serves several unrelated interfaces; type selects which service e() and j() return,
 * so it must be set before those are called.
 * Its j() (interface efV, not identified) is split off into ServiceFactorySuppliers.
 */
class ServiceFactory(@JvmField var type: Int) : Preference.SummaryProvider<Preference>, ProfileInstaller.DiagnosticsCallback, EngineWrapper, SupportSQLiteOpenHelper.Factory {
    /**
     * Shows the entry currently selected in the ListPreference; when the entry is null or empty,
     * the not_set string is shown instead.
     */
    override fun provideSummary(preference: Preference): CharSequence? =
        (preference as ListPreference).run {
            if (TextUtils.isEmpty(entry)) context.getString(R.string.not_set) else entry
        }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun connect(ip: HeaderReader, op: StreamWriter, keyPair: AuthKeyPair?, adbKey: AdbKeyPair?, socket: Socket): ResourceHolder {
        // These are vars because the STLS branch replaces them with streams over the TLS socket;
        // the later reads and the returned holder then use the replaced streams.
        var input = ip
        var output = op
        val hostConnectionPayload = HostInfo.connectionPayload

        // Send a cleartext connect (CNXN) to initiate authentication
        output.send(0x4e584e43, 0x01000000, 0x100000, hostConnectionPayload, hostConnectionPayload.size)

        // We expect either an auth request or an TLS start
        var response = input.readHeader()

        // Any first reply other than AUTH or STLS skips both branches, so a direct CNXN is
        // accepted, and any other command fails the CNXN check below.
        when (response.command) {
            // AUTH
            0x48545541 -> {
                if (keyPair == null) {
                    error("Authentication required but no KeyPair provided")
                }

                // Only auth type 1 is handled; the token to sign is response.data[0, length).
                if (response.authType != 1) {
                    error("Unsupported auth type: $response")
                }

                // Sign the token with the private key
                val rawSignature = Cipher.getInstance("RSA/ECB/NoPadding").run {
                    init(Cipher.ENCRYPT_MODE, keyPair.privateKey)
                    update(AuthKeyPair.SIGNATURE_PADDING)
                    doFinal(response.data, 0, response.length)
                }

                // Send the signed token
                output.send(0x48545541, 2, 0, rawSignature, rawSignature.size)

                // A connect packet both accepts our token and gives us a payload.
                // If we don't have a valid token, we will get another AUTH request first.
                response = input.readHeader()

                // The public key is offered once at most; whatever header follows it is kept as
                // is, so it must be CNXN or the check below throws.
                if (response.command == 0x48545541) {
                    // We have another auth request, send our public key.
                    val publicKey = keyPair.publicKey
                    output.send(0x48545541, 3, 0, publicKey, publicKey.size)
                    response = input.readHeader()
                }
            }
            // STLS
            0x534c5453 -> {
                // Acknowledge the TLS upgrade request
                output.send(0x534c5453, 0x01000000, 0, null, 0)

                // We need to have a KeyPair and an AdbKey
                if (keyPair == null) {
                    // The STLS acknowledgement has already been sent by this point, so a missing
                    // key fails after the peer was told to upgrade.
                    error("TLS required but no KeyPair provided")
                }

                if (adbKey == null) {
                    error("TLS required but no AdbKey provided")
                }

                // Trust details
                val hostname = socket.inetAddress.hostAddress
                    ?: error("Socket has no address")
                // The hostname and port are passed to createSocket, and autoClose is true, so
                // closing the TLS socket also closes the plain socket underneath.
                val port = socket.port

                // Upgrade to TLS
                val tlsSocket = adbKey.sslContext.value.socketFactory
                    .createSocket(socket, hostname, port, true) as SSLSocket
                // The handshake runs before the streams are wrapped, so a handshake failure
                // surfaces here rather than on the first read.
                tlsSocket.startHandshake()
                input = HeaderReader(AnimationUtils.socketSource(tlsSocket))
                output = StreamWriter(AnimationUtils.socketSink(tlsSocket))

                // The first header read over TLS should be CNXN. An SSLProtocolException whose
                // message contains the certificate-unknown alert becomes
                // CertificateNotTrustedException, and any other such exception is rethrown
                // unchanged.
                try {
                    // Continue as if we never saw the connect
                    response = input.readHeader()
                } catch (e: SSLProtocolException) {
                    // Certificate was not in the trusted set
                    if (e.message?.contains("SSLV3_ALERT_CERTIFICATE_UNKNOWN") == true) {
                        throw CertificateNotTrustedException(e)
                    }

                    throw e
                }
            }
        }

        // CNXN
        if (response.command != 0x4e584e43) {
            throw IOException("Connection failed: $response")
        }

        // Parse system information
        val connectionString = String(response.data, Charsets.UTF_8)
        // Example: "device::a=1;features=x,y" gives the map {a=1, features=x,y}; pieces that do
        // not split into exactly two parts, such as "k=v=w" or an empty tail, are dropped. For a
        // duplicate key, the last value wins.
        val parts = connectionString.substringAfter("device::").split(";")
            .map { it.split("=") }
            .mapNotNull { it.takeIf { it.size == 2 }?.let { it[0] to it[1] } }
            .toMap()

        if ("features" !in parts) {
            throw IOException("Failed to parse features from connection string: $connectionString")
        }

        // For example, "x,y" becomes ["x", "y"] before it is passed to Common.parseFeatures.
        val featuresStr = parts.getValue("features").split(",")
        Common.parseFeatures(featuresStr)

        // The holder gets the streams, which may be TLS-wrapped, together with the original plain
        // socket and the arg of the CNXN header.
        return ResourceHolder(input, output, socket, response.arg)
    }

    /**
     * Maps a ProfileInstaller result code to its name; an unknown code logs an empty tag.
     */
    override fun onResultReceived(resultCode: Int, throwable: Any?) {
        val subTag = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged at error level with the throwable, and every other code is
        // logged at debug level without it.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", subTag, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", subTag)
        }
    }

    /** As ProfileInstaller.LOG_DIAGNOSTICS: the diagnostic's name at debug level. */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // An unknown code logs an empty message.
        val name = when (code) {
            1 -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            2 -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            3 -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            4 -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            5 -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", name)
    }

    /**
     * Type 18 gives a Cipher, 19 a KeyFactory, 20 a Mac, and any other value a Signature. A null
     * provider uses the default provider lookup. The result is typed Any, so callers must cast it.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String?, provider: Provider?): Any =
        when (type) {
            18 -> when (provider) {
                null -> Cipher.getInstance(algorithm)
                else -> Cipher.getInstance(algorithm, provider)
            }
            19 -> when (provider) {
                null -> KeyFactory.getInstance(algorithm)
                else -> KeyFactory.getInstance(algorithm, provider)
            }
            20 -> when (provider) {
                null -> Mac.getInstance(algorithm)
                else -> Mac.getInstance(algorithm, provider)
            }
            else -> when (provider) {
                null -> Signature.getInstance(algorithm)
                else -> Signature.getInstance(algorithm, provider)
            }
        }

    companion object {
        /**
         * Exposed to Java as a plain static field through JvmField; nothing in this class assigns
         * it.
         */
        @JvmField
        var sInstance: ServiceFactory? = null
    }

    /**
     * Each call makes a new FrameworkSQLiteOpenHelperFactory and delegates to it, so every helper
     * comes from the framework SQLite implementation.
     */
    override fun create(
        params: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        params
    )
}
