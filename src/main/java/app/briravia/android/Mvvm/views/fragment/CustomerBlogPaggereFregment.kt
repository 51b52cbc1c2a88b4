/*
 * Declares a Fragment subclass with no members of its own.
 */
package app.briravia.android.Mvvm.views.fragment

import androidx.fragment.app.Fragment

class CustomerBlogPaggereFregment : Fragment()
