package app.briravia.android.Mvvm.views.fragment

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerMenuCategoryListAdapter
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerMenuIncludeListAdapter
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerMenuListAdapter
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuCategoryRespnse
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuIncludeRespnse
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuRespnse
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.NewSharedPreference

/**
 * Fills three menu lists (menu, category and include entries), each in its own RecyclerView that
 * is set up by a separate method below.
 */
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface,
    MenuClickIncludeInterface, View.OnClickListener,
    MenuClickICategoryInterface, DefaultMenuClick{

    lateinit var customerSideRespnse: List<CustomerSideMenuRespnse>
    lateinit var customerSideMenuCategoryRespnse: List<CustomerSideMenuCategoryRespnse>
    lateinit var customerSideIncludeRespnse: List<CustomerSideMenuIncludeRespnse>

    var customerMenuListAdapter: CustomerMenuListAdapter? = null
    var _progressBar: ProgressBar? = null
    var _recyclerMenu: RecyclerView? = null

    var customerMenuCategoryListAdapter: CustomerMenuCategoryListAdapter? = null

    var customerMenuCategoryIncludeListAdapter: CustomerMenuIncludeListAdapter? = null

    var _recyclerMenuCategory: RecyclerView? = null

    var _recyclerMenuData: RecyclerView? = null

    private fun setupMenuData(customerSideRespnse: List<CustomerSideMenuRespnse>) {
        try {
            // A null progress bar or adapter throws here, and the catch below only logs it, so the
            // list is left unset.
            _progressBar!!.visibility = View.GONE
            val recyclerMenu = _recyclerMenu
            // If the view is not bound yet, nothing is set up and no error is raised.
            if (recyclerMenu != null) {
                _progressBar!!.visibility = View.GONE

                //adding a layoutmanager
                _recyclerMenu!!.layoutManager = LinearLayoutManager(requireActivity())
                // Each call adds another divider, so running this setup twice on the same view
                // stacks dividers.
                _recyclerMenu!!.addItemDecoration(
                    DividerItemDecoration(
                        recyclerMenu.context,
                        DividerItemDecoration.HORIZONTAL
                    )
                )
                _recyclerMenu!!.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL, false
                )
                _recyclerMenu!!.isNestedScrollingEnabled = true
                // Only this last layout manager stays in effect; a one-span grid lays items out as
                // a single vertical column.
                recyclerMenu.layoutManager = GridLayoutManager(requireActivity(), 1)
                customerMenuListAdapter!!.updateAppList(customerSideRespnse)
                recyclerMenu.adapter = customerMenuListAdapter
            }
        } catch (e: Exception) {
            Log.e("Testaw", e.toString())
        }
    }
    /**
     * Accumulates "include[]=" pairs across calls, and nothing shown here resets it, so repeated
     * setUpMenu calls keep appending.
     */
    var finalvalue = ""
    private fun setUpLoadData(customerSideIncludeRespnse: List<CustomerSideMenuIncludeRespnse>) {
        try {
            val recyclerMenuData = _recyclerMenuData
            if (recyclerMenuData != null) {

                //adding a layoutmanager
                _recyclerMenuData!!.layoutManager = LinearLayoutManager(requireActivity())
                _recyclerMenuData!!.addItemDecoration(
                    DividerItemDecoration(
                        recyclerMenuData.context,
                        DividerItemDecoration.HORIZONTAL
                    )
                )
                _recyclerMenuData!!.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL, false
                )
                _recyclerMenuData!!.isNestedScrollingEnabled = true

                recyclerMenuData.layoutManager = GridLayoutManager(requireActivity(), 1)

                // The adapter must be created before this runs; a null adapter is swallowed
                // silently and the list stays empty.
                customerMenuCategoryIncludeListAdapter!!.updateAppList(customerSideIncludeRespnse)
                recyclerMenuData.adapter = customerMenuCategoryIncludeListAdapter
            }
        } catch (e: Exception) {
        }
    }

    private fun setUpMenu(customerSideMenuCategoryRespnse: List<CustomerSideMenuCategoryRespnse>) {
        try {
            val recyclerMenuCategory = _recyclerMenuCategory
            if (recyclerMenuCategory != null) {

                //adding a layoutmanager
                _recyclerMenuCategory!!.layoutManager = LinearLayoutManager(requireActivity())
                _recyclerMenuCategory!!.addItemDecoration(
                    DividerItemDecoration(
                        recyclerMenuCategory.context,
                        DividerItemDecoration.HORIZONTAL
                    )
                )
                _recyclerMenuCategory!!.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL, false
                )
                _recyclerMenuCategory!!.isNestedScrollingEnabled = true

                recyclerMenuCategory.layoutManager = GridLayoutManager(requireActivity(), 1)
                customerMenuCategoryListAdapter!!.updateAppList(customerSideMenuCategoryRespnse)
                recyclerMenuCategory.adapter = customerMenuCategoryListAdapter
            }
        } catch (e: Exception) {
            Log.e("Testaw", e.toString())
            // If the list setup fails, the include query is not built either.
            return
        }



        // Builds the "include[]=" query part from the store's custom menu pages
        try {
            // Any null in this chain throws, and the empty catch leaves finalvalue unchanged.
            val include = NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.include!!
            // For a toString of "[3, 7]" this gives "include[]=3&include[]= 7&" (the space after
            // the comma is kept); for "[]" it gives one empty item, so "include[]=&".
            val stringArray = include.toString().replace("[", "").replace("]", "").split(",")
            Log.e("StringArray",stringArray.toString())
            for (stringValue in stringArray) {
                var first = "include[]=" + stringValue+"&"
                finalvalue = finalvalue + first
            }
        } catch (e: Exception) {
        }
    }

}
