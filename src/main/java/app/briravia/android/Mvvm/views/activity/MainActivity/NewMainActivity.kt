package app.briravia.android.Mvvm.views.activity.MainActivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.briravia.android.Mvvm.views.fragment.CustomerSideMenuFromBottomNaviagtionFragment
import app.briravia.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The start: shows the side menu in homeContainer above the bottom navigation.
 */
class NewMainActivity : AppCompatActivity() {

    var navigationView: BottomNavigationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_main)
        navigationView = findViewById(R.id.navigationView)
        if (savedInstanceState == null) {
            // On the back stack, so that the menu's skip and back pop it.
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.homeContainer, CustomerSideMenuFromBottomNaviagtionFragment.newInstance(), "SideMenu")
                .commit()
        }
    }
}
