/*
 * Holds the subscription's add-ons; the white label feature is its only field.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class SubscriptionAddOns(
    val white_label_feature: WhiteLabelFeature? = null
)
