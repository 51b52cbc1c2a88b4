/*
 * Declares a Fragment subclass with no members of its own.
 */
package app.briravia.android.Mvvm.views.activity.ProductActivity.ui.main

import androidx.fragment.app.Fragment

class ProductListScreenFragment : Fragment()
