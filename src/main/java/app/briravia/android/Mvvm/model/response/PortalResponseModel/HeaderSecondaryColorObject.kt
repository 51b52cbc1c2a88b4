/*
 * Holds the secondary header colour as AppData, which is a list of hex and alpha colours.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class HeaderSecondaryColorObject(
    val app_data: AppData? = null
)
