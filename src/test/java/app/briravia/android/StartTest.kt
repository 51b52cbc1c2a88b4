/*
 * Selects a store with blogs, the login module, sharing and the phone turned off, launches
 * NewMainActivity, and checks the texts of every side menu row in order.
 */
package app.briravia.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsTheSideMenuRowsThatTheStoreAsksFor() {
        SideMenuHost.select(SideMenuHost.store(
            "service" to 2,
            "theme.app_settings.menu.custom_menu_blogs.enable" to false,
            "theme.app_settings.general_settings.disable_login_signup_module" to 1,
            "theme.app_settings.general_settings.app_share_allowed_bool" to 0,
            "theme.app_settings.app_business_details.business_contact_phone" to ""
        ))

        val rows = SideMenuHost.rows(SideMenuHost.launch())

        // Only the rows left visible appear, with Settings in place of the account.
        assertEquals(listOf("Skip", "Briravia Shop", "Settings", "Email", "Version 1.0"), rows)
    }
}
