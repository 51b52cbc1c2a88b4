/*
 * Picks store settings, starts NewMainActivity through SideMenuHost and taps rows of the side
 * menu's lists, one row per menu item. After each tap, assertOpens reads the fragment on top of
 * homeContainer and checks its class, tag and listed arguments, or assertStarts takes the next
 * started activity and checks its class and its "extra" Bundle. The three web view switches decide
 * whether a row leads to a web view screen or a native one. Preferences a tap writes are read back
 * through NewSharedPreference, and each test gets its own site, whose url becomes store_url.
 */
package app.briravia.android

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.views.activity.BlogDetails.CustomerBlogDetailsActivity
import app.briravia.android.Mvvm.views.activity.BlogDetails.CustomerCustomBlogDetailsActivity
import app.briravia.android.Mvvm.views.activity.BlogList.BlogListViewModel
import app.briravia.android.Mvvm.views.activity.MainActivity.NewMainActivity
import app.briravia.android.Mvvm.views.activity.PageDetails.PageDetailsViewModel
import app.briravia.android.Mvvm.views.activity.ProductActivity.ui.main.ProductListScreenFragment
import app.briravia.android.Mvvm.views.activity.ProductDetails.CustomerProductDetailsActivity
import app.briravia.android.Mvvm.views.fragment.CustomerAllPagesFragment
import app.briravia.android.Mvvm.views.fragment.CustomerBlogCategoryFragment
import app.briravia.android.Mvvm.views.fragment.CustomerBlogDetailsCustomFragment
import app.briravia.android.Mvvm.views.fragment.CustomerBlogDetailsFragment
import app.briravia.android.Mvvm.views.fragment.CustomerBlogPaggereFregment
import app.briravia.android.Mvvm.views.fragment.CustomerBlogSearchFragment
import app.briravia.android.Mvvm.views.fragment.CustomerBottomPostsAndTaxnomyFragment
import app.briravia.android.Mvvm.views.fragment.CustomerCartFragment
import app.briravia.android.Mvvm.views.fragment.CustomerHomeFragment
import app.briravia.android.Mvvm.views.fragment.CustomerMyAccountFragment
import app.briravia.android.Mvvm.views.fragment.CustomerMyOrdersFragment
import app.briravia.android.Mvvm.views.fragment.CustomerPageDetailsCustomFragment
import app.briravia.android.Mvvm.views.fragment.CustomerPageDetailsFragment
import app.briravia.android.Mvvm.views.fragment.CustomerPostTypeFregment
import app.briravia.android.Mvvm.views.fragment.CustomerProductCategoryFragment
import app.briravia.android.Mvvm.views.fragment.CustomerProductDetailsFragment
import app.briravia.android.Mvvm.views.fragment.CustomerProductSearchFragment
import app.briravia.android.Mvvm.views.fragment.CustomerSettingsFragment
import app.briravia.android.Mvvm.views.fragment.CustomerSideMenuFromBottomNaviagtionFragment
import app.briravia.android.Mvvm.views.fragment.CustomerWebviewFragment
import com.google.gson.JsonNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import site.SiteStandIn
import java.nio.file.Paths

/** A tap on each kind of side menu row, through its adapter, and the screen that it opens. */
@RunWith(RobolectricTestRunner::class)
class MenuTapTest {

    /**
     * Started when the test instance is built; JUnit builds one instance per test method, so each
     * test gets a fresh site, which stopSite stops after it.
     */
    private val site = SiteStandIn.start(Paths.get("stubs/site-data.json"))

    @After
    fun stopSite() = site.stop()

    /**
     * Turns all three web view switches on or off together; the post and product settings get the
     * numbers 1 or 0 while cms gets the strings "1" or "0", because Gson writes an Int as a JSON
     * number and a String as a JSON string.
     */
    private fun webView(on: Boolean) = arrayOf(
        "theme.app_settings.post_settings.enable_web_view_interface_bool" to if (on) 1 else 0,
        "theme.app_settings.product_settings.enable_web_view_interface_bool" to if (on) 1 else 0,
        "theme.app_settings.cms_settings.enable_web_view_interface_bool" to if (on) "1" else "0"
    )

