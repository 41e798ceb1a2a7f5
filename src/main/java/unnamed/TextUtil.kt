package unnamed

/** Text checks. */
object TextUtil {

    /** Whether every character is ASCII (so it is drawn narrow). */
    fun isAsciiOnly(text: CharSequence?): Boolean = text?.all { it.code < 128 } ?: true
}
