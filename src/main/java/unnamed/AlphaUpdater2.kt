/*
 * Collects the owner's channel with a setter bound to the owner and alpha.
 */
package unnamed

suspend fun updateAlpha(owner: AlphaHolder, alpha: Float) {
    owner.channel.collect(AlphaSetter(owner, alpha))
}
