/*
 * Sets up the app's main screen, a toolbar and navigation drawer whose colours come from a stored
 * theme colour and night mode read through MainActivityViewModel. onCreate applies theme, night
 * mode and right-to-left layout before inflating the views. It then ties the toolbar and drawer to
 * the navigation controller and shows either the story list or the category list entry, depending
 * on the app type. The rate and other-apps drawer entries are handled in onMenuItemClick, which
 * opens a store page and closes the drawer.
 */
package com.tortaza.story.presentation.activity.main

import android.content.Intent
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
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.databinding.ActivityMainBinding
import com.tortaza.story.presentation.databinding.NavHeaderMainBinding
import com.tortaza.story.presentation.utils.AppType
import com.tortaza.story.presentation.utils.ColorHelper
import com.tortaza.story.presentation.utils.ConstantsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), MenuItem.OnMenuItemClickListener {
    private val mainActivityViewModel: MainActivityViewModel by viewModels()
    private val adsVM: AdsViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before the layout is inflated, so that the inflated views pick
        // up the chosen colour style.
        setTheme(ColorHelper.getStyleRes(ThemeColor.get(mainActivityViewModel.themeColor)))
        AppCompatDelegate.setDefaultNightMode(mainActivityViewModel.nightMode)
        // Forces right-to-left layout whatever the device locale is, matching the Arabic texts
        // used in the rating dialog.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initHeaderViews()
        MobileAds.initialize(this) { }
        setSupportActionBar(binding.appBarMain.toolbar)
        drawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // These destinations count as top-level, so the toolbar shows the drawer icon for them
        // instead of a back arrow. The fallback returns false, so an up press with nothing to pop
        // is reported as unhandled.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.nav_category_list, R.id.nav_story_list, R.id.nav_favorite, R.id.nav_settings,
            R.id.nav_rate
        ).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener { false }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // A menu item's own click listener that returns true stops the NavigationView's navigation
        // handler from running for that item. These two entries therefore never navigate.
        navView.menu.findItem(R.id.nav_rate).setOnMenuItemClickListener(this)
        navView.menu.findItem(R.id.nav_other_apps).setOnMenuItemClickListener(this)
        val appType = ConstantsHelper.getAppType(this)
        // When the app type is neither STORY nor CATEGORY, both entries keep the visibility set in
        // the menu resource.
        if (appType == AppType.STORY) {
            navView.menu.findItem(R.id.nav_story_list).isVisible = true
            navView.menu.findItem(R.id.nav_category_list).isVisible = false
        } else if (appType == AppType.CATEGORY) {
            navView.menu.findItem(R.id.nav_story_list).isVisible = false
            navView.menu.findItem(R.id.nav_category_list).isVisible = true
        }
        // Runs on every onCreate, so it runs again when a configuration change recreates the
        // activity.
        adsVM.startTicker()
    }

    private fun initHeaderViews() {
        // Expects the navigation view to have at least one header view at index 0.
        val headerBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        // Each ThemeColor.get call reads the colour from the repository again through the view
        // model's getter.
        headerBinding.imageView.setColorFilter(ContextCompat.getColor(binding.root.context, ColorHelper.getColorRes(ThemeColor.get(mainActivityViewModel.themeColor))), android.graphics.PorterDuff.Mode.SRC_IN)
        headerBinding.textView.setTextColor(ColorHelper.getColorStateList(applicationContext, ThemeColor.get(mainActivityViewModel.themeColor)))
        headerBinding.viNavHeader.background = ColorHelper.getNavHeaderDrawable(applicationContext, ThemeColor.get(mainActivityViewModel.themeColor))
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // At a top-level destination this opens the drawer. Otherwise it pops the back stack, and
        // if that fails it falls back to the default up handling.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * A null item matches neither branch, but the drawer still closes and the click is still
     * consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.nav_rate) {
            val titleText = "تقييم التطبيق"
            val messageText = "هل تود تقييم التطبيق على المتجر"
            var builder = AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle(titleText).setMessage(messageText).setPositiveButton("نعم") { dialog, which ->
                val uri = Uri.parse(java.lang.String.format("%s%s", "https://play.google.com/store/apps/details?id=", packageName))
                val googlePlay = Intent(Intent.ACTION_VIEW, uri)
                this.startActivity(googlePlay)
            }.setNegativeButton("لا") { dialog, which -> }
            builder.show()
        } else if (item?.itemId == R.id.nav_other_apps) {
            val googlePlay = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
            )
            startActivity(googlePlay)
        }
        // Runs for both handled items, and returning true consumes the click.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
