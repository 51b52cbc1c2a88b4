package app.briravia.android.Mvvm.views.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.briravia.android.Mvvm.model.response.PortalResponseModel.DataStore
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.views.activity.MainActivity.NewMainActivity
import app.briravia.android.Mvvm.views.activity.ProductActivity.ui.main.ProductListScreenFragment
import app.briravia.android.R

/**
 * Menu screen that turns a clicked menu item into a fragment transaction on R.id.homeContainer and
 * stores the item's fields in NewSharedPreference. Every transaction goes on the back stack.
 */
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface,
    MenuClickIncludeInterface, View.OnClickListener, MenuClickICategoryInterface,
    DefaultMenuClick {

    companion object {
        /**
         * Returns a new instance with no arguments; nothing in this class reads any.
         */
        fun newIntance(): Fragment {
            return CustomerSideMenuFromBottomNaviagtionFragment()
        }
    }


    // Opens the screen that belongs to the clicked menu item; only "profile" goes on to the account screen below.
    override fun defaultItemMenuClick(
        item_type: String,
        slug: String,
        post_type: String,
        invidual_selected_item_id: String,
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
        // Any exception inside the when lands in this try's catch and returns. That includes a
        // null fragment manager or a missing store setting hit by !!. The click then opens
        // nothing, and the profile handling after the when never runs.
        try {
            // Cleared on every click so a value from an earlier click doesn't carry over. Branches
            // that need another value write it again later; the rest leave it empty.
            NewSharedPreference.getInstance().putString("FromBottom", "")
            // Every branch except "profile" returns. "profile" does nothing here, so control falls
            // out of the when into the account-screen code below. An unknown item_type returns
            // without opening anything.
            when (item_type) {
                "main_menu" -> {
                    // A new instance of this same fragment is built, so choosing the main menu
                    // shows a fresh copy of this menu in place of the current screen.
                    var fragment2: Fragment? =
                        CustomerSideMenuFromBottomNaviagtionFragment()
                    val fragmentManager: FragmentManager = fragmentManager!!
                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                    ft1.addToBackStack(null)
                    // This is the only branch that replaces the container's contents. All other
                    // branches add on top, so the earlier screen stays in the container beneath
                    // the new one. With addToBackStack, Back restores the replaced screen.
                    ft1.replace(R.id.homeContainer, fragment2!!, "FirstFragment")
                    ft1.commit()
                    return
                }
                "cart" -> {


                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes")
                    // Cart and most screens below are added over the current one with the
                    // back-arrow flag set to "yes".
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

                    // Unlike the other screens opened here, the pages screen gets an empty
                    // back-arrow flag rather than "yes".
                    bundle.putString("iv_back", "");
                    bundle.putString("itemname", item_name.toString())
                    var fragment: Fragment? = CustomerAllPagesFragment()
                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager = fragmentManager!!
                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                    val backStackCount = fragmentManager.getBackStackEntryCount()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "OpenBlog")
                    ft1.commit()

                    return
                }

                "profile" -> {}
                "web_view" -> {
                    var fragment: Fragment? = CustomerWebviewFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    // The scheme is always prefixed here, so a web_view_url that already carries
                    // one ends up with it twice.
                    bundle.putString("url", "https://" + web_view_url);
                    bundle.putString(
                        "showheader",
                        show_app_header.toString()
                    );
                    bundle.putString(
                        "showwebsiteheader",
                        show_web_view_header.toString()
                    );
                    bundle.putString(
                        "showwebsitefooter",
                        show_web_view_footer.toString()
                    );

                    bundle.putString(
                        "elementbyclass",
                        hide_html_element_by_class.toString()
                    )
                    bundle.putString(
                        "elementbyid",
                        hide_html_element_by_id.toString()
                    )

                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager

                    var ft1: FragmentTransaction = fragmentManager!!.beginTransaction()
                    val backStackCount = fragmentManager.getBackStackEntryCount()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "webview1")
                    ft1.commit()

                    return
                }

                "settings" -> {
                    var fragment: Fragment? = CustomerSettingsFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager
                    var ft1: FragmentTransaction = fragmentManager!!.beginTransaction()
                    val backStackCount = fragmentManager.getBackStackEntryCount()
                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "OpenBlog")
                    ft1.commit()

                    return
                }
                "product_categories" -> {


                    NewSharedPreference.getInstance()
                        .putString("from", "home")

                    // requireFragmentManager throws when this fragment isn't attached. The outer
                    // catch then ends the click before any screen is added.
                    val ft1: FragmentTransaction = (requireFragmentManager()!!).beginTransaction()


                    var fragment: Fragment? = CustomerProductCategoryFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    NewSharedPreference.getInstance()
                        .putString("isBottom", "1")

                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager
                    var ft: FragmentTransaction = fragmentManager!!.beginTransaction()
                    val backStackCount1 = fragmentManager.getBackStackEntryCount()
                    ft.addToBackStack(null)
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

                    // requireFragmentManager throws when this fragment isn't attached, which ends
                    // the click through the outer catch.
                    val ft1: FragmentTransaction =
                        (requireFragmentManager()!!).beginTransaction()

                    var fragment: Fragment? = CustomerBlogSearchFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager
                    var ft: FragmentTransaction = fragmentManager!!.beginTransaction()
                    val backStackCount = fragmentManager.getBackStackEntryCount()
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

                    // requireFragmentManager throws when this fragment isn't attached, which ends
                    // the click through the outer catch.
                    val ft1: FragmentTransaction = (requireFragmentManager()!!).beginTransaction()


                    var fragment: Fragment? = CustomerBlogSearchFragment()
                    val bundle = Bundle()
                    bundle.putString("iv_back", "yes");
                    fragment.setArguments(bundle);


                    val fragmentManager: FragmentManager? = fragmentManager
                    var ft: FragmentTransaction = fragmentManager!!.beginTransaction()
                    val backStackCount1 = fragmentManager.getBackStackEntryCount()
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
                    // The section label and the section name both take item_name.
                    bundle.putString(Constants.SECTION_NAME_LABEL, item_name);
                    bundle.putString(Constants.SECTION_NAME, item_name);
                    var fragment: Fragment? = CustomerBlogCategoryFragment()
                    fragment.setArguments(bundle);

                    val fragmentManager: FragmentManager? = fragmentManager
                    val ft1: FragmentTransaction = fragmentManager!!.beginTransaction()
                    var backStackCount = fragmentManager!!.getBackStackEntryCount()

                    ft1.addToBackStack(null)
                    ft1.add(R.id.homeContainer, fragment!!, "OpenBlog")
                    ft1.commit()

                    return
                }

                "post_type" -> {


                    // A match on either post_type or slug selects the branch, so the order of
                    // these checks decides which wins when the two disagree. For example,
                    // post_type "posts" with slug "product" goes to the posts branch.
                    if (post_type == "posts" || slug == "post") {

                        // An empty or non-numeric id becomes 0.0 and so opens the listing. For
                        // example, "42" gives 42.0 and opens that item, while "abc" throws
                        // NumberFormatException and gives 0.0. An id of "0" also counts as no
                        // item.
                        var _itemId = 0.0
                        try {
                            if (invidual_selected_item_id != "") {

                                _itemId = invidual_selected_item_id.toDouble()
                                Log.e("_itemId", _itemId.toString())
                            } else {
                                _itemId = 0.0
                            }
                        } catch (e: Exception) {
                            _itemId = 0.0
                        }
                        // A non-zero item id opens that single item, otherwise the listing
                        if (_itemId != 0.0) {
                            val selectedNewStore: DataStore? =
                                NewSharedPreference.getInstance().getSelectedNewStore()
                            // Each !! throws when the selected store or any settings level under
                            // it is missing. The outer catch then ends the click without opening a
                            // screen.
                            val post_settings = selectedNewStore!!.theme!!.app_settings!!.post_settings!!
                            // The value 1 opens the custom detail screen and any other value opens
                            // the plain one. Both paths write the same preference keys first.
                            if (post_settings.enable_web_view_interface_bool == 1) {
                                // No arguments are set on the detail fragment. The item's slug,
                                // id, title, rest base, name and post type reach it only through
                                // these preference writes, so all of them are done before the
                                // commit.
                                NewSharedPreference.getInstance()
                                    .putString("FromBottom", "")
                                NewSharedPreference.getInstance()
                                    .putString("FromMenu", "1")
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.itemId, invidual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment? = CustomerBlogDetailsCustomFragment()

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
                                    .putString(Constants.itemId, invidual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment? = CustomerBlogDetailsFragment()

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()

                            }
                        } else {
                            // The listing paths don't write Constants.itemId or
                            // Constants.item_title, so those keys keep whatever an earlier click
                            // stored.
                            NewSharedPreference.getInstance()
                                .putString("FromBottom", "")
                            NewSharedPreference.getInstance()
                                .putString("FromMenu", "1")
                            NewSharedPreference.getInstance().putString(Constants.slug, slug)
                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base.toString())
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

                        // Same parsing as the posts branch: an empty or unparsable id gives 0.0
                        // and opens the listing.
                        var _itemId = 0.0
                        try {
                            if (invidual_selected_item_id != "") {

                                _itemId = invidual_selected_item_id.toDouble()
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
                            // A missing store or settings level throws here and ends the click
                            // through the outer catch.
                            val product_settings = selectedNewStore!!.theme!!.app_settings!!.product_settings!!

                            if (product_settings.enable_web_view_interface_bool == 1) {
                                // A failure while opening the custom product detail screen is only
                                // printed, and the click ends with nothing added.
                                try {

                                    NewSharedPreference.getInstance().putString("FromBottom", "")
                                    NewSharedPreference.getInstance().putString("FromMenu", "1")
                                    NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                    NewSharedPreference.getInstance().putString(Constants.itemId, invidual_selected_item_id)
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
                                // Product details without the web view interface is the only path
                                // that writes "10" to "FromBottom".
                                NewSharedPreference.getInstance()
                                    .putString("FromBottom", "10")

                                NewSharedPreference.getInstance()
                                    .putString("FromMenu", "1")
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.itemId, invidual_selected_item_id)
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
                            // The product listing writes "1" to "FromBottom", while the post and
                            // page listings leave it empty.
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

                        // Same parsing as the posts branch: an empty or unparsable id gives 0.0
                        // and opens the pages listing.
                        var _itemId = 0.0
                        try {
                            if (invidual_selected_item_id != "") {

                                _itemId = invidual_selected_item_id.toDouble()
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

                            // The post and product flags are compared with the number 1, but this
                            // one is compared with the string "1".
                            if (cms_settings.enable_web_view_interface_bool == "1"){
                                NewSharedPreference.getInstance()
                                    .putString("FromBottom", "")
                                NewSharedPreference.getInstance()
                                    .putString("FromMenu", "1")
                                NewSharedPreference.getInstance().putString(Constants.slug, slug)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.itemId, invidual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment? = CustomerBlogDetailsCustomFragment()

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
                                    .putString(Constants.itemId, invidual_selected_item_id)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_title, item_title)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.rest_base, rest_base)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.item_name, item_name)
                                NewSharedPreference.getInstance()
                                    .putString(Constants.post_type, post_type)

                                var fragment: Fragment? = CustomerPageDetailsFragment()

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
                                // Stays empty when no bottom-menu entry is a post_type with slug
                                // "page". Otherwise it holds the index of the last matching entry.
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
                                // Same index-to-item mapping as the profile path: only 0 to 4
                                // check an item, and any other index changes nothing.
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
                                // "12" marks that the pages listing has its own bottom-menu entry.
                                // If anything in this try throws, both writes are skipped and the
                                // empty value written at the start of this branch remains.
                                if (isBottom != "") {
                                    NewSharedPreference.getInstance()
                                        .putString("FromBottom", "12")
                                } else {
                                    NewSharedPreference.getInstance()
                                        .putString("FromBottom", "")
                                }

                            } catch (e: Exception) {
                            }
                            // The pages listing opens even when the bottom-menu lookup above
                            // failed, because that lookup has its own try.
                            var fragment: Fragment? = CustomerAllPagesFragment()

                            val fragmentManager: FragmentManager = fragmentManager!!
                            val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                            ft1.addToBackStack(null)
                            ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                            ft1.commit()

                        }

                    } else {

                        // Any other post type lands here. The id is parsed the same way, with 0.0
                        // for an empty or unparsable value.
                        var _itemId = 0.0
                        try {
                            if (invidual_selected_item_id != "") {

                                _itemId = invidual_selected_item_id.toDouble()
                                Log.e("_itemId", _itemId.toString())
                            } else {
                                _itemId = 0.0
                            }
                        } catch (e: Exception) {
                            _itemId = 0.0
                        }
                        // In this fallback any non-zero id opens the custom detail screen without
                        // checking a web-view setting.
                        if (_itemId != 0.0) {
                            NewSharedPreference.getInstance()
                                .putString("FromBottom", "")
                            NewSharedPreference.getInstance()
                                .putString("FromMenu", "1")
                            NewSharedPreference.getInstance()
                                .putString(Constants.slug, slug)
                            NewSharedPreference.getInstance()
                                .putString(Constants.itemId, invidual_selected_item_id)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_title, item_title)
                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_name, item_name)
                            NewSharedPreference.getInstance()
                                .putString(Constants.post_type, post_type)

                            var fragment: Fragment? = CustomerBlogDetailsCustomFragment()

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
                                .putString(Constants.itemId, invidual_selected_item_id)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_title, item_title)
                            NewSharedPreference.getInstance()
                                .putString(Constants.rest_base, rest_base)
                            NewSharedPreference.getInstance()
                                .putString(Constants.item_name, item_name)
                            NewSharedPreference.getInstance()
                                .putString(Constants.post_type, post_type)

                            var fregment: Fragment? = CustomerPostTypeFregment()

                            val fragmentManager: FragmentManager = fragmentManager!!
                            val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                            ft1.addToBackStack(null)
                            ft1.add(R.id.homeContainer, fregment!!, "FirstFragment")
                            ft1.commit()

                        } else {
                            // This path stores the literal "post_type" as the bottom item type,
                            // while the taxonomy and search fallbacks store the item_type itself.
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

                    // Errors in the taxonomy branch are dropped by this inner catch. The return
                    // after it still runs, so the profile code is never reached.
                    try {
                        // One _itemId is shared by all slug cases below, and each case that reads
                        // it parses it again first.
                        var _itemId = 0.0
                        when(slug){
                            "category" -> {
                                // Same parsing as the post_type branch: an empty or unparsable id
                                // gives 0.0.
                                try {
                                    if (invidual_selected_item_id != "") {

                                        _itemId = invidual_selected_item_id.toDouble()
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
                                        .putString(Constants.bottomItemType, "post_type")
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.slug, slug)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.itemId, invidual_selected_item_id)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_title, item_title)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.rest_base, rest_base)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_name, item_name)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.post_type, post_type)
                                    var fregment: Fragment? = CustomerBlogPaggereFregment()
                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fregment!!, "FirstFragment")
                                    ft1.commit()
                                } else {

                                    // Without an id, the category screen gets item_name as both
                                    // its section label and its section name.
                                    val bundle = Bundle()
                                    NewSharedPreference.getInstance()
                                        .putString("FromMenu", "1")
                                    bundle.putString(Constants.SECTION_NAME_LABEL, item_name);
                                    bundle.putString(Constants.SECTION_NAME, item_name);
                                    var fragment: Fragment? = CustomerBlogCategoryFragment()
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
                                // Same parsing as the post_type branch: an empty or unparsable id
                                // gives 0.0 and opens the category screen.
                                try {
                                    if (invidual_selected_item_id != "") {

                                        _itemId = invidual_selected_item_id.toDouble()
                                        Log.e("_itemId", _itemId.toString())
                                    } else {
                                        _itemId = 0.0
                                    }
                                } catch (e: Exception) {
                                    _itemId = 0.0
                                }
                                if (_itemId != 0.0) {

                                    // A product category with an id writes "1" to "FromBottom",
                                    // while the other taxonomy detail paths write an empty value.
                                    NewSharedPreference.getInstance()
                                        .putString("FromBottom", "1")
                                    NewSharedPreference.getInstance()
                                        .putString("FromMenu", "1")
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.bottomItemType, "post_type")
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.slug, slug)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.itemId, invidual_selected_item_id)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_title, item_title)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.rest_base, rest_base)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.item_name, item_name)
                                    NewSharedPreference.getInstance()
                                        .putString(Constants.post_type, post_type)
                                    var fregment: Fragment? = ProductListScreenFragment()
                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fregment!!, "FirstFragment")
                                    ft1.commit()
                                } else {

                                    // Only the section label is passed to the product category
                                    // screen; no section name or back-arrow flag is set.
                                    val bundle = Bundle()
                                    NewSharedPreference.getInstance()
                                        .putString("FromMenu", "1")
                                    bundle.putString(Constants.SECTION_NAME_LABEL, item_name);

                                    var fragment: Fragment? = CustomerProductCategoryFragment()
                                    fragment.setArguments(bundle)

                                    val fragmentManager: FragmentManager = fragmentManager!!
                                    val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                    ft1.addToBackStack(null)
                                    ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                    ft1.commit()
                                }

                            }
                            else -> {

                                // Same parsing as above; any slug not matched earlier reaches this
                                // case.
                                try {
                                    if (invidual_selected_item_id != "") {

                                        _itemId = invidual_selected_item_id.toDouble()
                                        Log.e("_itemId", _itemId.toString())
                                    } else {
                                        _itemId = 0.0
                                    }
                                } catch (e: Exception) {
                                    _itemId = 0.0
                                }
                                if (_itemId != 0.0) {
                                    // course_cat, product_tag, post_tag and course_topic with an
                                    // id all open the post-type listing, with the id stored in
                                    // preferences.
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
                                                .putString(Constants.itemId, invidual_selected_item_id)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_title, item_title)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.rest_base, rest_base)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_name, item_name)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.post_type, post_type)

                                            var fregment: Fragment? = CustomerPostTypeFregment()
                                            val fragmentManager: FragmentManager = fragmentManager!!
                                            val ft1: FragmentTransaction =
                                                fragmentManager.beginTransaction()


                                            ft1.addToBackStack(null)
                                            ft1.add(R.id.homeContainer, fregment!!, "FirstFragment")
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
                                                .putString(Constants.itemId, invidual_selected_item_id)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_title, item_title)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.rest_base, rest_base)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_name, item_name)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.post_type, post_type)

                                            var fregment: Fragment? = CustomerPostTypeFregment()
                                            val fragmentManager: FragmentManager = fragmentManager!!
                                            val ft1: FragmentTransaction =
                                                fragmentManager.beginTransaction()


                                            ft1.addToBackStack(null)
                                            ft1.add(R.id.homeContainer, fregment!!, "FirstFragment")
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
                                                .putString(Constants.itemId, invidual_selected_item_id)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_title, item_title)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.rest_base, rest_base)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_name, item_name)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.post_type, post_type)

                                            var fregment: Fragment? = CustomerPostTypeFregment()
                                            val fragmentManager: FragmentManager = fragmentManager!!
                                            val ft1: FragmentTransaction =
                                                fragmentManager.beginTransaction()


                                            ft1.addToBackStack(null)
                                            ft1.add(R.id.homeContainer, fregment!!, "FirstFragment")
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
                                                invidual_selected_item_id
                                            )
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_title, item_title)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.rest_base, rest_base)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.item_name, item_name)
                                            NewSharedPreference.getInstance()
                                                .putString(Constants.post_type, post_type)

                                            var fregment: Fragment? = CustomerPostTypeFregment()
                                            val fragmentManager: FragmentManager = fragmentManager!!
                                            val ft1: FragmentTransaction =
                                                fragmentManager.beginTransaction()


                                            ft1.addToBackStack(null)
                                            ft1.add(R.id.homeContainer, fregment!!, "FirstFragment")
                                            ft1.commit()


                                        }
                                        else -> {

                                            // Slugs not listed above choose their detail screen
                                            // from the post settings, the same way a single post
                                            // does. A missing setting throws and is swallowed by
                                            // this branch's catch.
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
                                                    invidual_selected_item_id
                                                )
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.item_title, item_title)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.rest_base, rest_base)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.item_name, item_name)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.post_type, post_type)

                                                var fragment: Fragment? =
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
                                                    invidual_selected_item_id
                                                )
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.item_title, item_title)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.rest_base, rest_base)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.item_name, item_name)
                                                NewSharedPreference.getInstance()
                                                    .putString(Constants.post_type, post_type)
                                                var fragment: Fragment? =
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


                                    // Stores the item_type itself, which is "taxonomy" on this
                                    // path, as the bottom item type.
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

                    // Errors in the search branch are dropped by this inner catch, and the return
                    // after it still runs.
                    try {
                        when(slug){
                            "post" -> {
                                // The search screens get no arguments; the only preference written
                                // for them is "FromMenu".
                                NewSharedPreference.getInstance().putString("FromMenu", "1")
                                var fragment: Fragment? = CustomerBlogSearchFragment()
                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()
                            }
                            "product" -> {
                                NewSharedPreference.getInstance().putString("FromMenu", "1")
                                var fragment: Fragment? = CustomerProductSearchFragment()
                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()
                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()
                            }
                            "product_cat" -> {


                                // The product category screen opens here with no arguments, so it
                                // gets no back-arrow flag and no section name.
                                var fragment: Fragment? = CustomerProductCategoryFragment()
                                NewSharedPreference.getInstance().putString("FromMenu", "1")

                                val fragmentManager: FragmentManager = fragmentManager!!
                                val ft1: FragmentTransaction = fragmentManager.beginTransaction()


                                ft1.addToBackStack(null)
                                ft1.add(R.id.homeContainer, fragment, "FirstFragment")
                                ft1.commit()

                            }
                            else -> {

                                // Stores "search" as the bottom item type, so any slug not matched
                                // above opens the shared posts-and-taxonomy screen.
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
            // Catches only failures raised inside the when; the profile path below has its own
            // catches.
            return
        }


        // Stays empty when no bottom-menu entry has item_type "profile". Otherwise it holds the
        // index of the last such entry, since the loop doesn't stop at the first match.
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
                    // Written for every matching entry. With no match, "FromBottom" keeps the
                    // empty value written at the start of the click.
                    NewSharedPreference.getInstance().putString("FromBottom", "1");
                    isBottom = i.toString()

                } else {
                    Log.e("isBottom", "2")
                }

            }
            // Only indices 0 to 4 map to a bottom-navigation item, so a higher index leaves the
            // check state unchanged. The cast throws if the host activity isn't NewMainActivity;
            // the empty catch then skips the highlight, and the account screen still opens.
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

        // These writes happen whether or not a profile entry was found in the bottom menu.
        try{
            NewSharedPreference.getInstance().putString("isBottom", "1")
            NewSharedPreference.getInstance().putString("from", "sidemenu");
        }
        catch (e:Exception){
        }

        // Opening the account screen has its own try, so a failure here leaves the preference
        // writes above in place and is dropped silently.
        try {
            var fregment: Fragment? = CustomerMyAccountFragment()
            val fragmentManager: FragmentManager = fragmentManager!!
            val ft1: FragmentTransaction = fragmentManager.beginTransaction()
            // The back-arrow flag is passed only when the profile entry sits in the bottom menu;
            // otherwise the account screen gets no arguments.
            if (isBottom !=""){
                val bundle = Bundle()
                bundle.putString("iv_back", "yes");
                fregment.arguments = bundle;


            }

            ft1.addToBackStack(null)
            ft1.add(R.id.homeContainer, fregment, "FirstFragment")
            ft1.commit()
        } catch (ignore: Exception) {
        }





    }


}
