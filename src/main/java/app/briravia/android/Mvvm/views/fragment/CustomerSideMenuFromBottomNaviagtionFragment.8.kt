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
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.viewmodel.SideMenuViewModel

// Side menu opened from the bottom navigation: observes the view model and fills the
// menu, category and include recycler views.
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface, MenuClickIncludeInterface,
    View.OnClickListener, MenuClickICategoryInterface, DefaultMenuClick {
    private var _progressBar: ProgressBar? = null
    private var _recyclerMenu: RecyclerView? = null
    private var _recyclerMenuCategory: RecyclerView? = null
    private var _recyclerMenuData: RecyclerView? = null
    private var customerMenuListAdapter: CustomerMenuListAdapter? = null
    private var customerMenuCategoryListAdapter: CustomerMenuCategoryListAdapter? = null
    private var customerMenuCategoryIncludeListAdapter: CustomerMenuIncludeListAdapter? = null

    private lateinit var viewModel: SideMenuViewModel
    /**
     * Query string of include parameters. The category observer only appends to it, so every
     * emission adds its entries again after the earlier ones.
     */
    private var finalvalue: String = ""

    private fun observeLoadMenuData(menuValue: String) {
        viewModel.menuLoadData(menuValue)
        // Observers are bound to the activity's lifecycle, not the fragment view's. Each call to
        // this method registers a new set of them.
        viewModel.getCustomeSideMenuResponseModel()
            .observe(requireActivity()) { getlistData ->
                getlistData?.let { data ->
                    try {

                        // A null progress bar or adapter throws here, and the empty catch drops
                        // the update without a log.
                        var s = get_progressBar()
                        s!!.visibility = View.VISIBLE
                        getCustomerMenuListAdapter()!!.updateAppList(data)

                    } catch (e: Exception) {

                    }
                }
            }
        viewModel.defaultLoadError.observe(requireActivity()) {
            it?.let { error ->

                if (error) {


                }

            }
        }
        viewModel.loading.observe(requireActivity()) {
            it?.let { loading ->
                if (loading.equals(false)) {

                }
            }
        }

        // Second observer on the same response. The first fills the adapter's data, and this one
        // hides the progress bar and attaches the adapter to the list.
        viewModel.getCustomeSideMenuResponseModel()
            .observe(requireActivity()) { appGetMenuDataLiveData ->
                try {
                    // A null progress bar throws and is logged below, so the adapter is not
                    // attached on that emission.
                    _progressBar!!.visibility = View.GONE
                    if (_recyclerMenu != null) {

                        get_progressBar()!!.visibility = View.GONE
                        (get_recyclerMenu() as RecyclerView).layoutManager = LinearLayoutManager(
                            requireActivity()
                        )
                        (get_recyclerMenu() as RecyclerView).addItemDecoration(
                            DividerItemDecoration(
                                _recyclerMenu!!.context,
                                DividerItemDecoration.HORIZONTAL
                            )
                        )
                        (get_recyclerMenu() as RecyclerView).layoutManager =
                            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                        (get_recyclerMenu() as RecyclerView).isNestedScrollingEnabled = true
                        // The last layout manager set is the one used: a one-column grid, which
                        // lays out like a vertical list. Each emission also adds another divider
                        // decoration.
                        _recyclerMenu!!.layoutManager = GridLayoutManager(
                            requireActivity(), 1
                        )
                        _recyclerMenu!!.adapter = getCustomerMenuListAdapter()

                    }
                } catch (e: Exception) {
                    Log.e("Testaw", e.toString())
                }
            }

    }

    private fun observeSideMenuCategoryLoadData() {
        // Category data is always requested with an empty string.
        viewModel.sideMenuCatgeGoryData("")
        viewModel.getCustomerSideMenuCategoryRespnse()
            .observe(requireActivity()) { getlistData ->
                getlistData?.let { data ->
                    try {

                        getCustomerMenuCategoryListAdapter()!!.updateAppList(data)

                    } catch (e: Exception) {

                    }
                }
            }
        viewModel.defaultLoadError.observe(requireActivity()) {
            it?.let { error ->

                if (error) {


                }

            }
        }
        viewModel.loading.observe(requireActivity()) {
            it?.let { loading ->
                if (loading.equals(false)) {

                }
            }
        }

        // Hides the progress bar, attaches the category adapter, then builds finalvalue from the
        // selected store's menu settings.
        viewModel.getCustomerSideMenuCategoryRespnse()
            .observe(requireActivity()) { appGetMenuDataLiveData ->
                _progressBar!!.visibility = View.GONE
                try {
                    if (_recyclerMenuCategory != null) {

                        (get_recyclerMenuCategory() as RecyclerView).layoutManager =
                            LinearLayoutManager(
                                requireActivity()
                            )
                        (get_recyclerMenuCategory() as RecyclerView).addItemDecoration(
                            DividerItemDecoration(
                                _recyclerMenuCategory!!.context,
                                DividerItemDecoration.HORIZONTAL
                            )
                        )
                        (get_recyclerMenuCategory() as RecyclerView).layoutManager =
                            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                        (get_recyclerMenuCategory() as RecyclerView).isNestedScrollingEnabled =
                            true
                        _recyclerMenuCategory!!.layoutManager = GridLayoutManager(
                            requireActivity(), 1
                        )
                        _recyclerMenuCategory!!.adapter = getCustomerMenuCategoryListAdapter()

                    }
                    var prefs = NewSharedPreference.getInstance()
                    var getStoredData = prefs.getSelectedNewStore()
                    // Any null along this settings chain throws, and the catch below logs it,
                    // leaving finalvalue unchanged.
                    var getstoreIncludeinPage =
                        getStoredData!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.include!!
                    // Turns the include list into "include[]=<id>&" query parameters
                    val stringArray =
                        getstoreIncludeinPage.toString().replace("[", "").replace("]", "")
                            .split(",")
                    Log.e("StringArray", stringArray.toString())
                    // Example: an include list of [12, 34] becomes "12, 34", splits into "12" and
                    // " 34", and appends "include[]=12&include[]= 34&". The leading space is kept
                    // and every entry ends with "&". An empty list still yields one "include[]=&".
                    for (i in stringArray.indices) {
                        var finalStr = "include[]=" + stringArray[i] + "&"
                        finalvalue += finalStr
                    }



                } catch (e: Exception) {
                    Log.e("Testaw", e.toString())
                }
            }

    }

    private fun observeSideMenuPagesLoadData(finalvalues: String) {
        Log.e("finalvalues", finalvalues.toString())
        // finalvalues is passed through as built; no separator is added or trailing "&" removed
        // here.
        viewModel.sideMenuIncludeData(finalvalues)
        viewModel.getCustomerSideMenuIncludeRespnse().observe(requireActivity()) { getlistData ->
            getlistData?.let { data ->
                try {

                    getCustomerMenuCategoryIncludeListAdapter()!!.updateAppList(data)


                } catch (e: Exception) {

                }
            }
        }
        viewModel.defaultLoadError.observe(requireActivity()) {
            it?.let { error ->

                if (error) {


                }

            }
        }
        viewModel.loading.observe(requireActivity()) {
            it?.let { loading ->
                if (loading.equals(false)) {

                }
            }
        }

        // Same setup as the menu list, applied to the include list with its own adapter.
        viewModel.getCustomerSideMenuIncludeRespnse()
            .observe(requireActivity()) { appGetMenuDataLiveData ->
                try {
                    _progressBar!!.visibility = View.GONE
                    if (_recyclerMenuData != null) {

                        (get_recyclerMenuData() as RecyclerView).layoutManager =
                            LinearLayoutManager(
                                requireActivity()
                            )
                        (get_recyclerMenuData() as RecyclerView).addItemDecoration(
                            DividerItemDecoration(
                                _recyclerMenuData!!.context,
                                DividerItemDecoration.HORIZONTAL
                            )
                        )
                        (get_recyclerMenuData() as RecyclerView).layoutManager =
                            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                        (get_recyclerMenuData() as RecyclerView).isNestedScrollingEnabled = true
                        _recyclerMenuData!!.layoutManager = GridLayoutManager(
                            requireActivity(), 1
                        )
                        _recyclerMenuData!!.adapter = getCustomerMenuCategoryIncludeListAdapter()

                    }
                } catch (e: Exception) {
                    Log.e("Testaw", e.toString())
                }
            }

    }

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun newIntance(): Fragment {

            return CustomerSideMenuFromBottomNaviagtionFragment()

        }


    }

}
