/*
 * Declares the single callback that a tap on a custom pro menu item goes through. It carries the
 * item's fields and its web view options, all as strings. Every parameter is a non-null String, so
 * a caller must pass an empty string where a value is absent.
 */
package app.briravia.android.Mvvm.presenter

/**
 * A tap on an item of the custom pro menu.
 */
interface DefaultMenuClick {
    fun defaultItemMenuClick(
        item_type: String,
        slug: String,
        post_type: String,
        individual_selected_item_id: String,
        item_title: String,
        rest_base: String,
        item_name: String,
        web_view_url: String,
        show_app_header: String,
        show_web_view_header: String,
        show_web_view_footer: String,
        hide_html_element_by_class: String,
        hide_html_element_by_id: String
    )
}