    /**
     * Selects stubs/store.json with store_url set to the site and then each dotted-path setting
     * applied in order, so a later pair for the same path wins; returns the activity once the side
     * menu's fetches have settled.
     */
    private fun launch(vararg settings: Pair<String, Any?>): NewMainActivity {
        SideMenuHost.select(SideMenuHost.store("store_url" to site.url(), *settings))
        return SideMenuHost.launch()
    }

    /**
     * row indexes the list's current child views, so getChildAt gives null for an index past the
     * laid-out rows, and the click then throws NullPointerException and fails the test.
     */
    private fun tap(activity: NewMainActivity, list: Int, row: Int) =
        SideMenuHost.view<ViewGroup>(activity, list).getChildAt(row).performClick()

    /**
     * Reads each key back as a string and maps it by name, so a whole set of preferences is
     * compared in one assertEquals.
     */
    private fun prefs(vararg keys: String) = keys.associateWith { NewSharedPreference.getInstance().getString(it) }

    /**
     * Compares only the expected keys, and a missing key or a null bundle reads as null; values
     * must also match in type, so Constants.CATEGORY_ID to 15 passes only for an Int, not the
     * string "15".
     */
    private fun assertArgs(expected: Map<String, Any?>, bundle: Bundle?) =
        assertEquals(expected, expected.keys.associateWith { bundle?.get(it) })

    /**
     * Every fragment assertOpens has seen; adding the top fragment must succeed, so a tap that
     * leaves an earlier screen on top fails even when its class and tag match.
     */
    private val opened = mutableSetOf<Fragment>()

    /** The row opens the fragment anew, with that tag and those arguments, on top of homeContainer. */
    private fun assertOpens(activity: NewMainActivity, fragment: Class<out Fragment>, tag: String, args: Map<String, Any?> = emptyMap()): Fragment {
        // Idles the main looper so the tap's pending fragment transaction has run; !! fails the
        // test when homeContainer holds nothing.
        val top = SideMenuHost.top(activity)!!
        assertTrue(opened.add(top))
        // The class must match exactly, so a subclass of the expected fragment fails.
        assertEquals(fragment, top.javaClass)
        assertEquals(tag, top.tag)
        assertArgs(args, top.arguments)
        return top
    }

    /** The row starts the activity with those values in its "extra" Bundle. */
    private fun assertStarts(activity: NewMainActivity, started: Class<*>, extra: Map<String, Any?>): Intent {
        // Takes and removes the oldest recorded start, so each call checks a different start; when
        // none is recorded this gives null and the next line throws.
        val intent = shadowOf(activity).nextStartedActivity
        // The component holds only a class name, so names are compared rather than classes.
        assertEquals(started.name, intent.component!!.className)
        // The Bundle under the key "extra", the same text as Const.extra.
        assertArgs(extra, intent.getBundleExtra("extra"))
        return intent
    }

    /**
     * Side menu rows follow this order, so the tests tap index 0 for the post item through index 7
     * for post_tag; description and date feed the body and date arguments that some native screens
     * receive.
     */
    private val menuItems = """[
        {"title":"News","url":"https://shop.example/news/","type":"post_type","object":"post","object_id":"5","description":"Our news","date":"2026-02-01"},
        {"title":"About us","url":"https://shop.example/about/","type":"post_type","object":"page","object_id":"12","description":"Who we are","date":"2026-01-10"},
        {"title":"Boots","url":"https://shop.example/boots/","type":"post_type","object":"product","object_id":"77"},
        {"title":"Course","url":"https://shop.example/course/","type":"post_type","object":"course","object_id":"8","description":"Learn"},
        {"title":"Help","url":"https://help.shop.example/","type":"custom","object":"custom","object_id":"1"},
        {"title":"Offers","url":"https://shop.example/offers/","type":"taxonomy","object":"category","object_id":"3"},
        {"title":"Shoes","url":"https://shop.example/shoes/","type":"taxonomy","object":"product_cat","object_id":"15"},
        {"title":"Tagged","url":"https://shop.example/tag/","type":"taxonomy","object":"post_tag","object_id":"9"}
    ]"""

    /**
     * The menu JSON is stored under _menuData before launch, so the side menu built at startup has
     * these eight items.
     */
    private fun launchMenu(webViewOn: Boolean): NewMainActivity {
        NewSharedPreference.getInstance().putString("_menuData", menuItems)
        // The web view pairs are spread first, then one post type whose taxonomies include
        // post_tag and whose rest_base is posts.
        return launch(*webView(webViewOn), "post_types" to listOf(mapOf("taxonomies" to listOf("post_tag"), "rest_base" to "posts")))
    }

