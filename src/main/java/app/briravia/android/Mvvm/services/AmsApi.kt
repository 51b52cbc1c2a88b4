package app.briravia.android.Mvvm.services

import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuCategoryRespnse
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuIncludeRespnse
import app.briravia.android.Mvvm.model.response.SideMenuResponseModel.CustomerSideMenuRespnse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The store's website. Each call takes its path with the query as the side menu builds it
 * ("menu_name=a, b", "include[]=12&include[]= 34&"), see AmsServices.
 */
interface AmsApi {

    @GET
    fun getSideMenu(@Url url: String): Call<List<CustomerSideMenuRespnse>>

    @GET
    fun getSideMenuCategories(@Url url: String): Call<List<CustomerSideMenuCategoryRespnse>>

    @GET
    fun getPages(@Url url: String): Call<List<CustomerSideMenuIncludeRespnse>>

    @GET
    fun getPosts(@Url url: String): Call<List<CustomerSideMenuIncludeRespnse>>
}
