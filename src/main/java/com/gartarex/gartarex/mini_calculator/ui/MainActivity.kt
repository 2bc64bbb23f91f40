/*
 * Runs the app's main screen: it shows the saved calculator settings and history, sells a one-time
 * in-app product, records buyers in a Firebase Realtime Database rank list, and shows banner and
 * interstitial ads unless the user is pro or a donator. onCreate wires the views, starts the
 * billing client (history check, then product query) and runs a Remote Config version check;
 * onResume refreshes the same display and reloads ads. A successful purchase goes from the billing
 * callback to updateRank, which sets the donator state and opens a rank dialog that reads and
 * writes a node under "rank". The purchase and rank flows share isSending and the progress
 * overlay, which destroyProgress resets together.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.billing.BillingV7
import com.gartarex.gartarex.mini_calculator.databinding.ActivityMainBinding
import com.gartarex.gartarex.mini_calculator.histories.HistoriesAdapter
import com.gartarex.gartarex.mini_calculator.rank.Rank
import com.gartarex.gartarex.mini_calculator.rank.RankDialog
import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * The binding is inflated on first access; setContentView in onCreate is that first access, so
     * every later view lookup uses the same inflated tree.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    /**
     * Read only by networkCheck, which looks at whether an active network exists.
     */
    private val connectivityManager: ConnectivityManager by lazy { getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    /**
     * Built in a field initializer with the product id and this activity. Its callback only fires
     * after initBillingClient or purchase is called. Success goes to updateRank, and failure goes
     * to the branch below.
     */
    val billingV7 = BillingV7("coffee_gift",this, object:BillingV7.ResultCallback{
        override fun onSuccess(purchase: Purchase) {
            updateRank(purchase)
        }
        override fun onFailure(errorCode: Int) {
            // The overlay and isSending are cleared before the message is chosen, so a failed or
            // cancelled purchase never leaves back presses blocked.
            destroyProgress()
            when(errorCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    KToast.makeAndShow(this@MainActivity, getString(R.string.billing_pur_cancel), Toast.LENGTH_SHORT)
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    KToast.makeAndShow(this@MainActivity, getString(R.string.billing_pur_already), Toast.LENGTH_SHORT)
                }
                else -> {
                    // Any response code not matched above, for example a service error, falls here
                    // and shows its raw number.
                    KToast.makeAndShow(this@MainActivity, "Not Defined Error: <ERROR CODE : $errorCode>", Toast.LENGTH_SHORT)
                }
            }
        }
    })
    /**
     * Logs each product's title and details. It runs every time mProductDetailsCoffee is assigned.
     */
    private fun productsDetailsCoffee() {
        for(productDetails in mProductDetailsCoffee) KLog.d(TAG, productDetails.title + " : " + productDetails)
    }
    /**
     * Filled by the queryProductDetails callback in onCreate. Until that arrives the list is
     * empty, so a purchase tap takes the "not found" branch in the coffee click handler.
     */
    internal var mProductDetailsCoffee: List<ProductDetails> = emptyList()
        set(value) {
            field = value
            productsDetailsCoffee()
        }

    private val rootServerRef: DatabaseReference by lazy { FirebaseDatabase.getInstance().reference }

    var coffeeIsUpdated = false
    var proIsUpdated = false

    /**
     * Local copy of the donator state; setCoffeeGift keeps it in step with AppBase and the stored
     * preference.
     */
    private var isCoffeeGift = false
    /**
     * Only the donator branch changes the menu label, the pro text and the banner visibility. The
     * other branch resets just the header text, so those views keep their donator look until they
     * are rebuilt.
     */
    private fun updateCoffeeGift() {
        if(isCoffeeGift) {
            binding.mainItem.header.coffeeText.text = getString(R.string.coffee_gift_yes)
            binding.leftMenuItem.subscriptionTextView.text = "[ Donator ]"
            binding.leftMenuItem.subscriptionTextView.setTextColor(getColor(R.color.sub_donator))
            binding.mainItem.proNoAdTextView.visibility = View.VISIBLE
            binding.mainItem.proNoAdTextView.text = "Coffee Donator"
            binding.mainItem.bannerAdView.visibility = View.INVISIBLE
        }
        else {
            binding.mainItem.header.coffeeText.text = getString(R.string.coffee_gift_no)
        }
    }
    /**
     * Writes one value to three places: this field, the process-wide AppBase flag that the ad code
     * checks, and the persisted preference. It then redraws the donator views and shows or hides
     * the give-coffee prompt.
     */
    fun setCoffeeGift(value:Boolean) {
        isCoffeeGift = value
        AppBase.isDonator = value
        calSettingPref.isDonator = value
        updateCoffeeGift()
        if (isCoffeeGift) {
            binding.mainItem.giveCoffeeTextView.visibility = View.GONE
        }
        else {
            binding.mainItem.giveCoffeeTextView.visibility = View.VISIBLE
        }
    }
    /**
     * Hilt fills these during super.onCreate in the generated base class, so nothing may touch
     * them before that call. The billingV7 initializer above does not use them.
     */
    @Inject lateinit var calSettingPref: CalSettingPref
    @Inject lateinit var progressBarMaker: ProgressBarMaker
    @Inject lateinit var rankDialog: RankDialog
    @Inject lateinit var historiesAdapter: HistoriesAdapter
    @Inject lateinit var basicDialog: BasicDialog
    @Inject lateinit var settingBaseData: SettingBaseData

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Starts from the cached AppBase flag. The billing history check below can overwrite it
        // once it answers.
        setCoffeeGift(AppBase.isDonator)
        // Ads are requested only when neither flag is set; onResume repeats the same check.
        if(!AppBase.isPro && !AppBase.isDonator) {
            setBannerAds()
            setInterstitialAd()
        }

        // The history check and the product query start only after the client reports it is ready.
        billingV7.initBillingClient {
            billingV7.checkHistory {
                // The history result is moved onto the main dispatcher before setCoffeeGift
                // touches views.
                CoroutineScope(Dispatchers.Main).launch { setCoffeeGift(it) }
            }
            billingV7.queryProductDetails {
                // Assigning through the setter also logs every returned product.
                mProductDetailsCoffee = it
            }
        }

        loadSettingData()
        binding.mainItem.apply {
            // The header area and the give-coffee text both trigger the menu's coffee entry, so
            // the purchase dialog is defined only once.
            header.coffeeCountLayout.setOnClickListener { binding.leftMenuItem.coffeeLayout.performClick() }
            // Returns to SplashActivity with SINGLE_TOP, so an existing instance on top is reused,
            // then finishes this screen.
            calOpenButton.setOnClickListener {
                this@MainActivity.startActivity(Intent(this@MainActivity, SplashActivity::class.java).run {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
                finish()
            }
            header.rightMenuButton.setOnClickListener {
                startActivity(Intent(this@MainActivity, RankActivity::class.java))
            }
            // Opens the drawer, then clicks the menu entry 300 ms later so the drawer can slide in
            // first. The click then goes through the same interstitial path as a direct tap.
            goCustomTextView.setOnClickListener {
                binding.drawerLayout.openDrawer(binding.leftMenuItem.leftMenuLayout)
                MainScope().launch {
                    delay(300L)
                    binding.leftMenuItem.customLayout.performClick()
                }
            }
            goSettingTextView.setOnClickListener {
                binding.drawerLayout.openDrawer(binding.leftMenuItem.leftMenuLayout)
                MainScope().launch {
                    delay(300L)
                    binding.leftMenuItem.settingLayout.performClick()
                }
            }
            giveCoffeeTextView.setOnClickListener{ binding.leftMenuItem.coffeeLayout.performClick() }

            // The adapter's list is replaced from preferences in loadSettingData on every create
            // and resume.
            historiesRecyclerView.adapter = historiesAdapter
            historiesRecyclerView.layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
        }
        val drawerLayout = binding.drawerLayout
        binding.mainItem.header.leftMenuButton.setOnClickListener { drawerLayout.openDrawer(binding.leftMenuItem.leftMenuLayout) }
        binding.leftMenuItem.leftMenuBackLayout.setOnClickListener { drawerLayout.closeDrawer(binding.leftMenuItem.leftMenuLayout) }

        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // On API 28 and above, longVersionCode is used; older releases only have the int
        // versionCode. Both are kept as strings and parsed with toInt later.
        val appVersionCode = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toString() else packageInfo.versionCode.toString()
        val appVersionName = "${packageInfo.versionName}"
        /** Remote Config */
        val configSettings = remoteConfigSettings {
            // Fetched values are reused for up to an hour; a fetch inside that window returns the
            // cached config.
            minimumFetchIntervalInSeconds = 3600
        }
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Both values are compared as integers. For example, app code 12 and remote
                    // "15" open the update dialog, whose positive button opens the store page and
                    // finishes the activity. A non-numeric remote value makes toInt throw, and the
                    // catch below only logs, so no dialog appears.
                    val forceVersionCode = Firebase.remoteConfig.getString("forceVersionCode")
                    try {
                        if( appVersionCode.toInt() < forceVersionCode.toInt() ) {
                            basicDialog.makeDialog(this, getString(R.string.force_update_msg), false, false,
                                doPositive = {
                                    openUrl("https://play.google.com/store/apps/details?id=com.gartarex.gartarex.mini_calculator")
                                    finish()
                                },
                                doNegative = {
                                })
                        }
                    } catch (e:Exception) {
                        KLog.d(TAG,"app: $appVersionCode remote: $forceVersionCode error: $e")
                    }
                    KLog.d(TAG, "Fetch and activate succeeded")
                } else {
                    // The forced-update check is skipped when the fetch fails; the user only gets
                    // a toast.
                    KLog.d(TAG, "Fetch failed")
                    KToast.makeAndShow(this@MainActivity,getString(R.string.error_fetchversion), Toast.LENGTH_SHORT)
                }
            }

        /** Left Menu Items */
        binding.leftMenuItem.apply {
            coffeeLayout.setOnClickListener {
                // Confirming sets isSending, which blocks back presses, and shows an overlay with
                // a Long.MAX_VALUE duration so it stays until destroyProgress. It then looks up
                // the product by id in the queried list.
                basicDialog.makeDialog(this@MainActivity, getString(R.string.donate_coffee), true, true,
                doPositive = {
                    isSending = true
                    progressBarMaker.showBackLayoutProgress_Option(binding.root, true, Long.MAX_VALUE)
                    mProductDetailsCoffee.find{ it.productId == "coffee_gift" }?.let {
                       billingV7.purchase(it)
                    } ?: run {
                        // No matching product, for example because the query has not returned yet:
                        // the overlay and isSending are cleared and an error is shown.
                        destroyProgress()
                        KToast.makeAndShow(applicationContext,getString(R.string.billing_find_error), Toast.LENGTH_SHORT)
                    }
                },
                doNegative = {
                })
            }
            // Each of these screens opens only after showInterstitialAds has shown or skipped an
            // ad.
            templateLayout.setOnClickListener({
                showInterstitialAds {
                    startActivity(Intent(this@MainActivity, TemplateActivity::class.java))
                }
            })
            customLayout.setOnClickListener({
                showInterstitialAds {
                    startActivity(Intent(this@MainActivity, CustomActivity::class.java))
                }
            })
            settingLayout.setOnClickListener({
                showInterstitialAds {
                    startActivity(Intent(this@MainActivity, SettingActivity::class.java))
                }
            })
            anotherAppsLayout.setOnClickListener {
                openUrl("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
            }
            // Manual version check against "lastestVersionCode". For example, app 20 and remote 21
            // offer an update; app 20 and remote 20 give the "already latest" toast.
            versionCheckLayout.setOnClickListener {
                progressBarMaker.showBackLayoutProgress(binding.root)
                Firebase.remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this@MainActivity) { task ->
                        if (task.isSuccessful) {
                            val lastestVersionCode = Firebase.remoteConfig.getString("lastestVersionCode")
                            try {
                                if( appVersionCode.toInt() < lastestVersionCode.toInt()) {
                                    /* update available*/
                                    basicDialog.makeDialog(this@MainActivity, getString(R.string.update_msg), true, true,
                                        doPositive = {
                                            openUrl("https://play.google.com/store/apps/details?id=com.gartarex.gartarex.mini_calculator")
                                        },
                                        doNegative = {
                                        })
                                }
                                else {
                                    KToast.makeAndShow(this@MainActivity, getString(R.string.error_lastestversion), Toast.LENGTH_SHORT)
                                }
                            } catch (e: Exception) {
                                KLog.d(TAG,"app: $appVersionCode remote: $lastestVersionCode error: $e")
                            }
                            // This sits after the try/catch, so the overlay is also removed when
                            // parsing fails.
                            destroyProgress()
                            KLog.d(TAG, "Fetch and activate succeeded")
                        } else {
                            destroyProgress()
                            KLog.d(TAG, "Fetch failed")
                            KToast.makeAndShow(this@MainActivity,getString(R.string.error_fetchversion), Toast.LENGTH_SHORT)
                        }
                    }
            }
            // Shows the version name followed by the numeric code, separated by a hyphen.
            appVersionTextView.text = "ver $appVersionName-$appVersionCode"
        }
    }

    /**
     * Returns false and shows a toast when there is no active network. onResume ignores the result
     * and relies on the toast alone.
     */
    private fun networkCheck():Boolean {
        return if(connectivityManager.activeNetwork == null) {
            KLog.d(TAG,"network is not connected")
            KToast.makeAndShow(this,getString(R.string.network_stable), Toast.LENGTH_SHORT)
            false
        } else {
            KLog.d(TAG,"network is connected")
            true
        }
    }

    /**
     * True while a purchase is under way. It is cleared only through destroyProgress, and
     * onBackPressed ignores the key while it is set.
     */
    var isSending = false
    /* Back Key Event */
    override fun onBackPressed() {
        if(isSending) return
        // Back first closes an open drawer. Otherwise it reopens SplashActivity single-top and
        // lets the default handling finish this activity.
        if(binding.drawerLayout.isDrawerOpen(binding.leftMenuItem.leftMenuLayout)) binding.drawerLayout.closeDrawer(binding.leftMenuItem.leftMenuLayout)
        else {
            startActivity(Intent(this, SplashActivity::class.java).run {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            super.onBackPressed()
        }
    }

    /**
     * Any URL goes to an ACTION_VIEW intent; a store URL opens the store listing.
     */
    internal fun openUrl(url:String) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }

    /**
     * Maps the stored slider progress linearly into the alpha range. Progress 0 gives ALPHA_MIN,
     * ALPHA_PROGRESS_MAX gives ALPHA_MAX, and half of it gives their midpoint.
     */
    private fun transProgressToAlpha(progress:Int):Float {
        return ((settingBaseData.ALPHA_MAX - settingBaseData.ALPHA_MIN) *progress  / settingBaseData.ALPHA_PROGRESS_MAX) + settingBaseData.ALPHA_MIN
    }
    /**
     * Rebuilds the settings summary from preferences. The mode and rounding when blocks have no
     * else, so an unmatched stored value leaves the previous text in place.
     */
    private fun loadSettingData() {
        // The alpha is shown as a percentage: the mapped value times 100, truncated by toInt.
        binding.mainItem.apply {
            // 0. Size(H/W/A), Coordinate(X/Y)
            sizeTextView.text = "H: ${calSettingPref.height}  W: ${calSettingPref.width}  A: ${(transProgressToAlpha(calSettingPref.alphaProgress)*100).toInt()}%"
            coordinateTextView.text = "X: ${calSettingPref.x}  Y: ${calSettingPref.y}"
            // 1. Mode
            when(calSettingPref.mode) {
                // The stored mode is matched against the map's entries for the given keys.
                settingBaseData.MODE_MAP["Basic"] -> modeTextView.text = getString(R.string.basicmode)
                settingBaseData.MODE_MAP["String"] -> modeTextView.text = getString(R.string.stringmode)
            }
            // 2. Decimal
            when (calSettingPref.round) {
                settingBaseData.ROUND_MAP["Down"] -> decimalTextView.text = "${calSettingPref.digit} ${getString(R.string.digit)} ${getString(R.string.down)}"
                settingBaseData.ROUND_MAP["HalfUp"] -> decimalTextView.text =  "${calSettingPref.digit} ${getString(R.string.digit)} ${getString(R.string.halfup)}"
                settingBaseData.ROUND_MAP["HalfDown"] -> decimalTextView.text =  "${calSettingPref.digit} ${getString(R.string.digit)} ${getString(R.string.halfdown)}"
                settingBaseData.ROUND_MAP["Up"] -> decimalTextView.text =  "${calSettingPref.digit} ${getString(R.string.digit)} ${getString(R.string.up)}"
            }
            // 3. Vibrate
            if(calSettingPref.vibrateIsOn) vibrateTextView.text = getString(R.string.enabled)
            else if(!calSettingPref.vibrateIsOn) vibrateTextView.text = getString(R.string.disabled)
            // 4. Comma
            if(calSettingPref.commaIsOn) commaTextView.text = getString(R.string.enabled)
            else if(!calSettingPref.commaIsOn) commaTextView.text = getString(R.string.disabled)

            // 5. Copy
            if(calSettingPref.copyIsOn) copyTextView.text = getString(R.string.enabled)
            else if(!calSettingPref.copyIsOn) copyTextView.text = getString(R.string.disabled)
            // 6. Histories
            historiesAdapter.updateList(calSettingPref.calHistories)
        }
    }

    /**
     * Refreshes everything that another screen or a purchase could have changed while this one was
     * hidden. Ads load again on every resume, so the first start requests them in both onCreate
     * and here.
     */
    override fun onResume() {
        super.onResume()
        // Hands the "inapp" product type to the billing wrapper each time the screen returns.
        billingV7.onResume("inapp")
        networkCheck()
        updateCoffeeGift()
        loadSettingData()

        if(!AppBase.isPro && !AppBase.isDonator) {
            setBannerAds()
            setInterstitialAd()
        }
    }

    /**
     * Cancels any pending rank-dialog job. The dialog dismissal is wrapped so that a failure there
     * is only logged and super.onDestroy still runs.
     */
    override fun onDestroy() {
        rankJob?.cancel()
        try {
            basicDialog.dialog?.dismiss()
        } catch (e:Exception){
            KLog.d(TAG,"[onDestroy]dialog dismiss Error!")
        }
        super.onDestroy()
    }

    /**
     * Holds the coroutine that opens the rank dialog, so a newer purchase or onDestroy can cancel
     * it.
     */
    var rankJob: Job? = null
    /**
     * Clears the overlay, then scans the purchased product ids. The first match for the coffee
     * product sets donator state, schedules the rank dialog on the main dispatcher when an order
     * id exists, and returns, so later ids are not examined. A purchase without that id only
     * clears the overlay.
     */
    fun updateRank(purchase: Purchase){
        KLog.d(TAG,"purchase $purchase")
        destroyProgress()
        purchase.products.forEach {
            KLog.d(TAG, "purchase $it")
            if (it == "coffee_gift") {
                setCoffeeGift(true)

                /* Coffee Rank Update */
                purchase.orderId
                rankJob?.cancel()
                purchase.orderId?.let {
                    rankJob = GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            makeRankInfoDialog(it)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * The dialog's confirm button is disabled, then the entry rank/<name> is read once. A missing
     * entry is created with count 1. For an existing entry, the first confirm only reveals exitTv
     * and re-enables the button; a second confirm adds one to the count and appends the order id.
     * Every failure path re-enables the button so the user can retry.
     */
    fun makeRankInfoDialog(orderId:String) {
        rankDialog.makeRankDialog(doPositive = { myName, nation, exitTv, posTv ->
            posTv.isEnabled = false
            rootServerRef.child("rank").child(myName).apply {
                addListenerForSingleValueEvent(object:ValueEventListener{
                    override fun onDataChange(snapshot: DataSnapshot) {
                        KLog.d(TAG,"$snapshot ${snapshot.value}")
                        /* Create new data */
                        if(snapshot.value == null) {
                            // No data under this name: create the entry with the chosen country,
                            // count 1 and this order id.
                            KLog.d(TAG,"value null!")
                            setValue(Rank(myName, nation.country, 1, orderId)).apply {
                                addOnSuccessListener { rankDialog.dismissDialog() }
                                addOnFailureListener {
                                    KToast.makeAndShow(this@MainActivity, getString(R.string.donators_update_fail), Toast.LENGTH_SHORT)
                                    posTv.isEnabled = true
                                }
                            }
                        }
                        /* Update data */
                        else {
                            // The stored order ids form one string separated by '@'.
                            val dataOrderIdBuf = snapshot.child("orderIdBuf").value.toString()
                            // exitTv being visible means the user has already been shown that this
                            // name exists and has confirmed again.
                            if(exitTv.visibility == View.VISIBLE) {
                                val dataIsoCode = snapshot.child("isoCode").value.toString()
                                val dataCount = snapshot.child("count").value.toString().toInt()
                                KLog.d(TAG,"count $dataCount")
                                // Example: a stored count of 2 with buffer "A" and new order "B"
                                // becomes count 3 with buffer "A@B".
                                val newOrderIdBuf = "$dataOrderIdBuf@$orderId"
                                setValue(Rank(myName, dataIsoCode, dataCount + 1, newOrderIdBuf)).apply {
                                    addOnSuccessListener{
                                        rankDialog.dismissDialog()
                                        posTv.isEnabled = true
                                        KToast.makeAndShow(this@MainActivity, getString(R.string.donators_complete), Toast.LENGTH_SHORT)
                                    }
                                    addOnCanceledListener {
                                        KToast.makeAndShow(this@MainActivity, getString(R.string.donators_update_fail), Toast.LENGTH_SHORT)
                                        posTv.isEnabled = true
                                    }
                                    addOnFailureListener{
                                        KToast.makeAndShow(this@MainActivity, getString(R.string.donators_update_fail), Toast.LENGTH_SHORT)
                                        posTv.isEnabled = true
                                    }
                                }
                            } else {
                                // The first confirm on an existing name only reveals exitTv;
                                // nothing is written yet.
                                destroyProgress()
                                exitTv.visibility = View.VISIBLE
                                posTv.isEnabled = true
                            }
                        }
                    }
                    // A cancelled read re-enables the button so the user can try again.
                    override fun onCancelled(error: DatabaseError) {
                        destroyProgress()
                        posTv.isEnabled = true
                        KLog.d(TAG,"cancelled!")
                    }
                })
            }
        }, doNegative = {
            KToast.makeAndShow(this, getString(R.string.donators_cancel), Toast.LENGTH_SHORT)
            destroyProgress()
        })

    }
    /**
     * The single reset point for both the back-key lock and the overlay; every purchase and rank
     * exit path calls it.
     */
    fun destroyProgress() {
        isSending = false
        progressBarMaker.destroyProgress()
    }

    /** Interstitial Ad */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Runs runFunction once in every branch. Pro or donator users run it at once. With a loaded
     * ad, it runs after the ad is dismissed or fails to show, and the next ad is loaded. With no
     * loaded ad, it runs at once.
     */
    fun showInterstitialAds(runFunction:(()->Unit)?) {
        if(AppBase.isPro || AppBase.isDonator) {
            runFunction?.let { it() }
        } else {
            mInterstitialAd?.let { ad ->
                mInterstitialAd?.show(this)
                mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        KLog.d(TAG, "InterstitialAd was clicked.")
                    }
                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        KLog.d(TAG, "InterstitialAd dismissed fullscreen content.")
                        runFunction?.let { it() }
                        // The reference is cleared before the next load because an interstitial is
                        // shown only once.
                        mInterstitialAd = null
                        setInterstitialAd()
                    }
                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        // Called when ad fails to show.
                        KLog.e(TAG, "InterstitialAd failed to show fullscreen content.")
                        runFunction?.let { it() }
                        mInterstitialAd = null
                        setInterstitialAd()
                    }
                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        KLog.d(TAG, "InterstitialAd recorded an impression.")
                    }
                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        KLog.d(TAG, "InterstitialAd showed fullscreen content.")
                    }
                }
            } ?: run {
                KLog.d(TAG, "InterstitialAd is null")
                runFunction?.let { it() }
            }
        }
    }
    /**
     * Loads the banner with the shared AppBase request; the listener only logs load results.
     */
    private fun setBannerAds() {
        binding.mainItem.bannerAdView.apply {
            loadAd(AppBase.adRequest)
            adListener = object: AdListener() {
                override fun onAdLoaded() {
                    KLog.d(TAG,"BannerAd is Load!")
                }
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    KLog.d(TAG,"BannerAd Error : $p0")
                }
            }
        }
    }
    /**
     * Loads an interstitial using the ad unit id from the string resource and stores it in
     * mInterstitialAd. On failure the field is cleared, so showInterstitialAds falls through to
     * running the action directly.
     */
    private fun setInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.Interstitial), AppBase.adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                KLog.d(TAG, "InterstitialAd ${adError.message}")
                mInterstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                KLog.d(TAG, "InterstitialAd was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }
}
