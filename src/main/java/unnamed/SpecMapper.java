/*
 * An AnimationSpec that also maps a BinaryPair to a TimelineSource.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public interface SpecMapper extends AnimationSpec {
    TimelineSource map(BinaryPair binaryPair);
}
