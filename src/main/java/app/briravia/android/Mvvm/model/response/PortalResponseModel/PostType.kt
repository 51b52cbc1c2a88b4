/*
 * Holds a post type's rest_base and the names of the taxonomies it uses.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class PostType(
    val taxonomies: List<String>? = null,
    val rest_base: String? = null
)
