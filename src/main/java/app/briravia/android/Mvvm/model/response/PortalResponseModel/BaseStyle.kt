/*
 * Holds the theme's header style: a primary and a secondary colour, each as a string and as an
 * object, plus the header's app name.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class BaseStyle(
    val header_primary_color: String? = null,
    val header_primary_color_object: HeaderPrimaryColorObject? = null,
    val header_secondary_color: String? = null,
    val header_secondary_color_object: HeaderSecondaryColorObject? = null,
    val header_app_name: String? = null
)
