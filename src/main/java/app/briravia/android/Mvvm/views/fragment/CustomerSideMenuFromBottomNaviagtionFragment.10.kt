package app.briravia.android.Mvvm.views.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.briravia.android.Mvvm.model.response.PortalResponseModel.AppSettings
import app.briravia.android.Mvvm.model.response.PortalResponseModel.CMSSettings
import app.briravia.android.Mvvm.model.response.PortalResponseModel.DataStore
import app.briravia.android.Mvvm.model.response.PortalResponseModel.Theme
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.views.activity.PageDetails.CustomerCustomPageDetailsActivity
import app.briravia.android.Mvvm.views.activity.PageDetails.CustomerPageDetailsActivity
import app.briravia.android.Mvvm.views.activity.ProductActivity.ProductListScreen
import app.briravia.android.Mvvm.views.activity.ProductActivity.ui.main.ProductListScreenFragment
import app.briravia.android.R
import app.briravia.android.Utils.Const

// Handles returning to the previous fragment and opening pages, blogs and
// product lists from the side menu.
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface, MenuClickIncludeInterface,
    View.OnClickListener, MenuClickICategoryInterface, DefaultMenuClick {


    /**
     * Marks bottom navigation as closed and removes the primary navigation fragment if one is set.
     * If any step throws, the host activity is finished.
     */
    private fun onBackFragment() {
        try {
            NewSharedPreference.getInstance().putString("isBottom", "0")
            val fragmentManager = requireFragmentManager()
            var transaction: FragmentTransaction = fragmentManager.beginTransaction()
            var securityFragement = fragmentManager.primaryNavigationFragment
            if (securityFragement != null) {
                // A null primary navigation fragment means there is nothing to remove, and no
                // transaction is committed.
                fragmentManager.beginTransaction().remove(securityFragement!!).commit()
            }
        } catch (e: Exception) {
            (context as Activity).finish()

        }
    }


    override fun menuClickInclude(link: String, slug: String, body: String, date: String, page_id: String) {

        // These non-null assertions run outside any try block. A missing store, theme, app
        // settings or CMS settings throws before any navigation starts.
        val selectedStore: DataStore = NewSharedPreference.getInstance().selectedNewStore!!
        val theme: Theme = selectedStore.theme!!
        val app_settings: AppSettings = theme.app_settings!!
        val cms_settings: CMSSettings = app_settings.cms_settings!!
        var enable_web_view_interface_bool: String? = cms_settings.enable_web_view_interface_bool

        // Only the exact string "1" opens the web-view page. Null or any other value takes the
        // detailed page path.
        if (enable_web_view_interface_bool == "1") {
            try {
                // Flags that the current page was opened from the bottom navigation menu.
                NewSharedPreference.getInstance().putString("isBottom", "1")
                val bundle = Bundle()
                bundle.putString("link", link.toString())
                val fragment: Fragment = CustomerPageDetailsCustomFragment()
                val fragmentManager = fragmentManager
                fragment.setArguments(bundle)
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentManager!!.backStackEntryCount
                // The fragment is added rather than replaced, so this menu stays underneath. Back
                // pops the page off the stack.
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
            } catch (e: java.lang.Exception) {
                // If the fragment transaction throws, for example because fragmentManager is null,
                // the page opens as a separate activity instead.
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
                        Intent(intent),
                        data
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        } else {

            // Unlike the web-view path, this path passes slug, body, date and page_id along with
            // the link.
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
                fragmentManager!!.backStackEntryCount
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
                startActivity(Intent(intent))
            }
        }
    }

    override fun menuClickCategoryInclude(name: String, termId: String) {


        try {
            val bundle = Bundle()
            // Records "8" for the product list, unlike "1" for pages.
            NewSharedPreference.getInstance().putString("isBottom", "8")
            bundle.putString(Constants.TITLE, name.toString())
            // A non-numeric termId throws NumberFormatException here, which sends control to the
            // activity fallback.
            bundle.putInt(Constants.CATEGORY_ID, termId.toInt())
            bundle.putString(Constants.SECTION_NAME, "")
            val productScreen: Fragment = ProductListScreenFragment()
            val fragmentManager = fragmentManager
            productScreen.setArguments(bundle)
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            fragmentManager!!.backStackEntryCount
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(R.id.homeContainer, productScreen, "FirstFragment")
            fragmentTransaction.commit()
        } catch (e: java.lang.Exception) {
            val intent = Intent(requireActivity(), ProductListScreen::class.java)
            val bundle = Bundle()
            bundle.putString(Constants.TITLE, name)
            // The same conversion runs again here. A non-numeric termId throws a second time, and
            // that throw is not caught.
            bundle.putInt(Constants.CATEGORY_ID, termId.toInt())
            intent.putExtra(Const.extra, bundle)
            startActivity(intent)
            // After the product list activity starts, the host activity is finished.
            requireActivity().finish()
        }
    }

}
