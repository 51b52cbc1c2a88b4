/*
 * Shows the custom menu's pages as rows of a RecyclerView and passes a tapped page's fields to the
 * MenuClickIncludeInterface. The adapter works on one mutable list that updateAppList replaces in
 * place. onBindViewHolder hands each page and the listener to ViewHolder.bind, which shows the
 * title and attaches the click.
 */
package app.briravia.android.Mvvm.adapter.Sidemenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuIncludeRespnse
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.R

/**
 * Lists the pages that the custom menu includes; a tap hands the page to the MenuClickIncludeInterface.
 */
class CustomerMenuIncludeListAdapter(var pageList: ArrayList<CustomerSideMenuIncludeRespnse>, private val activity: Activity, var menuClickIncludeInterface: MenuClickIncludeInterface) : RecyclerView.Adapter<CustomerMenuIncludeListAdapter.ViewHolder>()
{
    /**
     * Refills the list the adapter was built with instead of replacing it, so any caller holding
     * that list sees the new pages. notifyDataSetChanged then rebinds every row.
     */
    fun updateAppList(pages: List<CustomerSideMenuIncludeRespnse>) {
        pageList.clear()
        pageList.addAll(pages)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.infulate_menu_include_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bind(pageList[position], menuClickIncludeInterface)
    }

    override fun getItemCount() = pageList.size

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var _pageTitle = itemView.findViewById<TextView>(R.id._pageTitle)

        fun bind(page: CustomerSideMenuIncludeRespnse, menuClickIncludeInterface: MenuClickIncludeInterface)
        {
            _pageTitle.text = page.title
            itemView.setOnClickListener {
                // Null fields become empty strings. The arguments go in the interface's order:
                // link, slug, content as body, date, and id as page_id.
                menuClickIncludeInterface.menuClickInclude(page.link.orEmpty(), page.slug.orEmpty(), page.content.orEmpty(),
                    page.date.orEmpty(), page.id.orEmpty())
            }
        }
    }
}
