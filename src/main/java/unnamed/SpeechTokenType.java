package unnamed;

/**
 * Declaration order fixes the ordinals, so reordering changes any ordinal-based lookup.
 */
public enum SpeechTokenType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    String
}
