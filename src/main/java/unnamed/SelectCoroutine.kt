package unnamed

public suspend fun selectCoroutine(target: ldu, flow: nyI) {
    // 1 selects which collector body oBS runs.
    flow.j(oBS(target, 1))
}
