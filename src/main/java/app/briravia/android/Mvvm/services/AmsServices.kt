package app.briravia.android.Mvvm.services

import com.example.mvvmsamplebypraroop.di.DaggerApiComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * The store website's menus, product categories, pages and posts, each for a query as the side
 * menu builds it.
 */
class AmsServices {

    @Inject
    lateinit var amsApi: AmsApi

    init {
        DaggerApiComponent.create().inject(this)
    }

    fun getSideMenu(query: String) = amsApi.getSideMenu("wp-json/menus/v1/menu-items?$query")

    fun getSideMenuCategories(query: String) =
        amsApi.getSideMenuCategories("wp-json/wc/v3/products/categories?$query")

    fun getPages(query: String) = amsApi.getPages("wp-json/wp/v2/pages?$query")

    fun getPosts(query: String) = amsApi.getPosts("wp-json/wp/v2/posts?$query")
}

/**
 * Runs the call in the background and hands on its body, or null when it fails. The result comes
 * on Retrofit's thread, so LiveData takes it with postValue.
 */
fun <T> Call<T>.deliver(onResult: (T?) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) =
        onResult(if (response.isSuccessful) response.body() else null)

    override fun onFailure(call: Call<T>, t: Throwable) = onResult(null)
})
