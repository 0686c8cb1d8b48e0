package app.text

/** Returns the number of bytes the UTF-8 encoding of this string's range takes. */
fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = this.length): Long {
    require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
    require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
    require(endIndex <= this.length) { "endIndex > string.length: $endIndex > ${this.length}" }

    var count: Long = 0
    var i = beginIndex
    // Each char below 0x80 adds 1, below 0x800 adds 2, and other non-surrogates add 3. A surrogate
    // pair adds 4 and moves i by two, so "aé€" counts 1 + 2 + 3 = 6.
    while (i < endIndex) {
        val ch = this[i].code
        if (ch < 0x80) {
            count++
            i++
            continue
        }

        count += when {
            ch < 0x800 -> {
                i++
                2
            }
            ch < 0xD800 || ch > 0xDFFF -> {
                i++
                3
            }
            // A valid surrogate pair takes four bytes; an unpaired surrogate counts as one.
            ch < 0xDC00 -> {
                // A high surrogate on the last index of the range has no partner inside it, so 0
                // forces the unpaired branch even if the string continues past endIndex.
                val low = if (i + 1 == endIndex) {
                    0
                } else {
                    this[i + 1].code.toChar().code
                }

                if (low < 0xDC00 || low > 0xDFFF) {
                    i++
                    1
                } else {
                    i += 2
                    4
                }
            }
            else -> {
                i++
                1
            }
        }.toLong()
    }
    return count
}
