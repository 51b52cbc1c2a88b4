package app.briravia.android.Mvvm.views.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.briravia.android.Mvvm.presenter.DefaultMenuClick
import app.briravia.android.Mvvm.presenter.MenuClickICategoryInterface
import app.briravia.android.Mvvm.presenter.MenuClickIncludeInterface
import app.briravia.android.Mvvm.presenter.MenuClickInterface
import app.briravia.android.Mvvm.utils.Constants
import app.briravia.android.Mvvm.utils.NewSharedPreference
import app.briravia.android.Mvvm.views.activity.BlogDetails.CustomerBlogDetailsActivity
import app.briravia.android.Mvvm.views.activity.BlogDetails.CustomerCustomBlogDetailsActivity
import app.briravia.android.Mvvm.views.activity.BlogList.BlogListViewModel
import app.briravia.android.Mvvm.views.activity.PageDetails.CustomerCustomPageDetailsActivity
import app.briravia.android.Mvvm.views.activity.PageDetails.CustomerPageDetailsActivity
import app.briravia.android.Mvvm.views.activity.PageDetails.PageDetailsViewModel
import app.briravia.android.Mvvm.views.activity.ProductActivity.ProductListScreen
import app.briravia.android.Mvvm.views.activity.ProductActivity.ui.main.ProductListScreenFragment
import app.briravia.android.Mvvm.views.activity.ProductDetails.CustomerProductDetailsActivity
import app.briravia.android.R
import app.briravia.android.Utils.Const

