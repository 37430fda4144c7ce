package unnamed

internal suspend fun StateStore.collectCoroutine(observer: StateObserver) {
    // 3 selects which collector body z1 runs.
    stateFlow.j(z1(observer, 3))
}
