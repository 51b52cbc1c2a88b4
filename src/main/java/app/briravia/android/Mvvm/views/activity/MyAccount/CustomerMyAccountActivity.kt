/*
 * Declares an AppCompatActivity that adds no members.
 */
package app.briravia.android.Mvvm.views.activity.MyAccount

import androidx.appcompat.app.AppCompatActivity

class CustomerMyAccountActivity : AppCompatActivity()
