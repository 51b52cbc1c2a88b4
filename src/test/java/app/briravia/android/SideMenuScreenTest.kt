/*
 * Checks the side menu's screen under Robolectric, with no site server. Each launch selects store
 * settings with "service" set to 2 plus per-test overrides given as dotted paths, then inspects
 * the views of NewMainActivity. The tests cover colours and tints from the theme, which rows and
 * icons are visible for given settings, the account label, the stored language, and the custom_pro
 * list and its adapter. They also cover what taps on skip, back, settings, user, my apps and the
 * rows put on top, start or write to NewSharedPreference. SideMenuHost.top gives the fragment on
 * top, and Robolectric's nextStartedActivity gives the intent a tap started.
 */
package app.briravia.android

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerDefaultMenuListAdapter
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.utils.wacApp
import app.briravia.android.Mvvm.views.activity.MainActivity.NewMainActivity
import app.briravia.android.Mvvm.views.activity.PortalActivity.Portal_Login_Activity
import app.briravia.android.Mvvm.views.activity.PortalActivity.Portal_MyApps_Activity
import app.briravia.android.Mvvm.views.fragment.CustomerBlogPaggereFregment
import app.briravia.android.Mvvm.views.fragment.CustomerMyAccountFragment
import app.briravia.android.Mvvm.views.fragment.CustomerSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The side menu's theme, rows, language, skip, back and the header and row taps. */
@RunWith(RobolectricTestRunner::class)
class SideMenuScreenTest {

    /**
     * Every launch selects "service" 2 first, then the test's own settings.
     */
    private fun launch(vararg settings: Pair<String, Any?>): NewMainActivity {
        SideMenuHost.select(SideMenuHost.store("service" to 2, *settings))
        return SideMenuHost.launch()
    }

    private fun shown(activity: NewMainActivity, id: Int) =
        SideMenuHost.view<View>(activity, id).visibility == View.VISIBLE

    private fun textColor(activity: NewMainActivity, id: Int) = SideMenuHost.view<TextView>(activity, id).currentTextColor

    private fun tint(activity: NewMainActivity, id: Int) = SideMenuHost.view<ImageView>(activity, id).colorFilter

    private fun click(activity: NewMainActivity, id: Int) = SideMenuHost.view<View>(activity, id).performClick()

