/*
 * Declares a ViewModel that stores only the ApiServiceForPagging it receives.
 */
package app.briravia.android.Mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.briravia.android.Mvvm.Data.Network.ApiServiceForPagging

class ProductPaggingViewModel(val apiService: ApiServiceForPagging) : ViewModel()
