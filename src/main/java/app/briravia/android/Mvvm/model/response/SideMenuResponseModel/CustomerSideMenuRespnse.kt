package app.briravia.android.Mvvm.model.response.SideMenuResponseModel

import com.google.gson.annotations.SerializedName

/**
 * An item of one of the site's menus. type is "post_type", "custom" or "taxonomy"; objects names
 * what it points at ("post", "page", "product", "category", "product_cat", ...) and object_id its id.
 */
data class CustomerSideMenuRespnse(
    val title: String? = "",
    val url: String? = "",
    val type: String? = "",
    @SerializedName("object")
    val objects: String? = "",
    val object_id: String? = "",
    val description: String? = "",
    val date: String? = ""
)
