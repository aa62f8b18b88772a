/*
 * Hosts the main screen: a toolbar with navigation drawer and a three-tab pager of home video
 * list, categories and favourites. onCreate shows a StartApp splash when AppSetting allows ads,
 * prepares Google and Firebase clients for logout, builds the pager and registers
 * ServerConfigListener with firebaseManager. loadCategories observes the local category store; an
 * empty store triggers a Firebase subscription whose query and listener are kept on
 * firebaseManager so a later pass can detach them, while a filled store is cached in categories
 * and its first entry shown. showCategory turns a category into the home fragment's search query
 * and switches to the home tab, resetting the shared YoutubeConfig.pageToken on the way.
 */
package com.pritera.bkhv

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.auth.BaseAdActivity
import app.auth.CategoryListener
import app.auth.ServerConfigListener
import app.auth.SignInStartListener
import app.ui.fragment.CategoryFragment
import app.ui.fragment.FavouriteFragment
import app.ui.fragment.VideoListFragment
import app.util.TabPagerAdapter
import app.util.YoutubeConfig
import app.sync.ForwardingListener
import com.pritera.bkhv.Pojo.FirebaseCategory.Category
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.startapp.android.publish.ads.splash.SplashConfig
import com.startapp.android.publish.adsCommon.StartAppAd
import common.setting.AppSetting