    @Test
    fun menuItemsOpenTheirWebViewScreensWhenTheStoreUsesTheWebView() {
        val activity = launchMenu(webViewOn = true)

        // Row 0 is the post item News; with the web view on, it opens the custom page details
        // screen on its url.
        tap(activity, R.id._recyclerMenu, 0)
        assertOpens(activity, CustomerPageDetailsCustomFragment::class.java, "OpenBlog", mapOf("link" to "https://shop.example/news/"))
        // ViewModelProvider(activity) returns the activity-scoped BlogListViewModel, creating one
        // if none exists; await idles the main looper for up to 10 seconds until blogData is set,
        // and !! fails the test if it stays null.
        val posts = ViewModelProvider(activity).get(BlogListViewModel::class.java)
        assertEquals(listOf("News"), SideMenuHost.await { posts.blogData.value }!!.map { it.title })

        // The page row opens the same screen type, and the activity's PageDetailsViewModel must
        // then hold the one page titled About us.
        tap(activity, R.id._recyclerMenu, 1)
        assertOpens(activity, CustomerPageDetailsCustomFragment::class.java, "OpenBlog", mapOf("link" to "https://shop.example/about/"))
        val pages = ViewModelProvider(activity).get(PageDetailsViewModel::class.java)
        assertEquals(listOf("About us"), SideMenuHost.await { pages.pageData.value }!!.map { it.title })

        // With the web view on, the product row starts CustomerCustomBlogDetailsActivity instead
        // of opening a fragment, passing the url as link.
        tap(activity, R.id._recyclerMenu, 2)
        assertStarts(activity, CustomerCustomBlogDetailsActivity::class.java, mapOf("link" to "https://shop.example/boots/"))

        // Row 3, the course post type, and row 4, the custom link, behave alike; each tap must
        // still put a new fragment instance on top, because opened rejects the previous one.
        for ((row, link) in listOf(3 to "https://shop.example/course/", 4 to "https://help.shop.example/")) {
            tap(activity, R.id._recyclerMenu, row)
            assertOpens(activity, CustomerPageDetailsCustomFragment::class.java, "OpenBlog", mapOf("link" to link))
        }
    }

    @Test
    fun menuItemsOpenTheirNativeScreensWithoutTheWebView() {
        val activity = launchMenu(webViewOn = false)

        // Without the web view, the post row starts CustomerBlogDetailsActivity with the url as
        // blogs, object_id "5" as page_id and the description as body.
        tap(activity, R.id._recyclerMenu, 0)
        assertStarts(activity, CustomerBlogDetailsActivity::class.java,
            mapOf("blogs" to "https://shop.example/news/", "page_id" to "5", "body" to "Our news"))

        // The page row opens CustomerPageDetailsFragment tagged FirstFragment, and its slug
        // argument holds the item's title, About us.
        tap(activity, R.id._recyclerMenu, 1)
        assertOpens(activity, CustomerPageDetailsFragment::class.java, "FirstFragment", mapOf("link" to "https://shop.example/about/",
            "slug" to "About us", "body" to "Who we are", "date" to "2026-01-10", "page_id" to "12"))

        // The product row passes plain string extras rather than an extra Bundle, var_id from
        // object_id and type "menu", so it is checked with getStringExtra instead of assertStarts.
        tap(activity, R.id._recyclerMenu, 2)
        val product = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals(listOf("77", "menu"), listOf(product.getStringExtra("var_id"), product.getStringExtra("type")))

        // The course row starts the same activity as posts, but with custom_post in place of blogs
        // and object carrying the post type name.
        tap(activity, R.id._recyclerMenu, 3)
        assertStarts(activity, CustomerBlogDetailsActivity::class.java,
            mapOf("custom_post" to "https://shop.example/course/", "page_id" to "8", "object" to "course", "body" to "Learn"))
    }

