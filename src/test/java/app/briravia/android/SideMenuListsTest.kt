/*
 * Checks how the side menu fills its lists under Robolectric. Each test selects store settings
 * whose store_url points at a SiteStandIn server that serves stubs/site-data.json on a free
 * loopback port, launches NewMainActivity, and then reads three things: the rows of the menu's
 * recycler views, the SideMenuViewModel's loading and defaultLoadError values, and the JSON
 * strings cached in NewSharedPreference. The cases are the default menu, the custom menu with
 * categories and included pages, a cached menu, offline, and a failed fetch. The last two tests
 * check the blog and page view models, and the URLs that AmsServices and PortalAmsServices build
 * from the selected store's address.
 */
package app.briravia.android

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import app.briravia.android.Mvvm.services.AmsServices
import app.briravia.android.Mvvm.services.PortalAmsServices
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.utils.NoInternetActivityNew
import app.briravia.android.Mvvm.viewmodel.SideMenuViewModel
import app.briravia.android.Mvvm.views.activity.BlogList.BlogListViewModel
import app.briravia.android.Mvvm.views.activity.MainActivity.NewMainActivity
import app.briravia.android.Mvvm.views.activity.PageDetails.PageDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.SiteStandIn
import java.nio.file.Paths

/** The side menu's lists, fetched from the site stand-in. */
@RunWith(RobolectricTestRunner::class)
class SideMenuListsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and url() can
     * give a different port each time.
     */
    private val site = SiteStandIn.start(Paths.get("stubs/site-data.json"))

    @After
    fun stopSite() = site.stop()

    /**
     * Selects the custom menu with categories on and the pages 34, 56 and 12. The server returns
     * included pages in the order their ids are asked for, which is why the pages list reads
     * Contact, Privacy, About us and is not sorted by id.
     */
    private val customMenu = arrayOf(
        "theme.app_settings.menu.menu_type" to "custom",
        "theme.app_settings.menu.custom_menu_categories.enable" to true,
        "theme.app_settings.menu.custom_menu_pages" to mapOf("enable" to true, "include" to listOf(34, 56, 12))
    )

    /**
     * Prepends store_url, pointing at this test's server, to the given dotted setting paths,
     * selects that store and launches the main activity.
     */
    private fun launch(vararg settings: Pair<String, Any?>): NewMainActivity {
        SideMenuHost.select(SideMenuHost.store("store_url" to site.url(), *settings))
        return SideMenuHost.launch()
    }

    /**
     * Gives the row texts of the list view with this id, in display order.
     */
    private fun list(activity: NewMainActivity, id: Int) = SideMenuHost.rows(SideMenuHost.view(activity, id))

    /**
     * Returns the raw JSON string the app stored under this key, so assertions match substrings
     * and not parsed objects.
     */
    private fun cache(key: String) = NewSharedPreference.getInstance().getString(key)

    /**
     * The provider is scoped to the activity, so each call returns the same SideMenuViewModel
     * instance for that activity.
     */
    private fun viewModel(activity: NewMainActivity) = ViewModelProvider(activity).get(SideMenuViewModel::class.java)

    @Test
    fun defaultMenuListsTheItemsOfTheStoresMenusAndCachesThem() {
        val activity = launch()

        // These six titles are what the server returns for the default menu's query. Each must
        // appear as a "title" entry in the cached _menuData.
        val items = listOf("Home", "About us", "News", "Shoes", "Contact", "Offers")
        assertEquals(items, list(activity, R.id._recyclerMenu))
        assertEquals(false, viewModel(activity).defaultLoadError.value)
        assertTrue(items.all { cache("_menuData").contains("\"title\":\"$it\"") })
    }

    @Test
    fun loadingIsTrueWhileAFetchRuns() {
        val activity = launch(*customMenu)

        // Starts a fetch by hand. Loading reads true straight after the call because the fetch has
        // not finished yet.
        viewModel(activity).menuLoadData("menu_name=footer")
        assertEquals(true, viewModel(activity).loading.value)

        // Only after SideMenuHost.settle does the same flag read false.
        SideMenuHost.settle(activity)
        assertEquals(false, viewModel(activity).loading.value)
    }

    @Test
    fun cachedDefaultMenuIsShownAndNothingIsFetched() {
        // Filled before launch, so the default menu has cached data to show.
        NewSharedPreference.getInstance().putString("_menuData", """[{"title":"Cached item"}]""")

        val activity = launch()

        assertEquals(listOf("Cached item"), list(activity, R.id._recyclerMenu))
        // Null, not false: the loading value was never set, which shows no fetch started.
        assertNull(viewModel(activity).loading.value)
    }

    @Test
    fun offlineOpensTheNoInternetScreenAndListsNothing() {
        val application = RuntimeEnvironment.getApplication()
        // Clearing the active network makes the app see itself as offline at launch.
        shadowOf(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        val activity = launch()

        assertEquals(NoInternetActivityNew::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(emptyList<String>(), list(activity, R.id._recyclerMenu))
    }

    @Test
    fun customMenuListsCategoriesAndTheIncludedPagesInTheirOrder() {
        val activity = launch(*customMenu)

        // The categories endpoint ignores the query and returns the data file's whole categories
        // array, so the order is the file's order.
        assertEquals(listOf("Shoes", "Bags"), list(activity, R.id._recyclerMenuCategory))
        assertEquals(listOf("Contact", "Privacy", "About us"), list(activity, R.id._recyclerMenuData))
        // With the custom menu, the default list stays empty.
        assertEquals(emptyList<String>(), list(activity, R.id._recyclerMenu))
        assertTrue(cache("_menuCategoryData").contains("\"name\":\"Bags\""))
        assertTrue(cache("_menuIncludeData").contains("\"title\":\"Privacy\""))
    }

    @Test
    fun categoriesAreListedOnlyForServiceTypeThreeOrLess() {
        // service_type is passed as the string "4". Above three, the categories list stays empty,
        // but the included pages are still listed.
        val activity = launch(*customMenu, "service_type" to "4")

        assertEquals(emptyList<String>(), list(activity, R.id._recyclerMenuCategory))
        assertEquals(listOf("Contact", "Privacy", "About us"), list(activity, R.id._recyclerMenuData))
    }

    @Test
    fun aFailedFetchKeepsTheCachedListAndSetsTheError() {
        val cached = """[{"term_id":"9","name":"Cached category"}]"""
        NewSharedPreference.getInstance().putString("_menuCategoryData", cached)
        // Stopping the server before launch makes every fetch fail, while the category cache set
        // above is still in place.
        site.stop()

        val activity = launch(*customMenu)

        assertEquals(listOf("Cached category"), list(activity, R.id._recyclerMenuCategory))
        assertEquals(true, viewModel(activity).defaultLoadError.value)
        // The failed fetch leaves the cached string exactly as it was.
        assertEquals(cached, cache("_menuCategoryData"))
    }

    @Test
    fun blogAndPageViewModelsLoadWhatTheirQueryNames() {
        SideMenuHost.select(SideMenuHost.store("store_url" to site.url()))
        val blogs = BlogListViewModel()
        val pages = PageDetailsViewModel()

        // The server reads only the include[] values; blog_id and the title parameters do not
        // change what it returns.
        blogs.fetchBlogData("blog_id=5&blog_title=News&include[]=5")
        pages.fetchPageData_("page_id=56&page_title=Privacy&include[]=56")

        // SideMenuHost.await supplies each LiveData's value once it is set, and the list is
        // reduced to titles.
        assertEquals(listOf("News"), SideMenuHost.await { blogs.blogData.value }!!.map { it.title })
        assertEquals(listOf("Privacy"), SideMenuHost.await { pages.pageData.value }!!.map { it.title })
    }

    @Test
    fun apiComponentInjectsTheApiOfTheSelectedStoresSite() {
        // The trailing slash is removed here, yet the expected URLs below are built with url(),
        // which ends in a slash. So the APIs must form their base address with the slash restored.
        SideMenuHost.select(SideMenuHost.store("store_url" to site.url().trimEnd('/')))

        // request() builds the request without sending it, so this checks only the resolved URL.
        val services = AmsServices().getPages("include[]=12").request().url().toString()
        val portal = PortalAmsServices().amsApi.getPosts("wp-json/wp/v2/posts").request().url().toString()

        assertEquals(site.url() + "wp-json/wp/v2/pages?include[]=12", services)
        assertEquals(site.url() + "wp-json/wp/v2/posts", portal)
    }
}