class Main2Activity : BaseAdActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var homeFragment: VideoListFragment
    lateinit var categoryFragment: CategoryFragment
    lateinit var favouriteFragment: FavouriteFragment
    var auth: FirebaseAuth? = null

    /**
     * Replaced by loadCategories whenever the local store is non-empty; showCategory indexes into
     * it and does nothing while it is empty.
     */
    var categories: ArrayList<Category> = ArrayList()

    lateinit var googleSignInClient: GoogleSignInClient
    var currentTitle = ""
    var timestamp = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (AppSetting.getshowad(this)) {
            // The splash is requested before setContentView and only when the ad setting is on.
            StartAppAd.showSplash(this, savedInstanceState,
                    SplashConfig()
                            .setTheme(SplashConfig.Theme.OCEAN)
                            .setAppName(getString(R.string.app_name))
                            .setLogo(R.drawable.app_icon)
                            .setOrientation(SplashConfig.Orientation.PORTRAIT)
            )
        }

        setContentView(R.layout.activity_main2)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
        // Cleared so the first video load starts without a page token carried over from earlier.
        YoutubeConfig.pageToken = ""

        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        homeFragment = VideoListFragment()
        categoryFragment = CategoryFragment()
        favouriteFragment = FavouriteFragment()

        // Fragments and titles are appended in matching order, giving index 0 home, 1 category, 2
        // favourite; onNavigationItemSelected uses 0 and 2 and showCategory uses 0.
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.fragments.add(homeFragment)
        adapter.titles.add(getString(R.string.home))
        adapter.fragments.add(categoryFragment)
        adapter.titles.add(getString(R.string.category))
        adapter.fragments.add(favouriteFragment)
        adapter.titles.add(getString(R.string.favourite))
        viewPager.adapter = adapter
        viewPager.currentItem = 0
        // With three pages, a limit of 3 keeps every tab's fragment alive while the user switches
        // between them.
        viewPager.offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
        // Starts blank; showCategory later sets the title to the chosen category's name.
        setTitle("")

        val v = navigationView.getHeaderView(0)
        val imageView: ImageView = v.findViewById(R.id.imgheader)
        Glide.with(this).load(R.drawable.app_icon).into(imageView)

        firebaseManager.registerListener(ServerConfigListener(this))

    }


    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Back first closes an open drawer; only with the drawer closed does it notify StartApp
        // (when ads are on) and leave the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            if (AppSetting.getshowad(this)) {
                StartAppAd.onBackPressed(this)

            }
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> findViewById<ViewPager>(R.id.viewpager).currentItem = 0
            R.id.nav_favorite -> findViewById<ViewPager>(R.id.viewpager).currentItem = 2
            R.id.nav_logout -> {
                // Signs out of Firebase, then Google, letting SignInStartListener handle
                // completion; if either throws, GoogleSignInActivity is started as a fresh task
                // with the back stack cleared and this screen finishes.
                try {
                    // Firebase sign out
                    auth!!.signOut()

                    // Google sign out
                    googleSignInClient.signOut().addOnCompleteListener(this, SignInStartListener(this))
                } catch (e: Exception) {

                    e.printStackTrace()
                    val intent = Intent(this, GoogleSignInActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
            R.id.nav_share -> {
                val intent = ShareCompat.IntentBuilder.from(this)
                intent.setType("text/plain")
                // The shared text is built from this app's package name, so it follows whatever
                // package the build uses.
                val shareBody = "Thanks for sharing App: "+ " https://play.google.com/store/apps/details?id=" + packageName
                intent.setText(shareBody)
                intent.setChooserTitle("Share application")
                intent.startChooser()
            }
            else -> {
            }
        }

        // Every item, including unmatched ones, closes the drawer and returns true, which marks
        // the item as selected.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * For example, with three cached categories and position 1, the title becomes the second name,
     * the home list is emptied and reloaded with that name as its query, and the pager moves to
     * tab 0; position 5 throws IndexOutOfBoundsException, which is caught and printed.
     */
    fun showCategory(position: Int) {
        YoutubeConfig.pageToken = ""
        try {
            // The page token is reset even when this returns early on an empty list.
            if (categories.size <= 0) {
                return;
            }

            var category = categories.get(position)
            setTitle(category.name);
            // While the home fragment has no adapter yet, only the title and the tab change and no
            // videos are loaded.
            if (homeFragment.videoAdapter != null) {
                homeFragment.loading = true
                homeFragment.videoAdapter!!.setItems(ArrayList())
                homeFragment.searchQuery = category.name
                // The category name becomes the search query, and the old items are cleared
                // before loading.
                homeFragment.loadVideos()
            }
            val viewPager = findViewById<ViewPager>(R.id.viewpager)
            if (viewPager.currentItem != 0) {
                viewPager.currentItem = 0
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun loadCategories() {
        val dataSource = categoryDatabase.categoryDao()
        dataSource.findAll().observe(this, Observer<List<Category>> { categoryList ->
            val categories: List<Category> = categoryList!!
            // An empty local store means categories must be fetched from the Firebase database
            // node instead.
            if (categories.isEmpty()) {

                this@Main2Activity.categories.clear()

                // Drop any previous category subscription before listening to the category node again
                val manager = firebaseManager
                val listener = CategoryListener(this@Main2Activity)
                val previousListener = manager.categoryValueListener
                // The old listener is removed only when both it and its query are recorded; a
                // listener with no query is left in place.
                if (previousListener != null) {
                    val previousQuery = manager.categoryQuery
                    if (previousQuery != null) {
                        previousQuery.removeEventListener(previousListener)
                        manager.categoryQuery = null
                        manager.categoryValueListener = null
                    }
                }
                // Falls back to a fixed node name when the configuration leaves categoryNode
                // empty.
                if (TextUtils.isEmpty(YoutubeConfig.categoryNode)) {
                    YoutubeConfig.categoryNode = "1526124726"
                }
                val reference = FirebaseDatabase.getInstance().getReference(YoutubeConfig.categoryNode)
                manager.categoryQuery = reference
                val eventListener = ForwardingListener(manager, listener)
                reference.addValueEventListener(eventListener)
                // Stored together with the query so the next empty-store pass can detach this
                // listener instead of stacking a second one on the node.
                manager.categoryValueListener = eventListener
            } else {
                // A non-empty list replaces the cached categories and the first category is shown
                // at once.
                this@Main2Activity.categories = categories as ArrayList<Category>
                showCategory(0)
            }
        })
    }

}
