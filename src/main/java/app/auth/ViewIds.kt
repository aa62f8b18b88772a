package app.auth

import com.pritera.bkhv.R

/**
 * The view ids that the screens look up, each the id its layout gives.
 */
object ViewIds {
    const val toolbar = R.id.toolbar
    const val drawer_layout = R.id.drawer_layout
    const val nav_view = R.id.nav_view
    const val viewpager = R.id.viewpager
    const val tabs = R.id.tabs
    const val signInButton = R.id.signInButton
    const val signOutButton = R.id.signOutButton
    const val disconnectButton = R.id.disconnectButton
    const val signOutAndDisconnect = R.id.signOutAndDisconnect
    const val recycleview = R.id.recycleview
    const val list = R.id.list
    const val swipe = R.id.swipe
    const val progressBar_jsonparsing = R.id.progressBar_jsonparsing
}
