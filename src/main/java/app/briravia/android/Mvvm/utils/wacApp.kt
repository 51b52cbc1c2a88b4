package app.briravia.android.Mvvm.utils

import android.app.Application

/**
 * The application: opens the app's preferences before any screen reads them.
 */
class wacApp : Application() {

    override fun onCreate() {
        super.onCreate()
        NewSharedPreference.init(this)
    }

    companion object {
        /** A demo build shows the My Apps icon in the side menu. */
        var IS_DEMO: Boolean = false
    }
}
