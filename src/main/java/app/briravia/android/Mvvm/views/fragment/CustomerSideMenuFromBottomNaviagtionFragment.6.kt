package app.briravia.android.Mvvm.views.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.briravia.android.Mvvm.model.response.PortalResponseModel.BaseStyle
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.utils.wacApp
import app.briravia.android.R

/**
 * Side menu whose rows are shown or hidden from the selected store's saved theme settings and the
 * stored user state.
 */
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface, MenuClickIncludeInterface, View.OnClickListener,
    MenuClickICategoryInterface, DefaultMenuClick {


    /**
     * Every use below asserts these with !!, so they must be bound before defalutMenuCondition
     * runs.
     */
    private var mainLayMyApps: LinearLayout? = null
    private var mainLaysetting: LinearLayout? = null
    private var _imageSetting: ImageView? = null
    private var _imageUser: ImageView? = null
    private var _imageMyApps: ImageView? = null
    private var _menuItemNameMyAccont: TextView? = null
    private var _menuItemNameMyApps: TextView? = null
    private var _textVersionName: TextView? = null
    private var mainLaymyaccount: LinearLayout? = null


    private var baseStyle: BaseStyle? = null
    private var powered_text: TextView? = null
    private var poweredLin: RelativeLayout? = null


    private var _relativeEmail: RelativeLayout? = null
    private var _relativeCall: RelativeLayout? = null
    private var _relativeShare: RelativeLayout? = null
    private var _linearblog: RelativeLayout? = null


    /**
     * Sets which side-menu entries are shown or hidden, based on the stored store settings
     * and the user's state.
     */
    private fun defalutMenuCondition() {


        // Both branches hide the My Apps row. IS_DEMO only decides whether its icon shows and its
        // label is set.
        if (wacApp.IS_DEMO == true) {
            mainLayMyApps!!.visibility = View.GONE
            _imageMyApps!!.visibility = View.VISIBLE
            _menuItemNameMyApps!!.setText(R.string.my_apps_side_menu)
        } else {
            mainLayMyApps!!.visibility = View.GONE
            _imageMyApps!!.visibility = View.GONE
        }

        // Each settings lookup has its own try. A missing node in the stored theme, hit by a !!,
        // skips only that entry, and the blocks after it still run.
        try {
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.menu!!.custom_menu_blogs!!.enable==true)
                _linearblog!!.visibility=View.VISIBLE
            else
                _linearblog!!.visibility=View.GONE
        } catch (e: Exception) {
        }

        try {
            // This is true only when white_label_feature exists and its status is 0. A null
            // feature gives false.
            val isPowered = (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.subscription_add_ons!!.white_label_feature
                ?.status == 0)
            if (isPowered == true) {
                poweredLin!!.visibility = View.GONE
                powered_text!!.setText(R.string.powered_by)
            } else {
                poweredLin!!.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        try {

            // The login/signup module is enabled when this flag prints as "0". The check compares
            // text, so any value whose string form is "0" matches.
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.general_settings!!.disable_login_signup_module!!.toString() == "0" ) {
                // Stores with service_type 4 or 5 skip this branch and fall through to the
                // store_authorization check.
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
                        if (NewSharedPreference.getInstance().getBoolean(Constants.IS_GUEST)) {
                            // A guest with an empty first name gets the plain My Account label
                            // instead of the greeting.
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

                    mainLaymyaccount!!.visibility = View.VISIBLE
                    _imageUser!!.visibility = View.VISIBLE

                    mainLaysetting!!.visibility = View.GONE
                    _imageSetting!!.visibility = View.VISIBLE
                }

            } else {
                // This has its own try, so a missing header_app_name leaves the label unchanged
                // while the visibility changes below still apply.
                try {
                    _menuItemNameMyAccont!!.text = baseStyle!!.header_app_name!!.toString()
                } catch (e: Exception) {

                }
                mainLaysetting!!.visibility = View.VISIBLE
                _imageSetting!!.visibility = View.VISIBLE

                _imageUser!!.visibility = View.GONE

                // Only enabled bottom-menu items (status 1) count. Any enabled settings item hides
                // the side-menu settings row. A null item_type throws and ends the loop, leaving
                // later items unchecked.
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


        // One try covers share, email, phone and version. An exception here skips every later
        // step, including showing the version name.
        try {
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.general_settings!!
                    .app_share_allowed_bool!!.toString() == "0")
                _relativeShare!!.visibility = View.GONE
            else
                _relativeShare!!.visibility = View.VISIBLE

            // The email row is hidden only when the address prints as empty text.
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_business_details!!
                    .business_contact_email.toString() == "")
                _relativeEmail!!.visibility = View.GONE
            else
                _relativeEmail!!.visibility = View.VISIBLE

            // The phone row follows the same empty-text rule as email.
            if (NewSharedPreference.getInstance().selectedNewStore!!.theme!!.app_settings!!.app_business_details!!
                    .business_contact_phone.toString() == "")
                _relativeCall!!.visibility = View.GONE
            else
                _relativeCall!!.visibility = View.VISIBLE
            _textVersionName!!.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

}
