/*
 * Holds web view display options as nullable fields: every Int flag defaults to 1, and both
 * hide_html_element strings default to empty.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class Web_view_settings(
    val show_domain: Int? = 1,
    val show_back_and_forth_arrows: Int? = 1,
    val show_options_shortcut: Int? = 1,
    val show_app_header_bool: Int? = 1,
    val show_web_view_header_bool: Int? = 1,
    val show_web_view_footer_bool: Int? = 1,
    val hide_html_element_by_class : String? = "",
    val hide_html_element_by_id : String? = ""
)
