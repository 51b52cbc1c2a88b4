/*
 * Declares an AppCompatActivity subclass that adds no members.
 */
package app.briravia.android.Mvvm.views.activity.ProductActivity

import androidx.appcompat.app.AppCompatActivity

class ProductListScreen : AppCompatActivity()
