/*
 * Shows the items of the site's menus as RecyclerView rows and passes a tapped item's fields to
 * the MenuClickInterface. The adapter works on one mutable list that updateAppList replaces in
 * place. onBindViewHolder hands each item and the listener to ViewHolder.bind, which shows the
 * title and attaches the click.
 */
package app.briravia.android.Mvvm.adapter.Sidemenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuRespnse
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.R

/**
 * Lists the items of the site's menus; a tap hands the item to the MenuClickInterface.
 */
class CustomerMenuListAdapter(var menuList: ArrayList<CustomerSideMenuRespnse>, private val activity: Activity, var menuClickInterface: MenuClickInterface) : RecyclerView.Adapter<CustomerMenuListAdapter.ViewHolder>()
{
    /**
     * Clears and refills the constructor's list, so any caller holding it sees the change, then
     * redraws every row.
     */
    fun updateAppList(menu: List<CustomerSideMenuRespnse>) {
        menuList.clear()
        menuList.addAll(menu)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.infulate_menu_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bind(menuList[position], menuClickInterface)
    }

    override fun getItemCount() = menuList.size

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var _menuItemTitle = itemView.findViewById<TextView>(R.id._menuItemTitle)

        fun bind(menu: CustomerSideMenuRespnse, menuClickInterface: MenuClickInterface)
        {
            _menuItemTitle.text = menu.title
            itemView.setOnClickListener {
                // objects holds the JSON field "object", as its SerializedName sets. Null fields
                // become empty strings, object_id is passed as id and description as body.
                menuClickInterface.menuClick(menu.objects.orEmpty(), menu.type.orEmpty(), menu.url.orEmpty(), menu.object_id.orEmpty(),
                    menu.description.orEmpty(), menu.title.orEmpty(), menu.date.orEmpty())
            }
        }
    }
}
