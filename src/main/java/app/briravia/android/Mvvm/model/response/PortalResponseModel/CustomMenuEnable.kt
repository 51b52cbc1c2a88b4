/*
 * Holds a nullable on/off flag, which MenuSettings uses for categories and blogs.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class CustomMenuEnable(
    val enable: Boolean? = null
)
