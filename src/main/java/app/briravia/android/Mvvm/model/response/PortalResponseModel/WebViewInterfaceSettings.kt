package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * The post and product settings: 1 opens their items in a web view.
 */
data class WebViewInterfaceSettings(
    val enable_web_view_interface_bool: Int? = null
)
