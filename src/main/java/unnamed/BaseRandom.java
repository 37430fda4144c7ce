package unnamed;

import kotlin.random.Random;

/**
 * Base of the random sources: kotlin.random.Random, whose other members all rest on nextBits.
 */
public abstract class BaseRandom extends Random {
}
