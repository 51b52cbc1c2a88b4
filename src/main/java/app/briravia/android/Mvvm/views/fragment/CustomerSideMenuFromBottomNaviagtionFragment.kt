package app.briravia.android.Mvvm.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerDefaultMenuListAdapter
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerMenuCategoryListAdapter
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerMenuIncludeListAdapter
import app.briravia.android.Mvvm.adapter.Sidemenu.CustomerMenuListAdapter
import app.briravia.android.Mvvm.model.response.PortalResponseModel.BaseStyle
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuCategoryRespnse
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuIncludeRespnse
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuRespnse
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.services.AmsApi
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.viewmodel.SideMenuViewModel
import app.briravia.android.Mvvm.views.activity.BlogList.BlogListViewModel
import app.briravia.android.Mvvm.views.activity.PageDetails.PageDetailsViewModel
import app.briravia.android.R

/**
 * Side menu screen opened from bottom navigation. How the back button behaves depends on the
 * "FromBottom" shared-preference value.
 */
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface, MenuClickIncludeInterface,
    View.OnClickListener, MenuClickICategoryInterface, DefaultMenuClick {

    private var viewModel: SideMenuViewModel? = null
    private var viewModelPost: BlogListViewModel? = null
    private var viewModelPages: PageDetailsViewModel? = null
    private var baseStyle: BaseStyle? = null
    var arrayList: ArrayList<String>? = null

    var _progressBar: ProgressBar? = null

    var menuClickInterface: MenuClickInterface? = null
    var menuClickIncludeInterface: MenuClickIncludeInterface? = null
    var menuClickICategoryInterface: MenuClickICategoryInterface? = null
    var defaultMenuClick: DefaultMenuClick? = null

    var first: String? = null
    var second: String? = null
    var amsApi: AmsApi? = null

    var lan: String? = null

    var finalvalue = ""
    var finalvalueBalnk = "include[]"

    companion object {


        /**
         * Takes no arguments, so the fragment reads its state from shared preferences rather than
         * a Bundle.
         */
        fun newIntance(): Fragment {
            return CustomerSideMenuFromBottomNaviagtionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The fragment is the LifecycleOwner, so the callback is active only while the
            // fragment is started and is removed when it is destroyed. Because the callback is
            // enabled, the activity's default back handling does not run while it is active.
            activity?.onBackPressedDispatcher?.addCallback(
                this, // LifecycleOwner
                object : OnBackPressedCallback(true /* enabled by default */) {
                    override fun handleOnBackPressed() {
                        // Handle the back button event

                        try {
                            // "0" or "1" means this screen is the exit point, so back closes the
                            // activity. The flag is cleared first so the next read sees an empty
                            // value.
                            if (NewSharedPreference.getInstance().getString("FromBottom") == "0" ||
                                NewSharedPreference.getInstance().getString("FromBottom") == "1"
                            ) {
                                NewSharedPreference.getInstance().putString("FromBottom", "")
                                requireActivity().finish()
                            } else {
                                // Any other value, including empty, pops this fragment off the
                                // back stack instead of finishing the activity.
                                parentFragmentManager.popBackStack()
                                try {
                                    val trans = parentFragmentManager.beginTransaction()

                                    val myorders = parentFragmentManager.findFragmentByTag("myorders")

                                    val fragOpenPro =
                                        parentFragmentManager.findFragmentByTag("OpenProduct")

                                    val firstFragmentHome =
                                        parentFragmentManager.findFragmentByTag("FirstFragmentHome")

                                    // Each removal has its own try, so a missing tag (null makes
                                    // `!!` throw) skips only that fragment and the next removal
                                    // still runs.
                                    try {
                                        trans.remove(firstFragmentHome!!)
                                    } catch (e: Exception) {
                                    }
                                    try {
                                        trans.remove(myorders!!)
                                    } catch (e: Exception) {
                                    }
                                    // This removal has no try of its own. A missing "OpenProduct"
                                    // fragment throws into the enclosing catch, which ignores it.
                                    trans.remove(fragOpenPro!!)
                                } catch (e: Exception) {
                                }
                            }
                        } catch (e: Exception) {
                            // If the preference read or the back-stack work throws, this clears
                            // the page title and closes the activity. A failure here is ignored.
                            try {
                                NewSharedPreference.getInstance().putString("pageTitle", "");
                                requireActivity().finish()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view =
            inflater.inflate(R.layout.new_activity_new_side_menu, container, false)

        _iniytViews(view!!)
        setUiColor()
        return view
    }

    var _relativeMenuBackground: RelativeLayout? = null
    var _recyclerMenuCategory: RecyclerView? = null
    var _defaultFromrecyclerMenu: RecyclerView? = null
    var _webviewBackground: WebView? = null
    var _textVersionName: TextView? = null
    var _imageSetting: ImageView? = null
    var _imageUser: ImageView? = null
    var _imageMyApps: ImageView? = null
    var _imageEmail: ImageView? = null
    var _imageCall: ImageView? = null
    var _imageShare: ImageView? = null
    var _imageCross: ImageView? = null
    var _menuItemNamesetting: TextView? = null
    var _menuItemNameMyAccont: TextView? = null
    var _menuItemNameMyApps: TextView? = null
    var _menuItemName: TextView? = null
    var _menuItemNameBlog: TextView? = null
    var _relativeEmail: RelativeLayout? = null
    var _relativeCall: RelativeLayout? = null
    var _relativeShare: RelativeLayout? = null
    var _recyclerMenu: RecyclerView? = null
    var _recyclerMenuData: RecyclerView? = null
    var _linearblog: RelativeLayout? = null
    var adapterDefaultMenu: CustomerDefaultMenuListAdapter? = null
    /**
     * These lateinit lists throw UninitializedPropertyAccessException if they are read before they
     * are assigned.
     */
    lateinit var customerSideRespnse: MutableList<CustomerSideMenuRespnse>
    lateinit var customerSideMenuCategoryRespnse: MutableList<CustomerSideMenuCategoryRespnse>

    lateinit var customerSideIncludeRespnse: MutableList<CustomerSideMenuIncludeRespnse>
    var _relateSkip: RelativeLayout? = null
    var _crossVisible: Int? = 0
    var customerMenuCategoryListAdapter: CustomerMenuCategoryListAdapter? = null
    var customerMenuCategoryIncludeListAdapter: CustomerMenuIncludeListAdapter? = null
    var customerMenuListAdapter: CustomerMenuListAdapter? = null
    var powered_text: TextView? = null
    var poweredLin: RelativeLayout? = null
    var viewSeperator: View? = null
    var mainLaysetting: LinearLayout? = null
    var mainLaymyaccount: LinearLayout? = null
    var mainLayMyApps: LinearLayout? = null
    var _menuItemShare: TextView? = null
    var _menuItemCall: TextView? = null

}
