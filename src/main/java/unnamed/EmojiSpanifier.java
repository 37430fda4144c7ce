/*
 * Finds emoji sequences in text and marks them with EmojiSpan objects, and starts the metadata
 * load and reports metadata details to text editors. process walks the code points of a range
 * through a ProcessorStateMachine built from the processor in config. It first widens the range
 * over any EmojiSpans already there and removes them, then sets fresh spans. register hands the
 * loader a callback that holds this object. updateEditorInfo writes the metadata version taken
 * from metadataHolder and a replace-all flag into the editor's extras. config must be set before
 * process runs, and metadataHolder before updateEditorInfo.
 */
package unnamed;

import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiProcessor;
import androidx.emoji2.text.SpannableBuilder;
import androidx.emoji2.text.flatbuffer.MetadataList;

public final class EmojiSpanifier extends CompatInternal {

  /**
   * Must be non-null when process runs, or the call throws NullPointerException at its first step.
   */
  public volatile EmojiProcessor config;
  /**
   * Its primary table supplies the version number that updateEditorInfo reports.
   */
  public volatile ThemeHolder metadataHolder;

  /**
   * Returns cs itself when nothing needs changing. When cs is not Spannable and spans had to be
   * removed or added, it returns a SpannableString copy. Otherwise it returns the same Spannable,
   * edited in place.
   */
  public final CharSequence process(
      CharSequence cs, int start, int end, int maxEmojiCount, boolean replaceAll) {
    // cache the content model before using it - in case if content model is set while
    // this method is executing, we should not be affected.
    final EmojiProcessor contentModel = this.config;
    Objects.requireNonNull(contentModel);
    CharSequence charSequenceLocal = cs;
    // A SpannableBuilder gets beginBatchEdit here and endBatchEdit in the finally block, so all
    // span changes below form one batch even when an exception escapes.
    final boolean isEditable = charSequenceLocal instanceof SpannableBuilder;
    if (isEditable) {
      SpannableBuilder editable = (SpannableBuilder) charSequenceLocal;
      editable.beginBatchEdit();
    }
    Spannable spannable = null;
    try {
      // Spannable text is edited in place. Spanned text that is not Spannable is copied only when
      // an EmojiSpan already lies in the range, because those spans are removed below.
      if (isEditable || charSequenceLocal instanceof Spannable) {
        spannable = (Spannable) charSequenceLocal;
      } else if (charSequenceLocal instanceof Spanned) {
        Spanned spanned = (Spanned) cs;
        // The search runs from start - 1 to end + 1 so that spans touching the range edges are
        // found too. It returns end + 1 when no transition exists, so any index at or below end
        // means an EmojiSpan is present.
        final int nextEmojiSpanTransitionIndex =
            spanned.nextSpanTransition(start - 1, end + 1, EmojiSpan.class);
        if (nextEmojiSpanTransitionIndex <= end) {
          // There is an EmojiSpan in the given range. Use Spannable from here.
          spannable = new SpannableString(charSequenceLocal);
        }
      }
      if (spannable != null) {
        // Each existing span widens the range to its own bounds, so the rescan covers the whole
        // old emoji. Example: range 5..7 with a span at 3..9 becomes 3..9.
        final EmojiSpan[] spans = spannable.getSpans(start, end, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
          for (int i = 0, N = spans.length; i < N; i++) {
            final EmojiSpan span = spans[i];
            final int s = spannable.getSpanStart(span);
            final int e = spannable.getSpanEnd(span);
            if (s != end) {
              // Do NOT remove the span if it starts at the end of current range. Removing that
              // causes spanTransition for End being reported back again in the next iteration
              // of the same range resulting in duplicate replacements.
              spannable.removeSpan(span);
            }
            start = Math.min(s, start);
            end = Math.max(e, end);
          }
        }
      }
      // After widening, an empty range or one starting at or past the end of cs leaves nothing to
      // scan.
      if (start == end || start >= cs.length()) {
        return cs;
      }

      // The state machine starts at the metadata root node and uses the processor's default-style
      // setting and its list of exceptions.
      final ProcessorStateMachine scanResult =
          new ProcessorStateMachine(
              (MetadataNode) ((ThemeHolder) contentModel.metadataRepo).rootNode,
              contentModel.useEmojiAsDefaultStyle,
              (int[]) contentModel.emojiAsDefaultStyleExceptions);
      int currentOffset = start;
      int emojiAdded = 0;
      // cp is the code point at currentOffset while currentOffset is below end. Each case that
      // moves the offset reloads it.
      int cp = Character.codePointAt(charSequenceLocal, currentOffset);
      int lastEmojiMatch = start;

      // Result 1 drops the attempt and resumes one code point after lastEmojiMatch. Result 2
      // consumes cp and keeps matching. Result 3 closes a match from lastEmojiMatch to
      // currentOffset without consuming cp.
      while (currentOffset < end && emojiAdded < Integer.MAX_VALUE) {
        switch (scanResult.check(cp)) {
          case 1:
            {
              // Example: a surrogate pair at lastEmojiMatch 4 gives currentOffset 6, since
              // charCount is 2 for a supplementary code point.
              currentOffset =
                  lastEmojiMatch
                      + Character.charCount(Character.codePointAt(charSequenceLocal, lastEmojiMatch));
              if (currentOffset < end) {
                cp = Character.codePointAt(charSequenceLocal, currentOffset);
              }
              lastEmojiMatch = currentOffset;
              break;
            }
          case 2:
            {
              currentOffset += Character.charCount(cp);
              if (currentOffset < end) {
                cp = Character.codePointAt(charSequenceLocal, currentOffset);
              }
              break;
            }
          case 3:
            {
              // A span is set when replaceAll is true or when the processor reports no glyph for
              // the sequence. Otherwise the text is left alone, but matching still moves past it.
              if (replaceAll
                  || !contentModel.hasGlyph(
                  charSequenceLocal,
                  lastEmojiMatch,
                  currentOffset,
                  scanResult.currentNode.data)) {
                if (spannable == null) {
                  // this is the first time we have an emoji to replace in cs.
                  // create the spannable and apply EmojiSpans there.
                  spannable = new SpannableString(charSequenceLocal);
                }
                EmojiMetadata metadata = scanResult.currentNode.data;
                // This only checks that a span factory is configured; the EmojiSpan itself is
                // built directly below.
                Objects.requireNonNull((SpanFactory) contentModel.spanFactory);
                spannable.setSpan(
                    new EmojiSpan(metadata),
                    lastEmojiMatch,
                    currentOffset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ++emojiAdded;
              }

              // processing continues from the current code point
              lastEmojiMatch = currentOffset;
              break;
            }
        }
      }

      // When the loop ends in the middle of a match (state 2) whose flush node has metadata, the
      // trailing sequence is spanned if the match is deeper than one node or uses emoji style.
      if (scanResult.state == 2
          && scanResult.flushNode.data != null
          && (scanResult.currentDepth > 1 || scanResult.isEmojiStyle())) {
        // we end at a potentially valid state
        if (emojiAdded < Integer.MAX_VALUE
            && (replaceAll
            || !contentModel.hasGlyph(
            charSequenceLocal,
            lastEmojiMatch,
            currentOffset,
            scanResult.flushNode.data))) {
          if (spannable == null) {
            // this is the first time we have an emoji to replace in cs.
            // create the spannable and apply EmojiSpans there.
            spannable = new SpannableString(charSequenceLocal);
          }
          EmojiMetadata metadata = scanResult.flushNode.data;
          Objects.requireNonNull((SpanFactory) contentModel.spanFactory);
          spannable.setSpan(
              new EmojiSpan(metadata),
              lastEmojiMatch,
              currentOffset,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }

      // Plain text with no emoji is returned as given, not copied.
      return spannable != null ? spannable : charSequenceLocal;
    } finally {
      if (isEditable) {
        SpannableBuilder editable = (SpannableBuilder) charSequenceLocal;
        editable.endBatchEdit();
      }
    }
  }

  @Override
  public final void register() {
    // Anything thrown while starting the load, errors included, goes to onMetadataLoadFailed
    // instead of propagating.
    try {
      LoaderCallback callback = new LoaderCallback(this);
      ((EmojiCompat) super.emojiCompat).metadataLoader.load(callback);
    } catch (Throwable t) {
      ((EmojiCompat) super.emojiCompat).onMetadataLoadFailed(t);
    }
  }

  @Override
  public final void updateEditorInfo(EditorInfo editorInfo) {
    BaseBundle extras = editorInfo.extras;
    FlatTable metadataList = (MetadataList) this.metadataHolder.primary;
    // An offset of 0 is treated as an absent field and reported as version 0. Otherwise the int is
    // read at the table position plus that offset.
    int offset = metadataList.fieldOffset(4);
    extras.putInt(
        "android.support.text.emoji.emojiCompat_metadataVersion",
        offset != 0 ? metadataList.buffer.getInt(offset + metadataList.position) : 0);
    BaseBundle replaceAllExtras = editorInfo.extras;
    // The replace-all extra is always written as false; the emojiCompat check only guards against
    // null.
    Objects.requireNonNull((EmojiCompat) super.emojiCompat);
    replaceAllExtras.putBoolean(
        "android.support.text.emoji.emojiCompat_replaceAll",
        false);
  }

  /**
   * The base class keeps the EmojiCompat that register and updateEditorInfo use.
   */
  public EmojiSpanifier(EmojiCompat emojiCompat) {
    super(emojiCompat);
  }
}
