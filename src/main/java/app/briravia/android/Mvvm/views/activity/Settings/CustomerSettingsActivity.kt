/*
 * Declares an AppCompatActivity subclass that adds no members.
 */
package app.briravia.android.Mvvm.views.activity.Settings

import androidx.appcompat.app.AppCompatActivity

class CustomerSettingsActivity : AppCompatActivity()
