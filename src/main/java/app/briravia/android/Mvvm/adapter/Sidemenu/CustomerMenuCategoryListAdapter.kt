/*
 * Shows product categories as rows of a RecyclerView and passes a tapped row's name and term_id to
 * the MenuClickICategoryInterface. The adapter works on one mutable list that updateAppList
 * replaces in place. onBindViewHolder hands each row's category and the listener to
 * ViewHolder.bind, which sets the row text and attaches the click.
 */
package app.briravia.android.Mvvm.adapter.Sidemenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuCategoryRespnse
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.R

/**
 * Lists the site's product categories; a tap hands the category to the MenuClickICategoryInterface.
 */
class CustomerMenuCategoryListAdapter(var categoryList: ArrayList<CustomerSideMenuCategoryRespnse>, private val activity: Activity, var menuClickICategoryInterface: MenuClickICategoryInterface) : RecyclerView.Adapter<CustomerMenuCategoryListAdapter.ViewHolder>()
{
    /**
     * Clears and refills the list the adapter was built with rather than swapping it, so any
     * caller holding that list sees the change too. notifyDataSetChanged then redraws every row.
     */
    fun updateAppList(categories: List<CustomerSideMenuCategoryRespnse>) {
        categoryList.clear()
        categoryList.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.infulate_menu_category_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bind(categoryList[position], menuClickICategoryInterface)
    }

    override fun getItemCount() = categoryList.size

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var _categoryName = itemView.findViewById<TextView>(R.id._categoryName)

        fun bind(category: CustomerSideMenuCategoryRespnse, menuClickICategoryInterface: MenuClickICategoryInterface)
        {
            _categoryName.text = category.name
            itemView.setOnClickListener {
                // orEmpty turns a null name or term_id into an empty string, because the interface
                // takes non-null Strings.
                menuClickICategoryInterface.menuClickCategoryInclude(category.name.orEmpty(), category.term_id.orEmpty())
            }
        }
    }
}
