/*
 * Pairs a DataWhiteLabelFeature payload, which defaults to a new instance, with a nullable status
 * defaulting to 0.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class WhiteLabelFeature(
    val data: DataWhiteLabelFeature? = DataWhiteLabelFeature(),
    val status: Int? = 0
)
