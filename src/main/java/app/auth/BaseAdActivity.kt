/*
 * Base activity that puts StartApp ads in front of navigation and shares one progress dialog
 * through DialogUtils.dialog. onCreate must run before the lateinit database and ConfigManager
 * fields are read. It also turns off the SDK's splash and automatic interstitials, so ads appear
 * only through loadAdThenOpen. That method starts a rewarded load whose listeners end in
 * openActivity, which closes the dialog and starts the target with the given extras.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.pritera.bkhv.Databse.CategoryDatabase
import com.pritera.bkhv.R
import app.sync.ConfigManager
import app.util.DialogUtils
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import common.setting.AppSetting

open class BaseAdActivity : AppCompatActivity() {
    /**
     * One ad object per activity; RewardAdListener and AdThenOpenListener reuse it to load and
     * show ads.
     */
    val startAppAd: StartAppAd = StartAppAd(this)
    lateinit var firebaseManager: ConfigManager
    lateinit var categoryDatabase: CategoryDatabase

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        declare_db()
        firebaseManager = ConfigManager.getInstance(this)
        StartAppAd.disableSplash()
        StartAppAd.disableAutoInterstitial()
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false)
    }

    private fun declare_db() {
        categoryDatabase = CategoryDatabase.getInstance(this)
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    fun showAdd(mAdView: View) {
    }

    //Progress View
    fun showProgressDialog(context: Context, message: String) {
        try {
            // A dialog still showing is dismissed and dropped first, so only one progress dialog
            // is on screen.
            if (DialogUtils.dialog != null) {
                if (DialogUtils.dialog!!.isShowing) {
                    DialogUtils.dialog!!.dismiss()
                    DialogUtils.dialog = null
                }
            }
            val builder = AlertDialog.Builder(context)
            builder.setView(R.layout.progress)
            builder.setCancelable(false)
            val dialog = builder.create()
            DialogUtils.dialog = dialog
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissProgressDialog() {
        try {
            // Returns quietly when no dialog was ever shown; the reference is kept after
            // dismissing.
            if (DialogUtils.dialog == null) {
                return
            }
            if (DialogUtils.dialog!!.isShowing) {
                DialogUtils.dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A rewarded video is tried first. RewardAdListener falls back to an automatic ad, then to
     * plain navigation. When AppSetting.getshowad(this) is false, navigation happens at once.
     */
    fun loadAdThenOpen(bundle: Bundle, cls: Class<*>) {
        if (AppSetting.getshowad(this)) {
            showProgressDialog(this, "Please wait...")
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardAdListener(this, bundle, cls))
        } else {
            openActivity(bundle, cls)
        }
    }

    fun openActivity(bundle: Bundle, cls: Class<*>) {
        // Dismissing here covers each ad path that ends in navigation.
        dismissProgressDialog()
        val intent = Intent(this, cls)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
