/*
 * Reads header lines into alternating name and value strings until it reaches an empty line, then
 * wraps them in Headers.
 */
package unnamed

import java.io.EOFException
import java.util.ArrayList

class HeaderReader2(private val source: BufferedSource) {
    /**
     * The limit shrinks by each line's length, so it caps the total header size. Because it is a
     * field, a second readHeaders call on the same reader starts from what is left.
     */
    private var headerLimit = 256 * 1024L

    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        // Alternating header names and values.
        val builder = ArrayList<String>(20)

        while (true) {
            val line = source.readLine(headerLimit).also { headerLimit -= it.length }
            if (line.isEmpty()) {
                break
            }
            // The search starts at index 1 so a leading colon stays in the name. For example,
            // ":path:/x" splits at 5 into ":path" and "/x", and "Host: a" splits at 4 into "Host"
            // and "a".
            val index = line.indexOf(':', 1)
            if (index != -1) {
                builder.add(line.substring(0, index))
                builder.add(line.substring(index + 1).trim())
            } else if (line[0] == ':') {
                // Work around empty header names and header names that start with a colon.
                builder.add("")
                // Here the line is not empty, so line[0] is safe. For example, ":foo" becomes the
                // name "" and the value "foo".
                builder.add(line.substring(1).trim())
            } else {
                builder.add("")
                builder.add(line.trim())
            }
        }

        return Headers(builder.toTypedArray())
    }
}
