/*
 * Holds the store's theme: base style, app settings, subscription add-ons, and the owners of the
 * login/signup and app icon screens.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class Theme(
    val base_style: BaseStyle? = null,
    val app_settings: AppSettings? = null,
    val subscription_add_ons: SubscriptionAddOns? = null,
    val loginsignup_screen: ScreenOwner? = null,
    val app_icon_screen: ScreenOwner? = null
)
