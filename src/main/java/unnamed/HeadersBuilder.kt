package unnamed

class HeadersBuilder : IndexedSpecs {

    @JvmField val namesAndValues: ArrayList<Any?>

    constructor() {
        namesAndValues = ArrayList(20)
    }

    fun removeAll(name: String): HeadersBuilder {
        var i = 0
        while (i < this.namesAndValues.size) {
            if (name.equals(this.namesAndValues[i] as String, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // Stepping back two cancels the advance below, so the pair that moved into slot i
                // is checked too; for [A, 1, a, 2], removeAll("a") removes both pairs.
                i -= 2
            }
            i += 2
        }
        return this
    }

    fun build(): Headers {
        @Suppress("UNCHECKED_CAST")
        val os = (namesAndValues as ArrayList<String>).toTypedArray()
        return Headers(os)
    }

    fun add(name: String, value: String): HeadersBuilder {
        HeaderRules.checkName(name)
        HeaderRules.checkValue(value, name)
        HeaderRules.addLenient(this, name, value)
        return this
    }

    constructor(vector: FloatVector, firstFactor: Float, secondFactor: Float) {
        val range = StdHelpers.until(0, vector.size())
        val list = ArrayList<Any?>(CollectionHelpers.collectionSizeOrDefault(range, 10))
        val iterator = range.iterator()
        while (iterator.hasNext()) {
            val index = iterator.nextInt()
            list.add(ScaledFloatSpec(firstFactor, secondFactor, vector.get(index)))
        }
        namesAndValues = list
    }

    override fun itemAt(i: Int): FloatSpec {
        return namesAndValues[i] as ScaledFloatSpec
    }
}
