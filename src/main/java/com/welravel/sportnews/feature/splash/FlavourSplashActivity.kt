package com.welravel.sportnews.feature.splash

import android.os.Bundle
import app.teldavo.AdRequestFactory
import app.di.FlavourComponentResolver
import app.consent.ConsentChecker
import com.mobile.app.net.status.NetworkStatus
import com.daldelia.apps.utils.ConnectivityChecker
import com.welravel.gdprdialog.GdprListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import de.sky.sportnews.R
import javax.inject.Inject

class FlavourSplashActivity : SplashBaseActivity(), GdprListener {

  @Inject
  lateinit var splashScreenHelper: ConsentChecker

  @Inject
  lateinit var network: ConnectivityChecker

  @Inject
  lateinit var dfpAdRequestBuilder: AdRequestFactory

  /**
   * Calls the base version directly, so the consent and ad checks below are not run again.
   */
  private fun continueToApp() {
    super.navigateToNext()
  }

  private fun showInterstitialAd() {
    PublisherInterstitialAd(this).apply {
      adUnitId = "YOUR_DFP_AD_UNIT_ID"
      loadAd(dfpAdRequestBuilder.buildAdRequest())

      adListener = object : AdListener() {

        override fun onAdOpened() {
        }

        override fun onAdLoaded() {
          this@apply.show()
        }

        override fun onAdFailedToLoad(i: Int) {
          continueToApp()
        }

        override fun onAdClosed() {
          continueToApp()
        }
      }
    }
  }

  /**
   * The consent branch only acts once a config is loaded. The offline and config-id check below
   * runs when that branch did not act, so the app can move on without a loaded config.
   */
  override fun navigateToNext() {
    if (isConfigLoaded()) {
      if (splashScreenHelper.hasConsent(this)) {
        // If isKeyMissing reports "start_up_ad", 1 is stored under that key and the interstitial
        // is skipped for this call.
        if (splashScreenHelper.isKeyMissing("start_up_ad")) {
          splashScreenHelper.storeInt("start_up_ad", 1)
          super.navigateToNext()
        } else {
          showInterstitialAd()
        }
        return
      }
    }
    // Continue when offline, or when the config has no id or an id of 0
    if (network.getNetworkStatus() === NetworkStatus.NETWORK_STATUS_UNCONNECTED
      || config.id == null || config.id == 0
    ) {
      super.navigateToNext()
    }
  }

  /**
   * Runs the navigation checks again once consent is accepted.
   */
  override fun onGdprAccepted() {
    navigateToNext()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // This class's fields are injected before super.onCreate starts the config subscription that
    // ends in navigateToNext.
    FlavourComponentResolver.resolveComponent(applicationContext).injectSplash(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_splash)
  }
}
