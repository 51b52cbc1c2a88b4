package app.briravia.android.Mvvm.views.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerDefaultMenuListAdapter
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import java.util.Locale

// Side menu fragment opened from the bottom navigation.
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface,
        MenuClickIncludeInterface, View.OnClickListener, MenuClickICategoryInterface, DefaultMenuClick {

    private var first: String? = null
    private var second: String? = null
    private var lan: String? = null
    private fun applyLanguage(activity: Activity, language: String) {
        val locale = Locale(language)
        val res = resources
        val dm = res.displayMetrics
        // Sets the default locale for the whole process, not just this fragment, before the
        // resources are updated.
        Locale.setDefault(locale)
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)
    }


    override fun onResume() {
        super.onResume()
        try {
            // Any null link in this chain throws and is swallowed below, so the custom pro list is
            // bound only when every level exists and the list has entries.
            if (!NewSharedPreference.getInstance()
                    .getSelectedNewStore()!!
                    .theme!!.app_settings!!.menu!!.custom_pro_menus!!.isEmpty()
            ) {
                // Only the custom pro menu list stays visible for the "custom_pro" menu type
                try {
                    // A separate try means a missing menu_type leaves visibility unchanged, but
                    // the list below is still bound.
                    if (NewSharedPreference.getInstance().getSelectedNewStore()!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() == "custom_pro")
                    {
                        _recyclerMenuData!!.visibility = View.GONE
                        _recyclerMenuCategory!!.visibility = View.GONE
                        _recyclerMenu!!.visibility = View.GONE
                        _defaultFromrecyclerMenu!!.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {

                }
                val customProMenus = NewSharedPreference.getInstance()
                    .getSelectedNewStore()!!.theme!!.app_settings!!.menu!!.custom_pro_menus!!
                val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                _defaultFromrecyclerMenu!!.layoutManager = manager
                _defaultFromrecyclerMenu!!.adapter = adapterDefaultMenu
                adapterDefaultMenu!!.updateMultiList(customProMenus)
            }

        } catch (e: Exception) {

        }
        try {
            // Reset to "0" on every resume, whatever menu state was set before.
            NewSharedPreference.getInstance().putString("FromMenu", "0")
        } catch (e: Exception) {

        }
        try {
            lan = NewSharedPreference.getInstance().getString(Constants.languageCode)
            // "en-US" gives first "en" and second "US". For "en" the [1] index throws, so the
            // catch keeps the whole code in first.
            first = lan!!.split("-")[0]
            second = lan!!.split("-")[1]
        } catch (e: Exception) {
            first = lan
        }

        applyLanguage(requireActivity(), first!!)
        defalutMenuCondition()

    }

    private var _defaultFromrecyclerMenu: RecyclerView? = null
    private var _recyclerMenu: RecyclerView? = null
    private var _recyclerMenuCategory: RecyclerView? = null
    private var _recyclerMenuData: RecyclerView? = null

    private var adapterDefaultMenu: CustomerDefaultMenuListAdapter? = null

}
