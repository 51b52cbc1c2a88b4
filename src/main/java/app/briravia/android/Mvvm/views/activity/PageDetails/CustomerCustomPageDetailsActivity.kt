/*
 * Declares an AppCompatActivity subclass with no members of its own.
 */
package app.briravia.android.Mvvm.views.activity.PageDetails

import androidx.appcompat.app.AppCompatActivity

class CustomerCustomPageDetailsActivity : AppCompatActivity()
