package app.briravia.android.Mvvm.presenter

/**
 * A tap on one of the pages that the custom menu includes.
 */
interface MenuClickIncludeInterface {
    fun menuClickInclude(link: String, slug: String, body: String, date: String, page_id: String)
}
