/*
 * Holds a list of colours, each given as a hex value with an alpha fraction.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class AppData(
    val colors: List<ColorData>? = null
)
