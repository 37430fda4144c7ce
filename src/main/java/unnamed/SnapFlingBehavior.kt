/*
 * Snaps a fling to an item index: performFling estimates how many items the fling would cover,
 * snapTargetSelector picks the index, and animateToSnap moves there. Movement is an optional decay
 * phase (animateToIndex) followed by a spring phase (animateToItem) toward the target's getColor
 * offset, each phase passing its remaining velocity to the next. snapIndexState holds the target
 * only while a phase runs. The returned float is the velocity left unconsumed, filtered through
 * clampOverscroll.
 */
package unnamed

import kotlin.Unit
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlin.math.roundToInt

class SnapFlingBehavior constructor(
	val layoutInfo: ColorSource,
	val scrollConfig: ScrollConfig,
	val springAnimationSpec: Transformer,
	val snapTargetSelector: (ColorSource, Int, Int) -> Int,
) : FlingBehavior {
	val maxDistanceProvider: (ColorSource) -> Float = SnapDefaults.maxDistance

	val snapIndexState: MutableState<Int?> = mutableStateOf(null)

	override suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float {
		// Unless both isMonet and isDark are true, nothing is consumed and the whole velocity is
		// returned.
		if (!layoutInfo.isMonet() || !layoutInfo.isDark()) {
			return initialVelocity
		}

		val maxDistance = maxDistanceProvider(layoutInfo)
		require(maxDistance > 0f) {
			"Distance returned by maximumFlingDistance should be greater than 0"
		}
		val palette = layoutInfo.getPalette() ?: return initialVelocity

		// Throws ClassCastException if layoutInfo does not also implement ScrollPositionEstimator.
		val itemInfo = layoutInfo as ScrollPositionEstimator
		val paletteInfo = itemInfo.getPalette()
		val farSnapIndex = if (paletteInfo == null) {
			-1
		} else {
			val averageSize = itemInfo.averageItemSize()
			// A zero or negative average size would divide by zero below, so the current range end
			// is used instead.
			if (averageSize <= 0f) {
				paletteInfo.range.end
			} else {
				val startDpOffset = itemInfo.getColor(paletteInfo.range.end)
				val endDpOffset = itemInfo.getColor(paletteInfo.range.end + 1)

				val proposedOffset = if (abs(initialVelocity) < 0.5f) {
					// For very slow flings, pick whichever of the two neighbouring items is closer
					(if (abs(startDpOffset) < abs(endDpOffset)) {
						paletteInfo.range.end
					} else {
						paletteInfo.range.end + 1
					}).coerceIn(0, itemInfo.getItemCount() - 1)
				} else {
					// Distance the fling would travel, limited to the maximum fling distance
					val animationOffset =
						AnimationUtils.flingDistance(
							scrollConfig,
							initialVelocity
						)
							.coerceIn(-maxDistance, maxDistance)

					// Clamping by direction keeps the target from pointing backwards: negative
					// flings give an offset of at most 0, positive ones at least 0.
					val targetOffset = if (initialVelocity < 0f) {
						(animationOffset + endDpOffset).coerceAtMost(0f)
					} else {
						(animationOffset + startDpOffset).coerceAtLeast(0f)
					}
					// Example: averageSize 100, startDpOffset 20, targetOffset 320 gives 3.2 - 0.2
					// = 3.0, so the index is range.end + 3, kept within the item count.
					val targetPosition =
						targetOffset / averageSize.toDouble() - startDpOffset / averageSize.toDouble()
					(paletteInfo.range.end + targetPosition.roundToInt())
						.coerceIn(0, itemInfo.getItemCount() - 1)
				}
				proposedOffset
			}
		}

		// Moving backwards, the first candidate is the item after range.end; moving forwards, it
		// is range.end itself.
		val firstItemIndex = if (initialVelocity < 0f) {
			palette.range.end + 1
		} else {
			palette.range.end
		}

		val provisionalFreeTarget =
			snapTargetSelector(
				layoutInfo,
				firstItemIndex,
				farSnapIndex,
			)
		// Throws IllegalArgumentException when the selector returns an index outside 0 until the
		// visible items' getVariant().
		require(
			provisionalFreeTarget in
					0 until itemInfo.state.getVisibleItems().getVariant()
		) { "Failed requirement." }

		return animateToSnap(scope, provisionalFreeTarget, initialVelocity)
	}

	suspend fun animateToSnap(scope: ScrollScope, target: Int, velocity: Float): Float {
		val palette = layoutInfo.getPalette() ?: return velocity

		val item = palette.range.end

		return when {
			// Already resting on the target with zero offset, so no animation runs.
			item == target && layoutInfo.getColor(item) == 0 -> {
				clampOverscroll(velocity)
			}

			else -> {
				// The decay phase runs only when the fling would pass the neighbouring item's
				// offset in its direction of travel.
				val shouldJumpToFinalPosition = if (abs(velocity) < 0.5f) {
					false
				} else {
					val flingDistance = AnimationUtils.flingDistance(scrollConfig, velocity)
					if (velocity < 0f) {
						flingDistance <= layoutInfo.getColor(palette.range.end)
					} else {
						flingDistance >= layoutInfo.getColor(palette.range.end + 1)
					}
				}
				val initialStepVelocity = if (shouldJumpToFinalPosition) {
					animateToIndex(
						scope, palette, target, velocity,
						true
					)
				} else {
					velocity
				}

				// Re-read after the decay phase, since that phase has scrolled the layout.
				val newItem = layoutInfo.getPalette() ?: return velocity
				val jumpToItem =
					newItem.range.end != target || layoutInfo.getColor(target) != 0
				val finalDistance = if (jumpToItem) {
					animateToItem(
						scope, newItem, target, initialStepVelocity
					)
				} else {
					initialStepVelocity
				}

				clampOverscroll(finalDistance)
			}
		}
	}

	suspend fun animateToItem(
		scope: ScrollScope,
		item: LayoutItem,
		target: Int,
		initialStepVelocity: Float,
	): Float {
		// Velocity is kept only when it points toward the target; e.g. target 5, range.end 3: +200
		// stays 200, -200 becomes 0.
		var finalDistance =
			when {
				(target > item.range.end && initialStepVelocity > 0f) ||
					(target <= item.range.end && initialStepVelocity < 0f) ->
					initialStepVelocity

				else -> 0f
			}

		var previousValue = 0f
		try {
			// Cleared in finally, so cancellation or an exception still resets the snap index.
			setSnapIndex(target)
			val position = AnimationUtils.animationState(
				initialValue = previousValue,
				initialVelocity = finalDistance
			)

			val offsetEstimate =
				layoutInfo.getColor(target)
					.toFloat()

			AnimationUtils.animateTo(
				position,
				offsetEstimate.toFloat(),
				springAnimationSpec,
				false
			) collect@{
				val delta = value - previousValue
				val consumed = scope.scrollBy(delta)
				previousValue = value
				finalDistance = velocity

				// A partial scroll means the content hit an edge, so the animation stops and its
				// current velocity is returned.
				if (delta != consumed) {
					this@collect.cancelAnimation()
					return@collect
				}
			}
		} finally {
			setSnapIndex(null)
		}
		return finalDistance
	}

	/**
	 * Negative velocity survives only when isMonet is false, positive only when isDark is false;
	 * zero and all other cases return 0.
	 */
	fun clampOverscroll(velocity: Float): Float {
		if (velocity < 0f && !layoutInfo.isMonet()) {
			return velocity
		}
		return if (velocity > 0f && !layoutInfo.isDark()) {
			velocity
		} else {
			0f
		}
	}

	fun setSnapIndex(index: Int?) {
		snapIndexState.value = index
	}

	suspend fun animateToIndex(
		scope: ScrollScope,
		item: LayoutItem,
		target: Int,
		initialStepVelocity: Float,
		needSecondAnimation: Boolean,
	): Float {
		if (item.range.end == target && layoutInfo.getColor(item.range.end) == 0) {
			return clampOverscroll(initialStepVelocity)
		}

		var finalDistance = initialStepVelocity
		var previousValue = 0f

		val spec = scrollConfig

		val finalTarget = if (needSecondAnimation) {
			(abs(target - item.range.end) >= 2)
		} else {
			false
		}
		try {
			setSnapIndex(target)
			val position = AnimationUtils.animationState(
				initialValue = 0f,
				initialVelocity = initialStepVelocity
			)
			AnimationUtils.animateDecay(position, spec) animate@{
				val delta = value - previousValue
				val consumed = scope.scrollBy(delta)
				previousValue = value
				finalDistance = velocity

				// Any mismatch between requested and consumed scroll stops the decay, as in
				// animateToItem.
				if (abs(delta - consumed) > 0f) {
					this@animate.cancelAnimation()
					return@animate
				}
			}
		} finally {
			setSnapIndex(null)
		}
		return finalDistance
	}

	/**
	 * Once the animation has reached or passed [target] in its direction of travel, hands the
	 * offset still left to the snap position to [consumeDelta]. Returns whether it did so.
	 */
	fun consumeRemainingOffset(
		animationScope: FlingAnimationScope,
		item: LayoutItem,
		target: Int,
		consumeDelta: (Float) -> Unit,
	): Boolean {
		val velocity = (animationScope.velocity as Number).toFloat()
		val remainingOffset = if (velocity > 0f && item.range.end >= target) {
			layoutInfo.getColor(item.range.end)
		} else if (velocity < 0f && item.range.end <= target - 1) {
			layoutInfo.getColor(item.range.end + 1)
		} else {
			0
		}
		// A zero offset means the target position is already reached, so consumeDelta is not
		// called.
		if (remainingOffset == 0) {
			return false
		}
		consumeDelta(remainingOffset.toFloat())
		return true
	}
}
