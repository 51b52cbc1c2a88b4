package app.briravia.android.Mvvm.presenter

/**
 * A tap on an item of the site's menu.
 */
interface MenuClickInterface {
    fun menuClick(
        objects: String,
        type: String,
        url: String,
        id: String,
        body: String,
        title: String,
        date: String
    )
}
