package unnamed

suspend fun EventEmitCoroutine(emitter: EventEmitter) {
    emitter.events.emit(Unit)
}