    private fun started(activity: NewMainActivity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * A secondary colour given as an object, with hex and an alpha of 0.5 instead of a plain hex
     * string.
     */
    private val secondaryWithAlpha = "theme.base_style.header_secondary_color_object" to
        mapOf("app_data" to mapOf("colors" to listOf(mapOf("hex" to "#1A2B3C", "alpha" to 0.5))))

    @Test
    fun themePaintsThePrimaryColourAndTheSecondaryColourWithItsAlpha() {
        // A primary colour with no '#' and no alpha is drawn opaque, as 0xFF123456.
        val activity = launch("theme.base_style.header_primary_color" to "123456", secondaryWithAlpha)

        val background = SideMenuHost.view<View>(activity, R.id._relativeMenuBackground).background as ColorDrawable
        assertEquals(0xFF123456.toInt(), background.color)
        // The web view background is hidden when the primary colour object has no portal_data.
        assertFalse(shown(activity, R.id._webviewmenuBackground))
        for (text in listOf(R.id._textVersionName, R.id._menuItemName, R.id._menuItemCall, R.id._menuItemShare, R.id._menuItemNameBlog)) {
            // The 0.5 alpha becomes the top byte 0x80 in front of 1A2B3C, and each of these texts
            // uses it.
            assertEquals(0x801A2B3C.toInt(), textColor(activity, text))
        }
        for (icon in listOf(R.id._imageShare, R.id._imageCall, R.id._imageEmail, R.id._imageUser, R.id._imageSetting)) {
            // Icons are tinted with the same colour, using SRC_ATOP.
            assertEquals(PorterDuffColorFilter(0x801A2B3C.toInt(), PorterDuff.Mode.SRC_ATOP), tint(activity, icon))
        }
        assertEquals(61, SideMenuHost.view<View>(activity, R.id._relateSkip).background.alpha)
        // The id _menuItemName holds the Email label, and _menuItemCall holds Call.
        assertEquals(listOf("Version 1.0", "Share", "Call", "Email", "Blogs"),
            listOf(R.id._textVersionName, R.id._menuItemShare, R.id._menuItemCall, R.id._menuItemName, R.id._menuItemNameBlog)
                .map { SideMenuHost.view<TextView>(activity, it).text.toString() })
    }

    @Test
    fun themeDrawsThePortalBackgroundAndFallsBackToTheSecondaryColour() {
        // The primary colour object carries a CSS gradient in portal_data. The secondary object is
        // null, so the plain header_secondary_color must be used.
        val activity = launch(
            "theme.base_style.header_primary_color_object" to mapOf("portal_data" to "linear-gradient(#ff0000, #0000ff)"),
            "theme.base_style.header_secondary_color" to "00FF00",
            "theme.base_style.header_secondary_color_object" to null
        )

        val webView = SideMenuHost.view<WebView>(activity, R.id._webviewmenuBackground)
        assertEquals(View.VISIBLE, webView.visibility)
        // The gradient is written into the loaded HTML as the CSS background of the page.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("background:linear-gradient(#ff0000, #0000ff);"))
        assertEquals(0xFF00FF00.toInt(), textColor(activity, R.id._textVersionName))
        // The fallback colour is also used for the cross icon's tint.
        assertEquals(PorterDuffColorFilter(0xFF00FF00.toInt(), PorterDuff.Mode.SRC_ATOP), tint(activity, R.id._imageCross))
    }

    @Test
    fun loginModuleShowsMyAccountUnlessTheStoreIsAServiceWithoutAuthorization() {
        val shop = launch()
        // Order: account row, user icon, settings row, settings icon. By default the settings row
        // is hidden, while the settings icon is shown.
        assertEquals(listOf(true, true, false, true), listOf(R.id.mainLaymyaccount, R.id._imageUser, R.id.mainLaysetting, R.id._imageSetting).map { shown(shop, it) })
        // When the store has an app name, the account row shows that name.
        assertEquals("Briravia Shop", SideMenuHost.view<TextView>(shop, R.id._menuItemNameMyAccont).text.toString())

        val authorized = launch("service_type" to "4", "store_authorization" to "2")
        // A store with service_type 4 but store_authorization 2 still shows the account row and
        // the user icon.
        assertEquals(listOf(true, true, false), listOf(R.id.mainLaymyaccount, R.id._imageUser, R.id.mainLaysetting).map { shown(authorized, it) })

        val disabled = launch("theme.app_settings.general_settings.disable_login_signup_module" to 1)
        // Order: settings row, user icon, settings icon. Turning the login module off swaps the
        // account for the settings row.
        assertEquals(listOf(true, false, true), listOf(R.id.mainLaysetting, R.id._imageUser, R.id._imageSetting).map { shown(disabled, it) })

        val settingsBelow = launch(
            "theme.app_settings.general_settings.disable_login_signup_module" to 1,
            "theme.app_settings.app_bottom_menu.bottom_menu_items" to listOf(mapOf("item_type" to "settings", "status" to 1))
        )
        // An active settings item in the bottom menu hides the settings row even with login turned
        // off.
        assertFalse(shown(settingsBelow, R.id.mainLaysetting))
    }

    @Test
    fun aGuestIsGreetedByNameWhenTheStoreHasNoAppName() {
        NewSharedPreference.getInstance().putString(Constants.name, "Ada")
        NewSharedPreference.getInstance().putString(Constants.lname, "Lovelace")
        SideMenuHost.putBoolean(Constants.IS_GUEST, true)
        val guest = launch("theme.base_style.header_app_name" to null)
        // For a guest, with the app name set to null, the label is "Hi " followed by the stored
        // first and last names, joined by a space.
        assertEquals("Hi Ada Lovelace", SideMenuHost.view<TextView>(guest, R.id._menuItemNameMyAccont).text.toString())

        SideMenuHost.putBoolean(Constants.IS_GUEST, false)
        val member = launch("theme.base_style.header_app_name" to null)
        // For a signed-in member, with the same null app name, the label is the fixed "My
        // Account".
        assertEquals("My Account", SideMenuHost.view<TextView>(member, R.id._menuItemNameMyAccont).text.toString())
    }

    @Test
    fun rowsFollowTheStoresSettings() {
        val all = launch()
        // Order: blog, share, email, call, powered-by, my apps. With the default settings, only
        // the first four show.
        assertEquals(listOf(true, true, true, true, false, false),
            listOf(R.id._linearblog, R.id._relativeShare, R.id._relativeEmail, R.id._relativeCall, R.id.powered_view, R.id.mainLayMyApps).map { shown(all, it) })

        // Blogs off, sharing 0, and an empty email and phone each hide their row. An empty string
        // counts as not set.
        val none = launch(
            "theme.app_settings.menu.custom_menu_blogs.enable" to false,
            "theme.app_settings.general_settings.app_share_allowed_bool" to 0,
            "theme.app_settings.app_business_details" to mapOf("business_contact_email" to "", "business_contact_phone" to "")
        )
        assertEquals(listOf(false, false, false, false),
            listOf(R.id._linearblog, R.id._relativeShare, R.id._relativeEmail, R.id._relativeCall).map { shown(none, it) })
    }

    @Test
    fun myAppsIconShowsOnlyInADemo() {
        assertFalse(shown(launch(), R.id._imageMyApps))
        // IS_DEMO is a global flag, so the finally block resets it and later tests run outside the
        // demo.
        wacApp.IS_DEMO = true
        try {
            val demo = launch()
            assertTrue(shown(demo, R.id._imageMyApps))
            // In a demo, the my apps icon shows but its row stays hidden.
            assertFalse(shown(demo, R.id.mainLayMyApps))
        } finally {
            wacApp.IS_DEMO = false
        }
    }

    @Test
    fun storedLanguageIsAppliedOnResume() {
        NewSharedPreference.getInstance().putString(Constants.languageCode, "fr")
        // The stored code is applied to the resources' locale on resume.
        assertEquals("fr", launch().resources.configuration.locales[0].language)

        NewSharedPreference.getInstance().putString(Constants.languageCode, "en-US")
        // A code with a region, such as "en-US", gives a locale whose language is just "en".
        assertEquals("en", launch().resources.configuration.locales[0].language)
    }

    @Test
    fun customProMenuListsItsShownItemsWithTheirIconsAndColour() {
        // Clearing the log first makes the icon URL checks see only this launch's messages.
        ShadowLog.clear()
        // A custom_pro menu of three items: Orders has status 0 and must not show. Cart's icon
        // type "light" takes its path from aws_directory. Home's item_icon_newtype flaticon puts
        // the user_id 12 and app_id 34 from loginsignup_screen into its path.
        val activity = launch(
            secondaryWithAlpha,
            "aws_url" to "https://cdn.shop.example",
            "aws_directory" to mapOf("icons" to mapOf("light" to "icons/light")),
            "theme.loginsignup_screen" to mapOf("user_id" to 12, "app_id" to 34),
            "theme.app_settings.menu.menu_type" to "custom_pro",
            "theme.app_settings.menu.custom_pro_menus" to listOf(
                mapOf("item_type" to "cart", "item_name" to "Cart", "status" to 1, "item_icon_type" to "light", "item_icon" to "cart.png"),
                mapOf("item_type" to "orders", "item_name" to "Orders", "status" to 0),
                mapOf("item_type" to "home", "item_name" to "Home", "status" to 1, "item_icon_newtype" to "flaticon", "item_icon" to "home.png")
            )
        )

        val list = SideMenuHost.view<View>(activity, R.id._defaultFromrecyclerMenu)
        assertEquals(listOf("Cart", "Home"), SideMenuHost.rows(list))
        // With custom_pro, the default, category and page lists are all hidden.
        assertEquals(listOf(false, false, false), listOf(R.id._recyclerMenu, R.id._recyclerMenuCategory, R.id._recyclerMenuData).map { shown(activity, it) })
        val urls = ShadowLog.getLogsForTag("_imageurlMenu").map { it.msg }
        assertTrue(urls.contains("https://cdn.shop.example/icons/light/cart.png"))
        assertTrue(urls.contains("https://cdn.shop.example/12/34/icons/home.png"))
        val cart = (list as ViewGroup).getChildAt(0).findViewById<TextView>(R.id._menuItemDefault)
        // Custom_pro rows use the secondary colour with its 0.5 alpha.
        assertEquals(0x801A2B3C.toInt(), cart.currentTextColor)

        // A holder that hid the row and icon of Orders shows them again for Cart.
        val adapter = (list as RecyclerView).adapter as CustomerDefaultMenuListAdapter
        val holder = adapter.createViewHolder(list, 0)
        // The adapter holds all three items: position 1 is Orders, hidden with GONE instead of
        // being removed, so the list shows only Cart and Home.
        adapter.bindViewHolder(holder, 1)
        assertEquals(listOf(View.GONE, View.GONE), listOf(holder._relativeDefault.visibility, holder._imageMenu.visibility))
        adapter.bindViewHolder(holder, 0)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(holder._relativeDefault.visibility, holder._imageMenu.visibility))
    }

