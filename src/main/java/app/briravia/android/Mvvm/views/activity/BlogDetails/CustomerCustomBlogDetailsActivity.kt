/*
 * Declares an AppCompatActivity subclass that adds no members.
 */
package app.briravia.android.Mvvm.views.activity.BlogDetails

import androidx.appcompat.app.AppCompatActivity

class CustomerCustomBlogDetailsActivity : AppCompatActivity()
