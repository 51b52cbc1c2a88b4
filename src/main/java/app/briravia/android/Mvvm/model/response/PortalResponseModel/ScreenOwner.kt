package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * The portal user and app that own a screen's icons (loginsignup_screen, app_icon_screen).
 */
data class ScreenOwner(
    val user_id: Int? = null,
    val app_id: Int? = null
)