    @Test
    fun skipIsHiddenByAnActiveMainMenuItemAndOtherwisePopsTheMenu() {
        // An active main_menu item in the bottom menu hides the skip row.
        val below = launch("theme.app_settings.app_bottom_menu.bottom_menu_items" to listOf(mapOf("item_type" to "main_menu", "status" to 1)))
        assertFalse(shown(below, R.id._relateSkip))

        val activity = launch()
        val orders = Fragment()
        // A fragment tagged "myorders" is added so the skip tap has something to pop.
        activity.supportFragmentManager.beginTransaction().add(orders, "myorders").commitNow()
        click(activity, R.id._relateSkip)
        assertEquals(null, SideMenuHost.top(activity))
        assertFalse(orders.isAdded)
        // A skip tap also writes "0" to isBottom.
        assertEquals("0", NewSharedPreference.getInstance().getString("isBottom"))
    }

    @Test
    fun backClosesTheAppWhenTheMenuCameFromTheBottomAndPopsItOtherwise() {
        val fromBottom = launch()
        // Written after launch, just before back is pressed.
        NewSharedPreference.getInstance().putString("FromBottom", "1")
        fromBottom.onBackPressedDispatcher.onBackPressed()
        assertTrue(fromBottom.isFinishing)
        // Back with FromBottom "1" finishes the activity and resets FromBottom to an empty string.
        assertEquals("", NewSharedPreference.getInstance().getString("FromBottom"))

        val popped = launch()
        val home = Fragment()
        // Without FromBottom, back pops the fragment tagged "FirstFragmentHome" and the activity
        // stays open.
        popped.supportFragmentManager.beginTransaction().add(home, "FirstFragmentHome").commitNow()
        popped.onBackPressedDispatcher.onBackPressed()
        assertFalse(popped.isFinishing)
        assertEquals(null, SideMenuHost.top(popped))
        assertFalse(home.isAdded)
    }

