/*
 * Shows the app's side menu as a fragment, themed and filled from the selected store saved in
 * NewSharedPreference, and turns taps on its rows and lists into navigation. onCreateView runs
 * _initViews, which binds views, builds the view models and adapters, and starts loading the menu
 * lists either from JSON cached in preferences or through SideMenuViewModel observers; it then
 * runs setUiColor to colour the views. onResume fills the custom pro list, applies the stored
 * language and runs defaultMenuCondition to show or hide rows. Taps arrive through onClick and the
 * four adapter callbacks; most add a screen over R.id.homeContainer with a back-stack entry and
 * fall back to starting an activity when the transaction throws. Preference keys such as
 * "isBottom", "FromBottom" and "FromMenu" are written along these paths, and "FromBottom" decides
 * what the back handler registered in onCreate does.
 */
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
import android.graphics.Color
import app.briravia.android.Mvvm.model.response.PortalResponseModel.DataStore
import app.briravia.android.Mvvm.model.response.PortalResponseModel.Theme
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.Utils
import app.briravia.android.Utils.Helper
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.briravia.android.Mvvm.utils.NoInternetActivityNew
import app.briravia.android.Mvvm.utils.UtilsValidation
import com.google.gson.Gson
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.briravia.android.Mvvm.utils.wacApp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.briravia.android.Mvvm.views.activity.BlogDetails.CustomerBlogDetailsActivity
import app.briravia.android.Mvvm.views.activity.BlogDetails.CustomerCustomBlogDetailsActivity
import app.briravia.android.Mvvm.views.activity.PageDetails.CustomerCustomPageDetailsActivity
import app.briravia.android.Mvvm.views.activity.PageDetails.CustomerPageDetailsActivity
import app.briravia.android.Mvvm.views.activity.ProductActivity.ProductListScreen
import app.briravia.android.Mvvm.views.activity.ProductActivity.ui.main.ProductListScreenFragment
import app.briravia.android.Mvvm.views.activity.ProductDetails.CustomerProductDetailsActivity
import app.briravia.android.Utils.Const
import android.content.ActivityNotFoundException
import android.net.Uri
import app.briravia.android.Mvvm.views.activity.MainActivity.NewMainActivity
import app.briravia.android.Mvvm.views.activity.MyAccount.CustomerMyAccountActivity
import app.briravia.android.Mvvm.views.activity.PortalActivity.Portal_Login_Activity
import app.briravia.android.Mvvm.views.activity.PortalActivity.Portal_MyApps_Activity
import app.briravia.android.Mvvm.views.activity.Settings.CustomerSettingsActivity
import app.briravia.android.Mvvm.model.response.PortalResponseModel.AppSettings
import app.briravia.android.Mvvm.model.response.PortalResponseModel.CMSSettings

