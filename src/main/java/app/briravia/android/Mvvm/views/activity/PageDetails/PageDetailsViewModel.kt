/*
 * Fetches pages through AmsServices.getPages and publishes the resulting list on pageData.
 */
package app.briravia.android.Mvvm.views.activity.PageDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuIncludeRespnse
import app.briravia.android.Mvvm.services.AmsServices
import app.briravia.android.Mvvm.services.deliver

/**
 * The pages that a query names ("page_id=12&page_title=About&include[]=12"), from the store's website.
 */
class PageDetailsViewModel : ViewModel() {

    private val amsServices = AmsServices()

    val pageData = MutableLiveData<List<CustomerSideMenuIncludeRespnse>>()

    /**
     * The query is appended after wp-json/wp/v2/pages?. A failed call posts nothing, so pageData
     * keeps its last list; a successful one posts from Retrofit's thread.
     */
    fun fetchPageData_(query: String) =
        amsServices.getPages(query).deliver { pages -> pages?.let { pageData.postValue(it) } }
}
