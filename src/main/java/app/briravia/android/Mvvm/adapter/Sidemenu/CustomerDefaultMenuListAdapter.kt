/*
 * Shows side-menu entries from a list of custom_pro_menus in a RecyclerView, one inflated row per
 * entry. Each bind reads the selected store from NewSharedPreference to build an icon URL for
 * Glide, colors the label from the theme's base style, and shows the row only when its status is
 * 1. A tap on a row forwards that entry's fields to DefaultMenuClick. The adapter reads
 * defaultMenuItem directly for counts and binding, so updateMultiList changes what later binds
 * see.
 */
package app.briravia.android.Mvvm.adapter.Sidemenu

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.briravia.android.Mvvm.model.response.PortalResponseModel.BaseStyle
import app.briravia.android.Mvvm.model.response.PortalResponseModel.custom_pro_menus
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.utils.Utils
import app.briravia.android.Mvvm.utils.getProgressDrawable
import app.briravia.android.R
import app.briravia.android.Utils.Helper

import com.bumptech.glide.Glide

class CustomerDefaultMenuListAdapter(private val mContext: Context, var defaultMenuItem:ArrayList<custom_pro_menus>,var defaultMenuClick: DefaultMenuClick) : RecyclerView.Adapter<CustomerDefaultMenuListAdapter.ViewHolder>()
{
    /**
     * Replaces the contents in place, so the adapter keeps the same list instance; no change
     * notification is sent here. If menu is the very list already held, clear() empties it before
     * addAll, and the list ends up empty.
     */
    fun updateMultiList(menu: ArrayList<custom_pro_menus>) {
    defaultMenuItem.clear()
    defaultMenuItem.addAll(menu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        val v=      LayoutInflater.from(parent.context).inflate(R.layout.infulate_defaultmenu_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
            // position comes from RecyclerView and stays below getItemCount, which is the size of
            // this same list.
            val defaultMenu = defaultMenuItem[position]
            holder.bind(defaultMenu,mContext,defaultMenuClick)
    }
    override fun getItemCount() = defaultMenuItem.size
    /**
     * Caches the row's views once per inflated layout; they are reused across binds, so every bind
     * must set visibility, text, color and listener again.
     */
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var progressdrawable= getProgressDrawable(itemView.context)
        var _menuItemDefault =itemView.findViewById<TextView>(R.id._menuItemDefault)
        var _relativeDefault =itemView.findViewById<RelativeLayout>(R.id._relativeDefault)
        var _imageMenu =itemView.findViewById<ImageView>(R.id._imageMenu)
        /**
         * Reloaded on every bind. If the store or theme lookup throws, the value from this
         * holder's previous bind is kept.
         */
        private var baseStyle:BaseStyle?=null

        fun bind(defaultMenu: custom_pro_menus, context: Context, defaultMenuClick: DefaultMenuClick)
        {
            try {
                baseStyle= NewSharedPreference.getInstance().getSelectedNewStore()!!.theme!!.base_style

            } catch (e: Exception) {
            }
            // The icon type picks the directory segment of the URL. Any type other than light,
            // regular or bold leaves this empty, and that later hides the icon.
            var _imagePathMenu: String? ="";
            try
            {
                if (defaultMenu.item_icon_type.equals("light"))
                {
                    _imagePathMenu= NewSharedPreference.getInstance().getSelectedNewStore()?.aws_directory!!.icons!!.light
                }
                else if (defaultMenu.item_icon_type.equals("regular"))
                {
                    _imagePathMenu= NewSharedPreference.getInstance().getSelectedNewStore()?.aws_directory!!.icons!!.regular

                }
                else if (defaultMenu.item_icon_type.equals("bold"))
                {
                    _imagePathMenu= NewSharedPreference.getInstance().getSelectedNewStore()?.aws_directory!!.icons!!.bold
                }
                else
                {
                    _imagePathMenu=""
                }
                Log.e("_imagePathMenus",defaultMenu.item_icon.toString())

                var _imageurlMenu="";
                try {

                    // For flaticon items the URL uses ids from the theme. With login screen
                    // user_id 12, app_id 34 and item_icon star.png, it becomes
                    // aws_url/12/34/icons/star.png. Otherwise it becomes aws_url/light/star.png
                    // when the directory is light.
                    if (defaultMenu.item_icon_newtype.equals("flaticon"))
                    {
                        var user_idapp =""
                        var app_idapp=""
                        // Falls back to app_icon_screen when user_id is null or 0.
                        if (NewSharedPreference.getInstance().getSelectedNewStore()?.theme!!.loginsignup_screen!!.user_id != null&&
                            NewSharedPreference.getInstance().getSelectedNewStore()?.theme!!.loginsignup_screen!!.user_id!=0
                            ) {
                            user_idapp = NewSharedPreference.getInstance().getSelectedNewStore()?.theme!!.loginsignup_screen!!.user_id.toString()
                            app_idapp = NewSharedPreference.getInstance().getSelectedNewStore()?.theme!!.loginsignup_screen!!.app_id.toString()
                        }
                        else
                        {
                            user_idapp = NewSharedPreference.getInstance().getSelectedNewStore()?.theme!!.app_icon_screen!!.user_id.toString()
                            app_idapp = NewSharedPreference.getInstance().getSelectedNewStore()?.theme!!.app_icon_screen!!.app_id.toString()
                        }
                        _imageurlMenu =  NewSharedPreference.getInstance().getSelectedNewStore()!!.aws_url+"/"+user_idapp+"/"+app_idapp+"/icons/"+defaultMenu.item_icon
                    }
                    else{
                        _imageurlMenu= NewSharedPreference.getInstance().getSelectedNewStore()!!.aws_url+"/"+_imagePathMenu+"/"+defaultMenu.item_icon
                    }
                    Log.e("_imageurlMenu",_imageurlMenu)


                } catch (e: Exception) {
                    // Reached when a theme or screen lookup above throws. The directory-style URL
                    // is built instead, even for flaticon items.
                    try {
                        _imageurlMenu = NewSharedPreference.getInstance().getSelectedNewStore()!!.aws_url+"/"+_imagePathMenu+"/"+defaultMenu.item_icon
                    } catch (e: Exception) {
                    }
                }

                try {
                    // The icon is shown only when both the directory segment and the URL are
                    // non-empty. A flaticon item therefore still needs a light, regular or bold
                    // icon type to show its image.
                    if (_imagePathMenu!!.toString()!="")
                    {
                        if (_imageurlMenu!="")
                        {
                            _imageMenu?.visibility=View.VISIBLE
                            Glide.with(context)
                                .load(_imageurlMenu).into(_imageMenu)
                            Log.e("_imageurlMenu",_imageurlMenu)
                        }
                        else
                        {
                            _imageMenu?.visibility=View.GONE
                        }
                    }
                    else
                    {
                        _imageMenu?.visibility=View.GONE
                    }
                } catch (e: Exception) {
                    try {
                        _imageMenu?.visibility=View.GONE
                    } catch (e: Exception) {
                    }
                }
            }
            catch (e: Exception) {
            }

            try {
                // Only status 1 shows the row and sets its label. If the conversion throws, the
                // visibility and text of the recycled view stay as last set.
                if (defaultMenu.status.toInt().equals(1))
                {
                    _relativeDefault?.visibility=View.VISIBLE
                    _menuItemDefault?.text=defaultMenu.item_name
                }else
                {
                    _relativeDefault?.visibility=View.GONE
                }
            } catch (e: Exception) {
            }

            try {
                var defaultitemoptiondis="100"
                var alphaSecondarySetValue: String? =""
                var alphasetvalue=""
                var _value= ""

                // alpha (0..1) as a whole percentage
                defaultitemoptiondis = (java.lang.Double.parseDouble(
                    baseStyle?.header_secondary_color_object!!.app_data!!.colors!!.get(
                        0
                    ).alpha.toString()
                ) * 100).let { String.format("%.0f", it) }
                // The hex loses its '#', so "#1A2B3C" becomes "1A2B3C". It is then prefixed with
                // the alpha from Utils.ChangeAlphavalue, and Helper.colorcodeverify is applied
                // before parseColor.
                _value = baseStyle?.header_secondary_color_object!!.app_data!!.colors!!.get(
                    0
                ).hex.toString().replace("#", "")
                alphaSecondarySetValue = Utils.ChangeAlphavalue(defaultitemoptiondis)
                alphasetvalue = alphaSecondarySetValue + _value


                _menuItemDefault?.setTextColor(android.graphics.Color.parseColor(Helper.colorcodeverify(alphasetvalue)))

            } catch (e: Exception) {
                // Used when any part of the color object is missing or parsing fails. It falls
                // back to the plain header_secondary_color string, and leaves the previous color
                // if that also fails.
                try {
                    _menuItemDefault?.setTextColor(android.graphics.Color.parseColor(Helper.colorcodeverify(baseStyle!!.header_secondary_color)))
                }catch (e: Exception) {
                }
            }

            // Each bind installs a new listener, replacing the one from the row's earlier item.
            // The callback therefore always receives the fields of the entry bound last.
            try {
                // An item without a slug, post type, id, name or web view URL passes "" for it, and
                // one without web view settings passes "null" for each setting.
                _relativeDefault.setOnClickListener ({
                    defaultMenuClick.defaultItemMenuClick(defaultMenu.item_type,defaultMenu.slug ?: "",defaultMenu.post_type ?: "",defaultMenu.individual_selected_item_id ?: "",defaultMenu.item_title,
                        defaultMenu.rest_base,defaultMenu.item_name ?: "",defaultMenu.web_view_url ?: "",defaultMenu.web_view_settings?.show_app_header.toString(),
                        defaultMenu.web_view_settings?.show_web_view_header.toString(),defaultMenu.web_view_settings?.show_web_view_footer.toString(),defaultMenu.web_view_settings?.hide_html_element_by_class.toString(),defaultMenu.web_view_settings?.hide_html_element_by_id.toString())
                })
            } catch (e: Exception) {
            }
        }

    }
}
