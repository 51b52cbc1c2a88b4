package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * portal_data is a CSS background (a gradient, say) that the side menu draws in its WebView.
 */
data class HeaderPrimaryColorObject(
    val portal_data: String? = null
)
