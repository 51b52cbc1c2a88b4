/*
 * Loads the side menu's three lists (menu items, product categories and pages) through AmsServices
 * and exposes each as read-only LiveData. Every fetch goes through load, which counts the calls
 * still running so that loading stays true until the last one ends. load also reports each fetch's
 * outcome on defaultLoadError.
 */
package app.briravia.android.Mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuCategoryRespnse
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuIncludeRespnse
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuRespnse
import app.briravia.android.Mvvm.services.AmsServices
import app.briravia.android.Mvvm.services.deliver
import app.briravia.android.Mvvm.utils.NewSharedPreference
import com.google.gson.Gson
import retrofit2.Call
import java.util.concurrent.atomic.AtomicInteger

/**
 * Fetches the side menu's lists from the store's website. Each fetched list is also saved as JSON
 * under the key from which the side menu reads its cache; a failed fetch leaves the list as it was.
 */
class SideMenuViewModel : ViewModel() {

    private val amsServices = AmsServices()
    private val customSideMenuResponseModel = MutableLiveData<List<CustomerSideMenuRespnse>>()
    private val customerSideMenuCategoryRespnse = MutableLiveData<List<CustomerSideMenuCategoryRespnse>>()
    private val customerSideMenuIncludeRespnse = MutableLiveData<List<CustomerSideMenuIncludeRespnse>>()
    /**
     * Counts the fetches that have started and not yet been answered, across all three lists.
     */
    private val running = AtomicInteger()

    /**
     * Set after every fetch: true when that fetch failed or returned no body, false when it
     * succeeded. The most recent fetch decides the value.
     */
    val defaultLoadError = MutableLiveData<Boolean>()

    /** True while a fetch runs. */
    val loading = MutableLiveData<Boolean>()

    fun getCustomSideMenuResponseModel(): LiveData<List<CustomerSideMenuRespnse>> = customSideMenuResponseModel

    fun getCustomerSideMenuCategoryRespnse(): LiveData<List<CustomerSideMenuCategoryRespnse>> = customerSideMenuCategoryRespnse

    fun getCustomerSideMenuIncludeRespnse(): LiveData<List<CustomerSideMenuIncludeRespnse>> = customerSideMenuIncludeRespnse

    fun menuLoadData(menuValue: String) =
        load(amsServices.getSideMenu(menuValue), customSideMenuResponseModel, "_menuData")

    fun sideMenuCategoryData(value: String) =
        load(amsServices.getSideMenuCategories(value), customerSideMenuCategoryRespnse, "_menuCategoryData")

    fun sideMenuIncludeData(value: String) =
        load(amsServices.getPages(value), customerSideMenuIncludeRespnse, "_menuIncludeData")

    private fun <T> load(call: Call<List<T>>, list: MutableLiveData<List<T>>, cacheKey: String) {
        running.incrementAndGet()
        // Set with value on the calling thread, so load must run on the main thread. The callback
        // below uses postValue because it runs on Retrofit's thread.
        loading.value = true
        call.deliver { fetched ->
            if (fetched != null) {
                // Stores the list as JSON under cacheKey before posting it, replacing the copy
                // from any earlier fetch, for example under _menuData for menu items.
                NewSharedPreference.getInstance().putString(cacheKey, Gson().toJson(fetched))
                list.postValue(fetched)
            }
            defaultLoadError.postValue(fetched == null)
            // Example: with two fetches started, running is 2. The first to finish drops it to 1
            // and posts true; the second drops it to 0 and posts false.
            loading.postValue(running.decrementAndGet() > 0)
        }
    }
}
