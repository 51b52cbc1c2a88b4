package app.briravia.android.Mvvm.views.fragment

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.briravia.android.Mvvm.model.response.PortalResponseModel.BaseStyle
import app.briravia.android.Mvvm.model.response.PortalResponseModel.DataStore
import app.briravia.android.Mvvm.model.response.PortalResponseModel.Theme
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.utils.Utils
import app.briravia.android.R
import app.briravia.android.Utils.Helper

/**
 * This is the side menu opened from the bottom navigation. Its header colours and labels come from
 * the theme of the currently selected store.
 */
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface, MenuClickIncludeInterface,View.OnClickListener, MenuClickICategoryInterface, DefaultMenuClick
{
    private var baseStyle: BaseStyle? = null

    private var _textVersionName: TextView? = null

    private var _relativeMenuBackground: RelativeLayout?=null

    private var _webviewBackground: WebView?=null

    private var _menuItemName: TextView? = null

    private var _menuItemCall: TextView? = null

    private var _menuItemShare: TextView? = null

    private var _menuItemNamesetting: TextView? = null

    private var _menuItemNameBlog: TextView? = null

    private var _menuItemNameMyAccont: TextView? = null

    private var _menuItemNameMyApps: TextView? = null

    private var _imageCall: ImageView? = null

    private var _imageShare: ImageView? = null

    private var _imageCross: ImageView? = null

    private var _imageEmail: ImageView? = null

    private var _relateSkip: RelativeLayout? = null

    private var viewSeperator: View? = null

    private var _imageUser: ImageView? = null

    private var _imageSetting: ImageView? = null

    private var _imageMyApps: ImageView? = null

    // Applies the selected store's header theme colours to the side menu
    private fun setUiColor()
    {
        // Any exception that escapes the inner blocks ends the method silently. This happens when
        // no store is selected or the store has no theme or base style, and every later step is
        // then skipped.
        try {

            val selectedstore: DataStore? = NewSharedPreference.instance.selectedNewStore
            val theme: Theme? = selectedstore!!.theme
            baseStyle = theme!!.base_style

            //  BackgroundColor Set
            try {

                // A null colour object or portal_data throws here and falls back, through the
                // catch, to the solid primary colour, the same as an empty value does.
                if(baseStyle!!.header_primary_color_object!!.portal_data!!.toString().isNullOrEmpty())
                {
                    _relativeMenuBackground!!.setBackgroundColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_primary_color)))
                }
                else
                {
                    // The raw portal_data value becomes the CSS background of the page. The
                    // WebView is only made visible on this path, so the RelativeLayout background
                    // is left unset when it is used.
                    var colordata = "<body style=\"background:"+baseStyle!!.header_primary_color_object!!.portal_data!!+";</body>"
                    _webviewBackground!!.visibility = View.VISIBLE
                    var text = "<html><body>"+colordata + "<p style=\"color:green;\"></p>\n" +"</body></html>"
                    _webviewBackground!!.loadDataWithBaseURL("", text, "text/html","UTF-8", null)
                }
            }
            catch (e:Exception) {
                // This is the fallback for the WebView path. If the solid colour also fails to
                // parse, the layout keeps its default background.
                try {
                    _relativeMenuBackground!!.setBackgroundColor(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_primary_color)))
                }
                catch (e:Exception) {

                }
            }

            // The version text is set outside the colour blocks, so it still appears when either
            // colour step fails.
            _textVersionName!!.text = getString(R.string.version)+Constants.APP_CODE_VERSION

            try {

                // Only the first entry of colors is read. An empty list throws, and the catch
                // below then applies header_secondary_color. An empty hex takes the plain
                // secondary colour path at once.
                if(baseStyle?.header_secondary_color_object!!.app_data!!.colors!![0].hex.toString().isNullOrEmpty())
                {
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
                    // The tint is applied only when the view has a background. A view without one
                    // is skipped rather than throwing.
                    _relateSkip!!.background?.setTint(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    viewSeperator!!.background?.setTint(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))

                    _imageUser!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageSetting!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                    _imageMyApps!!.setColorFilter(Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                }
                else
                {
                    // Alpha as a percentage, converted to a hex prefix for the colour
                    val double = (baseStyle?.header_secondary_color_object!!.app_data!!.colors!![0].alpha.toString().toDouble()/1) * 100
                    // The alpha is treated as a fraction and scaled to a whole percentage, then
                    // rounded by "%.0f". For example, 0.5 gives 50.0 and then "50", and 0.333
                    // gives "33".
                    val alphaHex = String.format("%.0f", double)
                    // The "#" is removed so the alpha prefix and the hex digits join into one
                    // colour string. For example, "#1A2B3C" becomes "1A2B3C".
                    val hexaColor = baseStyle?.header_secondary_color_object!!.app_data!!.colors!![0].hex.toString().replace("#","")
                    val str_alpha = baseStyle?.header_secondary_color_object!!.app_data!!.colors?.get(0)!!.alpha.toString()
                    // Color.parseColor reads eight digits as AARRGGBB, so the alpha prefix must
                    // come before the RGB digits.
                    val final_color = Utils.ChangeAlphavalue(alphaHex.toString()) + hexaColor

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

                // This runs when the app_data path is missing or its colour fails to parse. If the
                // failure came partway through the block above, the views already coloured are
                // overwritten here, so all views end up with the same colour.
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

            // Unlike the tint calls above, this line assumes the background exists. If it is null,
            // the exception skips straight to the outer catch, and the four labels below are never
            // set. 61 of 255 is about 24% opacity.
            _relateSkip!!.background.alpha = 61
            _menuItemShare!!.text = getString(R.string.share)
            _menuItemCall!!.text = getString(R.string.call)
            _menuItemName!!.text = getString(R.string.userEmail)
            _menuItemNameBlog!!.text = getString(R.string.Blogs)

        }
        catch (ex:Exception){

        }
    }
}
