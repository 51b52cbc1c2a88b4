package app.briravia.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.viewmodel.SideMenuViewModel
import app.briravia.android.Mvvm.views.activity.MainActivity.NewMainActivity
import app.briravia.android.Mvvm.views.fragment.CustomerSideMenuFromBottomNaviagtionFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Runs NewMainActivity under Robolectric on store settings of one's own; used by the tests and by
 * the start command (SideMenuStart).
 */
object SideMenuHost {

    /** Store settings read from a file, with each dotted path ("theme.app_settings.menu.menu_type") set. */
    fun store(vararg settings: Pair<String, Any?>, file: String = "stubs/store.json"): JsonObject {
        val store = JsonParser.parseString(File(file).readText()).asJsonObject
        for ((path, value) in settings) {
            val keys = path.split(".")
            var node = store
            for (key in keys.dropLast(1)) {
                node = node.getAsJsonObject(key) ?: JsonObject().also { node.add(key, it) }
            }
            node.add(keys.last(), Gson().toJsonTree(value))
        }
        return store
    }

    /** Makes the store the selected one, as NewSharedPreference keeps it. */
    fun select(store: JsonObject) =
        NewSharedPreference.getInstance().putString(NewSharedPreference.SELECTED_NEW_STORE, store.toString())

    /** Sets a flag among the app's preferences, which the app itself only reads. */
    fun putBoolean(key: String, value: Boolean) =
        RuntimeEnvironment.getApplication().getSharedPreferences(NewSharedPreference.PREFERENCES, 0)
            .edit().putBoolean(key, value).commit()

    /** The screen on top in homeContainer once pending transactions have run. */
    fun top(activity: NewMainActivity): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.homeContainer)
    }

    /** Starts the app and waits for the side menu's fetches. */
    fun launch(): NewMainActivity {
        val activity = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        settle(activity)
        return activity
    }

    /** Runs the main looper until no fetch of the side menu runs, then lays the views out. */
    fun settle(activity: NewMainActivity) {
        val viewModel = ViewModelProvider(activity).get(SideMenuViewModel::class.java)
        await { if (viewModel.loading.value == true) null else true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun sideMenu(activity: NewMainActivity) =
        activity.supportFragmentManager.findFragmentByTag("SideMenu") as CustomerSideMenuFromBottomNaviagtionFragment

    /** The text of each shown row of the side menu, in order. */
    fun rows(activity: NewMainActivity): List<String> = rows(sideMenu(activity).requireView())

    /** The text of each shown row of the view, in order. */
    fun rows(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The side menu's view with that id. */
    fun <T : View> view(activity: NewMainActivity, id: Int): T = sideMenu(activity).requireView().findViewById<T>(id)!!

    /** Runs the main looper until the value is set. */
    fun <T> await(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()
    }
}
