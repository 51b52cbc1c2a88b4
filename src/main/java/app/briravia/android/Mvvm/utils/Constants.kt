/*
 * Holds the string keys shared between screens: preference keys, keys for passing sections and
 * items from one screen to the next, and the code version that the side menu shows. Keep each
 * value unchanged, because a value stored under an old key is not found under a new one.
 */
package app.briravia.android.Mvvm.utils

/**
 * Preference keys, argument keys and the version that the side menu shows.
 */
object Constants {
    const val APP_CODE_VERSION = "1.0"

    /**
     * The value of each key below is its own name.
     */
    const val languageCode = "languageCode"
    const val name = "name"
    const val lname = "lname"
    const val IS_GUEST = "IS_GUEST"
    const val IS_PORTAL_SESSION = "IS_PORTAL_SESSION"

    const val SECTION_NAME = "SECTION_NAME"
    const val SECTION_NAME_LABEL = "SECTION_NAME_LABEL"
    const val CATEGORIES_ID = "CATEGORIES_ID"
    const val STICKY = "STICKY"
    const val TITLE = "TITLE"
    const val CATEGORY_ID = "CATEGORY_ID"

    const val slug = "slug"
    const val itemId = "itemId"
    const val item_title = "item_title"
    const val rest_base = "rest_base"
    const val item_name = "item_name"
    const val post_type = "post_type"
    const val bottomItemType = "bottomItemType"
}
