/*
 * Holds the Icons, the folders of each icon set under aws_url.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class AwsDirectory(
    val icons: Icons? = null
)
