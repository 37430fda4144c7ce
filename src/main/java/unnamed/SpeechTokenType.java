/*
 * Five token kinds; ordinals follow declaration order, with Paragraph at 0.
 */
package unnamed;

import androidx.compose.ui.text.Paragraph;
import io.sentry.Span;

public enum SpeechTokenType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    String
}
