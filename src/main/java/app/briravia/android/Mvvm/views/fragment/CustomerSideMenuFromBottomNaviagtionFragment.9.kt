package app.briravia.android.Mvvm.views.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.views.activity.MainActivity.NewMainActivity
import app.briravia.android.Mvvm.views.activity.MyAccount.CustomerMyAccountActivity
import app.briravia.android.Mvvm.views.activity.PortalActivity.Portal_Login_Activity
import app.briravia.android.Mvvm.views.activity.PortalActivity.Portal_MyApps_Activity
import app.briravia.android.Mvvm.views.activity.Settings.CustomerSettingsActivity
import app.briravia.android.R

/**
 * Side menu opened from the bottom navigation. Its click handler opens the
 * chosen screens and keeps the bottom navigation selection in step.
 */
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface,
    MenuClickIncludeInterface, View.OnClickListener, MenuClickICategoryInterface, DefaultMenuClick {

    override fun onClick(v: View?) {
        // The view must be non-null. A null view throws here, before any branch runs.
        when (v!!.id) {

            R.id._imageSetting -> {
                var isBottom=""
                // Select the bottom navigation item whose type is the settings entry
                try {
                    // Scans every configured bottom item, so the last "settings" match wins.
                    // isBottom stays "" when nothing matches or when any part of the store chain
                    // is null, because the catch below swallows the throw.
                    for(i in 0..NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!!.size-1){
                        if(NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_bottom_menu!!.bottom_menu_items!![i].item_type == "settings") {
                           Log.e("isBottom",i.toString())
                            isBottom=i.toString()
                        }else{
                            Log.e("isBottom","2")
                        }

                    }
                    // Position maps to a fixed menu id: 0 home, 1 search, 2 category, 3 cart, 4
                    // account. For example, settings configured third (index 2) checks
                    // action_category. Positions 5 and up check nothing.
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

                // These preference flags are written before the fragment is created, so
                // CustomerSettingsFragment can read them on creation.
                try {
                    NewSharedPreference.getInstance().putString("isBottom", "1")
                    NewSharedPreference.getInstance().putString("isBottommenu", "1")
                    NewSharedPreference.getInstance().putString("from", "sidemenu")
                    val home = CustomerSettingsFragment()
                    var mFragmentManager = fragmentManager
                    // FromBottom is cleared first so a value left by an earlier click does not
                    // leak through. It ends as "0" when settings is off the bottom menu, and ""
                    // otherwise.
                    NewSharedPreference.getInstance().putString("FromBottom","")

                    // Settings is not in the bottom menu, so show a back button
                    if(isBottom.equals("")) {
                        NewSharedPreference.getInstance().putString("FromBottom","0")
                        var close = Bundle()
                        close.putString("iv_back", "yes");

                        home.setArguments(close)
                    }

                    // add() on homeContainer, with a back stack entry, keeps this menu alive
                    // underneath, so Back returns to it. The "FirstFragment" tag is shared with
                    // the My Account screen.
                    var mFragmentTransaction = mFragmentManager!!.beginTransaction()
                    val count = mFragmentManager.getBackStackEntryCount();
                    mFragmentTransaction.addToBackStack(null)
                    mFragmentTransaction.add(R.id.homeContainer, home, "FirstFragment")
                    mFragmentTransaction.commit()



                }catch (e:Exception){

                    // Reached when there is no fragmentManager or the transaction throws, for
                    // example a commit after state is saved. Settings then opens as its own
                    // activity with the back-button extra nested in a Bundle under "extra". Unlike
                    // the profile path, the host activity keeps running.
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
                            // FromBottom is set only on a profile match. With no match, it keeps
                            // whatever value was stored before.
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
                    // This is the reverse of the settings branch. The back-button argument goes to
                    // My Account only when profile was found in the bottom menu.
                    if(!isBottom.equals("")) {
                        var close = Bundle()
                        close.putString("iv_back", "yes");

                        home.setArguments(close)
                    }

                    var mFragmentTransaction = mFragmentManager!!.beginTransaction()
                    val count = mFragmentManager.getBackStackEntryCount();
                    mFragmentTransaction.addToBackStack(null)
                    mFragmentTransaction.add(R.id.homeContainer, home, "FirstFragment")
                    mFragmentTransaction.commit()
                }catch (e:Exception){
                    // The fallback finishes the host activity, so Back from My Account does not
                    // return to this menu.
                    val intent = Intent(requireActivity(), CustomerMyAccountActivity::class.java)

                    var close = Bundle()
                    close.putString("iv_back", "yes");
                    intent.putExtra("extra", close)
                    startActivity(intent)
                    requireActivity().finish()
                }



            }
            R.id._imageMyApps -> {
                // The portal session flag picks between the apps list and the portal login. Both
                // paths finish the host activity.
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
                    // Only isBottom is set here. The section label "Blogs" reaches the blog
                    // fragment through its arguments.
                    NewSharedPreference.getInstance().putString("isBottom", "1")
                    val bundle = Bundle()
                    bundle.putString(Constants.SECTION_NAME_LABEL, "Blogs")
                    val home = CustomerBlogPaggereFregment()
                    var mFragmentManager = fragmentManager
                    home.setArguments(bundle)
                    var mFragmentTransaction = mFragmentManager!!.beginTransaction()
                    val count = mFragmentManager.getBackStackEntryCount();
                    mFragmentTransaction.addToBackStack(null)
                    mFragmentTransaction.add(R.id.homeContainer, home, "OpenBlog");
                    mFragmentTransaction.commit();
                }catch (e:Exception){

                }

            }


            R.id._relateSkip -> {
                val mFragmentManager: FragmentManager
                try {
                    // isBottom is reset to "0" before popping, so whatever shows next sees the
                    // side menu as closed.
                    NewSharedPreference.getInstance().putString("isBottom", "0")

                    mFragmentManager = parentFragmentManager
                    // popBackStack() is asynchronous. The entry is gone only after the manager
                    // runs its pending operations.
                    mFragmentManager.popBackStack()
                } catch (e: Exception) {
                    // With no parent manager there is nothing to pop, so the whole activity closes
                    // instead. The return skips the tag lookups below.
                    requireActivity().finish()
                    return
                }
                try {
                    var mTransaction = mFragmentManager.beginTransaction()

                    val fragmentOrder =
                        mFragmentManager.findFragmentByTag("myorders")

                    val openProduct =
                        mFragmentManager.findFragmentByTag("OpenProduct")


                    val CustomerMainFragment =
                        mFragmentManager.findFragmentByTag("FirstFragmentHome")

                    try {
                        mTransaction.remove(CustomerMainFragment!!)

                    } catch (e: Exception) {

                    }


                    try {
                        mTransaction.remove(fragmentOrder!!)


                    } catch (e: Exception) {

                    }


                    mTransaction.remove(openProduct!!)


                } catch (e: Exception) {
                }
            }

            R.id._relativeCall -> {
                try {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in. It
                    // does not place the call, so no call permission is needed.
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
                    // ACTION_VIEW on a mailto: URI hands the address to whichever mail app handles
                    // it.
                    val communicatorCall =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "mailto:" + NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_business_details!!.business_contact_email
                            )
                        )
                    startActivity(communicatorCall)
                } catch (activityException: ActivityNotFoundException) {
                    activityException.printStackTrace()
                }
            }
            R.id._relativeShare -> {

                // The share text is just the URL. When the configured URL is empty, it becomes the
                // store listing built from this app's package name.
                var appShareUrl = ""

                // Fall back to the store listing when no share URL is configured
                appShareUrl =
                    if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.general_settings!!.app_share_url.equals(
                            ""
                        )
                    ) "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
                    else NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.general_settings!!.app_share_url.toString()


                var i = Intent(Intent.ACTION_SEND)
                // NEW_DOCUMENT lets the share chooser open as its own entry in recents.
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


}
