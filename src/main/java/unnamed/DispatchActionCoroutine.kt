package unnamed

internal suspend fun nyI.dispatchActionCoroutine(instance: jxu, action: Any?, actionType: n2p) {
    when (actionType.ordinal) {
        // Ordinal 1 and any other ordinal fall through with no action.
        0 -> j(instance)
        // Pushes the stored value, or calls r() when it is the iLK.D_2 marker.
        2 -> if (action === iLK.D_2) {
            instance.r()
        } else {
            instance.D(action)
        }
    }
}
