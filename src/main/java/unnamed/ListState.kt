package unnamed

import kotlin.Unit
import androidx.compose.ui.layout.MeasureResult

class ListState(firstIndex: Int, firstOffset: Int) : Scrollable {
    val scrollPosition = ScrollPosition(firstIndex, firstOffset)
    val layoutInfo = StateFactory.mutableState(EmptyLayoutInfo.INSTANCE) as MutableStateValue

    val motionTracker = MotionTracker()
    val density = StateFactory.mutableState(DensityValue(1f, 1f)) as MutableStateValue
    var wasClamped = false

    val scrollable = DeltaScrollable(StateLambda(this, 12))

    var remainder = 0f
    var isScrolling = false
    var canScrollBack = false
    var isAnimating = true
    var pendingIndex = -1
    val pinnedItem = StateFactory.mutableState(null) as MutableStateValue

    val nudgeQueue = NudgeQueue(this)
    val prefetcher = Prefetcher()
    val lastSnapshot = StateFactory.mutableState(null) as MutableStateValue
    var measureResult: MeasureResult? = null
    val velocity = StateFactory.mutableState(VelocityValue(Packing.pack(0, 0, 15))) as MutableStateValue
    val measurer = Measurer(4)

    val firstVisibleIndex get() = scrollPosition.index()
    val firstVisibleOffset get() = scrollPosition.offset()
    val pinnedItem2 get() = pinnedItem.getValue() as ItemHandle?

    val layoutResult get() = layoutInfo.getValue() as LayoutResult

    override fun consumeDelta(f: Float): Float {
        return scrollable.consumeDelta(f)
    }

    override fun isInProgress(): Boolean {
        return scrollable.isInProgress()
    }

    override suspend fun scroll(priority: ScrollPriority, block: SuspendBlock): Any? {
        // Scrolling waits for the prefetcher first, so the scroll block never runs before it is
        // ready.
        prefetcher.awaitReady()
        scrollable.scroll(priority, block)
        return Unit
    }

    fun applyScroll(index: Int, offset: Int) {
        val position = scrollPosition
        position.update(index, offset)
        // An explicit jump forgets the remembered key, so a later restorePosition keeps this index
        // instead of moving back to the key.
        position.lastKey = null
        val invalidator = lastSnapshot.getValue() as LayoutInvalidator?
        invalidator?.invalidate()
        val item = pinnedItem2
        if (item != null) (item as ItemHandleImpl).refresh()
    }

    suspend fun scrollToIndex(index: Int, offset: Int): Any? {
        // Negative indices are rejected before any scrolling starts; the offset is not checked.
        require(index >= 0) { "Index should be non-negative ($index)" }
        scroll(block = ScrollToIndexLambda(this, index, offset, null))
        return Unit
    }

    // Moves the remembered key back to the index it now has in the provider.
    fun restorePosition(provider: ItemProvider) {
        val position = scrollPosition
        val snapshot = StateSnapshot.factory.create()
        // The update runs inside its own snapshot, which is restored and then disposed even if the
        // lookup throws.
        try {
            val previous = snapshot.enter()
            try {
                val lastKey = position.lastKey
                var index = position.index()
                if (lastKey != null) {
                    val keys = provider as ItemKeyIndex
                    // The key is looked up only when the saved index is out of range or now holds
                    // another key; if the key is gone, the old index is kept.
                    if (index >= keys.count() || !CoroutineUtils.areEqual(lastKey, keys.keyAt(index))) {
                        val found = keys.keyToIndex().get(lastKey) as Int?
                        if (found != null) {
                            index = found
                        }
                    }
                }
                position.update(index, position.offset())
            } finally {
                snapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
    }

    companion object Static {

        @JvmField
        val DEFAULT_KEY = KeyDescriptor(null, 7)

        @JvmField
        val FLING_SPEC = SpecFactory.of(SpecWriter.INSTANCE, SpecReader.INSTANCE)

        @JvmStatic
        suspend fun scrollToIndexInternal(state: ListState, index: Int): Any? {
            state.scroll(block = JumpToIndexLambda(state, index, 0, null))
            return Unit
        }
    }
}
