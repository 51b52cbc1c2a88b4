package app.briravia.android.Mvvm.model.response.PortalResponseModel

/**
 * hex is the colour ("#1A2B3C") and alpha its opacity as a fraction (0.5).
 */
data class ColorData(
    val hex: String? = null,
    val alpha: Double? = null
)
