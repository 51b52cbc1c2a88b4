/*
 * Holds one bottom menu item: its type, a numeric status and a slug.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class BottomMenuItem(
    val item_type: String? = null,
    val status: Int? = null,
    val slug: String? = null
)
