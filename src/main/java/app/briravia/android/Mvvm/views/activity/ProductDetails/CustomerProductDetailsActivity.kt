/*
 * Declares an AppCompatActivity with no members of its own.
 */
package app.briravia.android.Mvvm.views.activity.ProductDetails

import androidx.appcompat.app.AppCompatActivity

class CustomerProductDetailsActivity : AppCompatActivity()
