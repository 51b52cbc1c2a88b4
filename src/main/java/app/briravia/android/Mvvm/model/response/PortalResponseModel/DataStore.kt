package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * The selected store as the portal sends it; NewSharedPreference keeps it as Gson JSON.
 * store_url is the store's website, the base URL of AmsApi.
 */
data class DataStore(
    val store_url: String? = null,
    val service: Int? = null,
    val service_type: String? = null,
    val store_authorization: String? = null,
    val theme: Theme? = null,
    val post_types: List<PostType>? = null,
    val aws_directory: AwsDirectory? = null,
    val aws_url: String? = null
)