    @Test
    fun taxonomyItemsOpenTheirCategoryScreens() {
        val activity = launchMenu(webViewOn = true)

        // Category row: the section name and label are both the title, the id stays the string
        // "3", and STICKY must be the Boolean false.
        tap(activity, R.id._recyclerMenu, 5)
        assertOpens(activity, CustomerBlogPaggereFregment::class.java, "OpenBlog", mapOf(Constants.SECTION_NAME to "Offers",
            Constants.SECTION_NAME_LABEL to "Offers", Constants.CATEGORIES_ID to "3", Constants.STICKY to false))

        // product_cat row: CATEGORY_ID must be the Int 15 for object_id "15", and SECTION_NAME
        // must be the empty string.
        tap(activity, R.id._recyclerMenu, 6)
        assertOpens(activity, ProductListScreenFragment::class.java, "FirstFragment",
            mapOf(Constants.TITLE to "Shoes", Constants.CATEGORY_ID to 15, Constants.SECTION_NAME to ""))
        // The tap also leaves "8" in the isBottom preference.
        assertEquals("8", NewSharedPreference.getInstance().getString("isBottom"))

        // The post_tag row opens the paged blog list with id "9"; only the listed keys are
        // compared, so the label and STICKY are not checked here.
        tap(activity, R.id._recyclerMenu, 7)
        assertOpens(activity, CustomerBlogPaggereFregment::class.java, "OpenBlog",
            mapOf(Constants.SECTION_NAME to "Tagged", Constants.CATEGORIES_ID to "9"))
        // isBottom changes from "8" to "1", so this tap overwrites what the previous tap wrote.
        assertEquals(mapOf("Image_src" to "1", "isBottom" to "1"), prefs("Image_src", "isBottom"))
    }

    @Test
    fun includedPagesAndCategoriesOpenTheirScreens() {
        // Custom menu with product categories enabled and pages including id 12, so row 0 of the
        // pages list is expected to be page 12.
        val custom = arrayOf(
            "theme.app_settings.menu.menu_type" to "custom",
            "theme.app_settings.menu.custom_menu_categories.enable" to true,
            "theme.app_settings.menu.custom_menu_pages" to mapOf("enable" to true, "include" to listOf(12))
        )
        // The first launch has the web view off.
        val native = launch(*custom, *webView(false))
        tap(native, R.id._recyclerMenuData, 0)
        // Unlike the menu's page row, this opens with the tag OpenBlog, and slug is "about"
        // instead of the title.
        assertOpens(native, CustomerPageDetailsFragment::class.java, "OpenBlog", mapOf("link" to "https://shop.example/about/",
            "slug" to "about", "body" to "Who we are", "date" to "2026-01-10", "page_id" to "12"))

        // Row 0 of the category list opens the same product list as the product_cat menu row and
        // writes the same isBottom value.
        tap(native, R.id._recyclerMenuCategory, 0)
        assertOpens(native, ProductListScreenFragment::class.java, "FirstFragment",
            mapOf(Constants.TITLE to "Shoes", Constants.CATEGORY_ID to 15, Constants.SECTION_NAME to ""))
        assertEquals("8", NewSharedPreference.getInstance().getString("isBottom"))

        // A second activity in the same test, with the web view on; select replaces the stored
        // selection, and opened still holds the earlier fragments, so this screen must be a new
        // instance too.
        val web = launch(*custom, *webView(true))
        tap(web, R.id._recyclerMenuData, 0)
        // Expecting slug to be null passes when the key is absent or holds null.
        assertOpens(web, CustomerPageDetailsCustomFragment::class.java, "OpenBlog", mapOf("link" to "https://shop.example/about/", "slug" to null))
    }

    /** A custom pro item, the screen it opens, with its tag and arguments, and the preferences it writes. */
    private class Pro(val item: Map<String, Any?>, val opens: Class<out Fragment>, val tag: String = "FirstFragment",
                      val args: Map<String, Any?> = emptyMap(), val prefs: Map<String, String> = emptyMap())

    /**
     * Sets the fields every item needs: type, name, title, rest_base and status 1. Map plus adds
     * fields after them, so a field with the same key replaces the default.
     */
    private fun item(type: String, vararg fields: Pair<String, Any?>) =
        mapOf("item_type" to type, "item_name" to "Name", "item_title" to "Title", "rest_base" to "rb", "status" to 1) + fields

