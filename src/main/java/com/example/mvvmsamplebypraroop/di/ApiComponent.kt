/*
 * Dagger component that fills injected members of two service classes from ApiModule's bindings.
 */
package com.example.mvvmsamplebypraroop.di

import app.briravia.android.Mvvm.services.AmsServices
import app.briravia.android.Mvvm.services.PortalAmsServices
import dagger.Component

@Component(modules = [ApiModule::class])
interface ApiComponent {

    fun inject(service: AmsServices)

    /**
     * Dagger matches members-injection methods by parameter type, so this name's spelling doesn't
     * matter.
     */
    fun injects(service: PortalAmsServices)
}
