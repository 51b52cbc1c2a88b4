package app.briravia.android.Mvvm.model.response.SideMenuResponseModel

/**
 * A page (or post) of the site.
 */
data class CustomerSideMenuIncludeRespnse(
    val id: String? = "",
    val title: String? = "",
    val slug: String? = "",
    val link: String? = "",
    val content: String? = "",
    val date: String? = ""
)
