/*
 * Shows a ranking of coffee donors read from the "rank" node of a Firebase Realtime Database and
 * sells a "coffee_gift" in-app product through BillingV7. onCreate applies the stored donor flag,
 * starts billing (a purchase-history check and a product query), wires the top bar, list and
 * buttons, and loads the ranking. A donate tap confirms in a dialog, shows a blocking progress
 * overlay and launches the purchase. The billing callback either toasts the failure or marks the
 * user a donor and opens a dialog that creates or increments the entry under rank/<name>.
 * destroyProgress clears isSending and the overlay together on every ending path.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.billing.BillingV7
import com.gartarex.gartarex.mini_calculator.databinding.ActivityRankBinding
import com.gartarex.gartarex.mini_calculator.rank.MyLocale
import com.gartarex.gartarex.mini_calculator.rank.Rank
import com.gartarex.gartarex.mini_calculator.rank.RankAdapter
import com.gartarex.gartarex.mini_calculator.rank.RankDialog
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
class RankActivity : Hilt_RankActivity() {

    /**
     * Inflated on first access, so setContentView(binding.root) and every later view lookup share
     * one inflated tree.
     */
    val binding: ActivityRankBinding by lazy { ActivityRankBinding.inflate(layoutInflater) }

    /**
     * Set true when the donate dialog starts a purchase and reset only by destroyProgress.
     */
    var isSending = false

    var coffeeIsUpdated = false
    /**
     * Changed only through setCoffeeGift, which copies it into AppBase.isDonator.
     */
    private var isCoffeeGift: Boolean = false

    private fun productDetailsCoffee() {
        mProductDetailsCoffee.forEach {
            KLog.d(TAG, "${it.title} : $it")
        }
    }

    /**
     * Pushes the local flag to the global AppBase.isDonator, then re-runs adsShowSet so the banner
     * hides as soon as a purchase or history result arrives.
     */
    private fun updateCoffeeGift() {
        AppBase.isDonator = isCoffeeGift
        adsShowSet()
    }

    /**
     * Called from onCreate with the stored flag, from the billing history check and after a
     * successful coffee_gift purchase.
     */
    internal fun setCoffeeGift(isCoffeeGift: Boolean) {
        this.isCoffeeGift = isCoffeeGift
        updateCoffeeGift()
    }

    /**
     * Until the product query returns, the list is empty, so a donate tap before then shows
     * billing_find_error.
     */
    internal fun setMProductDetailsCoffee(mProductDetailsCoffee: List<ProductDetails>) {
        this.mProductDetailsCoffee = mProductDetailsCoffee
        productDetailsCoffee()
    }

    @Inject
    lateinit var rankAdapter: RankAdapter

    @Inject
    lateinit var basicDialog: BasicDialog

    @Inject
    lateinit var rankDialog: RankDialog

    @Inject
    lateinit var myLocale: MyLocale

    @Inject
    lateinit var progressBarMaker: ProgressBarMaker

    /**
     * Built at field initialization with this activity. Success goes to updateRank; failure clears
     * the overlay and toasts by response code, with any unlisted code shown raw.
     */
    val billingV7 = BillingV7("coffee_gift", this, object : BillingV7.ResultCallback {
        override fun onSuccess(purchase: Purchase) {
            updateRank(purchase)
        }

        override fun onFailure(errorCode: Int) {
            destroyProgress()
            when (errorCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> KToast.makeAndShow(
                    this@RankActivity, getString(R.string.billing_pur_cancel), Toast.LENGTH_SHORT
                )

                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> KToast.makeAndShow(
                    this@RankActivity, getString(R.string.billing_pur_already), Toast.LENGTH_SHORT
                )

                else -> KToast.makeAndShow(
                    this@RankActivity,
                    "Not Defined Error: <ERROR CODE : ${errorCode}>",
                    Toast.LENGTH_SHORT
                )
            }
        }
    })

    private var mProductDetailsCoffee: List<ProductDetails> = emptyList()

    /**
     * Root reference, resolved on first use; ranking entries live under "rank", keyed by donor
     * name.
     */
    private val rootServerRef: DatabaseReference by lazy { FirebaseDatabase.getInstance().reference }

    override val TAG: String by lazy {
        javaClass.simpleName
    }

    /**
     * setContentView must come before setCoffeeGift, since that path calls adsShowSet, which edits
     * binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setCoffeeGift(AppBase.isDonator)
        adsShowSet()
        // Starts the billing client asynchronously; donor state and product details arrive later
        // through its callbacks.
        setCoffeeDonate()

        /** top bar */
        binding.topbarItem.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.topbarItem.topBarTextView.text = getString(R.string.coffee_rank)

        /** rank title */
        binding.rankTitleItem.rankingTextView.text = getString(R.string.rank)
        binding.rankTitleItem.countryTextView.text = getString(R.string.country)
        binding.rankTitleItem.nameTextView.text = getString(R.string.name)
        binding.rankTitleItem.countTextView.text = getString(R.string.count)

        /** rank recycler view */
        binding.rankItem.rankRV.adapter = rankAdapter
        binding.rankItem.rankRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rankListUpdate()

        /** refresh button */
        binding.refreshButton.setOnClickListener {
            // The button stays disabled for the same 2000 ms as the rotation, allowing at most one
            // reload every two seconds.
            binding.refreshButton.isEnabled = false
            MainScope().launch {
                delay(2000)
                binding.refreshButton.isEnabled = true
            }
            // One full counter-clockwise turn, from 0 to -360 degrees.
            val animator = ObjectAnimator.ofFloat(binding.refreshImageView, View.ROTATION, 0f, -360f)
            animator.duration = 2000
            animator.start()
            rankListUpdate()
        }

        /** donate button */
        binding.donateButton.setOnClickListener {
            // The overlay time is Long.MAX_VALUE, so it stays until destroyProgress runs from a
            // billing, database or lookup-failure path.
            basicDialog.makeDialog(this, getString(R.string.donate_coffee), true, true, doPositive = {
                isSending = true
                progressBarMaker.showBackLayoutProgress_Option(
                    viewGroup = binding.root,
                    isBackGrey = true,
                    time = Long.MAX_VALUE
                )
                val skuDetails = mProductDetailsCoffee.find {
                    it.productId.equals("coffee_gift")
                }
                if (skuDetails != null) {
                    billingV7.purchase(skuDetails)
                } else {
                    KToast.makeAndShow(applicationContext, getString(R.string.billing_find_error), Toast.LENGTH_SHORT)
                    destroyProgress()
                }
            }, doNegative = {})
        }
    }


    /**
     * Reads the whole "rank" node once. Each child is converted field by field, and count must
     * parse as an integer. A missing count becomes the string "null", and toInt throws, so that
     * entry is logged and skipped. The list is then sorted by count descending: counts 2, 5, 1
     * display as 5, 2, 1.
     */
    fun rankListUpdate() {
        rootServerRef.child("rank").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                destroyProgress()
                val rankList = arrayListOf<Rank>()
                for (ds in dataSnapshot.children) {
                    try {
                        val name = "${ds.child("name").value}"
                        val isoCode = "${ds.child("isoCode").value}"
                        val count = "${ds.child("count").value}".toInt()
                        val orderIdBuf = "${ds.child("orderIdBuf").value}"
                        rankList.add(Rank(name, isoCode, count, orderIdBuf))
                    } catch (e: Exception) {
                        KLog.d(TAG, e.toString())
                    }
                }
                // A non-empty list hides the loading layout; an empty one keeps it visible with
                // the no-donor message.
                if(rankList.size >0) {
                    binding.loadingLayout.visibility = View.GONE
                } else {
                    binding.loadingImageView.visibility = View.VISIBLE
                    binding.loadingTextView.text = getString(R.string.donators_noone)
                }
                // sortedBy is stable and reversed flips everything, so entries with equal counts
                // appear in the reverse of their snapshot order.
                rankAdapter.updateRankList(rankList.sortedBy { it.count }.reversed())
            }

            override fun onCancelled(databaseError: DatabaseError) {
                destroyProgress()
                KLog.d(TAG, "cancelled!")
            }
        })
    }

    /**
     * Both requests start only after the client is ready. The history result is moved to the main
     * thread before setCoffeeGift touches views.
     */
    fun setCoffeeDonate() {
        billingV7.initBillingClient {
            billingV7.checkHistory { isOk ->
                CoroutineScope(Dispatchers.Main).launch {
                    setCoffeeGift(isOk)
                }
            }
            billingV7.queryProductDetails { productDetails ->
                setMProductDetailsCoffee(productDetails)
            }
        }
    }

    /**
     * The banner shows only when the user is neither pro nor donor. For the label, pro takes
     * priority when both flags are set.
     */
    fun adsShowSet() {
        if(!AppBase.isPro && !AppBase.isDonator) {
            binding.bannerAdView.visibility = View.VISIBLE
            binding.proNoAdTextView.visibility = View.GONE
        } else {
            binding.bannerAdView.visibility = View.GONE
            binding.proNoAdTextView.visibility = View.VISIBLE
        }

        if(AppBase.isPro) {
            binding.proNoAdTextView.text = "Professional"
        } else if(AppBase.isDonator) {
            binding.proNoAdTextView.text = "Coffee Donator"
        }
    }

    /**
     * Holds the coroutine that opens the rank dialog. It is cancelled before relaunch and in
     * onDestroy, so at most one is pending.
     */
    var rankJob: Job? = null

    override fun onDestroy() {
        rankJob?.cancel()
        super.onDestroy()
    }

    /**
     * Scans the purchased product ids. The first "coffee_gift" marks the user a donor, opens the
     * name dialog when orderId is non-null, and returns. Other ids are only logged.
     */
    fun updateRank(purchase: Purchase) {
        KLog.d(TAG, "purchase $purchase")
        destroyProgress()
        purchase.products.forEach {
            KLog.d(TAG, "purchase $it")
            when (it) {
                "coffee_gift" -> {
                    setCoffeeGift(true)
                    purchase.orderId?.let { orderId ->
                        rankJob?.cancel()
                        // Switches to the main thread, so the dialog is built there whatever
                        // thread delivered the purchase.
                        rankJob = GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                makeRankInfoDialog(orderId)
                            }
                        }
                    }
                    // only the first matching product is handled
                    return
                }
            }
        }
    }

    /**
     * The positive button is disabled while rank/<name> is read. A free name gets a new entry with
     * count 1 and the locale's country. An existing name first only reveals exTv and re-enables
     * the button. A second press, with exTv visible, increments the count and appends the order
     * id. For example, count 2 and orderIdBuf "A" with order "B" become count 3 and "A@B".
     */
    fun makeRankInfoDialog(orderId: String) {
        rankDialog.makeRankDialog(doPositive = { myName, locale, exTv, poTv ->
            poTv.isEnabled = false
            val rankRef = rootServerRef.child("rank").child(myName)
            rankRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    KLog.d(TAG, "$snapshot ${snapshot.value}")
                    // A null value means no entry exists yet under this name.
                    if (snapshot.value == null) {
                        KLog.d(TAG, "value null!")
                        val task = rankRef.setValue(Rank(myName, locale.country, 1, orderId))
                        // On success the dialog closes, so the button is not re-enabled here.
                        task.addOnSuccessListener { rankDialog.dismissDialog() }
                        task.addOnFailureListener {
                            KToast.makeAndShow(
                                this@RankActivity,
                                getString(R.string.donators_update_fail), Toast.LENGTH_SHORT
                            )
                            poTv.isEnabled = true
                        }
                    } else {
                        // Read through a string template, so a missing field yields the text
                        // "null", which is then kept in the stored value.
                        var orderIdBuf = "${snapshot.child("orderIdBuf").value}"
                        if (exTv.visibility == View.VISIBLE) {
                            val isoCode = "${snapshot.child("isoCode").value}"
                            val count = "${snapshot.child("count").value}".toInt()
                            KLog.d(TAG, "count $count")
                            orderIdBuf += "@$orderId"
                            val task = rankRef.setValue(Rank(myName, isoCode, count + 1, orderIdBuf))
                            task.addOnSuccessListener {
                                rankDialog.dismissDialog()
                                poTv.isEnabled = true
                                KToast.makeAndShow(
                                    this@RankActivity,
                                    getString(R.string.donators_complete), Toast.LENGTH_SHORT
                                )
                            }
                            task.addOnCanceledListener {
                                KToast.makeAndShow(
                                    this@RankActivity,
                                    getString(R.string.donators_update_fail), Toast.LENGTH_SHORT
                                )
                                poTv.isEnabled = true
                            }
                            task.addOnFailureListener {
                                KToast.makeAndShow(
                                    this@RankActivity,
                                    getString(R.string.donators_update_fail), Toast.LENGTH_SHORT
                                )
                                poTv.isEnabled = true
                            }
                        } else {
                            // First press on a taken name: shows exTv and re-enables the button so
                            // the user can press again to confirm.
                            destroyProgress()
                            exTv.visibility = View.VISIBLE
                            poTv.isEnabled = true
                        }
                    }
                }

                // A cancelled read re-enables the button so the user can retry.
                override fun onCancelled(error: DatabaseError) {
                    destroyProgress()
                    poTv.isEnabled = true
                    KLog.d(TAG, "cancelled!")
                }
            })
        }, doNegative = {
            KToast.makeAndShow(this, getString(R.string.donators_cancel), Toast.LENGTH_SHORT)
            destroyProgress()
        })
    }

    /**
     * Clears the sending flag and the overlay together.
     */
    fun destroyProgress() {
        isSending = false
        progressBarMaker.destroyProgress()
    }
}
