package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * menu_type is "custom", "custom_pro" or any other value for the default menus.
 */
data class MenuSettings(
    val menu_type: String? = null,
    val custom_pro_menus: ArrayList<custom_pro_menus>? = null,
    val custom_menu_categories: CustomMenuEnable? = null,
    val custom_menu_pages: CustomMenuPages? = null,
    val custom_menu_blogs: CustomMenuEnable? = null,
    val default_menus: List<String>? = null
)
