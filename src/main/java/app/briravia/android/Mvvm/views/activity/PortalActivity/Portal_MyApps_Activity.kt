/*
 * Declares an AppCompatActivity with no members of its own.
 */
package app.briravia.android.Mvvm.views.activity.PortalActivity

import androidx.appcompat.app.AppCompatActivity

class Portal_MyApps_Activity : AppCompatActivity()
