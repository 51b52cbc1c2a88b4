/*
 * Checks five Hilt-generated view model factories: each get() must build a new view model holding
 * the service the provider returned at that call, and each key factory must return that view
 * model's class name. One provider serves all five, and handedOut records its services in order,
 * so each check reads the newest two.
 */
package app.briravia.android

import androidx.lifecycle.ViewModel
import app.briravia.android.Mvvm.Data.Network.ApiServiceForPagging
import app.briravia.android.Mvvm.viewmodel.BlogPaggingViewModel
import app.briravia.android.Mvvm.viewmodel.BlogPaggingViewModel_Factory
import app.briravia.android.Mvvm.viewmodel.BlogPaggingViewModel_HiltModules_KeyModule_ProvideFactory
import app.briravia.android.Mvvm.viewmodel.MyAppsPaggingViewModel
import app.briravia.android.Mvvm.viewmodel.MyAppsPaggingViewModel_Factory
import app.briravia.android.Mvvm.viewmodel.MyAppsPaggingViewModel_HiltModules_KeyModule_ProvideFactory
import app.briravia.android.Mvvm.viewmodel.MyOrderPaggingViewModel
import app.briravia.android.Mvvm.viewmodel.MyOrderPaggingViewModel_Factory
import app.briravia.android.Mvvm.viewmodel.MyOrderPaggingViewModel_HiltModules_KeyModule_ProvideFactory
import app.briravia.android.Mvvm.viewmodel.PostPaggingViewModel
import app.briravia.android.Mvvm.viewmodel.PostPaggingViewModel_Factory
import app.briravia.android.Mvvm.viewmodel.PostPaggingViewModel_HiltModules_KeyModule_ProvideFactory
import app.briravia.android.Mvvm.viewmodel.ProductPaggingViewModel
import app.briravia.android.Mvvm.viewmodel.ProductPaggingViewModel_Factory
import app.briravia.android.Mvvm.viewmodel.ProductPaggingViewModel_HiltModules_KeyModule_ProvideFactory
import dagger.internal.Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import javax.inject.Provider

class PaggingViewModelFactoryTest {

    private val handedOut = mutableListOf<ApiServiceForPagging>()
    /**
     * Makes a new anonymous service on each call, so identity tells services apart; handedOut gets
     * each one as it is made.
     */
    private val provider = Provider<ApiServiceForPagging> { object : ApiServiceForPagging {}.also { handedOut += it } }

    private fun assertBuilds(factory: Factory<out ViewModel>, key: Factory<String>, service: (ViewModel) -> ApiServiceForPagging) {
        val first = factory.get()
        val second = factory.get()
        // The factory must not cache; two calls must give two view models.
        assertNotSame(first, second)
        // The first view model holds the second-to-last service and the second holds the last,
        // which is true only if each get() asks the provider exactly once. For example, for the
        // second factory handedOut has four entries, and the first view model must hold index 2.
        assertSame(handedOut[handedOut.size - 2], service(first))
        assertSame(handedOut.last(), service(second))
        assertEquals(first.javaClass.name, key.get())
    }

    @Test
    fun eachFactoryBuildsItsViewModelFromTheProvidersServiceAndEachKeyNamesIt() {
        // The lambda reads apiService after a cast, so pairing a factory with the wrong view model
        // fails with ClassCastException.
        assertBuilds(BlogPaggingViewModel_Factory.create(provider), BlogPaggingViewModel_HiltModules_KeyModule_ProvideFactory.create()) {
            (it as BlogPaggingViewModel).apiService
        }
        assertBuilds(PostPaggingViewModel_Factory.create(provider), PostPaggingViewModel_HiltModules_KeyModule_ProvideFactory.create()) {
            (it as PostPaggingViewModel).apiService
        }
        assertBuilds(MyAppsPaggingViewModel_Factory.create(provider), MyAppsPaggingViewModel_HiltModules_KeyModule_ProvideFactory.create()) {
            (it as MyAppsPaggingViewModel).apiService
        }
        assertBuilds(MyOrderPaggingViewModel_Factory.create(provider), MyOrderPaggingViewModel_HiltModules_KeyModule_ProvideFactory.create()) {
            (it as MyOrderPaggingViewModel).apiService
        }
        assertBuilds(ProductPaggingViewModel_Factory.create(provider), ProductPaggingViewModel_HiltModules_KeyModule_ProvideFactory.create()) {
            (it as ProductPaggingViewModel).apiService
        }
    }
}
