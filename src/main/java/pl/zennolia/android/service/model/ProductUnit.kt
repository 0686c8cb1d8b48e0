/*
 * Two product units whose toString gives their code.
 */
package pl.zennolia.android.service.model

enum class ProductUnit (val value: String) {
    PIECE("SZT"),
    WEIGHT("KG");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Case-insensitive, so "kg" gives WEIGHT; null or unknown codes fall back to PIECE.
         */
        fun fromString(value: String?): ProductUnit {
            return values().firstOrNull{value.equals(it.value, ignoreCase = true)}
                ?:PIECE
        }
    }
}
