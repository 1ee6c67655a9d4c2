/*
 * Base activity that shows a banner ad or none, decided by the build flavor. onCreate asks
 * isProVersion: the pro flavor hides the adView, and any other flavor starts the Mobile Ads SDK
 * and loads one new AdRequest into that view.
 */
package talrizo.idphoto.android.ui

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import talrizo.idphoto.android.BuildConfig
import talrizo.idphoto.android.R
import talrizo.idphoto.android.utils.doGone

const val PRO_VERSION_BUILD_FLAVOR_ID = "pro"

open class BaseActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isProVersion()) {
            // The safe call means a layout with no adView is simply skipped here.
            findViewById<AdView>(R.id.adView)?.doGone()
        } else {
            initAdMob()
        }
    }

    private fun initAdMob() {
        MobileAds.initialize(applicationContext)
        val adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Only the flavor is lowercased, so a flavor named Pro or PRO also counts as pro.
     */
    fun isProVersion() = BuildConfig.FLAVOR.lowercase() == PRO_VERSION_BUILD_FLAVOR_ID
}
