package unnamed;

/**
 * Maps a BinaryPair to a TimelineSource.
 */
public interface SpecMapper extends AnimationSpec {
    TimelineSource map(BinaryPair binaryPair);
}
