package app.briravia.android.Mvvm.services

import com.example.mvvmsamplebypraroop.di.DaggerApiComponent
import javax.inject.Inject

/**
 * The portal's calls, made through the same AmsApi.
 */
class PortalAmsServices {

    @Inject
    lateinit var amsApi: AmsApi

    init {
        DaggerApiComponent.create().injects(this)
    }
}
