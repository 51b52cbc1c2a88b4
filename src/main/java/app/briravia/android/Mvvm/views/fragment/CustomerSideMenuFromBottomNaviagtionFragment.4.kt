package app.briravia.android.Mvvm.views.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerDefaultMenuListAdapter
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
import app.briravia.android.Mvvm.utils.NoInternetActivityNew
import app.briravia.android.Mvvm.utils.UtilsValidation
import app.briravia.android.Mvvm.viewmodel.SideMenuViewModel
import app.briravia.android.Mvvm.views.activity.BlogList.BlogListViewModel
import app.briravia.android.Mvvm.views.activity.PageDetails.PageDetailsViewModel
import app.briravia.android.R
import com.google.gson.Gson

class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface,
    MenuClickIncludeInterface, View.OnClickListener,
    MenuClickICategoryInterface, DefaultMenuClick {

    private var _menuItemNameBlog: TextView? = null
    private var _textVersionName: TextView? = null
    private var _imageUser: ImageView? = null
    private var _relateSkip: RelativeLayout? = null
    private var _imageSetting: ImageView? = null
    private var _imageMyApps: ImageView? = null
    private var _menuItemName: TextView? = null
    private var _menuItemCall: TextView? = null
    private var _menuItemNameMyAccont: TextView? = null
    private var _menuItemNamesetting: TextView? = null
    private var _menuItemNameMyApps: TextView? = null
    private var _imageCross: ImageView? = null
    private var _recyclerMenu: RecyclerView? = null
    private var _recyclerMenuCategory: RecyclerView? = null
    private var _recyclerMenuData: RecyclerView? = null
    private var _linearblog: RelativeLayout? = null
    private var _imageCall: ImageView? = null
    private var _imageEmail: ImageView? = null
    private var _imageShare: ImageView? = null
    private var _relativeCall: RelativeLayout? = null
    private var _relativeEmail: RelativeLayout? = null
    private var _relativeShare: RelativeLayout? = null
    private var _relativeMenuBackground: RelativeLayout? = null
    private var _webviewBackground: WebView? = null
    private var powered_text: TextView? = null
    private var _menuItemShare: TextView? = null

    private var customerMenuListAdapter: CustomerMenuListAdapter? = null
    private var customerMenuCategoryListAdapter: CustomerMenuCategoryListAdapter? = null
    private var customerMenuCategoryIncludeListAdapter: CustomerMenuIncludeListAdapter? = null
    private var _defaultFromrecyclerMenu: RecyclerView? = null
    private var menuClickInterface: MenuClickInterface? = null
    private var menuClickIncludeInterface: MenuClickIncludeInterface? = null
    private var menuClickICategoryInterface: MenuClickICategoryInterface? = null
    private var defaultMenuClick: DefaultMenuClick? = null
    private var viewModel: SideMenuViewModel? = null
    private var viewModelPages: PageDetailsViewModel? = null
    private var viewModelPost: BlogListViewModel? = null
    private var _progressBar: ProgressBar? = null
    private var finalvalue: String = ""
    /**
     * This query has no page value. It is used when the split page list comes out empty.
     */
    private var finalvalueBalnk: String = "include[]"
    private var adapterDefaultMenu: CustomerDefaultMenuListAdapter? = null
    private var arrayList: ArrayList<String>? = null
    private var poweredLin: RelativeLayout? = null
    private var mainLaymyaccount: LinearLayout? = null
    private var mainLaysetting: LinearLayout? = null
    private var mainLayMyApps: LinearLayout? = null
    private var viewSeperator: View? = null
    /**
     * A default of 0 means the skip button is shown unless a main_menu bottom item sets a status
     * of 1.
     */
    private var _crossVisible: Int? = 0

    /**
     * This reads the selected store's menu settings and loads the side menu from cache, from the
     * network, or both. It then sets the skip button's visibility from the bottom menu's main_menu
     * status.
     */
    private fun _iniytViews(view: View) {
        _menuItemName = view.findViewById(R.id._menuItemName)
        _menuItemNameMyAccont = view.findViewById(R.id._menuItemNameMyAccont)
        _imageUser = view.findViewById(R.id._imageUser)
        _relateSkip = view.findViewById(R.id._relateSkip)
        viewSeperator = view.findViewById(R.id.viewSeperator)
        poweredLin = view.findViewById(R.id.powered_view)
        _imageMyApps = view.findViewById(R.id._imageMyApps)
        _progressBar = view.findViewById(R.id._progressBar)
        _imageSetting = view.findViewById(R.id._imageSetting)
        _textVersionName = view.findViewById(R.id._textVersionName)
        _imageEmail = view.findViewById(R.id._imageEmail)
        _recyclerMenu = view.findViewById(R.id._recyclerMenu)
        _defaultFromrecyclerMenu = view.findViewById(R.id._defaultFromrecyclerMenu)
        _recyclerMenuCategory = view.findViewById(R.id._recyclerMenuCategory)
        _recyclerMenuData = view.findViewById(R.id._recyclerMenuData)
        _menuItemNameBlog = view.findViewById(R.id._menuItemNameBlog)
        _menuItemCall = view.findViewById(R.id._menuItemCall)
        _menuItemShare = view.findViewById(R.id._menuItemShare)
        _imageCross = view.findViewById(R.id._imageCross)
        _menuItemNamesetting = view.findViewById(R.id._menuItemNamesetting)
        _menuItemNameMyApps = view.findViewById(R.id._menuItemNameMyApps)
        _imageCall = view.findViewById(R.id._imageCall)
        _imageShare = view.findViewById(R.id._imageShare)
        powered_text = view.findViewById(R.id.powered_text)
        _linearblog = view.findViewById(R.id._linearblog)
        mainLaymyaccount = view.findViewById(R.id.mainLaymyaccount)
        mainLaysetting = view.findViewById(R.id.mainLaysetting)
        mainLayMyApps = view.findViewById(R.id.mainLayMyApps)
        _relativeCall = view.findViewById(R.id._relativeCall)
        _relativeMenuBackground = view.findViewById(R.id._relativeMenuBackground)
        _webviewBackground = view.findViewById(R.id._webviewmenuBackground)
        _relativeEmail = view.findViewById(R.id._relativeEmail)
        _relativeShare = view.findViewById(R.id._relativeShare)
        // Each of these views must exist in the inflated layout, because a missing id makes the !!
        // throw here.
        _linearblog!!.setOnClickListener(this)
        _relativeCall!!.setOnClickListener(this)
        _relativeEmail!!.setOnClickListener(this)
        _relativeShare!!.setOnClickListener(this)
        mainLaymyaccount!!.setOnClickListener(this)
        mainLayMyApps!!.setOnClickListener(this)
        mainLaysetting!!.setOnClickListener(this)
        _relateSkip!!.setOnClickListener(this)
        _imageUser!!.setOnClickListener(this)
        _imageSetting!!.setOnClickListener(this)
        _imageMyApps!!.setOnClickListener(this)
        // All three view models are scoped to the activity, so other fragments of the same
        // activity get these same instances.
        viewModel = ViewModelProviders.of(requireActivity()).get(SideMenuViewModel::class.java)
        viewModelPages = ViewModelProvider(requireActivity()).get(PageDetailsViewModel::class.java)
        viewModelPost = ViewModelProvider(requireActivity()).get(BlogListViewModel::class.java)
        menuClickInterface = this
        menuClickIncludeInterface = this
        menuClickICategoryInterface = this
        // The adapters start with empty lists and are created before any menu data is read.
        // setUpMenu, setUpLoadData and setupMenuData run only after these have been assigned.
        customerMenuListAdapter =
            CustomerMenuListAdapter(ArrayList(), requireActivity(), menuClickInterface!!)
        customerMenuCategoryListAdapter =
            CustomerMenuCategoryListAdapter(
                ArrayList(),
                requireActivity(),
                menuClickICategoryInterface!!
            )
        customerMenuCategoryIncludeListAdapter =
            CustomerMenuIncludeListAdapter(
                ArrayList(),
                requireActivity(),
                menuClickIncludeInterface!!
            )
        arrayList = ArrayList()
        // requireContext throws IllegalStateException when the fragment is not attached. The catch
        // logs it and leaves adapterDefaultMenu null.
        try {
            defaultMenuClick = this
            adapterDefaultMenu = CustomerDefaultMenuListAdapter(
                requireContext(),
                ArrayList(),
                defaultMenuClick!!
            )
        } catch (ex: Exception) {
            Log.e("Exception", ex.toString())
        }
        try {
            when {
                // selectedNewStore!! throws when no store is selected, which sends control to the
                // outer catch. When service is 2, this when loads no menu at all.
                NewSharedPreference.getInstance().selectedNewStore!!.service == 2 -> {

                }
                // equals with ignoreCase false is an exact, case-sensitive match, so only "custom"
                // takes this branch. Any other menu_type, including null, goes to the default-menu
                // branch.
                NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type.equals(
                    "custom",
                    false
                ) -> {
                    // service_type is turned into a string and ".0" is stripped, so a value
                    // printed as "2.0" becomes "2", and 2 <= 3 passes. A string that does not
                    // parse as an Int throws NumberFormatException, which goes to the outer catch.
                    if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_categories!!.enable == true &&
                        NewSharedPreference.getInstance().selectedNewStore!!.service_type.toString()
                            .replace(".0", "").toInt() <=
                        3
                    ) {
                        try {
                            val obj1 = Gson()
                            // Gson returns null when the stored string is null or empty, and
                            // toList on that throws. The catch then falls back to the network
                            // observer.
                            customerSideMenuCategoryRespnse = obj1.fromJson(
                                NewSharedPreference.getInstance()
                                    .getString("_menuCategoryData"),
                                Array<CustomerSideMenuCategoryRespnse>::class.java
                            ).toList()
                            Log.e(
                                "customerSideMenuCategoryRespnse",
                                customerSideMenuCategoryRespnse.toString()
                            )
                            // An empty or null cached list hides the progress bar and relies on
                            // the observer alone to fill the category menu.
                            if (customerSideMenuCategoryRespnse.isNullOrEmpty()
                                || customerSideMenuCategoryRespnse == null
                            ) {
                                _progressBar!!.visibility = View.GONE
                                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                    observeSideMenuCategoryLoadData()
                                }
                            } else {
                                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                    // The observer is registered before the cached categories are
                                    // drawn. The cached list shows at once, and the observer can
                                    // replace it when the fetch returns.
                                    observeSideMenuCategoryLoadData()
                                    setUpMenu(customerSideMenuCategoryRespnse!!)
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            observeSideMenuCategoryLoadData()
                        }
                    }
                    val list: List<String>
                    // Pages load only when enable is exactly true. A null enable counts as
                    // disabled, while a null custom_menu_pages throws.
                    if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.enable == true) {
                        if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.enable == true) {
                            list =
                                NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.include!!

                            // A list such as [12, 15] prints as "[12, 15]". Stripping the brackets
                            // gives "12, 15", and splitting on "," gives "12" and " 15". Every
                            // element after the first keeps the space from the list's ", "
                            // separator.
                            var include = list.toString().replace("[", "").replace("]", "")
                            var StringArray = include.split(",")
                            Log.e("StringArray", StringArray.toString())
                            if (StringArray.isEmpty()) {
                                try {
                                    val obj1 = Gson()
                                    customerSideIncludeRespnse = obj1.fromJson(
                                        NewSharedPreference.getInstance()
                                            .getString("_menuIncludeData"),
                                        Array<CustomerSideMenuIncludeRespnse>::class.java
                                    ).toList()
                                    // When the cache is empty, only the observer is registered.
                                    // When it has entries, the observer is registered first and
                                    // the cached pages are then drawn at once.
                                    if (customerSideIncludeRespnse.isNullOrEmpty() || customerSideIncludeRespnse == null) {
                                        if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                            observeSideMenuPagesLoadData(finalvalueBalnk)
                                        }
                                    } else {
                                        if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                            observeSideMenuPagesLoadData(finalvalueBalnk)
                                            setUpLoadData(customerSideIncludeRespnse!!)
                                        }
                                    }

                                } catch (ex: java.lang.Exception) {
                                    observeSideMenuPagesLoadData(finalvalueBalnk)
                                }
                            } else {
                                // Build the query as "include[]=<page>&" for every included page
                                for (i in 0 until StringArray.size) {
                                    val feedbackType =
                                        "include[]=${StringArray[i]}&"
                                    // finalvalue is a field, and this loop appends to its current
                                    // value.
                                    finalvalue += feedbackType
                                }
                                try {
                                    val obj1 = Gson()
                                    customerSideIncludeRespnse = obj1.fromJson(
                                        NewSharedPreference.getInstance()
                                            .getString("_menuIncludeData"),
                                        Array<CustomerSideMenuIncludeRespnse>::class.java
                                    ).toList()
                                    if (customerSideIncludeRespnse.isNullOrEmpty() || customerSideIncludeRespnse == null) {
                                        // Both outcomes fetch pages with the include query. Cached
                                        // pages are drawn only when the stored list parses and is
                                        // not empty.
                                        observeSideMenuPagesLoadData(finalvalue)
                                    } else {
                                        observeSideMenuPagesLoadData(finalvalue)
                                        setUpLoadData(customerSideIncludeRespnse!!)
                                    }

                                } catch (ex: java.lang.Exception) {
                                    observeSideMenuPagesLoadData(finalvalue)
                                }
                            }
                        }
                    }

                }
                else -> {
                    if (UtilsValidation.isOnline(requireContext())) {
                        // The progress bar is hidden before the cache is read, so it is not shown
                        // while a fetch triggered below is running.
                        _progressBar!!.visibility = View.GONE
                        val list =
                            NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.default_menus
                        // A default_menus list printed as "[a, b]" gives s = "menu_name=a, b". The
                        // names stay comma-separated inside one parameter.
                        val include = list.toString().replace("[", "").replace("]", "")
                        val s = "menu_name=${include}"
                        try {
                            val obj1 = Gson()
                            customerSideRespnse =
                                obj1.fromJson(
                                    NewSharedPreference.getInstance().getString("_menuData"),
                                    Array<CustomerSideMenuRespnse>::class.java
                                ).toList()
                            // Unlike the category branch, the default menu is fetched only when
                            // the cache is empty or cannot be parsed. A non-empty cache is shown
                            // and no fetch is started.
                            if (customerSideRespnse.isNullOrEmpty() || customerSideRespnse == null) {
                                _progressBar!!.visibility = View.GONE
                                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                    observeLoadMenuData(s)
                                }
                            } else {
                                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                    setupMenuData(customerSideRespnse!!)
                                }
                            }

                        } catch (e: java.lang.Exception) {
                            observeLoadMenuData(s)
                        }

                    } else {
                        // When offline, the no-internet screen is opened and no menu is set up,
                        // not even from the cached data.
                        startActivity(
                            Intent(
                                requireActivity(),
                                NoInternetActivityNew::class.java
                            )
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // Load the menu again without the service and custom_pro checks
            try {
                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type.equals(
                        "custom",
                        false
                    )
                ) {
                    // Same category rule as the first pass. Both the enable flag and a
                    // service_type of 3 or less are required.
                    if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_categories!!.enable == true &&
                        NewSharedPreference.getInstance().selectedNewStore!!.service_type.toString()
                            .replace(".0", "").toInt() <=
                        3
                    ) {
                        try {
                            val obj1 = Gson()
                            customerSideMenuCategoryRespnse = obj1.fromJson(
                                NewSharedPreference.getInstance()
                                    .getString("_menuCategoryData"),
                                Array<CustomerSideMenuCategoryRespnse>::class.java
                            ).toList()
                            Log.e(
                                "customerSideMenuCategoryRespnse",
                                customerSideMenuCategoryRespnse.toString()
                            )
                            if (customerSideMenuCategoryRespnse.isNullOrEmpty()
                                || customerSideMenuCategoryRespnse == null
                            ) {
                                // Without the custom_pro check, an empty cache here always
                                // triggers the category fetch.
                                _progressBar!!.visibility = View.GONE
                                observeSideMenuCategoryLoadData()
                            } else {
                                observeSideMenuCategoryLoadData()
                                setUpMenu(customerSideMenuCategoryRespnse!!)
                            }
                        } catch (ex: java.lang.Exception) {
                            observeSideMenuCategoryLoadData()
                        }
                    }
                    if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.enable == true) {
                        if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.enable == true) {
                            val list =
                                NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.include!!
                            val include = list.toString().replace("[", "").replace("]", "")
                            val StringArray = include.split(",")
                            Log.e("StringArray", StringArray.toString())
                            if (StringArray.isEmpty()) {
                                try {
                                    val obj1 = Gson()
                                    customerSideIncludeRespnse = obj1.fromJson(
                                        NewSharedPreference.getInstance()
                                            .getString("_menuIncludeData"),
                                        Array<CustomerSideMenuIncludeRespnse>::class.java
                                    ).toList()
                                    if (customerSideIncludeRespnse.isNullOrEmpty() || customerSideIncludeRespnse == null) {
                                        observeSideMenuPagesLoadData(finalvalueBalnk)
                                    } else {
                                        observeSideMenuPagesLoadData(finalvalueBalnk)
                                        setUpLoadData(customerSideIncludeRespnse!!)
                                    }
                                } catch (ex: java.lang.Exception) {
                                    observeSideMenuPagesLoadData(finalvalueBalnk)
                                }
                            } else {
                                // This builds the same "include[]=<page>&" query as the first
                                // pass. The fragments are appended to finalvalue as it already
                                // stands.
                                for (i in 0 until StringArray.size) {
                                    val feedbackType =
                                        "include[]=${StringArray[i]}&"
                                    finalvalue += feedbackType
                                }
                                try {
                                    val obj1 = Gson()
                                    customerSideIncludeRespnse = obj1.fromJson(
                                        NewSharedPreference.getInstance()
                                            .getString("_menuIncludeData"),
                                        Array<CustomerSideMenuIncludeRespnse>::class.java
                                    ).toList()
                                    if (customerSideIncludeRespnse.isNullOrEmpty() || customerSideIncludeRespnse == null) {
                                        observeSideMenuPagesLoadData(finalvalue)
                                    } else {
                                        observeSideMenuPagesLoadData(finalvalue)
                                        setUpLoadData(customerSideIncludeRespnse!!)
                                    }
                                } catch (ex: java.lang.Exception) {
                                    observeSideMenuPagesLoadData(finalvalue)
                                }
                            }
                        }
                    }
                } else {
                    if (UtilsValidation.isOnline(requireContext())) {
                        _progressBar!!.visibility = View.GONE
                        val list =
                            NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.default_menus
                        val include = list.toString().replace("[", "").replace("]", "")
                        val s = "menu_name=${include}"
                        try {
                            val obj1 = Gson()
                            customerSideRespnse =
                                obj1.fromJson(
                                    NewSharedPreference.getInstance().getString("_menuData"),
                                    Array<CustomerSideMenuRespnse>::class.java
                                ).toList()
                            // An empty or unparsable cache triggers a fetch with the menu_name
                            // query. A parsable non-empty cache is drawn and no fetch is started.
                            if (customerSideRespnse.isNullOrEmpty() || customerSideRespnse == null) {
                                _progressBar!!.visibility = View.GONE
                                observeLoadMenuData(s)
                            } else {
                                setupMenuData(customerSideRespnse!!)
                            }
                        } catch (ex: java.lang.Exception) {
                            observeLoadMenuData(s)
                        }
                    } else {
                        // When offline, the no-internet screen opens and no menu is loaded.
                        startActivity(
                            Intent(
                                requireContext(),
                                NoInternetActivityNew::class.java
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
            }
        }
        // The skip button is hidden when the bottom menu's main menu item is active
        try {
            val bottomMenuItems =
                NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!!
            // When several items have item_type "main_menu", the status of the last one wins.
            for (i in 0 until bottomMenuItems.size) {

                // The list is read through the shared preference again on each pass, rather than
                // through bottomMenuItems.
                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!![i].item_type == "main_menu") {
                    _crossVisible =
                        NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!![i].status
                }
            }
        } catch (e: Exception) {
            // A missing app_bottom_menu or bottom_menu_items throws on !!, and the skip button
            // then stays visible.
            _crossVisible = 0
        }
        // Only a status of exactly 1 hides the skip button. Null, 0 or any other value leaves it
        // visible.
        if (_crossVisible != null && _crossVisible == 1) {
            _relateSkip!!.visibility = View.GONE
        } else {
            _relateSkip!!.visibility = View.VISIBLE
        }

    }

}