    /**
     * Every preference key the custom pro cases may check; assertCustomPro sets each one to "-"
     * before a tap, so a checked key that still reads "-" shows the tap left it alone.
     */
    private val written = arrayOf("FromBottom", "FromMenu", "isBottom", "from", Constants.slug, Constants.itemId,
        Constants.item_title, Constants.rest_base, Constants.item_name, Constants.post_type, Constants.bottomItemType)

    /**
     * The bottom menu has home, cart, profile and a page post type, each enabled; the profile and
     * pages cases check which bottom item ends up selected.
     */
    private val bottom = "theme.app_settings.app_bottom_menu.bottom_menu_items" to listOf(mapOf("item_type" to "home", "status" to 1),
        mapOf("item_type" to "cart", "status" to 1), mapOf("item_type" to "profile", "status" to 1),
        mapOf("item_type" to "post_type", "slug" to "page", "status" to 1))

    /** Taps each item of a custom pro menu made of them, and checks what each opens and writes. */
    private fun assertCustomPro(webViewOn: Boolean, cases: List<Pro>): NewMainActivity {
        // Menu items follow the case order, so a case's index is its row index.
        val activity = launch(*webView(webViewOn), bottom, "theme.app_settings.menu.menu_type" to "custom_pro",
            "theme.app_settings.menu.custom_pro_menus" to cases.map { it.item })
        cases.forEachIndexed { row, case ->
            written.forEach { NewSharedPreference.getInstance().putString(it, "-") }
            tap(activity, R.id._defaultFromrecyclerMenu, row)
            assertOpens(activity, case.opens, case.tag, case.args)
            // The item map is the failure message, naming the case; only the keys the case lists
            // are compared, so a case with no prefs checks none.
            assertEquals("${case.item}", case.prefs, prefs(*case.prefs.keys.toTypedArray()))
        }
        // The activity is returned so a test can check it afterwards, for example its bottom
        // navigation.
        return activity
    }

