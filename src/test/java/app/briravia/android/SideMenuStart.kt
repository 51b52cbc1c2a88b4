package app.briravia.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.SiteStandIn
import java.nio.file.Paths

/**
 * The start command (see README): launches NewMainActivity under Robolectric with the store settings
 * of -Dstore (default stubs/store.json), their site address pointed at the site stand-in, and
 * prints each row that the side menu shows. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner::class)
class SideMenuStart {

    @Test
    fun start() {
        val site = SiteStandIn.start(Paths.get("stubs/site-data.json"))
        val store = SideMenuHost.store(file = System.getProperty("store", "stubs/store.json"))
        store.addProperty("store_url", site.url())
        SideMenuHost.select(store)
        val rows = SideMenuHost.rows(SideMenuHost.launch())
        println("Side menu:")
        rows.forEach { println("  $it") }
        site.stop()
    }
}
