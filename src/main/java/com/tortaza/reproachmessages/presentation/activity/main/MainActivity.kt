/*
 * Hosts the navigation drawer and toolbar, themed from values held by MainActivityViewModel.
 * onCreate applies the theme and night mode before inflating views, wires the navigation
 * controller to the drawer, shows one of the two list entries by app type, and starts the ad
 * ticker. The rate and other-apps drawer items skip navigation through this class's own click
 * listener and open store pages instead.
 */
package com.tortaza.reproachmessages.presentation.activity.main

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.ActivityMainBinding
import com.tortaza.reproachmessages.databinding.NavHeaderMainBinding
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.utils.AppType
import com.tortaza.reproachmessages.presentation.utils.ColorHelper
import com.tortaza.reproachmessages.presentation.utils.ConstantsHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), MenuItem.OnMenuItemClickListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var drawerLayout: DrawerLayout
    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    /**
     * Scoped to the activity through viewModels(); onCreate calls startTicker on every creation,
     * which cancels any ticker still running.
     */
    private val adsVM: AdsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before inflation so the inflated views take the chosen style.
        setTheme(
            ColorHelper.getStyleRes(
                ThemeColor.get(
                    mainActivityViewModel.themeColor
                )
            )
        )
        @Suppress("DEPRECATION")
        AppCompatDelegate.setDefaultNightMode(mainActivityViewModel.nightMode)
        // Forces right-to-left layout for the whole window, whatever the device locale.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reads binding, so it must run after the binding is assigned.
        initHeaderViews()
        // To initiate the Google Ads SDK.
        MobileAds.initialize(this) {}

        setSupportActionBar(binding.appBarMain.toolbar)
        drawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // These destinations show the drawer icon in the toolbar; every other destination gets an
        // up arrow.
        val topLevelDestinations = setOf(
            R.id.nav_category_list, R.id.nav_story_list, R.id.nav_favorite,
            R.id.nav_settings, R.id.nav_rate
        )
        appBarConfiguration =
            AppBarConfiguration(topLevelDestinations, drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // A listener returning true consumes the click, so nav_rate opens a dialog instead of
        // navigating, though it is a top-level destination.
        navView.menu.findItem(R.id.nav_rate).setOnMenuItemClickListener(this)
        navView.menu.findItem(R.id.nav_other_apps).setOnMenuItemClickListener(this)
        // Only one of the story and category lists stays visible; any other app type leaves the
        // menu's own visibility unchanged.
        when (ConstantsHelper.getAppType(this)) {
            AppType.STORY -> {
                navView.menu.findItem(R.id.nav_story_list).isVisible = true
                navView.menu.findItem(R.id.nav_category_list).isVisible = false
            }
            AppType.CATEGORY -> {
                navView.menu.findItem(R.id.nav_story_list).isVisible = false
                navView.menu.findItem(R.id.nav_category_list).isVisible = true
            }
            else -> {}
        }
        // On a new view model duration is still 0, so canShow turns true almost at once; after a
        // restart the full default period applies.
        adsVM.startTicker()
    }

    private fun initHeaderViews() {
        // Binds the drawer's first header view and tints it with the same theme color as the
        // activity.
        val navHeaderBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        navHeaderBinding.imageView.setColorFilter(
            ContextCompat.getColor(
                binding.root.context,
                ColorHelper.getColorRes(ThemeColor.get(mainActivityViewModel.themeColor))
            ), PorterDuff.Mode.SRC_IN
        )
        navHeaderBinding.textView.setTextColor(
            ColorHelper.getColorStateList(
                applicationContext,
                ThemeColor.get(mainActivityViewModel.themeColor)
            )
        )
        navHeaderBinding.viNavHeader.background = ColorHelper.getNavHeaderDrawable(
            applicationContext,
            ThemeColor.get(mainActivityViewModel.themeColor)
        )
    }

    /**
     * navigateUp opens the drawer at top-level destinations or pops the back stack elsewhere; the
     * default behaviour is used only when it returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Every branch returns true, and the drawer is closed afterwards through also, whichever item
     * was clicked.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        @Suppress("DEPRECATION")
        return when (item.itemId) {
            // Asks for confirmation first; only the positive button builds the store page by
            // appending packageName to the details prefix.
            R.id.nav_rate -> {
                // Use the Builder class for convenient dialog construction
                AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle("تقييم التطبيق")
                    .setMessage("هل تود تقييم التطبيق على المتجر")
                    .setPositiveButton(
                        "نعم"
                    ) { _, _ ->
                        val marketPage = String.format(
                            Locale.getDefault(),
                            "%s%s",
                            "https://play.google.com/store/apps/details?id=",
                            packageName
                        )
                        val uri = Uri.parse(marketPage)
                        // Sent as an ACTION_VIEW intent, so whichever installed app resolves the
                        // URI opens the page.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    .setNegativeButton(
                        "لا"
                    ) { _, _ -> }
                    .show()
                true
            }
            // Opens the developer's store page directly, without a dialog.
            R.id.nav_other_apps -> {
                val uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)

                true
            }
            else -> {
                // Unknown items are still reported as handled.
                true
            }
        }.also { drawerLayout.closeDrawer(GravityCompat.START) }
    }
}
