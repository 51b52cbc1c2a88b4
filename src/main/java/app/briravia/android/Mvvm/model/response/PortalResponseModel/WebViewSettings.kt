/*
 * Holds web view display options: three nullable Int flags defaulting to 0, plus two nullable
 * hide_html_element strings defaulting to empty.
 */
package app.briravia.android.Mvvm.model.response.PortalResponseModel

data class WebViewSettings(
    val show_app_header : Int? = 0,
    val show_web_view_footer : Int? = 0,
    val show_web_view_header : Int? = 0,
    val hide_html_element_by_class : String? = "",
    val hide_html_element_by_id : String? = ""
)
