package unnamed

class HandlerChainRunner : AreaRequester {
    val handlers = ItemVector(arrayOfNulls<RequestHandler>(16))

    suspend fun run(input: Area?) {
        // Size and backing array are read once, so the loop covers only the handlers present at
        // that moment.
        val size = handlers.size
        if (size <= 0) {
            return
        }
        val content = handlers.content

        for (index in 0 until size) {
            val handler = content[index] as RequestHandler
            // Handlers with no target, or whose target is not attached, are skipped.
            val h = handler.target ?: continue
            if (!h.isAttached()) {
                continue
            }

            // Without an explicit area, the target's whole size is requested
            val ctx = input ?: toArea(toFloatSize(h.size()))
            // When no parent is set, the fallback parent takes the request.
            val parent = handler.parent ?: handler.fallbackParent
            parent.handleChildRequest(ctx, h)
        }
    }
}
