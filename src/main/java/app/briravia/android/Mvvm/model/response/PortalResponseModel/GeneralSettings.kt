/*
 * Holds general flags sent as Int, to disable login/signup or allow sharing, plus the share URL.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class GeneralSettings(
    val disable_login_signup_module: Int? = null,
    val app_share_allowed_bool: Int? = null,
    val app_share_url: String? = null
)