    @Test
    fun settingsIconOpensSettingsWithBackUnlessSettingsIsABottomItem() {
        val activity = launch()
        click(activity, R.id._imageSetting)
        val settings = SideMenuHost.top(activity) as CustomerSettingsFragment
        // Opened from the icon, settings gets the "yes" back argument and the "FirstFragment" tag,
        // and FromBottom becomes "0".
        assertEquals("yes", settings.requireArguments().getString("iv_back"))
        assertEquals("FirstFragment", settings.tag)
        assertEquals("0", NewSharedPreference.getInstance().getString("FromBottom"))

        val below = launch("theme.app_settings.app_bottom_menu.bottom_menu_items" to
            listOf(mapOf("item_type" to "home"), mapOf("item_type" to "cart"), mapOf("item_type" to "settings")))
        click(below, R.id._imageSetting)
        assertEquals(null, (SideMenuHost.top(below) as CustomerSettingsFragment).arguments)
        assertTrue(below.navigationView!!.menu.findItem(R.id.action_category).isChecked)
        // FromBottom is left empty in this case.
        assertEquals("", NewSharedPreference.getInstance().getString("FromBottom"))
    }

    @Test
    fun userIconOpensMyAccountAndMarksItsBottomItem() {
        val activity = launch()
        click(activity, R.id._imageUser)

        // The user icon opens the account fragment with the "yes" back argument, checks
        // action_category and sets FromBottom to "1".
        val account = SideMenuHost.top(activity) as CustomerMyAccountFragment
        assertEquals("yes", account.requireArguments().getString("iv_back"))
        assertTrue(activity.navigationView!!.menu.findItem(R.id.action_category).isChecked)
        assertEquals("1", NewSharedPreference.getInstance().getString("FromBottom"))
    }

