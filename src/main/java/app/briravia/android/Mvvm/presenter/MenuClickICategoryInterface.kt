package app.briravia.android.Mvvm.presenter

/**
 * A tap on a product category of the custom menu.
 */
interface MenuClickICategoryInterface {
    fun menuClickCategoryInclude(name: String, termId: String)
}
