package app.briravia.android.Utils

object Const {
    /** The key of the Bundle of extras that a screen is started with. */
    const val extra = "extra"
}
