/*
 * Holds the CMS web view flag, here a String rather than an Int.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class CMSSettings(
    val enable_web_view_interface_bool: String? = null
)
