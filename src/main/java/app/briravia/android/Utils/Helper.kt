package app.briravia.android.Utils

object Helper {
    /**
     * Colour text as Color.parseColor reads it: "1A2B3C" and " #1A2B3C" both give "#1A2B3C".
     */
    fun colorcodeverify(color: String?): String {
        val code = color.orEmpty().trim()
        return if (code.startsWith("#")) code else "#$code"
    }
}