// Handles menu clicks: routes a selected menu item (post, page, product, taxonomy or custom link)
// to the matching screen, fragment or activity.
class CustomerSideMenuFromBottomNaviagtionFragment : Fragment(), MenuClickInterface, MenuClickIncludeInterface, View.OnClickListener,
    MenuClickICategoryInterface, DefaultMenuClick {
  
  
  /**
   * Must be assigned before menuClick runs for a "post" or "page" item. Otherwise reading it
   * throws UninitializedPropertyAccessException, outside any try block.
   */
  private lateinit var viewModelPages: PageDetailsViewModel
  private lateinit var viewModelPost: BlogListViewModel
  
  override fun menuClick(
    objects: String,
    type: String,
    url: String,
    id: String,
    body: String,
    title: String,
    date: String
  ) {
    // Only "post_type", "custom" and "taxonomy" are routed. Any other type falls through and the
    // click does nothing.
    when (type) {
      "post_type" -> {
        when (objects) {
          "post" -> {
            var bundle: Bundle
            // The id is sent twice, as blog_id and as include[]. For example, id "12" and title
            // "About" give "blog_id=12&blog_title=About&include[]=12".
            viewModelPost.fetchBlogData("blog_id=${id}&blog_title=${title}&include[]=${id}")
            // A nonzero post_settings flag opens the web-view fragment, and zero opens the native
            // blog activity. Each !! throws if the store, theme or settings are null, and this
            // check sits outside the try.
            if (NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.post_settings!!.enable_web_view_interface_bool != 0
            ) {
              try {
                // This is written before the fragment is built, so it stays set even when the
                // transaction throws and the activity fallback runs.
                NewSharedPreference.instance.putString("isBottom", "1")
                bundle = Bundle()
                bundle.putString("link", url)
                val fragment =
                  CustomerPageDetailsCustomFragment()
                // The deprecated getter is null while the fragment is detached. The !! then
                // throws, and the catch launches the activity instead.
                val fragmentManager: FragmentManager = fragmentManager!!
                fragment.setArguments(bundle)
                val fragmentTransaction: FragmentTransaction =
                  fragmentManager!!.beginTransaction()!!
                val count: Int = fragmentManager!!.getBackStackEntryCount()
                // The fragment is added, not replaced, so Back pops it and shows the unchanged
                // screen beneath.
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
              } catch (ex: java.lang.Exception) {
                // Failures of the fallback launch are swallowed, so the click then has no visible
                // effect.
                try {
                  val intent = Intent(requireActivity(), CustomerCustomBlogDetailsActivity::class.java)
                  bundle = Bundle()
                  bundle?.putString("link", url)
                  intent.putExtra("extra", bundle)
                  ContextCompat.startActivity(
                      requireActivity(),
                      Intent(intent),
                      bundle
                    )
                } catch (ex: java.lang.Exception) {
                  
                }
              }
            } else {
              // The native post screen reads the URL from "blogs". The custom post type branch
              // below uses "custom_post" instead.
              val intent = Intent(requireActivity(), CustomerBlogDetailsActivity::class.java)
              val bundle = Bundle()
              bundle.putString("blogs", url)
              bundle.putString("page_id", id.toString())
              bundle?.putString("body", body)
              intent.putExtra("extra", bundle)
              startActivity(Intent(intent))
            }
            
          }
          "page" -> {
            var bundle: Bundle
            viewModelPages.fetchPageData_("page_id=${id}&page_title=${title}&include[]=${id}")
            // This uses the opposite sense from the post flag. A value equal to "0" opens the
            // native page fragment, and anything else opens the web-view fragment.
            if (NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.cms_settings!!.enable_web_view_interface_bool.equals(
                "0"
              )
            ) {
              try {
                NewSharedPreference.instance.putString("isBottom", "1")
                bundle = Bundle()
                bundle?.putString("link", url)
                bundle?.putString("slug", title)
                  bundle?.putString("body", body)
                  bundle?.putString("date", date)
                  // The fallback activity below gets the same keys, so both screens can render the
                  // page from the menu data without a fetch.
                  bundle?.putString("page_id", id.toString())
                  
                // comming from menu
                val fragment =
                  CustomerPageDetailsFragment()
                fragment.arguments = bundle
                val fragmentManager: FragmentManager = fragmentManager!!
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                val count: Int = fragmentManager.backStackEntryCount
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "FirstFragment")
                fragmentTransaction.commit()
                
              } catch (ex: java.lang.Exception) {
                val intent = Intent(requireActivity(), CustomerPageDetailsActivity::class.java)
                bundle = Bundle()
                bundle?.putString("link", url)
                bundle?.putString("page_id", id.toString())
                bundle?.putString("slug", title)
                bundle?.putString("date", date)
                bundle?.putString("body", body)
                intent.putExtra("extra", bundle)
                startActivity(Intent(intent))
              }
              
            } else {
              
              try {
                NewSharedPreference.instance.putString("isBottom", "1")
                var bundle: Bundle?
                bundle = Bundle()
                bundle?.putString("link", url)
                
                // comming from menu
                val fragment =
                  CustomerPageDetailsCustomFragment()
                val fragmentManager: FragmentManager = fragmentManager!!
                fragment.setArguments(bundle)
                val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()!!
                val count: Int = fragmentManager!!.getBackStackEntryCount()
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
              } catch (ex: java.lang.Exception) {
                val intent = Intent(requireActivity(), CustomerCustomPageDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("link", url)
                intent.putExtra("extra", bundle)
                ContextCompat.startActivity(
                   requireActivity(),
                  Intent(intent),
                  bundle
                )
              }
            }
          }
          "product" -> {
            
            
            // A nonzero product flag opens the URL in a web-view activity. Zero opens the native
            // product screen, keyed by the menu id.
            if (NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.product_settings!!.enable_web_view_interface_bool != 0
            ) {
              try {
                
                val intent = Intent(requireActivity(), CustomerCustomBlogDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("link", url)
                intent.putExtra("extra", bundle)
                ContextCompat.startActivity(
                   requireActivity(),
                  Intent(intent),
                  bundle
                )
                
              } catch (e: java.lang.Exception) {
                e.printStackTrace()
              }
              
            } else {
              var intent = Intent(requireActivity(), CustomerProductDetailsActivity::class.java)
              
              
              try {
                // putExtra with strings does not throw on its own, so this activity starts with
                // both extras in place.
                intent.putExtra("var_id", id.toString())
                intent.putExtra("type", "menu")
                
                
              } catch (e: java.lang.Exception) {
                e.printStackTrace()
              }
              
              
              startActivity(intent)
            }
          }
          else -> {
            // Post types other than "post" and "page" share the post_settings flag, not a flag of
            // their own.
            if (NewSharedPreference.instance.selectedNewStore!!.theme!!.app_settings!!.post_settings!!.enable_web_view_interface_bool != 0
            ) {
              try {
                NewSharedPreference.instance.putString("isBottom", "1")
                val bundle = Bundle()
                bundle.putString("link", url)
                
                // comming from menu
                val fragment =
                  CustomerPageDetailsCustomFragment()
                val fragmentManager: FragmentManager = fragmentManager!!
                fragment.setArguments(bundle)
                val fragmentTransaction: FragmentTransaction =
                  fragmentManager!!.beginTransaction()!!
                val count: Int = fragmentManager!!.getBackStackEntryCount()
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
                fragmentTransaction.commit()
              } catch (ex: java.lang.Exception) {
                try {
                  val intent = Intent(requireActivity(), CustomerCustomBlogDetailsActivity::class.java)
                  val bundle = Bundle()
                  bundle.putString("link", url)
                  intent.putExtra("extra", bundle)
                  ContextCompat.startActivity(
                     requireActivity(),
                    Intent(intent),
                    bundle
                  )
                } catch (ex: java.lang.Exception) {
                
                }
              }
            } else {
              val intent = Intent(requireActivity(), CustomerBlogDetailsActivity::class.java)
              val bundle = Bundle()
              bundle.putString("custom_post", url)
              bundle.putString("page_id", id.toString())
              // Passing the object name lets the blog activity tell a custom post type from a
              // plain post, whose URL goes under "blogs".
              bundle.putString("object", objects)
              bundle.putString("body", body)
              intent.putExtra("extra", bundle)
              startActivity(Intent(intent))
            }
          }
        }
      }
      "custom" -> {
        // Custom links always open in the web-view fragment. There is no native screen for them.
        try {
          NewSharedPreference.instance.putString("isBottom", "1")
          val bundle = Bundle()
          bundle.putString("link", url)
          val fragment =
            CustomerPageDetailsCustomFragment()
          val fragmentManager: FragmentManager = fragmentManager!!
          fragment.setArguments(bundle)
          val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()!!
          val count: Int = fragmentManager!!.getBackStackEntryCount()
          fragmentTransaction.addToBackStack(null)
          fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
          fragmentTransaction.commit()
          
        } catch (ex: java.lang.Exception) {
          try {
            
            val intent =
              Intent(requireActivity(), CustomerCustomPageDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("link", url)
            intent.putExtra("extra", bundle)
            ContextCompat.startActivity(
               requireActivity(),
              Intent(intent),
              bundle
            )
            
          } catch (e: java.lang.Exception) {
            e.printStackTrace()
          }
          
        }
      }
      
      "taxonomy" -> {
        when (objects) {
          "category" -> {
            // Any failure here is swallowed with no activity fallback, so the tap is silently
            // ignored.
            try {
              
              NewSharedPreference.instance.putString("isBottom", "1")
              var categoryId = id
              val args = Bundle()
              args.putString(Constants.SECTION_NAME, title)
              args.putString(Constants.SECTION_NAME_LABEL, title)
              args.putString(Constants.CATEGORIES_ID, id.toString())
              args.putBoolean(Constants.STICKY, false)
              
              // comming from menu
              val fragment =
                CustomerBlogPaggereFregment()
              val fragmentManager: FragmentManager = fragmentManager!!
              fragment.setArguments(args)
              val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()!!
              val count: Int = fragmentManager!!.getBackStackEntryCount()
              fragmentTransaction.addToBackStack(null)
              fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
              fragmentTransaction.commit()
            } catch (ex: java.lang.Exception) {
            
            }
          }
          "product_cat" -> {
            try {
              // Product categories write "8" here, unlike the "1" used by every other route.
              NewSharedPreference.instance.putString("isBottom", "8")
              var categoryId = id
              val args = Bundle()
              args.putString(Constants.TITLE, title.toString())
              // A non-numeric id throws NumberFormatException here. The fallback calls toInt()
              // again, so the exception leaves menuClick.
              args.putInt(Constants.CATEGORY_ID, id.toInt())
              args.putString(Constants.SECTION_NAME, "")
              // comming from menu
              val fragment =
                ProductListScreenFragment()
              val fragmentManager: FragmentManager = fragmentManager!!
              fragment.setArguments(args)
              val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()!!
              val count: Int = fragmentManager!!.getBackStackEntryCount()
              fragmentTransaction.addToBackStack(null)
              // This uses the "FirstFragment" tag, like the native page fragment, not "OpenBlog".
              fragmentTransaction.add(R.id.homeContainer, fragment, "FirstFragment")
              fragmentTransaction.commit()
            } catch (ex: java.lang.Exception) {
              val intent = Intent(requireActivity(), ProductListScreen::class.java)
              val extras = Bundle()
              extras.putString(Constants.TITLE, title)
              extras.putInt(Constants.CATEGORY_ID, id.toInt())
              intent.putExtra(Const.extra, extras)
              startActivity(intent)
            }
          }
          else -> {
            
            // post_types and each entry's taxonomies must be non-null. Otherwise the !! throws
            // before any screen opens.
            val postTypes = NewSharedPreference.instance.selectedNewStore!!.post_types
            
            for (i in 0 until postTypes!!.size) {
              val taxonomies = postTypes.get(i).taxonomies
              
              if (taxonomies!!.contains(objects)) {
                postTypes.get(i).rest_base
              }
            }
            
            try {
              // This is set only on this route, before the pager is opened for a taxonomy that is
              // neither "category" nor "product_cat".
              NewSharedPreference.instance.putString("Image_src", "1")
              
            } catch (e: java.lang.Exception) {
              e.printStackTrace()
            }
            // This repeats the "category" route, but without a try block, so a detached fragment's
            // null manager throws out of menuClick.
            NewSharedPreference.instance.putString("isBottom", "1")
            var categoryId = id
            val args = Bundle()
            args.putString(Constants.SECTION_NAME, title)
            args.putString(Constants.SECTION_NAME_LABEL, title)
            args.putString(Constants.CATEGORIES_ID, id.toString())
            args.putBoolean(Constants.STICKY, false)
            
            // comming from menu
            val fragment =
              CustomerBlogPaggereFregment()
            val fragmentManager: FragmentManager = fragmentManager!!
            fragment.setArguments(args)
            val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()!!
            val count: Int = fragmentManager!!.getBackStackEntryCount()
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(R.id.homeContainer, fragment, "OpenBlog")
            fragmentTransaction.commit()
          }
        }
      }
    }
  }
}
