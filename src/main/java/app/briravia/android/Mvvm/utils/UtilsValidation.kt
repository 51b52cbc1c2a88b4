/*
 * Checks whether the device is online, using ConnectivityManager's active network.
 */
package app.briravia.android.Mvvm.utils

import android.content.Context
import android.net.ConnectivityManager

object UtilsValidation {
    /** Whether the device has a connected network. */
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the result is null, and the == true check turns null into false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
