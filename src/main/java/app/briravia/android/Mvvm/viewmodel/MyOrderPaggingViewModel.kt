/*
 * Declares a ViewModel holding just the ApiServiceForPagging it is constructed with.
 */
package app.briravia.android.Mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.briravia.android.Mvvm.Data.Network.ApiServiceForPagging

class MyOrderPaggingViewModel(val apiService: ApiServiceForPagging) : ViewModel()
