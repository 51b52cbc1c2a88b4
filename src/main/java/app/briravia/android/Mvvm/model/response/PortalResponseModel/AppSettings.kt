/*
 * Groups the theme's app settings: the menu, post, product, CMS and general settings, the business
 * details and the bottom menu. Every part may be null when the portal omits it.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class AppSettings(
    val menu: MenuSettings? = null,
    val post_settings: WebViewInterfaceSettings? = null,
    val cms_settings: CMSSettings? = null,
    val product_settings: WebViewInterfaceSettings? = null,
    val general_settings: GeneralSettings? = null,
    val app_business_details: AppBusinessDetails? = null,
    val app_bottom_menu: AppBottomMenu? = null
)
