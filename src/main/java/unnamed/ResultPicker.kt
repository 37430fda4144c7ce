/*
 * Keeps whichever value has the higher rank; on equal ranks shouldOrderPick decides, and previous
 * is kept when it returns false.
 */
package unnamed

class ResultPicker(private val scope: PickOrder) {
    operator fun invoke(previous: RankedValue, current: RankedValue): RankedValue {
        val compare = when (current.rank.compareTo(previous.rank)) {
            1 -> true
            -1 -> false
            else -> shouldOrderPick(current.value, previous.value, scope)
        }

        return if (compare) current else previous
    }
}