/**
 * One instance serves as the click listener for every tappable view and as the callback for all
 * four list adapters. Every way out of the side menu therefore passes through this class's
 * onClick, menuClick, menuClickInclude, menuClickCategoryInclude or defaultItemMenuClick.
 */
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface, MenuClickIncludeInterface,
    View.OnClickListener, MenuClickICategoryInterface, DefaultMenuClick {

    /**
     * Obtained in _initViews from a provider scoped to the host activity. The instance and its
     * LiveData are shared with any other fragment of that activity that asks for
     * SideMenuViewModel, and they outlive this fragment's view.
     */
    private lateinit var viewModel: SideMenuViewModel
    /**
     * Activity-scoped like viewModel; menuClick calls fetchPageData_ on it just before it opens a
     * page.
     */
    private lateinit var viewModelPages: PageDetailsViewModel
    /**
     * Activity-scoped like viewModel; menuClick calls fetchBlogData on it just before it opens a
     * post.
     */
    private lateinit var viewModelPost: BlogListViewModel
    /**
     * Set by setUiColor from the selected store's theme. defaultMenuCondition later reads
     * header_app_name from it, which only works because onCreateView runs setUiColor before
     * onResume calls defaultMenuCondition. When the store or theme is missing it stays null, and
     * the reads that follow throw inside their try blocks.
     */
    private var baseStyle: BaseStyle? = null
    var arrayList: ArrayList<String>? = null

    /**
     * Every access uses !!, so _initViews must bind it before any load path runs. The load paths
     * and their observers mostly hide it; the first observer in observeLoadMenuData shows it.
     */
    var _progressBar: ProgressBar? = null

    /**
     * Each of these is set to this fragment in _initViews just before the adapters are built. The
     * adapter constructors take non-null callbacks, so the fields are passed with !!, which holds
     * because they have just been assigned.
     */
    var menuClickInterface: MenuClickInterface? = null
    var menuClickIncludeInterface: MenuClickIncludeInterface? = null
    var menuClickICategoryInterface: MenuClickICategoryInterface? = null
    var defaultMenuClick: DefaultMenuClick? = null

    /**
     * Parts of the stored language code, split at the hyphen in onResume: "pt-BR" gives first "pt"
     * and second "BR". Only first is passed on, to build the Locale.
     */
    var first: String? = null
    var second: String? = null
    var amsApi: AmsApi? = null

    /**
     * Raw language code read from Constants.languageCode on each onResume, before it is split.
     */
    var lan: String? = null

    /**
     * Accumulates "include[]=" pairs across calls, and nothing shown here resets it, so repeated
     * setUpMenu calls keep appending.
     *
     * Query string of include parameters. The category observer only appends to it, so every
     * emission adds its entries again after the earlier ones.
     */
    var finalvalue = ""
    /**
     * Passed to observeSideMenuPagesLoadData in place of finalvalue on the branches that find no
     * include entries, so the request still carries the bare include[] key.
     */
    var finalvalueBlank = "include[]"

    companion object {


        /**
         * Takes no arguments and sets none. Everything the fragment needs is read from
         * NewSharedPreference, not from a Bundle.
         */
        fun newInstance(): Fragment {
            return CustomerSideMenuFromBottomNaviagtionFragment()
        }
    }

    /**
     * The back handler is registered here, once per fragment instance, and not in onCreateView.
     * Passing this as the LifecycleOwner makes the dispatcher use the callback only while the
     * fragment is at least started, and removes it when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            activity?.onBackPressedDispatcher?.addCallback(
                this, // LifecycleOwner
                object : OnBackPressedCallback(true /* enabled by default */) {
                    override fun handleOnBackPressed() {
                        // Handle the back button event

                        try {
                            // The settings shortcut writes FromBottom "0" when settings is not in
                            // the bottom menu, and the profile lookups write "1". For either
                            // value, back clears the flag and closes the whole activity instead of
                            // popping fragments. Clearing it first keeps the value from being seen
                            // again by a later check.
                            if (NewSharedPreference.getInstance().getString("FromBottom") == "0" ||
                                NewSharedPreference.getInstance().getString("FromBottom") == "1"
                            ) {
                                NewSharedPreference.getInstance().putString("FromBottom", "")
                                requireActivity().finish()
                            } else {
                                // Any other FromBottom value pops the top back-stack entry. A
                                // second transaction then removes the fragments tagged myorders,
                                // OpenProduct and FirstFragmentHome. defaultItemMenuClick adds its
                                // product category screen under myorders and both search screens
                                // under FirstFragmentHome, so those are cleared too.
                                parentFragmentManager.popBackStack()
                                try {
                                    val trans = parentFragmentManager.beginTransaction()

                                    val myorders = parentFragmentManager.findFragmentByTag("myorders")

                                    val fragOpenPro =
                                        parentFragmentManager.findFragmentByTag("OpenProduct")

                                    val firstFragmentHome =
                                        parentFragmentManager.findFragmentByTag("FirstFragmentHome")

                                    // findFragmentByTag returns null when no fragment has the tag,
                                    // so the !! throws and the empty catch skips that tag. Each
                                    // removal has its own try, so one missing tag does not stop
                                    // the other removals or the commit.
                                    try {
                                        trans.remove(firstFragmentHome!!)
                                    } catch (e: Exception) {
                                    }
                                    try {
                                        trans.remove(myorders!!)
                                    } catch (e: Exception) {
                                    }
                                    try {
                                        trans.remove(fragOpenPro!!)
                                    } catch (e: Exception) {
                                    }
                                    trans.commit()
                                } catch (e: Exception) {
                                }
                            }
                        } catch (e: Exception) {
                            // Reached when reading or writing the flag throws. It clears pageTitle
                            // and closes the activity so that back still has an effect.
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

    /**
     * Inflates new_activity_new_side_menu and returns it with views bound and coloured.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.new_activity_new_side_menu, container, false)

        // Must run before setUiColor, which reaches every view through !!. It also starts the menu
        // loads, so data can arrive while the colours are still being applied.
        _initViews(view)
        setUiColor()
        return view
    }

    /**
     * View references filled by _initViews from the inflated layout. They are nullable, and almost
     * every use asserts them with !!.
     */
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
    /**
     * Adapter for the custom pro menu list, created in _initViews and filled in onResume. If its
     * construction throws it stays null, and the !! in onResume sends that whole block to its
     * catch.
     */
    var adapterDefaultMenu: CustomerDefaultMenuListAdapter? = null
    /**
     * These lateinit lists are parsed from JSON cached under _menuData, _menuCategoryData and
     * _menuIncludeData. Each is assigned only on the load path for its own menu type, so reading
     * one that its path never set throws UninitializedPropertyAccessException.
     */
    lateinit var customerSideRespnse: List<CustomerSideMenuRespnse>
    lateinit var customerSideMenuCategoryRespnse: List<CustomerSideMenuCategoryRespnse>
    lateinit var customerSideIncludeRespnse: List<CustomerSideMenuIncludeRespnse>
    var _relateSkip: RelativeLayout? = null
    /**
     * Copied in _initViews from the status of the last bottom-menu item whose item_type is
     * main_menu. A value of 1 hides the skip control; anything else, including the default 0,
     * shows it.
     */
    var _crossVisible: Int? = 0
    /**
     * Adapters for the category, included-page and default menu lists. They are created with empty
     * lists in _initViews and refilled through updateAppList from cached JSON or from the view
     * model observers.
     */
    var customerMenuCategoryListAdapter: CustomerMenuCategoryListAdapter? = null
    var customerMenuCategoryIncludeListAdapter: CustomerMenuIncludeListAdapter? = null
    var customerMenuListAdapter: CustomerMenuListAdapter? = null
    /**
     * defaultMenuCondition sets the powered-by text on this view only when the white-label status
     * is 0.
     */
    var powered_text: TextView? = null
    /**
     * defaultMenuCondition sets poweredLin to GONE in both of its branches.
     */
    var poweredLin: RelativeLayout? = null
    /**
     * Tinted with the secondary header colour in setUiColor, like the skip background.
     */
    var viewSeperator: View? = null
    /**
     * Every use below asserts these with !!, so they must be bound before defaultMenuCondition
     * runs.
     */
    var mainLaysetting: LinearLayout? = null
    var mainLaymyaccount: LinearLayout? = null
    var mainLayMyApps: LinearLayout? = null
    var _menuItemShare: TextView? = null
    var _menuItemCall: TextView? = null


    // Applies the selected store's header theme colours to the side menu
    private fun setUiColor()
    {
        // Everything here sits inside one outer try. A missing selected store or theme throws at
        // the first !!, which leaves every view uncoloured and the labels at the end unset.
        try {

            val selectedstore: DataStore? = NewSharedPreference.instance.selectedNewStore
            val theme: Theme? = selectedstore!!.theme
            baseStyle = theme!!.base_style

            //  BackgroundColor Set
            try {

                // portal_data!!.toString() is empty only for an empty value. A null portal_data,
                // or a null link before it, throws here, and the catch below applies the plain
                // header_primary_color instead.
                if(baseStyle!!.header_primary_color_object!!.portal_data!!.toString().isNullOrEmpty())
                {
                    // The stored code goes through Helper.colorcodeverify before Color.parseColor.
                    // parseColor throws IllegalArgumentException on text it cannot read, and that
                    // error also lands in the catch below.
                    _relativeMenuBackground!!.setBackgroundColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_primary_color)))
                }
                else
                {
                    // A non-empty portal value is not parsed as a colour. It is written into an
                    // inline CSS background on a page that the WebView behind the menu displays,
                    // so any value a CSS background accepts can show there even where parseColor
                    // would reject it.
                    var colordata = "<body style=\"background:"+baseStyle!!.header_primary_color_object!!.portal_data!!+";</body>"
                    _webviewBackground!!.visibility = View.VISIBLE
                    var text = "<html><body>"+colordata + "<p style=\"color:green;\"></p>\n" +"</body></html>"
                    // The page markup comes entirely from the string built above, with an empty
                    // base URL, text/html type and UTF-8 encoding. The history URL argument is
                    // null.
                    _webviewBackground!!.loadDataWithBaseURL("", text, "text/html","UTF-8", null)
                }
            }
            catch (e:Exception) {
                try {
                    _relativeMenuBackground!!.setBackgroundColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_primary_color)))
                }
                catch (e:Exception) {

                }
            }

            // The version label is the localised version string followed by
            // Constants.APP_CODE_VERSION. It is set before the secondary-colour block, so a colour
            // failure below does not leave it empty.
            _textVersionName!!.text = getString(R.string.version)+Constants.APP_CODE_VERSION

            try {

                // The first entry of app_data.colors picks the branch. An empty hex keeps the
                // plain header_secondary_color; a non-empty one is combined with its alpha below.
                // A null anywhere in the chain, or an empty colors list, throws, and the catch
                // applies header_secondary_color to the same views.
                if(baseStyle?.header_secondary_color_object!!.app_data!!.colors!![0].hex.toString().isNullOrEmpty())
                {
                    // The same colour goes to all eight labels, to the seven icons as a colour
                    // filter, and to the skip and separator backgrounds as a tint.
                    // background?.setTint does nothing for a view without a background.
                    _textVersionName!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemName!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemCall!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemShare!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemNamesetting!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemNameBlog!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemNameMyAccont!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemNameMyApps!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))

                    _imageShare!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageCall!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageEmail!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageCross!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _relateSkip!!.background?.setTint(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    viewSeperator!!.background?.setTint(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))

                    _imageUser!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageSetting!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageMyApps!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                }
                else
                {
                    // Alpha as a percentage, converted to a hex prefix for the colour
                    val double = baseStyle?.header_secondary_color_object!!.app_data!!.colors!![0].alpha.toString().toDouble() * 100
                    // Example: alpha 0.4 gives 40.00000000000001, which formats with no decimals
                    // as "40". Hex "#336699" loses its hash to become "336699", so final_color is
                    // Utils.ChangeAlphavalue("40") followed by "336699". String.format uses the
                    // default locale, which an earlier onResume may have changed through
                    // applyLanguage.
                    val alphaHex = String.format("%.0f", double)
                    val hexaColor = baseStyle?.header_secondary_color_object!!.app_data!!.colors!![0].hex.toString().replace("#","")
                    val final_color = Utils.ChangeAlphavalue(alphaHex) + hexaColor

                    // final_color still goes through Helper.colorcodeverify and Color.parseColor.
                    // A result those cannot read throws on the first view, and the catch below
                    // recolours every view with the plain secondary colour.
                    _textVersionName!!.setTextColor(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _menuItemName!!.setTextColor(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _menuItemCall!!.setTextColor(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _menuItemShare!!.setTextColor(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _menuItemNamesetting!!.setTextColor(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _menuItemNameBlog!!.setTextColor(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _menuItemNameMyAccont!!.setTextColor(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _menuItemNameMyApps!!.setTextColor(Color.parseColor(Helper.colorcodeverify(final_color)))

                    _imageShare!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _imageCall!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _imageEmail!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _imageCross!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _relateSkip!!.background?.setTint(Color.parseColor(Helper.colorcodeverify(final_color)))
                    viewSeperator!!.background?.setTint(Color.parseColor(Helper.colorcodeverify(final_color)))

                    _imageUser!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _imageSetting!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(final_color)))
                    _imageMyApps!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(final_color)))

                }

            }
            catch (ex:Exception) {

                // Fallback for any failure in the block above, including a parseColor error on
                // final_color. It repeats the plain-colour assignments and swallows its own
                // failures, so views it cannot reach keep their layout colours.
                try {
                    _textVersionName!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemName!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemCall!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemShare!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemNamesetting!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemNameBlog!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemNameMyAccont!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _menuItemNameMyApps!!.setTextColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))

                    _imageShare!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageCall!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageEmail!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageCross!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _relateSkip!!.background?.setTint(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    viewSeperator!!.background?.setTint(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))

                    _imageUser!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageSetting!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageMyApps!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))

                }
                catch (e:Exception) {

                }
            }

            // Alpha 61 out of 255 makes the skip background about 24% opaque; because it runs
            // after tinting, it applies to the tinted drawable. There is no ?. here, so a skip
            // view without a background throws, and the four labels below keep their layout text.
            _relateSkip!!.background.alpha = 61
            // These labels are set last, from string resources, so they follow whichever locale is
            // active when the view is created.
            _menuItemShare!!.text = getString(R.string.share)
            _menuItemCall!!.text = getString(R.string.call)
            _menuItemName!!.text = getString(R.string.userEmail)
            _menuItemNameBlog!!.text = getString(R.string.Blogs)

        }
        catch (ex:Exception){

        }
    }

    /**
     * Sets both the process-wide default Locale and this fragment's Resources configuration to a
     * language-only Locale, so later getString calls resolve in it. For example, a stored code
     * "es-MX" reaches here as "es" and yields Locale("es"), with no region.
     */
    private fun applyLanguage(activity: Activity, language: String) {
        val locale = Locale(language)
        val res = resources
        val dm = res.displayMetrics
        Locale.setDefault(locale)
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)
    }


    /**
     * Runs on every return to the fragment, after onCreateView has bound and coloured the views.
     * The custom pro list, the FromMenu flag, the locale and the visibility rules in
     * defaultMenuCondition are all recomputed each time.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Only a non-empty custom_pro_menus list fills the default list. A null anywhere in
            // the settings chain throws, and the outer catch skips the whole block, leaving the
            // lists as _initViews set them.
            if (!NewSharedPreference.getInstance()
                    .getSelectedNewStore()!!
                    .theme!!.app_settings!!.menu!!.custom_pro_menus!!.isEmpty()
            ) {
                // Only the custom pro menu list stays visible for the "custom_pro" menu type
                try {
                    // For any other menu_type the visibility of the four lists is not touched
                    // here, but the default list below is still bound and filled.
                    if (NewSharedPreference.getInstance().getSelectedNewStore()!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() == "custom_pro")
                    {
                        _recyclerMenuData!!.visibility = View.GONE
                        _recyclerMenuCategory!!.visibility = View.GONE
                        _recyclerMenu!!.visibility = View.GONE
                        _defaultFromrecyclerMenu!!.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {

                }
                // The list comes straight from the stored store settings at resume time, not from
                // a cached copy, so it reflects whatever selectedNewStore holds now.
                val customProMenus = NewSharedPreference.getInstance()
                    .getSelectedNewStore()!!.theme!!.app_settings!!.menu!!.custom_pro_menus!!
                // A fresh vertical LinearLayoutManager is set on every resume, replacing the
                // previous one, so the list is laid out again from the top.
                val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                _defaultFromrecyclerMenu!!.layoutManager = manager
                _defaultFromrecyclerMenu!!.adapter = adapterDefaultMenu
                // updateMultiList is called after the adapter is attached, so the RecyclerView
                // shows the new list through the adapter it already holds.
                adapterDefaultMenu!!.updateMultiList(customProMenus)
            }

        } catch (e: Exception) {

        }
        try {
            // FromMenu is reset to "0" on each resume. The menu handlers set it to "1" just before
            // opening most screens.
            NewSharedPreference.getInstance().putString("FromMenu", "0")
        } catch (e: Exception) {

        }
        try {
            // Example: "en-GB" gives first "en" and second "GB". A code without a hyphen, such as
            // "fr", makes the [1] lookup throw, and the catch keeps the whole code as first.
            lan = NewSharedPreference.getInstance().getString(Constants.languageCode)
            first = lan!!.split("-")[0]
            second = lan!!.split("-")[1]
        } catch (e: Exception) {
            first = lan
        }

        // first holds either the part before the hyphen or, from the catch, the whole stored code.
        applyLanguage(requireActivity(), first!!)
        // Runs after the locale change, so the strings it sets, such as the account greeting and
        // the My Apps label, resolve in the new language.
        defaultMenuCondition()

    }

    /**
     * Binds views and click listeners, builds the activity-scoped view models and the adapters,
     * and then starts the menu load that matches the store's menu settings. It finishes by
     * deciding the skip control's visibility, and runs once per view creation from onCreateView.
     */
    private fun _initViews(view: View) {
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
        // All tappable rows and icons share this fragment's onClick, which switches on the view
        // id.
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
        // Both provider styles are scoped to requireActivity(), so these view models are shared
        // with the host activity and its other fragments and are not tied to this fragment.
        viewModel = ViewModelProviders.of(requireActivity()).get(SideMenuViewModel::class.java)
        viewModelPages = ViewModelProvider(requireActivity()).get(PageDetailsViewModel::class.java)
        viewModelPost = ViewModelProvider(requireActivity()).get(BlogListViewModel::class.java)
        menuClickInterface = this
        menuClickIncludeInterface = this
        menuClickICategoryInterface = this
        // Adapters start with empty lists and receive data later through updateAppList, either
        // from the cached JSON below or from the view model observers.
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
        // An empty list is assigned here; this class reads arrayList nowhere else.
        arrayList = ArrayList()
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
            // Branches in order: service 2 loads nothing. menu_type exactly "custom" (the
            // comparison is case-sensitive because ignoreCase is false) loads the category and
            // page lists. Any other value, "custom_pro" included, loads the default menu list.
            when {
                NewSharedPreference.getInstance().selectedNewStore!!.service == 2 -> {

                }
                NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type.equals(
                    "custom",
                    false
                ) -> {
                    // Example: a service_type stored as 3.0 prints as "3.0", the ".0" is stripped
                    // to "3", and 3 <= 3 passes; 4.0 becomes 4 and fails. A non-numeric value
                    // makes toInt throw, and the outer catch reruns the load.
                    if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_categories!!.enable == true &&
                        NewSharedPreference.getInstance().selectedNewStore!!.service_type.toString()
                            .replace(".0", "").toInt() <=
                        3
                    ) {
                        try {
                            val obj1 = Gson()
                            // The categories are read from JSON cached under _menuCategoryData.
                            // Gson returns null for empty JSON; toList on that null, like a parse
                            // error, jumps to the catch, which falls back to fetching through the
                            // view model.
                            customerSideMenuCategoryRespnse = obj1.fromJson(
                                NewSharedPreference.getInstance()
                                    .getString("_menuCategoryData"),
                                Array<CustomerSideMenuCategoryRespnse>::class.java
                            ).toList()
                            Log.e(
                                "customerSideMenuCategoryRespnse",
                                customerSideMenuCategoryRespnse.toString()
                            )
                            // With an empty cache the spinner is hidden and a fetch starts. With a
                            // filled cache the list is shown at once through setUpMenu, and a
                            // fetch still starts so the observer can refresh it.
                            if (customerSideMenuCategoryRespnse.isNullOrEmpty()) {
                                _progressBar!!.visibility = View.GONE
                                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                    observeSideMenuCategoryLoadData()
                                }
                            } else {
                                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                    observeSideMenuCategoryLoadData()
                                    setUpMenu(customerSideMenuCategoryRespnse)
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            observeSideMenuCategoryLoadData()
                        }
                    }
                    val list: List<String>
                    if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.enable == true) {
                        if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.enable == true) {
                            list =
                                NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.include!!

                            // Example: include [12, 34] prints as "[12, 34]", the brackets are
                            // stripped to "12, 34", and the split gives "12" and " 34", keeping
                            // the leading space that List.toString puts after each comma.
                            var include = list.toString().replace("[", "").replace("]", "")
                            var stringArray = include.split(",")
                            Log.e("StringArray", stringArray.toString())
                            if (stringArray.isEmpty()) {
                                try {
                                    val obj1 = Gson()
                                    // Included pages follow the same cache-then-fetch pattern,
                                    // using JSON cached under _menuIncludeData and the bare
                                    // include[] key as the query.
                                    customerSideIncludeRespnse = obj1.fromJson(
                                        NewSharedPreference.getInstance()
                                            .getString("_menuIncludeData"),
                                        Array<CustomerSideMenuIncludeRespnse>::class.java
                                    ).toList()
                                    if (customerSideIncludeRespnse.isNullOrEmpty()) {
                                        if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                            observeSideMenuPagesLoadData(finalvalueBlank)
                                        }
                                    } else {
                                        if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                            observeSideMenuPagesLoadData(finalvalueBlank)
                                            setUpLoadData(customerSideIncludeRespnse)
                                        }
                                    }

                                } catch (ex: java.lang.Exception) {
                                    observeSideMenuPagesLoadData(finalvalueBlank)
                                }
                            } else {
                                // Build the query as "include[]=<page>&" for every included page
                                for (i in 0 until stringArray.size) {
                                    // When the category path called setUpMenu above, finalvalue
                                    // already holds these same entries before this loop adds them
                                    // again. With [12, 34] each pass adds "include[]=12&include[]=
                                    // 34&".
                                    finalvalue += "include[]=${stringArray[i]}&"
                                }
                                try {
                                    val obj1 = Gson()
                                    // The fetch always runs with the accumulated finalvalue;
                                    // setUpLoadData also shows a non-empty cache straight away.
                                    customerSideIncludeRespnse = obj1.fromJson(
                                        NewSharedPreference.getInstance()
                                            .getString("_menuIncludeData"),
                                        Array<CustomerSideMenuIncludeRespnse>::class.java
                                    ).toList()
                                    if (customerSideIncludeRespnse.isNullOrEmpty()) {
                                        observeSideMenuPagesLoadData(finalvalue)
                                    } else {
                                        observeSideMenuPagesLoadData(finalvalue)
                                        setUpLoadData(customerSideIncludeRespnse)
                                    }

                                } catch (ex: java.lang.Exception) {
                                    observeSideMenuPagesLoadData(finalvalue)
                                }
                            }
                        }
                    }

                }
                else -> {
                    // The default list checks the network before anything else. Offline, it opens
                    // NoInternetActivityNew and does not read the cache.
                    if (UtilsValidation.isOnline(requireContext())) {
                        _progressBar!!.visibility = View.GONE
                        val list =
                            NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.default_menus
                        val include = list.toString().replace("[", "").replace("]", "")
                        // Example: default_menus [primary, footer] gives "menu_name=primary,
                        // footer", the comma-joined names with the spaces from List.toString kept.
                        val s = "menu_name=${include}"
                        try {
                            val obj1 = Gson()
                            customerSideRespnse =
                                obj1.fromJson(
                                    NewSharedPreference.getInstance().getString("_menuData"),
                                    Array<CustomerSideMenuRespnse>::class.java
                                ).toList()
                            // Unlike the custom path, a filled _menuData cache is shown without
                            // starting a fetch. Only an empty cache or a parse failure calls
                            // observeLoadMenuData.
                            if (customerSideRespnse.isNullOrEmpty()) {
                                _progressBar!!.visibility = View.GONE
                                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                    observeLoadMenuData(s)
                                }
                            } else {
                                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type!!.toString() != "custom_pro") {
                                    setupMenuData(customerSideRespnse)
                                }
                            }

                        } catch (e: java.lang.Exception) {
                            observeLoadMenuData(s)
                        }

                    } else {
                        // Opens NoInternetActivityNew on top of the host, leaving the side menu
                        // underneath with no default list loaded.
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
                // Reached when anything in the main branch throws, for example a null selected
                // store or menu settings. It repeats the custom and default loads, and its own
                // failures end in the empty catch below, so the lists may stay empty.
                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.menu_type.equals(
                        "custom",
                        false
                    )
                ) {
                    // Same service_type parsing as the main branch: the printed value has ".0"
                    // removed before toInt, so 2.0 counts as 2.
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
                            if (customerSideMenuCategoryRespnse.isNullOrEmpty()) {
                                _progressBar!!.visibility = View.GONE
                                observeSideMenuCategoryLoadData()
                            } else {
                                observeSideMenuCategoryLoadData()
                                setUpMenu(customerSideMenuCategoryRespnse)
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
                            // Same split as the main branch; example [5] gives the single entry
                            // "5", and the loop below appends "include[]=5&".
                            val stringArray = include.split(",")
                            Log.e("StringArray", stringArray.toString())
                            if (stringArray.isEmpty()) {
                                try {
                                    val obj1 = Gson()
                                    customerSideIncludeRespnse = obj1.fromJson(
                                        NewSharedPreference.getInstance()
                                            .getString("_menuIncludeData"),
                                        Array<CustomerSideMenuIncludeRespnse>::class.java
                                    ).toList()
                                    if (customerSideIncludeRespnse.isNullOrEmpty()) {
                                        observeSideMenuPagesLoadData(finalvalueBlank)
                                    } else {
                                        observeSideMenuPagesLoadData(finalvalueBlank)
                                        setUpLoadData(customerSideIncludeRespnse)
                                    }
                                } catch (ex: java.lang.Exception) {
                                    observeSideMenuPagesLoadData(finalvalueBlank)
                                }
                            } else {
                                for (i in 0 until stringArray.size) {
                                    finalvalue += "include[]=${stringArray[i]}&"
                                }
                                try {
                                    val obj1 = Gson()
                                    customerSideIncludeRespnse = obj1.fromJson(
                                        NewSharedPreference.getInstance()
                                            .getString("_menuIncludeData"),
                                        Array<CustomerSideMenuIncludeRespnse>::class.java
                                    ).toList()
                                    if (customerSideIncludeRespnse.isNullOrEmpty()) {
                                        observeSideMenuPagesLoadData(finalvalue)
                                    } else {
                                        observeSideMenuPagesLoadData(finalvalue)
                                        setUpLoadData(customerSideIncludeRespnse)
                                    }
                                } catch (ex: java.lang.Exception) {
                                    observeSideMenuPagesLoadData(finalvalue)
                                }
                            }
                        }
                    }
                } else {
                    // Same online check and menu_name query as the main branch, but here a filled
                    // cache is shown without any custom_pro check.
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
                            if (customerSideRespnse.isNullOrEmpty()) {
                                _progressBar!!.visibility = View.GONE
                                observeLoadMenuData(s)
                            } else {
                                setupMenuData(customerSideRespnse)
                            }
                        } catch (ex: java.lang.Exception) {
                            observeLoadMenuData(s)
                        }
                    } else {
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
            // The loop does not stop at a match, so the status of the last main_menu item wins. A
            // null in the chain throws, and the catch resets _crossVisible to 0, which shows the
            // skip control.
            for (i in 0 until bottomMenuItems.size) {

                if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!![i].item_type == "main_menu") {
                    _crossVisible =
                        NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!![i].status
                }
            }
        } catch (e: Exception) {
            _crossVisible = 0
        }
        if (_crossVisible == 1) {
            _relateSkip!!.visibility = View.GONE
        } else {
            _relateSkip!!.visibility = View.VISIBLE
        }

    }


    /**
     * Shows the default menu entries in _recyclerMenu. The layout manager is assigned three times
     * and only the last one stays in effect: a one-column GridLayoutManager, which lays the items
     * out as a vertical list. The data is passed to the adapter before the adapter is attached.
     */
    private fun setupMenuData(customerSideRespnse: List<CustomerSideMenuRespnse>) {
        try {
            _progressBar!!.visibility = View.GONE
            val recyclerMenu = _recyclerMenu
            if (recyclerMenu != null) {
                _progressBar!!.visibility = View.GONE

                //adding a layoutmanager
                _recyclerMenu!!.layoutManager = LinearLayoutManager(requireActivity())
                // addItemDecoration adds to the decorations already on the RecyclerView rather
                // than replacing them, so each call of this method adds one more divider
                // decoration.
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
                // Nested scrolling stays on, so the list takes part in the scrolling of the parent
                // it sits in.
                _recyclerMenu!!.isNestedScrollingEnabled = true
                recyclerMenu.layoutManager = GridLayoutManager(requireActivity(), 1)
                customerMenuListAdapter!!.updateAppList(customerSideRespnse)
                recyclerMenu.adapter = customerMenuListAdapter
            }
        } catch (e: Exception) {
            Log.e("Testaw", e.toString())
        }
    }
    /**
     * Same binding steps as setupMenuData, applied to the included-page list in _recyclerMenuData
     * with customerMenuCategoryIncludeListAdapter. Failures are swallowed without logging.
     */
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

                customerMenuCategoryIncludeListAdapter!!.updateAppList(customerSideIncludeRespnse)
                recyclerMenuData.adapter = customerMenuCategoryIncludeListAdapter
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Binds the category list to _recyclerMenuCategory and then appends the store's included pages
     * to finalvalue. If binding throws, it logs and returns before the append, so finalvalue grows
     * here only after the list was bound.
     */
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
            return
        }



        // Builds the "include[]=" query part from the store's custom menu pages
        try {
            // Example: include [7, 9] splits into "7" and " 9", so finalvalue gains
            // "include[]=7&include[]= 9&". A null include or a missing store throws, and the empty
            // catch leaves finalvalue unchanged.
            val include = NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.include!!
            val stringArray = include.toString().replace("[", "").replace("]", "").split(",")
            Log.e("StringArray",stringArray.toString())
            for (stringValue in stringArray) {
                finalvalue += "include[]=" + stringValue + "&"
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Sets which side-menu entries are shown or hidden, based on the stored store settings
     * and the user's state.
     */
    private fun defaultMenuCondition() {


        // The My Apps row is hidden in both cases. Only the icon differs: shown in demo builds and
        // hidden otherwise. Only the demo branch sets the row label, from my_apps_side_menu.
        if (wacApp.IS_DEMO) {
            mainLayMyApps!!.visibility = View.GONE
            _imageMyApps!!.visibility = View.VISIBLE
            _menuItemNameMyApps!!.setText(R.string.my_apps_side_menu)
        } else {
            mainLayMyApps!!.visibility = View.GONE
            _imageMyApps!!.visibility = View.GONE
        }

        try {
            // A null anywhere in the settings chain throws, and the empty catch leaves the blog
            // row as the layout defined it.
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_blogs!!.enable==true)
                _linearblog!!.visibility=View.VISIBLE
            else
                _linearblog!!.visibility=View.GONE
        } catch (e: Exception) {
        }

        try {
            // isPowered is true only when white_label_feature exists and its status is 0. A null
            // white_label_feature gives null == 0, which is false. Either way poweredLin ends up
            // GONE; only the text differs.
            val isPowered = (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.subscription_add_ons!!.white_label_feature
                ?.status == 0)
            if (isPowered) {
                poweredLin!!.visibility = View.GONE
                powered_text!!.setText(R.string.powered_by)
            } else {
                poweredLin!!.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        try {

            // A value that prints as "0" means login and signup are enabled. Any other value goes
            // to the else branch, which shows settings and hides the user icon. A null setting
            // throws, and the outer catch skips the rest of this block.
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.general_settings!!.disable_login_signup_module!!.toString() == "0" ) {
                // The check is on the printed value: a stored 4 compares as "4" and skips this
                // branch, while a stored 4.0 prints as "4.0", matches neither string, and enters
                // it.
                if (NewSharedPreference.getInstance().selectedNewStore!!.service_type
                        .toString() != "4" && NewSharedPreference.getInstance().selectedNewStore!!.service_type
                        .toString() != "5" ) {
                    mainLaymyaccount!!.visibility = View.VISIBLE
                    _imageUser!!.visibility = View.VISIBLE

                    mainLaysetting!!.visibility = View.GONE
                    _imageSetting!!.visibility = View.VISIBLE

                    try {
                        val userName: String = NewSharedPreference.getInstance().getString(Constants.name)
                        val uLastName: String = NewSharedPreference.getInstance().getString(Constants.lname)
                        // The greeting with first and last name is used only when IS_GUEST is true
                        // and a first name is stored. Otherwise the row shows the myAccount
                        // string.
                        if (NewSharedPreference.getInstance().getBoolean(Constants.IS_GUEST)) {
                            if (userName.length != 0) {
                                // trimIndent removes the blank first and last lines and the shared
                                // indent, leaving one line: the hi string, first name and last
                                // name separated by spaces.
                                _menuItemNameMyAccont!!.text = """
     ${getString(R.string.hi)} $userName $uLastName
     """.trimIndent()
                            } else _menuItemNameMyAccont!!.text = getString(R.string.myAccount)
                        } else {
                            _menuItemNameMyAccont!!.text = getString(R.string.myAccount)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This overwrites whichever text the greeting block chose. If baseStyle or
                    // header_app_name is null, the !! throws into the outer catch, the greeting
                    // stays, and the remaining statements in this try are skipped.
                    _menuItemNameMyAccont!!.text = baseStyle!!.header_app_name!!.toString()

                } else if (NewSharedPreference
                        .getInstance().selectedNewStore!!.store_authorization.toString()=="2"){
                    mainLaymyaccount!!.visibility = View.VISIBLE
                    _imageUser!!.visibility = View.VISIBLE

                    mainLaysetting!!.visibility = View.GONE

                    try {
                        val userName: String = NewSharedPreference.getInstance().getString(Constants.name)
                        val uLastName: String = NewSharedPreference.getInstance().getString(Constants.lname)
                        if (NewSharedPreference.getInstance().getBoolean(Constants.IS_GUEST)) {
                            if (userName.length != 0) {
                                _menuItemNameMyAccont!!.text = """
     ${getString(R.string.hi)} $userName $uLastName
     """.trimIndent()
                            } else _menuItemNameMyAccont!!.text = getString(R.string.myAccount)
                        } else {
                            _menuItemNameMyAccont!!.text = getString(R.string.myAccount)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    _menuItemNameMyAccont!!.text = baseStyle!!.header_app_name!!.toString()

                }else {

                    // Any other service_type 4 or 5 store shows the account row and user icon,
                    // hides the settings row and shows the settings icon.
                    mainLaymyaccount!!.visibility = View.VISIBLE
                    _imageUser!!.visibility = View.VISIBLE

                    mainLaysetting!!.visibility = View.GONE
                    _imageSetting!!.visibility = View.VISIBLE
                }

            } else {
                try {
                    _menuItemNameMyAccont!!.text = baseStyle!!.header_app_name!!.toString()
                } catch (e: Exception) {

                }
                // With login disabled, the settings row and icon are shown and the user icon
                // hidden. The loop then hides the row again when an enabled bottom-menu item
                // (status 1) has an item_type containing "settings", so the row appears only when
                // settings is not already an active bottom item.
                mainLaysetting!!.visibility = View.VISIBLE
                _imageSetting!!.visibility = View.VISIBLE

                _imageUser!!.visibility = View.GONE

                for (i in NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!!) {
                    if (i.status == 1) {
                        if (i.item_type!!.contains("settings")) {
                            mainLaysetting!!.visibility = View.GONE
                        }

                    }
                }


            }
        } catch (e: Exception) {
        }


        try {
            // app_share_allowed_bool printed as "0" hides Share; any other value shows it.
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.general_settings!!
                    .app_share_allowed_bool!!.toString() == "0")
                _relativeShare!!.visibility = View.GONE
            else
                _relativeShare!!.visibility = View.VISIBLE

            // An empty contact email or phone hides its row. A null one prints as "null", which is
            // not empty, so the row stays visible.
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_business_details!!
                    .business_contact_email.toString() == "")
                _relativeEmail!!.visibility = View.GONE
            else
                _relativeEmail!!.visibility = View.VISIBLE

            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_business_details!!
                    .business_contact_phone.toString() == "")
                _relativeCall!!.visibility = View.GONE
            else
                _relativeCall!!.visibility = View.VISIBLE
            // The version label is made visible last, so a failure earlier in this try leaves it
            // as the layout set it.
            _textVersionName!!.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }


  /**
   * Callback from CustomerMenuListAdapter for the default menu entries. type picks the family
   * (post_type, custom or taxonomy) and objects picks the kind within it. Each choice either adds
   * a detail fragment over homeContainer with a back-stack entry or starts an activity; other
   * types do nothing.
   */
  override fun menuClick(
    objects: String,
    type: String,
    url: String,
    id: String,
    body: String,
    title: String,
    date: String
  ) {
    when (type) {
      "post_type" -> {
        when (objects) {
          "post" -> {
            var bundle: Bundle
            // The blog request starts before navigating. Example: id "42" and title "News" give
            // "blog_id=42&blog_title=News&include[]=42", with the title inserted as it is.
            viewModelPost.fetchBlogData("blog_id=${id}&blog_title=${title}&include[]=${id}")
            // post_settings holds this flag as a number. Any non-zero value opens the link in
            // CustomerPageDetailsCustomFragment; 0 starts CustomerBlogDetailsActivity with the
            // url, id and body.
            if (NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.post_settings!!.enable_web_view_interface_bool != 0
            ) {
              try {
                NewSharedPreference.instance.putString("isBottom", "1")
                bundle = Bundle()
                bundle.putString("link", url)
                val fragment =
                  CustomerPageDetailsCustomFragment()
                // fragmentManager is the nullable accessor for the manager this fragment belongs
                // to. When the fragment is detached it is null, the !! throws, and the catch
                // starts the activity fallback instead.
                val fragmentManager: FragmentManager = fragmentManager!!
                fragment.setArguments(bundle)
                val fragmentTransaction: FragmentTransaction =
                  fragmentManager.beginTransaction()
                fragmentTransaction.addToBackStack(null)
                // The fragment is added, not replaced, so the side menu stays in homeContainer
                // under the new screen and returns when the entry is popped. OpenBlog is not one
                // of the tags the back handler removes.
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
              } catch (ex: java.lang.Exception) {
                try {
                  // Activity fallbacks wrap their data in a Bundle stored under the "extra" key.
                  val intent = Intent(requireActivity(), CustomerCustomBlogDetailsActivity::class.java)
                  bundle = Bundle()
                  bundle.putString("link", url)
                  intent.putExtra("extra", bundle)
                  ContextCompat.startActivity(
                      requireActivity(),
                      intent,
                      bundle
                    )
                } catch (ex: java.lang.Exception) {
                  
                }
              }
            } else {
              val intent = Intent(requireActivity(), CustomerBlogDetailsActivity::class.java)
              val bundle = Bundle()
              bundle.putString("blogs", url)
              bundle.putString("page_id", id)
              bundle.putString("body", body)
              intent.putExtra("extra", bundle)
              startActivity(intent)
            }
            
          }
          "page" -> {
            var bundle: Bundle
            viewModelPages.fetchPageData_("page_id=${id}&page_title=${title}&include[]=${id}")
            // cms_settings holds this flag as a string. Exactly "0" opens the native
            // CustomerPageDetailsFragment with link, slug, body, date and page_id; any other value
            // opens the link in the web-view fragment. menuClickInclude checks the same flag
            // against "1", so for values other than "0" and "1" the two callbacks open different
            // screens.
            if (NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.cms_settings!!.enable_web_view_interface_bool.equals(
                "0"
              )
            ) {
              try {
                NewSharedPreference.instance.putString("isBottom", "1")
                bundle = Bundle()
                bundle.putString("link", url)
                bundle.putString("slug", title)
                  bundle.putString("body", body)
                  bundle.putString("date", date)
                  bundle.putString("page_id", id)
                  
                // comming from menu
                val fragment =
                  CustomerPageDetailsFragment()
                fragment.arguments = bundle
                val fragmentManager: FragmentManager = fragmentManager!!
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "FirstFragment")
                fragmentTransaction.commit()
                
              } catch (ex: java.lang.Exception) {
                val intent = Intent(requireActivity(), CustomerPageDetailsActivity::class.java)
                bundle = Bundle()
                bundle.putString("link", url)
                bundle.putString("page_id", id)
                bundle.putString("slug", title)
                bundle.putString("date", date)
                bundle.putString("body", body)
                intent.putExtra("extra", bundle)
                startActivity(intent)
              }
              
            } else {
              
              try {
                NewSharedPreference.instance.putString("isBottom", "1")
                val bundle = Bundle()
                bundle.putString("link", url)
                
                // comming from menu
                val fragment =
                  CustomerPageDetailsCustomFragment()
                val fragmentManager: FragmentManager = fragmentManager!!
                fragment.setArguments(bundle)
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
              } catch (ex: java.lang.Exception) {
                val intent = Intent(requireActivity(), CustomerCustomPageDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("link", url)
                intent.putExtra("extra", bundle)
                ContextCompat.startActivity(
                   requireActivity(),
                  intent,
                  bundle
                )
              }
            }
          }
          "product" -> {
            
            
            // product_settings follows the post rule: any non-zero value opens the link in
            // CustomerCustomBlogDetailsActivity, and 0 opens the native product screen.
            if (NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.product_settings!!.enable_web_view_interface_bool != 0
            ) {
              try {
                
                val intent = Intent(requireActivity(), CustomerCustomBlogDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("link", url)
                intent.putExtra("extra", bundle)
                ContextCompat.startActivity(
                   requireActivity(),
                  intent,
                  bundle
                )
                
              } catch (e: java.lang.Exception) {
                e.printStackTrace()
              }
              
            } else {
              // The native product screen gets the raw id as var_id and type "menu"; there is no
              // Bundle wrapper here.
              var intent = Intent(requireActivity(), CustomerProductDetailsActivity::class.java)
              
              
              try {
                intent.putExtra("var_id", id)
                intent.putExtra("type", "menu")
                
                
              } catch (e: java.lang.Exception) {
                e.printStackTrace()
              }
              
              
              startActivity(intent)
            }
          }
          else -> {
            // Other post types reuse post_settings to choose between the web-view fragment and
            // CustomerBlogDetailsActivity.
            if (NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.post_settings!!.enable_web_view_interface_bool != 0
            ) {
              try {
                NewSharedPreference.instance.putString("isBottom", "1")
                val bundle = Bundle()
                bundle.putString("link", url)
                
                // comming from menu
                val fragment =
                  CustomerPageDetailsCustomFragment()
                val fragmentManager: FragmentManager = fragmentManager!!
                fragment.setArguments(bundle)
                val fragmentTransaction: FragmentTransaction =
                  fragmentManager.beginTransaction()
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
              } catch (ex: java.lang.Exception) {
                try {
                  val intent = Intent(requireActivity(), CustomerCustomBlogDetailsActivity::class.java)
                  val bundle = Bundle()
                  bundle.putString("link", url)
                  intent.putExtra("extra", bundle)
                  ContextCompat.startActivity(
                     requireActivity(),
                    intent,
                    bundle
                  )
                } catch (ex: java.lang.Exception) {
                
                }
              }
            } else {
              val intent = Intent(requireActivity(), CustomerBlogDetailsActivity::class.java)
              val bundle = Bundle()
              // The native route passes the url under custom_post, together with the objects
              // value, so the details screen receives which post type it shows.
              bundle.putString("custom_post", url)
              bundle.putString("page_id", id)
              bundle.putString("object", objects)
              bundle.putString("body", body)
              intent.putExtra("extra", bundle)
              startActivity(intent)
            }
          }
        }
      }
      "custom" -> {
        // Custom links always go to the web-view fragment. CustomerCustomPageDetailsActivity is
        // used only when the transaction throws.
        try {
          NewSharedPreference.instance.putString("isBottom", "1")
          val bundle = Bundle()
          bundle.putString("link", url)
          val fragment =
            CustomerPageDetailsCustomFragment()
          val fragmentManager: FragmentManager = fragmentManager!!
          fragment.setArguments(bundle)
          val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
          fragmentTransaction.addToBackStack(null)
          fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
          fragmentTransaction.commit()
          
        } catch (ex: java.lang.Exception) {
          try {
            
            val intent =
              Intent(requireActivity(), CustomerCustomPageDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("link", url)
            intent.putExtra("extra", bundle)
            ContextCompat.startActivity(
               requireActivity(),
              intent,
              bundle
            )
            
          } catch (e: java.lang.Exception) {
            e.printStackTrace()
          }
          
        }
      }
      
      "taxonomy" -> {
        when (objects) {
          "category" -> {
            try {
              
              NewSharedPreference.instance.putString("isBottom", "1")
              val args = Bundle()
              // The category term opens the blog pager with the title used as both section name
              // and label, the term id, and STICKY false.
              args.putString(Constants.SECTION_NAME, title)
              args.putString(Constants.SECTION_NAME_LABEL, title)
              args.putString(Constants.CATEGORIES_ID, id)
              args.putBoolean(Constants.STICKY, false)
              
              // comming from menu
              val fragment =
                CustomerBlogPaggereFregment()
              val fragmentManager: FragmentManager = fragmentManager!!
              fragment.setArguments(args)
              val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
              fragmentTransaction.addToBackStack(null)
              fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
              fragmentTransaction.commit()
            } catch (ex: java.lang.Exception) {
            
            }
          }
          "product_cat" -> {
            try {
              // isBottom "8" marks the product list route here and in menuClickCategoryInclude;
              // the other routes write "1".
              NewSharedPreference.instance.putString("isBottom", "8")
              val args = Bundle()
              args.putString(Constants.TITLE, title)
              // The category id must parse as an Int.
              args.putInt(Constants.CATEGORY_ID, id.toInt())
              args.putString(Constants.SECTION_NAME, "")
              // comming from menu
              val fragment =
                ProductListScreenFragment()
              val fragmentManager: FragmentManager = fragmentManager!!
              fragment.setArguments(args)
              val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
              fragmentTransaction.addToBackStack(null)
              fragmentTransaction.add(R.id.homeContainer, fragment, "FirstFragment")
              fragmentTransaction.commit()
            } catch (ex: java.lang.Exception) {
              val intent = Intent(requireActivity(), ProductListScreen::class.java)
              val extras = Bundle()
              extras.putString(Constants.TITLE, title)
              extras.putInt(Constants.CATEGORY_ID, id.toInt())
              intent.putExtra(Const.extra, extras)
              startActivity(intent)
            }
          }
          else -> {
            
            val postTypes = NewSharedPreference.instance.selectedNewStore!!.post_types
            
            for (i in 0 until postTypes!!.size) {
              val taxonomies = postTypes.get(i).taxonomies
              
              if (taxonomies!!.contains(objects)) {
                postTypes.get(i).rest_base
              }
            }
            
            try {
              NewSharedPreference.instance.putString("Image_src", "1")
              
            } catch (e: java.lang.Exception) {
              e.printStackTrace()
            }
            // Any other taxonomy opens the blog pager with the term's title and id, after
            // Image_src has been set to "1". It has no try and no activity fallback.
            NewSharedPreference.instance.putString("isBottom", "1")
            val args = Bundle()
            args.putString(Constants.SECTION_NAME, title)
            args.putString(Constants.SECTION_NAME_LABEL, title)
            args.putString(Constants.CATEGORIES_ID, id)
            args.putBoolean(Constants.STICKY, false)
            
            // comming from menu
            val fragment =
              CustomerBlogPaggereFregment()
            val fragmentManager: FragmentManager = fragmentManager!!
            fragment.setArguments(args)
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
            fragmentTransaction.commit()
          }
        }
      }
    }
  }

    /**
     * Starts a default-menu request for the menu_name query and observes the response with the
     * activity as owner. The observers therefore stay registered until the activity is destroyed,
     * and each later call adds more. The first observer fills the adapter; the second hides the
     * spinner and attaches the adapter.
     */
    private fun observeLoadMenuData(menuValue: String) {
        // The request starts before observing. A new observer still receives the latest value once
        // its owner is active, so a result that arrived earlier is delivered too.
        viewModel.menuLoadData(menuValue)
        viewModel.getCustomSideMenuResponseModel()
            .observe(requireActivity()) { getlistData ->
                getlistData?.let { data ->
                    try {

                        _progressBar!!.visibility = View.VISIBLE
                        // updateAppList fills the adapter even while it is not attached; the
                        // second observer attaches it.
                        customerMenuListAdapter!!.updateAppList(data)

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

        // Second observer on the same LiveData. It ignores the value and only hides the spinner
        // and attaches customerMenuListAdapter to _recyclerMenu, using the same layout steps as
        // setupMenuData.
        viewModel.getCustomSideMenuResponseModel()
            .observe(requireActivity()) { appGetMenuDataLiveData ->
                try {
                    _progressBar!!.visibility = View.GONE
                    if (_recyclerMenu != null) {

                        _progressBar!!.visibility = View.GONE
                        _recyclerMenu!!.layoutManager = LinearLayoutManager(
                            requireActivity()
                        )
                        _recyclerMenu!!.addItemDecoration(
                            DividerItemDecoration(
                                _recyclerMenu!!.context,
                                DividerItemDecoration.HORIZONTAL
                            )
                        )
                        _recyclerMenu!!.layoutManager =
                            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                        _recyclerMenu!!.isNestedScrollingEnabled = true
                        _recyclerMenu!!.layoutManager = GridLayoutManager(
                            requireActivity(), 1
                        )
                        _recyclerMenu!!.adapter = customerMenuListAdapter

                    }
                } catch (e: Exception) {
                    Log.e("Testaw", e.toString())
                }
            }

    }

    /**
     * Requests category data with an empty argument and observes the category LiveData twice. The
     * first observer fills customerMenuCategoryListAdapter; the second hides the spinner, attaches
     * the adapter and appends the included pages to finalvalue each time a value arrives.
     */
    private fun observeSideMenuCategoryLoadData() {
        viewModel.sideMenuCategoryData("")
        viewModel.getCustomerSideMenuCategoryRespnse()
            .observe(requireActivity()) { getlistData ->
                getlistData?.let { data ->
                    try {

                        customerMenuCategoryListAdapter!!.updateAppList(data)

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

        viewModel.getCustomerSideMenuCategoryRespnse()
            .observe(requireActivity()) { appGetMenuDataLiveData ->
                _progressBar!!.visibility = View.GONE
                try {
                    if (_recyclerMenuCategory != null) {

                        _recyclerMenuCategory!!.layoutManager =
                            LinearLayoutManager(
                                requireActivity()
                            )
                        _recyclerMenuCategory!!.addItemDecoration(
                            DividerItemDecoration(
                                _recyclerMenuCategory!!.context,
                                DividerItemDecoration.HORIZONTAL
                            )
                        )
                        _recyclerMenuCategory!!.layoutManager =
                            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                        _recyclerMenuCategory!!.isNestedScrollingEnabled =
                            true
                        _recyclerMenuCategory!!.layoutManager = GridLayoutManager(
                            requireActivity(), 1
                        )
                        _recyclerMenuCategory!!.adapter = customerMenuCategoryListAdapter

                    }
                    // The selected store is read again when each value arrives, so the appended
                    // pages reflect the stored settings at that moment, not at request time.
                    var prefs = NewSharedPreference.getInstance()
                    var storedData = prefs.getSelectedNewStore()
                    var includedPages =
                        storedData!!.theme!!.app_settings!!.menu!!.custom_menu_pages!!.include!!
                    // Turns the include list into "include[]=<id>&" query parameters
                    val stringArray =
                        includedPages.toString().replace("[", "").replace("]", "")
                            .split(",")
                    Log.e("StringArray", stringArray.toString())
                    for (i in stringArray.indices) {
                        finalvalue += "include[]=" + stringArray[i] + "&"
                    }



                } catch (e: Exception) {
                    Log.e("Testaw", e.toString())
                }
            }

    }

    /**
     * Requests the included pages with the query the caller built, either finalvalue or the bare
     * include[] key. It then observes the page LiveData twice: first to fill
     * customerMenuCategoryIncludeListAdapter, then to hide the spinner and attach that adapter to
     * _recyclerMenuData.
     */
    private fun observeSideMenuPagesLoadData(finalvalues: String) {
        Log.e("finalvalues", finalvalues)
        viewModel.sideMenuIncludeData(finalvalues)
        viewModel.getCustomerSideMenuIncludeRespnse().observe(requireActivity()) { getlistData ->
            getlistData?.let { data ->
                try {

                    customerMenuCategoryIncludeListAdapter!!.updateAppList(data)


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

        viewModel.getCustomerSideMenuIncludeRespnse()
            .observe(requireActivity()) { appGetMenuDataLiveData ->
                try {
                    _progressBar!!.visibility = View.GONE
                    if (_recyclerMenuData != null) {

                        _recyclerMenuData!!.layoutManager =
                            LinearLayoutManager(
                                requireActivity()
                            )
                        _recyclerMenuData!!.addItemDecoration(
                            DividerItemDecoration(
                                _recyclerMenuData!!.context,
                                DividerItemDecoration.HORIZONTAL
                            )
                        )
                        _recyclerMenuData!!.layoutManager =
                            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                        _recyclerMenuData!!.isNestedScrollingEnabled = true
                        _recyclerMenuData!!.layoutManager = GridLayoutManager(
                            requireActivity(), 1
                        )
                        _recyclerMenuData!!.adapter = customerMenuCategoryIncludeListAdapter

                    }
                } catch (e: Exception) {
                    Log.e("Testaw", e.toString())
                }
            }

    }


    /**
     * Handles every view registered in _initViews. The rows mainLaymyaccount, mainLayMyApps and
     * mainLaysetting are registered too but have no case, so tapping them does nothing here.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id._imageSetting -> {
                var isBottom=""
                // Select the bottom navigation item whose type is the settings entry
                try {
                    // The loop keeps the index, as text, of the last item whose item_type is
                    // settings. For an empty list the range 0..-1 is empty, and isBottom stays
                    // blank.
                    for(i in 0..NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!!.size-1){
                        if(NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!![i].item_type == "settings") {
                           Log.e("isBottom",i.toString())
                            isBottom=i.toString()
                        }else{
                            Log.e("isBottom","2")
                        }

                    }
                    // Bottom-menu positions 0 to 4 map to fixed navigation ids; a higher position
                    // checks nothing. The cast throws ClassCastException when the host is not
                    // NewMainActivity, and the catch absorbs it before the screen opens.
                    when(isBottom){
                        "0"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_home).setChecked(true)

                        }"1"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_search).setChecked(true)

                        }"2"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_category).setChecked(true)

                        }"3"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_cart).setChecked(true)

                        }"4"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_account).setChecked(true)

                        }
                    }
                }catch (e:Exception){}

                try {
                    NewSharedPreference.getInstance().putString("isBottom", "1")
                    // isBottommenu and from "sidemenu" are written only on this settings route.
                    NewSharedPreference.getInstance().putString("isBottommenu", "1")
                    NewSharedPreference.getInstance().putString("from", "sidemenu")
                    val home = CustomerSettingsFragment()
                    var mFragmentManager = fragmentManager
                    // FromBottom is cleared first so no earlier value survives. It becomes "0",
                    // and the screen gets iv_back "yes", only when settings is absent from the
                    // bottom menu; the back handler answers "0" by closing the activity.
                    NewSharedPreference.getInstance().putString("FromBottom","")

                    // Settings is not in the bottom menu, so show a back button
                    if(isBottom.equals("")) {
                        NewSharedPreference.getInstance().putString("FromBottom","0")
                        var close = Bundle()
                        close.putString("iv_back", "yes");

                        home.setArguments(close)
                    }

                    var mFragmentTransaction = mFragmentManager!!.beginTransaction()
                    mFragmentTransaction.addToBackStack(null)
                    mFragmentTransaction.add(R.id.homeContainer, home, "FirstFragment")
                    mFragmentTransaction.commit()



                }catch (e:Exception){

                    // Fallback when the transaction throws: the settings activity always gets
                    // iv_back, whatever the bottom menu holds.
                    val intent = Intent(requireActivity(), CustomerSettingsActivity::class.java)
                    var close = Bundle()
                    close.putString("iv_back", "yes");
                    intent.putExtra("extra", close)
                    startActivity(intent)
                }


            }
            R.id._imageUser->{
                var isBottom=""
                // Select the bottom navigation item whose type is the profile entry
                try {
                    for(i in 0..NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!!.size-1){
                        if(NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!![i].item_type == "profile") {
                            Log.e("isBottom",i.toString())
                            // Each profile match writes FromBottom "1", which the back handler in
                            // onCreate answers by finishing the activity.
                            NewSharedPreference.getInstance().putString("FromBottom","1")
                            isBottom=i.toString()
                        }else{
                            Log.e("isBottom","2")
                        }

                    }
                    when(isBottom){
                        "0"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_home).setChecked(true)

                        }"1"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_search).setChecked(true)

                        }"2"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_category).setChecked(true)

                        }"3"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_cart).setChecked(true)

                        }"4"->{
                            (activity as NewMainActivity).navigationView!!.getMenu().findItem(R.id.action_account).setChecked(true)

                        }
                    }
                }catch (e:Exception){}

                try {
                    NewSharedPreference.getInstance().putString("isBottom", "1")
                    NewSharedPreference.getInstance().putString("from", "sidemenu")
                    val home = CustomerMyAccountFragment()
                    var mFragmentManager = fragmentManager
                    // The reverse of the settings case: iv_back "yes" is passed only when profile
                    // is in the bottom menu.
                    if(!isBottom.equals("")) {
                        var close = Bundle()
                        close.putString("iv_back", "yes");

                        home.setArguments(close)
                    }

                    var mFragmentTransaction = mFragmentManager!!.beginTransaction()
                    mFragmentTransaction.addToBackStack(null)
                    mFragmentTransaction.add(R.id.homeContainer, home, "FirstFragment")
                    mFragmentTransaction.commit()
                }catch (e:Exception){
                    // The activity fallback always passes iv_back and then finishes the host
                    // activity, so back from the account screen does not return to this menu.
                    val intent = Intent(requireActivity(), CustomerMyAccountActivity::class.java)

                    var close = Bundle()
                    close.putString("iv_back", "yes");
                    intent.putExtra("extra", close)
                    startActivity(intent)
                    requireActivity().finish()
                }



            }
            R.id._imageMyApps -> {
                // A stored portal session goes to My Apps, otherwise to the portal login. Both
                // finish the host activity, so back does not return here.
                if (NewSharedPreference.getInstance().getBoolean(Constants.IS_PORTAL_SESSION)) {
                    val intent = Intent(requireActivity(), Portal_MyApps_Activity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    val intent =
                        Intent(requireActivity(), Portal_Login_Activity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
            R.id._linearblog -> {
                try {
                    Log.e("isStatusBottom","true")
                    // The blog pager opens with the fixed label "Blogs" under the OpenBlog tag,
                    // which the skip and back handlers do not remove.
                    NewSharedPreference.getInstance().putString("isBottom", "1")
                    val bundle = Bundle()
                    bundle.putString(Constants.SECTION_NAME_LABEL, "Blogs")
                    val home = CustomerBlogPaggereFregment()
                    var mFragmentManager = fragmentManager
                    home.setArguments(bundle)
                    var mFragmentTransaction = mFragmentManager!!.beginTransaction()
                    mFragmentTransaction.addToBackStack(null)
                    mFragmentTransaction.add(R.id.homeContainer, home, "OpenBlog");
                    mFragmentTransaction.commit();
                }catch (e:Exception){

                }

            }


            R.id._relateSkip -> {
                val mFragmentManager: FragmentManager
                try {
                    // Skip clears isBottom to "0", pops the top back-stack entry, and then removes
                    // the same three tagged fragments as the back handler.
                    NewSharedPreference.getInstance().putString("isBottom", "0")

                    mFragmentManager = parentFragmentManager
                    mFragmentManager.popBackStack()
                } catch (e: Exception) {
                    requireActivity().finish()
                    // The return also lets the compiler accept the later use of mFragmentManager,
                    // a val that is assigned only inside this try.
                    return
                }
                try {
                    var mTransaction = mFragmentManager.beginTransaction()

                    val fragmentOrder =
                        mFragmentManager.findFragmentByTag("myorders")

                    val openProduct =
                        mFragmentManager.findFragmentByTag("OpenProduct")


                    val firstFragmentHome =
                        mFragmentManager.findFragmentByTag("FirstFragmentHome")

                    try {
                        mTransaction.remove(firstFragmentHome!!)

                    } catch (e: Exception) {

                    }


                    try {
                        mTransaction.remove(fragmentOrder!!)


                    } catch (e: Exception) {

                    }


                    try {
                        mTransaction.remove(openProduct!!)
                    } catch (e: Exception) {
                    }
                    mTransaction.commit()

                } catch (e: Exception) {
                }
            }

            R.id._relativeCall -> {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. If no app handles it, startActivity throws
                    // ActivityNotFoundException, which is logged.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse(
                        "tel:" + NewSharedPreference.getInstance()
                            .selectedNewStore!!.theme!!.app_settings!!.app_business_details!!.business_contact_phone
                    )

                    startActivity(callIntent)
                } catch (activityException: ActivityNotFoundException) {
                    activityException.printStackTrace()
                }
            }
            R.id._relativeEmail -> {
                try {
                    // A mailto: URI with ACTION_VIEW opens a mail app addressed to
                    // business_contact_email. Missing handlers are caught as in the call case.
                    val emailIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "mailto:" + NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_business_details!!.business_contact_email
                            )
                        )
                    startActivity(emailIntent)
                } catch (activityException: ActivityNotFoundException) {
                    activityException.printStackTrace()
                }
            }
            R.id._relativeShare -> {

                // The share text is just the URL. When the configured URL is empty or null, it is the
                // store listing built from this app's package name.
                // Fall back to the store listing when no share URL is configured
                val appShareUrl =
                    if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.general_settings!!.app_share_url.isNullOrEmpty()
                    ) "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
                    else NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.general_settings!!.app_share_url.toString()


                // The plain-text ACTION_SEND carries only appShareUrl and is wrapped in a chooser
                // titled "Share via", so the user always picks the target app.
                var i = Intent(Intent.ACTION_SEND)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_TEXT, appShareUrl)
                try {
                    startActivity(
                        Intent.createChooser(
                            i,
                            "Share via"
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    startActivity(
                        Intent.createChooser(
                            i,
                            "Share via"
                        )
                    )
                }
            }
        }
    }



    private fun onBackFragment() {
        try {
            NewSharedPreference.getInstance().putString("isBottom", "0")
            val fragmentManager = requireFragmentManager()
            var primaryFragment = fragmentManager.primaryNavigationFragment
            if (primaryFragment != null) {
                fragmentManager.beginTransaction().remove(primaryFragment).commit()
            }
        } catch (e: Exception) {
            (context as Activity).finish()

        }
    }


    /**
     * Callback from CustomerMenuIncludeListAdapter for an included page. A cms flag of exactly "1"
     * opens only the link in CustomerPageDetailsCustomFragment; any other value, null included,
     * opens CustomerPageDetailsFragment with link, slug, body, date and page_id. Each route falls
     * back to its matching activity when the transaction throws.
     */
    override fun menuClickInclude(link: String, slug: String, body: String, date: String, page_id: String) {

        val selectedStore: DataStore = NewSharedPreference.getInstance().selectedNewStore!!
        val theme: Theme = selectedStore.theme!!
        val app_settings: AppSettings = theme.app_settings!!
        val cms_settings: CMSSettings = app_settings.cms_settings!!
        var enable_web_view_interface_bool: String? = cms_settings.enable_web_view_interface_bool

        if (enable_web_view_interface_bool == "1") {
            try {
                NewSharedPreference.getInstance().putString("isBottom", "1")
                val bundle = Bundle()
                bundle.putString("link", link)
                val fragment: Fragment = CustomerPageDetailsCustomFragment()
                val fragmentManager = fragmentManager
                fragment.setArguments(bundle)
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
            } catch (e: java.lang.Exception) {
                try {
                    val intent = Intent(
                        requireActivity(),
                        CustomerCustomPageDetailsActivity::class.java
                    )
                    val data = Bundle()
                    data.putString("link", link)
                    intent.putExtra("extra", data)
                    ContextCompat.startActivity(
                        requireActivity(),
                        intent,
                        data
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        } else {

            try {
                NewSharedPreference.getInstance().putString("isBottom", "1")
                val bundle = Bundle()
                bundle.putString("link", link)
                bundle.putString("slug", slug)
                bundle.putString("body", body)
                bundle.putString("date", date)
                bundle.putString("page_id", page_id)
                val fragment: Fragment = CustomerPageDetailsFragment()
                val fragmentManager = fragmentManager
                fragment.setArguments(bundle)
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
            } catch (e: java.lang.Exception) {
                val intent = Intent(
                    requireActivity(),
                    CustomerPageDetailsActivity::class.java
                )
                val data = Bundle()
                data.putString("link", link)
                data.putString("page_id", page_id)
                data.putString("slug", slug)
                data.putString("date", date)
                data.putString("body", body)
                intent.putExtra("extra", data)
                startActivity(intent)
            }
        }
    }

    /**
     * Callback from CustomerMenuCategoryListAdapter: opens the product list for the tapped
     * category, with termId parsed as the Int category id and an empty section name. The activity
     * fallback also finishes the host activity.
     */
    override fun menuClickCategoryInclude(name: String, termId: String) {


        try {
            val bundle = Bundle()
            NewSharedPreference.getInstance().putString("isBottom", "8")
            bundle.putString(Constants.TITLE, name)
            bundle.putInt(Constants.CATEGORY_ID, termId.toInt())
            bundle.putString(Constants.SECTION_NAME, "")
            val productScreen: Fragment = ProductListScreenFragment()
            val fragmentManager = fragmentManager
            productScreen.setArguments(bundle)
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(R.id.homeContainer, productScreen, "FirstFragment")
            fragmentTransaction.commit()
        } catch (e: java.lang.Exception) {
            val intent = Intent(requireActivity(), ProductListScreen::class.java)
            val bundle = Bundle()
            bundle.putString(Constants.TITLE, name)
            bundle.putInt(Constants.CATEGORY_ID, termId.toInt())
            intent.putExtra(Const.extra, bundle)
            startActivity(intent)
            requireActivity().finish()
        }
    }


    // Opens the screen that belongs to the clicked menu item; only "profile" goes on to the account screen below.
    override fun defaultItemMenuClick(
        item_type: String,
        slug: String,
        post_type: String,
        individual_selected_item_id: String,
        item_title: String,
        rest_base: String,
        item_name: String,
        web_view_url: String,
        show_app_header: String,
        show_web_view_header: String,
        show_web_view_footer: String,
        hide_html_element_by_class: String,
        hide_html_element_by_id: String
    ) {
        // Callback from CustomerDefaultMenuListAdapter for the custom pro list. FromBottom is
        // cleared before any branch runs, so each route starts from a blank value and sets its
        // own.
        try {
            NewSharedPreference.getInstance().putString("FromBottom", "")
            when (item_type) {
                "main_menu" -> {
                    var fragment2: Fragment? =
                        CustomerSideMenuFromBottomNaviagtionFragment()
                    val fragmentManager: FragmentManager = fragmentManager!!
                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                    ft1.addToBackStack(null)
                    // replace, not add: the fragments in homeContainer give way to a fresh side
                    // menu, which can still be undone through the back stack. It is the only route
                    // here that replaces.
                    ft1.replace(R.id.homeContainer, fragment2!!, "FirstFragment")
                    ft1.commit()
                    return
                }
                "cart" -> {


                    val bundle = Bundle()
                    // iv_back "yes" goes to the cart so it can show its back control.
                    bundle.putString("iv_back", "yes")
                    val fragment2 = CustomerCartFragment()
                    fragment2.arguments = bundle

                    val fragmentManager: FragmentManager? = fragmentManager

                    val ft1: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment2, "FirstFragment")
                    ft1.commit()


                    return
                }
                "home" -> {
                    var fragment1: Fragment? = CustomerHomeFragment()
                    val fragmentManager: FragmentManager = fragmentManager!!
                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment1!!, "FirstFragment")
                    ft1.commit()
                    return
                }

                "orders" -> {
                    // FromMenu "1" is written before the orders screen is created.
                    NewSharedPreference.getInstance().putString("FromMenu", "1")

                    var fragment: Fragment? = CustomerMyOrdersFragment()
                    val fragmentManager: FragmentManager = fragmentManager!!
                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                    ft1.commit()
                    return
                }


                "pages" -> {
                    val bundle = Bundle()
                    NewSharedPreference.getInstance()
                        .putString("isBottom", "1")

                    // Pages gets an empty iv_back, unlike the other routes, plus the item name
                    // under itemname.
                    bundle.putString("iv_back", "");
                    bundle.putString("itemname", item_name)
                    var fragment: Fragment = CustomerAllPagesFragment()
                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager = fragmentManager!!
                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "OpenBlog")
                    ft1.commit()

                    return
                }

                "profile" -> {}
                "web_view" -> {
                    var fragment: Fragment = CustomerWebviewFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    bundle.putString("url", "https://" + web_view_url);
                    bundle.putString(
                        "showheader",
                        show_app_header
                    );
                    bundle.putString(
                        "showwebsiteheader",
                        show_web_view_header
                    );
                    bundle.putString(
                        "showwebsitefooter",
                        show_web_view_footer
                    );

                    bundle.putString(
                        "elementbyclass",
                        hide_html_element_by_class
                    )
                    bundle.putString(
                        "elementbyid",
                        hide_html_element_by_id
                    )

                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager

                    var ft1: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "webview1")
                    ft1.commit()

                    return
                }

                "settings" -> {
                    var fragment: Fragment = CustomerSettingsFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager
                    var ft1: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "OpenBlog")
                    ft1.commit()

                    return
                }
                "product_categories" -> {


                    NewSharedPreference.getInstance()
                        .putString("from", "home")

                    val ft1: FragmentTransaction = requireFragmentManager().beginTransaction()


                    var fragment: Fragment = CustomerProductCategoryFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    NewSharedPreference.getInstance()
                        .putString("isBottom", "1")

                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager
                    var ft: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ft.addToBackStack(null)
                    // Tagged myorders, so the back handler and the skip control both remove this
                    // category screen.
                    ft.add(R.id.homeContainer, fragment!!, "myorders")
                    ft.commit()

                    return
                }
                "product_search" -> {
                    NewSharedPreference.getInstance()
                        .putString("isBottom", "1")

                    NewSharedPreference.getInstance().putString("FromMenu", "1");

                    NewSharedPreference.getInstance()
                        .putString("from", "home")

                    val ft1: FragmentTransaction =
                        requireFragmentManager().beginTransaction()

                    // Both search item types open CustomerBlogSearchFragment under
                    // FirstFragmentHome, a tag the back and skip handlers remove.
                    var fragment: Fragment = CustomerBlogSearchFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager
                    var ft: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ft.addToBackStack(null)
                    ft.add(R.id.homeContainer, fragment!!, "FirstFragmentHome")
                    ft.commit()

                    return
                }
                "post_search" -> {
                    NewSharedPreference.getInstance()
                        .putString("isBottom", "1")

                    NewSharedPreference.getInstance().putString("FromMenu", "1");

                    NewSharedPreference.getInstance()
                        .putString("from", "home")

                    val ft1: FragmentTransaction = requireFragmentManager().beginTransaction()


                    var fragment: Fragment = CustomerBlogSearchFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    fragment.setArguments(bundle);


                    val fragmentManager: FragmentManager? = fragmentManager
                    var ft: FragmentTransaction = fragmentManager!!.beginTransaction()
                    ft.addToBackStack(null)
                    ft.add(R.id.homeContainer, fragment!!, "FirstFragmentHome")
                    ft.commit()

                    return
                }
                "post_categories" -> {


                    NewSharedPreference.getInstance()
                        .putString("isBottom", "1")
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    bundle.putString(Constants.SECTION_NAME_LABEL, item_name);
                    bundle.putString(Constants.SECTION_NAME, item_name);
                    // Post categories get the item name as both section label and name.
                    var fragment: Fragment = CustomerBlogCategoryFragment()
                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager
                    val ft1: FragmentTransaction = fragmentManager!!.beginTransaction()

                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "OpenBlog")
                    ft1.commit()

                    return
                }

                "post_type" -> {


                    // Routing order: posts (or slug "post"), then product, then page, then any
                    // other post type. Each branch parses the item id to decide between a single
                    // item and a listing.
                    if (post_type == "posts" || slug == "post") {

                        // Example: "" stays 0.0, "12" becomes 12.0, and "abc" throws
                        // NumberFormatException, which sets 0.0. The id 0 therefore means "show
                        // the listing".
                        var _itemId = 0.0
                        try {
                            if (individual_selected_item_id != "") {

                                _itemId = individual_selected_item_id.toDouble()
                                Log.e("_itemId", _itemId.toString())
                            } else {
                                _itemId = 0.0
                            }
                        } catch (e: Exception) {
                            _itemId = 0.0
                        }
                        // A non-zero item id opens that single item, otherwise the listing
                        if (_itemId != 0.0) {
                            // Here post_settings is compared with == 1, so any value other than 1
                            // opens the native CustomerBlogDetailsFragment, whereas menuClick
                            // treats every non-zero value as web view.
                            val selectedNewStore: DataStore? =
                                NewSharedPreference.getInstance().getSelectedNewStore()
                            val post_settings = selectedNewStore!!.theme!!.app_settings!!.post_settings!!
                            if (post_settings.enable_web_view_interface_bool == 1) {
                                NewSharedPreference.getInstance()
                                    .putString("FromBottom", "")
                                NewSharedPreference.getInstance()
                                    .putString("FromMenu", "1")
                                // These fragments are created without arguments; the item fields
                                // reach them through NewSharedPreference under the Constants keys,
                                // so the writes come before the transaction is committed.
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.itemId, individual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment = CustomerBlogDetailsCustomFragment()

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()

                            } else {
                                NewSharedPreference.getInstance()
                                    .putString("FromMenu", "1")
                                NewSharedPreference.getInstance()
                                    .putString("FromBottom", "")
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.itemId, individual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment = CustomerBlogDetailsFragment()

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()

                            }
                        } else {
                            NewSharedPreference.getInstance()
                                .putString("FromBottom", "")
                            NewSharedPreference.getInstance()
                                .putString("FromMenu", "1")
                            NewSharedPreference.getInstance().putString(Constants.slug, slug)
                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_name, item_name)
                            NewSharedPreference.getInstance()
                                .putString(Constants.post_type, post_type)
                            Log.e("testRestbase1", NewSharedPreference.getInstance().getString(Constants.rest_base))
                            var fragment: Fragment? = CustomerPostTypeFregment()

                            val fragmentManager: FragmentManager = fragmentManager!!
                            val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                            ft1.addToBackStack(null)
                            ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                            ft1.commit()

                        }
                    } else if (post_type == "product" || slug == "product") {

                        var _itemId = 0.0
                        try {
                            if (individual_selected_item_id != "") {

                                _itemId = individual_selected_item_id.toDouble()
                                Log.e("_itemId", _itemId.toString())
                            } else {
                                _itemId = 0.0
                            }
                        } catch (e: Exception) {
                            _itemId = 0.0
                        }
                        if (_itemId != 0.0) {
                            val selectedNewStore: DataStore? =
                                NewSharedPreference.getInstance().getSelectedNewStore()
                            val product_settings = selectedNewStore!!.theme!!.app_settings!!.product_settings!!

                            // Product web view also requires exactly 1, and that route has its own
                            // try so a failure prints and stops there.
                            if (product_settings.enable_web_view_interface_bool == 1) {
                                try {

                                    NewSharedPreference.getInstance().putString("FromBottom", "")
                                    NewSharedPreference.getInstance().putString("FromMenu", "1")
                                    NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                    NewSharedPreference.getInstance().putString(Constants.itemId, individual_selected_item_id)
                                    NewSharedPreference.getInstance().putString(Constants.item_title, item_title)
                                    NewSharedPreference.getInstance().putString(Constants.rest_base, rest_base)
                                    NewSharedPreference.getInstance().putString(Constants.item_name, item_name)
                                    NewSharedPreference.getInstance().putString(Constants.post_type, post_type)

                                    val fragment: Fragment = CustomerBlogDetailsCustomFragment()
                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                    ft1.commit()


                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // FromBottom "10" marks the native product details route; the back
                                // handler here answers only "0" and "1" by finishing.
                                NewSharedPreference.getInstance()
                                    .putString("FromBottom", "10")

                                NewSharedPreference.getInstance()
                                    .putString("FromMenu", "1")
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.itemId, individual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)

                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment? = CustomerProductDetailsFragment()

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                ft1.commit()
                            }

                        } else {


                            NewSharedPreference.getInstance().putString("FromMenu", "1");
                            // The product listing writes FromBottom "1", one of the two values the
                            // back handler answers by finishing the activity.
                            NewSharedPreference.getInstance().putString("FromBottom", "1");
                            NewSharedPreference.getInstance()
                                .putString(Constants.slug, slug)

                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base)

                            NewSharedPreference.getInstance()
                                .putString(Constants.item_name, item_name)

                            NewSharedPreference.getInstance()
                                .putString(Constants.post_type, post_type)

                            var fragment: Fragment? = CustomerPostTypeFregment()

                            val fragmentManager: FragmentManager = fragmentManager!!
                            val ft1: FragmentTransaction = fragmentManager.beginTransaction()

                            ft1.addToBackStack(null)
                            ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                            ft1.commit()



                        }

                    } else if (slug == "page" || post_type == "page") {

                        var _itemId = 0.0
                        try {
                            if (individual_selected_item_id != "") {

                                _itemId = individual_selected_item_id.toDouble()
                                Log.e("_itemId", _itemId.toString())
                            } else {
                                _itemId = 0.0
                            }
                        } catch (e: Exception) {
                            _itemId = 0.0
                        }
                        if (_itemId != 0.0) {

                            val selectedNewStore: DataStore? =
                                NewSharedPreference.getInstance().getSelectedNewStore()
                            val cms_settings = selectedNewStore!!.theme!!.app_settings!!.cms_settings!!

                            // Single pages use the cms string flag: "1" opens the custom web-view
                            // fragment, and anything else opens CustomerPageDetailsFragment.
                            if (cms_settings.enable_web_view_interface_bool == "1"){
                                NewSharedPreference.getInstance()
                                    .putString("FromBottom", "")
                                NewSharedPreference.getInstance()
                                    .putString("FromMenu", "1")
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.itemId, individual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment = CustomerBlogDetailsCustomFragment()

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()



                            }else{
                                NewSharedPreference.getInstance()
                                    .putString("FromBottom", "")
                                NewSharedPreference.getInstance()
                                    .putString("FromMenu", "1")
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.itemId, individual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment = CustomerPageDetailsFragment()

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()
                            }



                        } else {

                            NewSharedPreference.getInstance()
                                .putString("FromBottom", "")
                            NewSharedPreference.getInstance().putString("FromMenu", "1");
                            NewSharedPreference.getInstance()
                                .putString(Constants.slug, slug)

                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base)

                            NewSharedPreference.getInstance()
                                .putString(Constants.item_name, item_name)

                            NewSharedPreference.getInstance()
                                .putString(Constants.post_type, post_type)

                            try {
                                var isBottom = ""
                                // Finds the bottom-menu entry that points to pages and marks it as selected
                                for (i in 0 until NewSharedPreference.getInstance()
                                    .getSelectedNewStore()?.theme?.app_settings?.app_bottom_menu?.bottom_menu_items!!.size) {
                                    if (NewSharedPreference.getInstance()
                                            .getSelectedNewStore()?.theme?.app_settings?.app_bottom_menu?.bottom_menu_items!!.get(
                                            i
                                        ).item_type.equals("post_type")
                                        &&
                                        NewSharedPreference.getInstance()
                                            .getSelectedNewStore()?.theme?.app_settings?.app_bottom_menu?.bottom_menu_items!!.get(
                                            i
                                        ).slug.equals("page")
                                    ) {
                                        Log.e("isBottom", i.toString())
                                        isBottom = i.toString()

                                    } else {
                                        Log.e("isBottom", "2")
                                    }

                                }
                                when (isBottom) {
                                    "0" ->
                                        (getActivity() as NewMainActivity).navigationView!!.menu.findItem(
                                            R.id.action_home
                                        )
                                            .setChecked(true)
                                    "1" ->
                                        (getActivity() as NewMainActivity).navigationView!!.menu.findItem(
                                            R.id.action_search
                                        )
                                            .setChecked(true)
                                    "2" ->
                                        (getActivity() as NewMainActivity).navigationView!!.menu.findItem(
                                            R.id.action_category
                                        )
                                            .setChecked(true)
                                    "3" ->
                                        (getActivity() as NewMainActivity).navigationView!!.menu.findItem(
                                            R.id.action_cart
                                        )
                                            .setChecked(true)
                                    "4" ->
                                        (getActivity() as NewMainActivity).navigationView!!.menu.findItem(
                                            R.id.action_account
                                        )
                                            .setChecked(true)
                                }
                                // FromBottom "12" records that the pages listing is also a
                                // bottom-menu item; when none matches, the flag is cleared.
                                if (isBottom != "") {
                                    NewSharedPreference.getInstance()
                                        .putString("FromBottom", "12")
                                } else {
                                    NewSharedPreference.getInstance()
                                        .putString("FromBottom", "")
                                }

                            } catch (e: Exception) {
                            }
                            var fragment: Fragment = CustomerAllPagesFragment()

                            val fragmentManager: FragmentManager = fragmentManager!!
                            val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                            ft1.addToBackStack(null)
                            ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                            ft1.commit()

                        }

                    } else {

                        // For any other post type, a non-zero id opens
                        // CustomerBlogDetailsCustomFragment without checking a web-view setting. A
                        // zero id opens the post type list for media and the combined
                        // posts-and-taxonomy screen for everything else.
                        var _itemId = 0.0
                        try {
                            if (individual_selected_item_id != "") {

                                _itemId = individual_selected_item_id.toDouble()
                                Log.e("_itemId", _itemId.toString())
                            } else {
                                _itemId = 0.0
                            }
                        } catch (e: Exception) {
                            _itemId = 0.0
                        }
                        if (_itemId != 0.0) {
                            NewSharedPreference.getInstance()
                                .putString("FromBottom", "")
                            NewSharedPreference.getInstance()
                                .putString("FromMenu", "1")
                            NewSharedPreference.getInstance()
                                .putString(Constants.slug, slug)
                            NewSharedPreference.getInstance()
                                .putString(Constants.itemId, individual_selected_item_id)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_title, item_title)
                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_name, item_name)
                            NewSharedPreference.getInstance()
                                .putString(Constants.post_type, post_type)

                            var fragment: Fragment = CustomerBlogDetailsCustomFragment()

                            val fragmentManager: FragmentManager = fragmentManager!!
                            val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                            ft1.addToBackStack(null)
                            ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                            ft1.commit()

                        } else if (post_type == "media") {
                            NewSharedPreference.getInstance()
                                .putString("FromBottom", "")
                            NewSharedPreference.getInstance()
                                .putString("FromMenu", "1")
                            NewSharedPreference.getInstance()
                                .putString(Constants.slug, slug)
                            NewSharedPreference.getInstance()
                                .putString(Constants.itemId, individual_selected_item_id)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_title, item_title)
                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_name, item_name)
                            NewSharedPreference.getInstance()
                                .putString(Constants.post_type, post_type)

                            var fragment: Fragment? = CustomerPostTypeFregment()

                            val fragmentManager: FragmentManager = fragmentManager!!
                            val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                            ft1.addToBackStack(null)
                            ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                            ft1.commit()

                        } else {
                            // bottomItemType "post_type" is stored for the combined screen;
                            // FromBottom keeps the blank value set at the top of the method.
                            NewSharedPreference.getInstance()
                                .putString(Constants.bottomItemType, "post_type")
                            NewSharedPreference.getInstance()
                                .putString("FromMenu", "1")
                            NewSharedPreference.getInstance()
                                .putString(Constants.slug, slug)
                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_name, item_name)
                            NewSharedPreference.getInstance()
                                .putString(Constants.post_type, post_type)

                            Log.e(
                                "itemType2",
                                NewSharedPreference.getInstance().getString(Constants.bottomItemType)
                            )

                            var fragment: Fragment? = CustomerBottomPostsAndTaxnomyFragment()

                            val fragmentManager: FragmentManager = fragmentManager!!
                            val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                            ft1.addToBackStack(null)
                            ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                            ft1.commit()

                        }

                    }

                    return
                }
                "taxonomy" -> {

                    // slug selects the route. The try swallows any failure, including a null
                    // fragmentManager, so a failed tap shows nothing.
                    try {
                        var _itemId = 0.0
                        when(slug){
                            "category" -> {
                                try {
                                    if (individual_selected_item_id != "") {

                                        _itemId = individual_selected_item_id.toDouble()
                                        Log.e("_itemId", _itemId.toString())
                                    } else {
                                        _itemId = 0.0
                                    }
                                } catch (e: Exception) {
                                    _itemId = 0.0
                                }
                                // A category with an id opens the blog pager, which receives its
                                // data only through preferences, with bottomItemType "post_type".
                                // Without an id the category list opens with the item name as
                                // label.
                                if (_itemId != 0.0) {

                                    NewSharedPreference.getInstance()
                                        .putString("FromBottom", "")
                                    NewSharedPreference.getInstance()
                                        .putString("FromMenu", "1")
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.bottomItemType, "post_type")
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.slug, slug)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.itemId, individual_selected_item_id)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_title, item_title)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.rest_base, rest_base)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_name, item_name)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.post_type, post_type)
                                    var fragment: Fragment? = CustomerBlogPaggereFregment()
                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                    ft1.commit()
                                } else {

                                    val bundle = Bundle()
                                    NewSharedPreference.getInstance()
                                        .putString("FromMenu", "1")
                                    bundle.putString(Constants.SECTION_NAME_LABEL, item_name);
                                    bundle.putString(Constants.SECTION_NAME, item_name);
                                    var fragment: Fragment = CustomerBlogCategoryFragment()
                                    fragment.setArguments(bundle)

                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                    ft1.commit()
                                }

                            }
                            "product" -> {

                                var fragment: Fragment? = CustomerProductSearchFragment()

                            }
                            "product_cat" -> {
                                try {
                                    if (individual_selected_item_id != "") {

                                        _itemId = individual_selected_item_id.toDouble()
                                        Log.e("_itemId", _itemId.toString())
                                    } else {
                                        _itemId = 0.0
                                    }
                                } catch (e: Exception) {
                                    _itemId = 0.0
                                }
                                // A product category with an id opens ProductListScreenFragment
                                // with FromBottom "1" and no arguments; without an id the product
                                // category screen opens with the item name as label.
                                if (_itemId != 0.0) {

                                    NewSharedPreference.getInstance()
                                        .putString("FromBottom", "1")
                                    NewSharedPreference.getInstance()
                                        .putString("FromMenu", "1")
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.bottomItemType, "post_type")
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.slug, slug)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.itemId, individual_selected_item_id)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_title, item_title)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.rest_base, rest_base)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_name, item_name)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.post_type, post_type)
                                    var fragment: Fragment? = ProductListScreenFragment()
                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                    ft1.commit()
                                } else {

                                    val bundle = Bundle()
                                    NewSharedPreference.getInstance()
                                        .putString("FromMenu", "1")
                                    bundle.putString(Constants.SECTION_NAME_LABEL, item_name);

                                    var fragment: Fragment = CustomerProductCategoryFragment()
                                    fragment.setArguments(bundle)

                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                    ft1.commit()
                                }

                            }
                            else -> {

                                try {
                                    if (individual_selected_item_id != "") {

                                        _itemId = individual_selected_item_id.toDouble()
                                        Log.e("_itemId", _itemId.toString())
                                    } else {
                                        _itemId = 0.0
                                    }
                                } catch (e: Exception) {
                                    _itemId = 0.0
                                }
                                if (_itemId != 0.0) {
                                    // course_cat, product_tag, post_tag and course_topic all go to
                                    // CustomerPostTypeFregment with the same stored fields. Any
                                    // other slug opens a single post, as a web view when
                                    // post_settings is exactly 1.
                                    when (slug) {
                                        "course_cat" -> {


                                            NewSharedPreference.getInstance()
                                                .putString("FromBottom", "")
                                            NewSharedPreference.getInstance()
                                                .putString("FromMenu", "1")
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.bottomItemType, "post_type")
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.slug, slug)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.itemId, individual_selected_item_id)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_title, item_title)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.rest_base, rest_base)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_name, item_name)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.post_type, post_type)

                                            var fragment: Fragment? = CustomerPostTypeFregment()
                                            val fragmentManager: FragmentManager = fragmentManager!!
                                            val ft1: FragmentTransaction =
                                                fragmentManager.beginTransaction()


                                            ft1.addToBackStack(null)
                                            ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                            ft1.commit()


                                        }
                                        "product_tag" -> {


                                            NewSharedPreference.getInstance()
                                                .putString("FromBottom", "")
                                            NewSharedPreference.getInstance()
                                                .putString("FromMenu", "1")
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.bottomItemType, "post_type")
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.slug, slug)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.itemId, individual_selected_item_id)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_title, item_title)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.rest_base, rest_base)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_name, item_name)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.post_type, post_type)

                                            var fragment: Fragment? = CustomerPostTypeFregment()
                                            val fragmentManager: FragmentManager = fragmentManager!!
                                            val ft1: FragmentTransaction =
                                                fragmentManager.beginTransaction()


                                            ft1.addToBackStack(null)
                                            ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                            ft1.commit()


                                        }
                                        "post_tag" -> {


                                            NewSharedPreference.getInstance()
                                                .putString("FromBottom", "")
                                            NewSharedPreference.getInstance()
                                                .putString("FromMenu", "1")
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.bottomItemType, "post_type")
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.slug, slug)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.itemId, individual_selected_item_id)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_title, item_title)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.rest_base, rest_base)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_name, item_name)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.post_type, post_type)

                                            var fragment: Fragment? = CustomerPostTypeFregment()
                                            val fragmentManager: FragmentManager = fragmentManager!!
                                            val ft1: FragmentTransaction =
                                                fragmentManager.beginTransaction()


                                            ft1.addToBackStack(null)
                                            ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                            ft1.commit()


                                        }
                                        "course_topic" -> {


                                            NewSharedPreference.getInstance()
                                                .putString("FromBottom", "")
                                            NewSharedPreference.getInstance()
                                                .putString("FromMenu", "1")
                                            NewSharedPreference.getInstance().putString(
                                                Constants.bottomItemType,
                                                "post_type"
                                            )
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.slug, slug)
                                            NewSharedPreference.getInstance().putString(
                                                Constants.itemId,
                                                individual_selected_item_id
                                            )
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_title, item_title)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.rest_base, rest_base)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_name, item_name)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.post_type, post_type)

                                            var fragment: Fragment? = CustomerPostTypeFregment()
                                            val fragmentManager: FragmentManager = fragmentManager!!
                                            val ft1: FragmentTransaction =
                                                fragmentManager.beginTransaction()


                                            ft1.addToBackStack(null)
                                            ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                            ft1.commit()


                                        }
                                        else -> {

                                            val selectedNewStore: DataStore? =
                                                NewSharedPreference.getInstance().getSelectedNewStore()
                                            val post_settings =
                                                selectedNewStore!!.theme!!.app_settings!!.post_settings!!
                                            if (post_settings.enable_web_view_interface_bool == 1) {
                                                NewSharedPreference.getInstance()
                                                    .putString("FromBottom", "")
                                                NewSharedPreference.getInstance()
                                                    .putString("FromMenu", "1")
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.slug, slug)
                                                NewSharedPreference.getInstance().putString(
                                                    Constants.itemId,
                                                    individual_selected_item_id
                                                )
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.item_title, item_title)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.rest_base, rest_base)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.item_name, item_name)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.post_type, post_type)

                                                var fragment: Fragment =
                                                    CustomerBlogDetailsCustomFragment()

                                                val fragmentManager: FragmentManager = fragmentManager!!
                                                val ft1: FragmentTransaction =
                                                    fragmentManager.beginTransaction()


                                                ft1.addToBackStack(null)
                                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                                ft1.commit()

                                            } else {
                                                NewSharedPreference.getInstance()
                                                    .putString("FromBottom", "")
                                                NewSharedPreference.getInstance()
                                                    .putString("FromMenu", "1")
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.slug, slug)
                                                NewSharedPreference.getInstance().putString(
                                                    Constants.itemId,
                                                    individual_selected_item_id
                                                )
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.item_title, item_title)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.rest_base, rest_base)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.item_name, item_name)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.post_type, post_type)
                                                var fragment: Fragment =
                                                    CustomerBlogDetailsFragment()

                                                val fragmentManager: FragmentManager = fragmentManager!!
                                                val ft1: FragmentTransaction =
                                                    fragmentManager.beginTransaction()


                                                ft1.addToBackStack(null)
                                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                                ft1.commit()
                                            }


                                        }
                                    }

                                } else {


                                    // Without an id the combined screen opens with bottomItemType
                                    // set to item_type, which is "taxonomy" on this route.
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.bottomItemType, item_type)
                                    NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                    NewSharedPreference.getInstance()
                                        .putString("FromMenu", "1")
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.rest_base, rest_base)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_name, item_name)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.post_type, post_type)


                                    Log.e(
                                        "itemType2",
                                        NewSharedPreference.getInstance().getString(Constants.bottomItemType)
                                    )

                                    var fragment: Fragment? = CustomerBottomPostsAndTaxnomyFragment()

                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                    ft1.commit()



                                }
                            }
                        }


                    } catch (ignore: Exception) {
                    }

                    return
                }
                "search" -> {

                    try {
                        // Search routes by slug: post search, product search and the product
                        // category screen. Any other slug opens the combined posts-and-taxonomy
                        // screen with bottomItemType "search".
                        when(slug){
                            "post" -> {
                                NewSharedPreference.getInstance().putString("FromMenu", "1")
                                var fragment: Fragment = CustomerBlogSearchFragment()
                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()
                            }
                            "product" -> {
                                NewSharedPreference.getInstance().putString("FromMenu", "1")
                                var fragment: Fragment = CustomerProductSearchFragment()
                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()
                            }
                            "product_cat" -> {


                                var fragment: Fragment = CustomerProductCategoryFragment()
                                NewSharedPreference.getInstance().putString("FromMenu", "1")

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()

                            }
                            else -> {

                                NewSharedPreference.getInstance()
                                    .putString(Constants.bottomItemType, item_type)

                                NewSharedPreference.getInstance().putString("FromMenu", "1")
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)

                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)

                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)

                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)


                                Log.e(
                                    "itemType2",
                                    NewSharedPreference.getInstance().getString(Constants.bottomItemType)
                                )

                                var fragment: Fragment? = CustomerBottomPostsAndTaxnomyFragment()

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment!!, "FirstFragment")
                                ft1.commit()




                            }
                        }


                    } catch (ignore: Exception) {
                    }

                    return
                }

                else -> return
            }
        } catch (ignore: Exception) {
            // Any failure in a route ends the callback here, so a failed transaction never reaches
            // the profile screen below.
            return
        }


        // isBottom holds the position of the last profile item in the bottom menu, or stays blank.
        // It decides both which navigation item is checked and whether the account screen gets
        // iv_back.
        var isBottom = ""
        try {
            // Finds the bottom-menu entry that points to the profile and marks it as selected
            for (i in 0 until NewSharedPreference.getInstance()
                .getSelectedNewStore()?.theme?.app_settings?.app_bottom_menu?.bottom_menu_items!!.size) {
                if (NewSharedPreference.getInstance()
                        .getSelectedNewStore()?.theme?.app_settings?.app_bottom_menu?.bottom_menu_items!!.get(
                        i
                    ).item_type.equals("profile")
                ) {
                    Log.e("isBottom", i.toString())
                    NewSharedPreference.getInstance().putString("FromBottom", "1");
                    isBottom = i.toString()

                } else {
                    Log.e("isBottom", "2")
                }

            }
            // The same fixed mapping as in onClick: positions 0 to 4 select home, search,
            // category, cart and account, and a host other than NewMainActivity throws into the
            // empty catch.
            when (isBottom) {
                "0" ->
                    (getActivity() as NewMainActivity).navigationView!!.menu.findItem(R.id.action_home)
                        .setChecked(true)
                "1" ->
                    (getActivity() as NewMainActivity).navigationView!!.menu.findItem(R.id.action_search)
                        .setChecked(true)
                "2" ->
                    (getActivity() as NewMainActivity).navigationView!!.menu.findItem(R.id.action_category)
                        .setChecked(true)
                "3" ->
                    (getActivity() as NewMainActivity).navigationView!!.menu.findItem(R.id.action_cart)
                        .setChecked(true)
                "4" ->
                    (getActivity() as NewMainActivity).navigationView!!.menu.findItem(R.id.action_account)
                        .setChecked(true)
            }

        }catch (e:Exception){
        }

        try{
            // isBottom "1" and from "sidemenu" match what the profile icon in onClick writes
            // before opening the same screen.
            NewSharedPreference.getInstance().putString("isBottom", "1")
            NewSharedPreference.getInstance().putString("from", "sidemenu");
        }
        catch (e:Exception){
        }

        try {
            var fragment: Fragment = CustomerMyAccountFragment()
            val fragmentManager: FragmentManager = fragmentManager!!
            val ft1: FragmentTransaction = fragmentManager.beginTransaction()
            // As in onClick, iv_back "yes" is passed only when profile is also in the bottom menu.
            if (isBottom !=""){
                val bundle = Bundle()
                bundle.putString("iv_back", "yes");
                fragment.arguments = bundle;


            }

            ft1.addToBackStack(null)
            ft1.add(R.id.homeContainer, fragment, "FirstFragment")
            ft1.commit()
        } catch (ignore: Exception) {
        }





    }


}
