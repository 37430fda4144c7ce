/*
 * Reads a whole text file whose path comes from a decoded constant. Its contents are split on a
 * decoded separator, passed through a filter, a transform and a selector, and at most six of the
 * results are joined with another decoded separator. The file is read fully into memory before any
 * of that processing starts.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

public abstract class TextFileLoader {
   public static final List uuids = ColorComposerKt.listOf(new UUID[]{new UUID(-1301668207276963122L, -6645017420763422227L), new UUID(-2129748144642739255L, 8654423357094679310L), new UUID(-7348484286925749626L, -6083546864340672619L), new UUID(1186680826959645954L, -5988876978535335093L)});
   public static final byte[] keyBytes = CoroutineUtils.decodeBytes(EncodedStrings.decode(-42428716178609L));
   public static final RegexMatcher multilinePattern = new RegexMatcher(EncodedStrings.decode(-42621989706929L), RegexFlags.MULTILINE);

   public static final String loadContent() throws IOException {
      File file = new File(EncodedStrings.decode(-42342816832689L));
      Charset charset = TextCharsets.DEFAULT;
      // The file stream is wrapped together with its File before being decoded with the default
      // charset.
      Reader reader = new InputStreamReader(CoroutineUtils.wrapStream(new FileInputStream(file), file), charset);
      String content;
      try {
         StringWriter writer = new StringWriter();
         char[] buffer = new char[8192];
         // Reads in chunks of 8192 characters until read returns -1, writing only the count
         // actually read from each chunk.
         for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
         }
         content = writer.toString();
      } catch (Throwable e) {
         // On any failure the reader is closed with that failure passed along and the failure is
         // rethrown; on success it is closed with null below.
         try {
            throw e;
         } finally {
            CommonHelpers.closeFinally(reader, e);
         }
      }
      CommonHelpers.closeFinally(reader, null);
      ValueSequence lines = SequenceUtils.asSequence(StringHelpers.splitBy(content, new String[]{EncodedStrings.decode(-42402946374833L)}));
      SequenceLambdas filter = SequenceLambdas.FILTER;
      ValueSequence mapped = SequenceOps.mapWith(new FilterSequence(lines, true, filter), SequenceLambdas.TRANSFORM);
      D2 selector = D2.SELECTOR;
      TransformedSequence selected = new TransformedSequence(mapped, selector, 0);
      // LimitedSequence caps the output at 6 selected elements before the join.
      return SequenceOps.joinWith(new LimitedSequence(selected, 6), EncodedStrings.decode(-42415831276721L));
   }
}
