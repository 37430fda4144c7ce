/*
 * A mutable holder: size counts the indices covered, and segments grows as ranges are appended.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The ranges of a lazy list's content in order: segments cover the indices 0 until size without
 * gaps (see SegmentBuilder.appendRange).
 */
public final class SegmentList {
    public int size;
    public final ArrayList segments = new ArrayList();
}
