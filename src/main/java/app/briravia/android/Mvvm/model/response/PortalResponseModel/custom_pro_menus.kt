package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * One item of the custom pro side menu. Only status 1 shows it.
 */
data class custom_pro_menus(
    val item_type: String = "",
    val item_name: String? = "",
    val item_title: String = "",
    val item_icon: String? = "",
    val item_icon_type: String? = "",
    val item_icon_newtype: String? = "",
    val status: String = "",
    val slug: String? = "",
    val post_type: String? = "",
    val individual_selected_item_id: String? = "",
    val rest_base: String = "",
    val web_view_url: String? = "",
    val web_view_settings: WebViewSettings? = WebViewSettings()
)
