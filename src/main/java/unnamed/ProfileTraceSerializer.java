/*
 * Reads a profiling trace file, Base64-encodes it into the profile data, tries to add CPU
 * frequencies, and serializes the result to bytes. Run as a Callable; a missing file or a
 * serialization IOException becomes a ProfileDataException.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProfileTraceSerializer implements Callable {
    public final File file;
    public final ProfileTraceData profileData;
    public final StreamCodec serializer;
    public final long timeoutMillis;

    public ProfileTraceSerializer(File file, long j, ProfileTraceData profileData, StreamCodec streamCodec) {
        this.file = file;
        this.timeoutMillis = j;
        this.profileData = profileData;
        this.serializer = streamCodec;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        File file = this.file;
        // Throws before the try block, so the file is not deleted on this path.
        if (!file.exists()) {
            throw new ProfileDataException(String.format("Dropping profiling trace data, because the file '%s' doesn't exists",
                    file.getName()));
        }
        // Reading is bounded by timeoutMillis; if it throws, the file is not deleted either.
        byte[] bytes = FileUtil.readBytes(file.getPath(), this.timeoutMillis);
        String encoded;
        try {
            encoded = new String(ColorMathKt.encodeBase64(bytes), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            // US-ASCII is a charset every Java platform must support, so this branch cannot run.
            throw new AssertionError(e);
        }
        this.profileData.sampledProfile = encoded;
        try {
            Callable callable = this.profileData.cpuFrequencySupplier;
            if (callable != null) {
                this.profileData.cpuFrequencies = (List) callable.call();
            }
        } catch (Throwable ignored) {
            // the frequencies are optional; a failing supplier leaves them unset
        }
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream();
                Writer writer = new BufferedWriter(new OutputStreamWriter(stream, FileUtil.UTF_8))) {
            this.serializer.serialize(this.profileData, writer);
            // The bytes returned are those the serializer wrote into the stream.
            return stream.toByteArray();
        } catch (IOException e) {
            throw new ProfileDataException(String.format("Failed to serialize profiling trace data\n%s", e.getMessage()));
        } finally {
            // Runs on success and on an IOException alike, so the trace file is deleted once
            // serialization has been attempted.
            file.delete();
        }
    }
}
