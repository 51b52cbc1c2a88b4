/*
 * Holds the bottom menu's items from the portal's app settings, as a list that may be null.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class AppBottomMenu(
    val bottom_menu_items: ArrayList<BottomMenuItem>? = null
)
