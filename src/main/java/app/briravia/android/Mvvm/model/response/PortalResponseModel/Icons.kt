package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * The folders under aws_url of the light, regular and bold icon sets.
 */
data class Icons(
    val light: String? = null,
    val regular: String? = null,
    val bold: String? = null
)
