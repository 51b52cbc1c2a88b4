/*
 * Fetches posts through AmsServices.getPosts and publishes the resulting list on blogData.
 */
package app.briravia.android.Mvvm.views.activity.BlogList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuIncludeRespnse
import app.briravia.android.Mvvm.services.AmsServices
import app.briravia.android.Mvvm.services.deliver

/**
 * The posts that a query names ("blog_id=12&blog_title=News&include[]=12"), from the store's website.
 */
class BlogListViewModel : ViewModel() {

    private val amsServices = AmsServices()

    val blogData = MutableLiveData<List<CustomerSideMenuIncludeRespnse>>()

    /**
     * The query is appended after wp-json/wp/v2/posts?. A failed call posts nothing, so blogData
     * keeps its last list; a successful one posts from Retrofit's thread.
     */
    fun fetchBlogData(query: String) =
        amsServices.getPosts(query).deliver { posts -> posts?.let { blogData.postValue(it) } }
}
