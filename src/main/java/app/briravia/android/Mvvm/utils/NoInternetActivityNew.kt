package app.briravia.android.Mvvm.utils

import androidx.appcompat.app.AppCompatActivity

/** Opened instead of the side menu when the device is offline. */
class NoInternetActivityNew : AppCompatActivity()
