package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A cold flow over a setting subscription (PaletteSubscription, WallpaperSubscription): each
 * collector runs the subscription anew.
 */
class FlowAdapter(source: Flow<Any?>) : Flow<Any?> by source
