package unnamed;

/** What a draw block draws in: layout direction, (packed) size and the draw context. */
public interface DrawingScope {
    TextDirection getLayoutDirection();

    long getSize();

    DrawingContext getDrawContext();
}
