package app.briravia.android.Mvvm.utils

object Utils {
    /**
     * An alpha percentage as the two hex digits that lead an AARRGGBB colour: "50" gives "80",
     * "100" gives "FF".
     */
    fun ChangeAlphavalue(percent: String): String =
        String.format("%02X", Math.round(percent.toDouble() * 255 / 100))
}
