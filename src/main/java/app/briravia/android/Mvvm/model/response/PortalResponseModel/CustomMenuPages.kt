package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * include holds the ids of the pages that the custom menu lists, in their order.
 */
data class CustomMenuPages(
    val enable: Boolean? = null,
    val include: List<String>? = null
)