    @Test
    fun myAppsIconOpensTheAppsWithAPortalSessionAndTheLoginWithout() {
        val login = launch()
        click(login, R.id._imageMyApps)
        // With no portal session, the portal login opens and the main activity finishes.
        assertEquals(Portal_Login_Activity::class.java.name, started(login).component!!.className)
        assertTrue(login.isFinishing)

        SideMenuHost.putBoolean(Constants.IS_PORTAL_SESSION, true)
        val apps = launch()
        click(apps, R.id._imageMyApps)
        // With a portal session set, the apps screen opens instead.
        assertEquals(Portal_MyApps_Activity::class.java.name, started(apps).component!!.className)
    }

    @Test
    fun rowsOpenBlogsTheDialerMailAndShare() {
        val activity = launch()

        click(activity, R.id._linearblog)
        // The blog row opens the blog fragment, labelled "Blogs".
        val blogs = SideMenuHost.top(activity) as CustomerBlogPaggereFregment
        assertEquals("Blogs", blogs.requireArguments().getString(Constants.SECTION_NAME_LABEL))

        click(activity, R.id._relativeCall)
        val call = started(activity)
        click(activity, R.id._relativeEmail)
        val mail = started(activity)
        click(activity, R.id._relativeShare)
        // The share tap starts a chooser, and the intent to share is its EXTRA_INTENT.
        val share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial and mail URIs come from the business phone and email in the default store
        // settings.
        assertEquals("tel:+15550100", call.data.toString())
        assertEquals("mailto:hello@shop.example", mail.data.toString())
        // With no share URL in the settings, the shared text is the Play Store details link for
        // the app's package.
        assertEquals("https://play.google.com/store/apps/details?id=app.briravia.android", share.getStringExtra(Intent.EXTRA_TEXT))

        val shared = launch("theme.app_settings.general_settings.app_share_url" to "https://shop.example/app")
        click(shared, R.id._relativeShare)
        // A store's app_share_url replaces that default.
        assertEquals("https://shop.example/app",
            started(shared).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        // A null app_share_url falls back to the same Play Store link.
        val unset = launch("theme.app_settings.general_settings.app_share_url" to null)
        click(unset, R.id._relativeShare)
        assertEquals("https://play.google.com/store/apps/details?id=app.briravia.android",
            started(unset).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
