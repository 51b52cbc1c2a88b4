/*
 * Holds the business's contact email and phone; either may be null.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class AppBusinessDetails(
    val business_contact_email: String? = null,
    val business_contact_phone: String? = null
)
