/*
 * Collects HTTP header name-value pairs in one flat list, with each name at an even index and its
 * value right after it, then copies them into Headers. add validates both parts, while addLenient
 * and addUnchecked store them without checks. Values are trimmed on every path.
 */
package http.headers

import ui.HeaderValidator

public class HeadersBuilder {

    internal val namesAndValues: MutableList<String> = ArrayList(20)

    public operator fun get(name: String): String? {
        // Scans from the last pair backwards, so the most recently added value wins when a name
        // repeats. Names match ignoring case.
        for (i in this.namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(this.namesAndValues[i], ignoreCase = true)) {
                return this.namesAndValues[i + 1]
            }
        }
        return null
    }

    public fun removeAll(name: String) {
        var i = 0
        while (i < this.namesAndValues.size) {
            if (name.equals(this.namesAndValues[i], ignoreCase = true)) {
                this.namesAndValues.removeAt(i)
                this.namesAndValues.removeAt(i)
                // Steps back two so that the following i += 2 re-checks the pair that shifted into
                // this index.
                i -= 2
            }
            i += 2
        }
    }

    public fun add(name: String, value: String) {
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addUnchecked(name, value)
    }

    public fun addLenient(line: String) {
        // The search starts at index 1 so that a leading colon is not taken as the separator. For
        // example, ":path:/x" splits into ":path" and "/x".
        var index = line.indexOf(':', 1)
        if (index != -1) {
            val name = line.substring(0, index)
            val value = line.substring(index + 1)
            addUnchecked(name, value)
        } else if (line[0] == ':') {
            addUnchecked("", line.substring(1))
        } else {
            addUnchecked("", line)
        }
    }

    public fun build(): Headers {
        return Headers(namesAndValues.toTypedArray())
    }

    internal fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

}