    /**
     * With the web view on, an item that has individual_selected_item_id opens a detail screen,
     * and the same item without it opens a list. For example, post_type posts with id 42 gives
     * CustomerBlogDetailsCustomFragment, and without the id gives CustomerPostTypeFregment.
     */
    @Test
    fun customProScreensOpenWithTheirArgumentsAndPreferences() {
        // Preferences a detail tap writes: FromMenu "1", FromBottom and slug emptied, itemId taken
        // from individual_selected_item_id, and title, rest_base and name copied from the item()
        // defaults.
        val detail = mapOf("FromBottom" to "", "FromMenu" to "1", Constants.slug to "", Constants.itemId to "42",
            Constants.item_title to "Title", Constants.rest_base to "rb", Constants.item_name to "Name")
        assertCustomPro(webViewOn = true, listOf(
            Pro(item("cart"), CustomerCartFragment::class.java, args = mapOf("iv_back" to "yes")),
            Pro(item("home"), CustomerHomeFragment::class.java),
            Pro(item("orders"), CustomerMyOrdersFragment::class.java, prefs = mapOf("FromMenu" to "1")),
            Pro(item("pages"), CustomerAllPagesFragment::class.java, "OpenBlog", mapOf("iv_back" to "", "itemname" to "Name"), mapOf("isBottom" to "1")),
            Pro(item("web_view", "web_view_url" to "help.shop.example", "web_view_settings" to mapOf("show_app_header" to 1,
                "show_web_view_header" to 0, "show_web_view_footer" to 1, "hide_html_element_by_class" to "ad", "hide_html_element_by_id" to "top")),
                CustomerWebviewFragment::class.java, "webview1", mapOf("iv_back" to "yes", "url" to "https://help.shop.example", "showheader" to "1",
                    "showwebsiteheader" to "0", "showwebsitefooter" to "1", "elementbyclass" to "ad", "elementbyid" to "top")),
            Pro(item("settings"), CustomerSettingsFragment::class.java, "OpenBlog", mapOf("iv_back" to "yes")),
            Pro(item("product_categories"), CustomerProductCategoryFragment::class.java, "myorders", mapOf("iv_back" to "yes"),
                mapOf("from" to "home", "isBottom" to "1")),
            Pro(item("product_search"), CustomerBlogSearchFragment::class.java, "FirstFragmentHome", mapOf("iv_back" to "yes"),
                mapOf("FromMenu" to "1", "from" to "home")),
            Pro(item("post_search"), CustomerBlogSearchFragment::class.java, "FirstFragmentHome", mapOf("iv_back" to "yes"), mapOf("FromMenu" to "1")),
            Pro(item("post_categories"), CustomerBlogCategoryFragment::class.java, "OpenBlog",
                mapOf(Constants.SECTION_NAME_LABEL to "Name", Constants.SECTION_NAME to "Name")),
            Pro(item("post_type", "post_type" to "posts", "individual_selected_item_id" to "42"), CustomerBlogDetailsCustomFragment::class.java,
                prefs = detail + (Constants.post_type to "posts")),
            Pro(item("post_type", "post_type" to "posts"), CustomerPostTypeFregment::class.java, prefs = mapOf("FromBottom" to "", "FromMenu" to "1")),
            Pro(item("post_type", "slug" to "product", "individual_selected_item_id" to "42"), CustomerBlogDetailsCustomFragment::class.java),
            Pro(item("post_type", "post_type" to "product"), CustomerPostTypeFregment::class.java, prefs = mapOf("FromBottom" to "1")),
            Pro(item("post_type", "post_type" to "page", "individual_selected_item_id" to "42"), CustomerBlogDetailsCustomFragment::class.java),
            Pro(item("post_type", "slug" to "page"), CustomerAllPagesFragment::class.java, prefs = mapOf("FromBottom" to "12")),
            Pro(item("post_type", "post_type" to "course", "individual_selected_item_id" to "42"), CustomerBlogDetailsCustomFragment::class.java,
                prefs = detail + (Constants.post_type to "course")),
            Pro(item("post_type", "post_type" to "media"), CustomerPostTypeFregment::class.java),
            Pro(item("post_type", "post_type" to "course"), CustomerBottomPostsAndTaxnomyFragment::class.java,
                prefs = mapOf(Constants.bottomItemType to "post_type", Constants.post_type to "course")),
            Pro(item("taxonomy", "slug" to "category", "individual_selected_item_id" to "42"), CustomerBlogPaggereFregment::class.java,
                prefs = mapOf(Constants.bottomItemType to "post_type", Constants.itemId to "42")),
            Pro(item("taxonomy", "slug" to "category"), CustomerBlogCategoryFragment::class.java,
                args = mapOf(Constants.SECTION_NAME_LABEL to "Name", Constants.SECTION_NAME to "Name")),
            Pro(item("taxonomy", "slug" to "product_cat", "individual_selected_item_id" to "42"), ProductListScreenFragment::class.java,
                prefs = mapOf("FromBottom" to "1", Constants.itemId to "42")),
            Pro(item("taxonomy", "slug" to "product_cat"), CustomerProductCategoryFragment::class.java,
                args = mapOf(Constants.SECTION_NAME_LABEL to "Name", Constants.SECTION_NAME to null)),
            Pro(item("taxonomy", "slug" to "course_cat", "individual_selected_item_id" to "42"), CustomerPostTypeFregment::class.java,
                prefs = mapOf(Constants.slug to "course_cat", Constants.itemId to "42")),
            Pro(item("taxonomy", "slug" to "product_tag", "individual_selected_item_id" to "42"), CustomerPostTypeFregment::class.java),
            Pro(item("taxonomy", "slug" to "post_tag", "individual_selected_item_id" to "42"), CustomerPostTypeFregment::class.java),
            Pro(item("taxonomy", "slug" to "course_topic", "individual_selected_item_id" to "42"), CustomerPostTypeFregment::class.java),
            Pro(item("taxonomy", "slug" to "genre", "individual_selected_item_id" to "42"), CustomerBlogDetailsCustomFragment::class.java,
                prefs = detail + (Constants.slug to "genre")),
            Pro(item("taxonomy", "slug" to "genre"), CustomerBottomPostsAndTaxnomyFragment::class.java,
                prefs = mapOf(Constants.bottomItemType to "taxonomy", Constants.slug to "genre")),
            Pro(item("search", "slug" to "post"), CustomerBlogSearchFragment::class.java, prefs = mapOf("FromMenu" to "1")),
            Pro(item("search", "slug" to "product"), CustomerProductSearchFragment::class.java),
            Pro(item("search", "slug" to "product_cat"), CustomerProductCategoryFragment::class.java),
            Pro(item("search", "slug" to "genre"), CustomerBottomPostsAndTaxnomyFragment::class.java,
                prefs = mapOf(Constants.bottomItemType to "search", Constants.slug to "genre"))
        ))
    }

