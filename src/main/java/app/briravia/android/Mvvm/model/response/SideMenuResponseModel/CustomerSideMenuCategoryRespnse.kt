package app.briravia.android.Mvvm.model.response.SideMenuResponseModel

/**
 * A product category of the site.
 */
data class CustomerSideMenuCategoryRespnse(
    val term_id: String? = "",
    val name: String? = ""
)