    @Test
    fun customProDetailsOpenNativeScreensWithoutTheWebView() {
        // With the web view off, the same detail items open native screens, and the product item
        // writes FromBottom "10" along with itemId "42".
        assertCustomPro(webViewOn = false, listOf(
            Pro(item("post_type", "post_type" to "posts", "individual_selected_item_id" to "42"), CustomerBlogDetailsFragment::class.java),
            Pro(item("post_type", "post_type" to "product", "individual_selected_item_id" to "42"), CustomerProductDetailsFragment::class.java,
                prefs = mapOf("FromBottom" to "10", Constants.itemId to "42")),
            Pro(item("post_type", "post_type" to "page", "individual_selected_item_id" to "42"), CustomerPageDetailsFragment::class.java),
            Pro(item("taxonomy", "slug" to "genre", "individual_selected_item_id" to "42"), CustomerBlogDetailsFragment::class.java)
        ))
    }

    @Test
    fun customProProfileAndPagesCheckTheirBottomItem() {
        // The profile item opens CustomerMyAccountFragment and writes FromBottom, isBottom and
        // from "sidemenu".
        val activity = assertCustomPro(webViewOn = true, listOf(
            Pro(item("profile"), CustomerMyAccountFragment::class.java, args = mapOf("iv_back" to "yes"),
                prefs = mapOf("FromBottom" to "1", "isBottom" to "1", "from" to "sidemenu"))
        ))
        // After the tap, the bottom navigation has its action_category item checked; !! fails the
        // test if navigationView is null.
        assertTrue(activity.navigationView!!.menu.findItem(R.id.action_category).isChecked)

        // A separate activity whose only item is the page post type; tapping it leaves action_cart
        // checked.
        val pages = assertCustomPro(webViewOn = true, listOf(Pro(item("post_type", "slug" to "page"), CustomerAllPagesFragment::class.java)))
        assertTrue(pages.navigationView!!.menu.findItem(R.id.action_cart).isChecked)
    }

    @Test
    fun customProItemWithoutSlugOrWebViewFieldsStillOpensItsScreen() {
        // The store is built by hand rather than through launch, so the item JSON can be edited
        // before it is selected.
        val store = SideMenuHost.store("store_url" to site.url(), "theme.app_settings.menu.menu_type" to "custom_pro",
            "theme.app_settings.menu.custom_pro_menus" to listOf(item("home")))
        // The object that item("home") produced, found inside custom_pro_menus.
        val home = store.getAsJsonObject("theme").getAsJsonObject("app_settings").getAsJsonObject("menu")
            .getAsJsonArray("custom_pro_menus")[0].asJsonObject
        // Sets explicit JSON nulls for the optional fields, which Gson reads as null properties,
        // so the tap must cope with each of them being null.
        listOf("slug", "post_type", "individual_selected_item_id", "web_view_url", "web_view_settings").forEach { home.add(it, JsonNull.INSTANCE) }
        SideMenuHost.select(store)
        val activity = SideMenuHost.launch()

        tap(activity, R.id._defaultFromrecyclerMenu, 0)

        // The home screen still opens with the tag FirstFragment.
        assertOpens(activity, CustomerHomeFragment::class.java, "FirstFragment")
    }

    @Test
    fun customProMainMenuShowsTheMenuAfresh() {
        val activity = launch("theme.app_settings.menu.menu_type" to "custom_pro",
            "theme.app_settings.menu.custom_pro_menus" to listOf(item("main_menu")))
        // The side menu fragment that exists before the tap, found by the tag "SideMenu".
        val first = SideMenuHost.sideMenu(activity)

        tap(activity, R.id._defaultFromrecyclerMenu, 0)

        // The main_menu item puts a side menu fragment on top of homeContainer.
        val menu = assertOpens(activity, CustomerSideMenuFromBottomNaviagtionFragment::class.java, "FirstFragment")
        // It must be a different instance, and the old one must no longer be added to the
        // activity.
        assertTrue(menu !== first && !first.isAdded)
        // requireView throws if the fragment has no view, so this also checks that the view
        // exists.
        assertEquals(View.VISIBLE, menu.requireView().visibility)
    }
}
