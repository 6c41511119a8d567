/*
 * Drives the home screen, with tiles for local media, preset web sites, a search box, TV and web
 * mirroring, and a last-visited list, and decides when ads and permission prompts appear before
 * moving on. initView must run before bindViewModel, because it creates the database handle, the
 * adapter and both dialogs that the click handlers use. Tiles first consult checkStorage or
 * checkNotifi, and if that returns false they open the permission dialog. That dialog's state
 * (option, dialogPerBinding) is refreshed on each local "checkPer" broadcast. Every ad slot here
 * lives in a frAds container, and the home one is hidden while a dialog is up and shown again on
 * dismiss.
 */
package com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.home

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.bottom_sheet.OnKeyboardVisibilityListener
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.databinding.DialogPermissionHomeBinding
import com.lorsavan.tv.screenmirroring2.databinding.FragmentHomeBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.tv_mirror.TvMirrorActivity
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.web_mirror.WebMirrorActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.MainScreenFragment
import com.lorsavan.tv.screenmirroring2.ui.sub_premium.SubPremiumScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.AdsChange
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.Common
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.checkNotifi
import com.lorsavan.tv.screenmirroring2.utils.checkStorage
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

/**
 * Relies on BaseFragment for dataBinding, viewModel, showActivity and replaceFragment as used
 * below, and registers itself as its own keyboard visibility listener.
 */
class HomeScreenFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(),
OnKeyboardVisibilityListener {
    /**
     * Static handles to this fragment's ad container and banner, assigned in initView; a later
     * initView overwrites them with the newest view's containers.
     */
    companion object{
        @JvmField
        var frAds: FrameLayout? = null

        @JvmField
        var banner: ViewGroup? = null

    }
    /**
     * Assigned in initView; bindViewModel dereferences it with !!, so bindViewModel must come
     * after initView.
     */
    private var appDatabase: AppDatabase? = null

    /**
     * One Bundle reused for every navigation and never cleared, so each launch carries every key
     * written by earlier taps, e.g. after a search both key_home_search and key_home_web stay set.
     */
    var bundle: Bundle? = null
    /**
     * Kept after inflation so the option tabs, tick icon and ad slot can be restyled while the
     * dialog is open.
     */
    var dialogPerBinding: DialogPermissionHomeBinding? = null

    private var dialogSub: Dialog? = null
    private var dialogPer: Dialog? = null
    /**
     * true selects TV mirroring and false web mirroring; set by the two mirror tiles before
     * showDialogSub and read again by the dialog's continue button.
     */
    private var isCheckCast = true

    private var lastVisitedAdapter: LastVisitedAdapter? = null
    /**
     * Selected permission tab: 1 routes the Allow button to requestStoragePermission, 2 to
     * requestNotifiPermission; checkOptionPermission paints whichever is selected.
     */
    var option = 1

    /**
     * Remembered so onDestroyView can detach the exact listener instance that
     * setKeyboardVisibilityListener added.
     */
    private var keyboardParentView: View? = null
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Bound to the main looper so the pulse runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val delay: Long = 5000 // Animation interval

    /**
     * Pulses the Allow button every delay ms by reposting itself; showDialogPer starts the loop
     * and only removeCallbacks in the dialog's dismiss listener or onDestroy stops it. Since
     * initView sets dialogPer, the null check passes from then on.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (dialogPer != null) {
                val animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.scale_anim)
                dialogPerBinding?.rlAllow?.startAnimation(animation)
            }
            // Reposted unconditionally, so the loop keeps running even on a pass where no
            // animation was started.
            handler.postDelayed(this, delay)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Sets up the receiver, keyboard listener, dialogs, history adapter and ads; every ad load
     * sits inside the consent callback.
     */
    override fun initView() {
        // Unregistering first means a second initView on a new view does not leave the same
        // receiver registered twice.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadCastReceiver, IntentFilter("checkPer"))
        dataBinding?.frAds?.removeAllViews()
        // Attaches a global layout listener to the activity's content view; onDestroyView removes
        // it.
        setKeyboardVisibilityListener(this)

        // Both dialogs are built once here; showDialogSub and showDialogPer only show them.
        createDialogSub()

        CreateDialogPer()

        frAds = dataBinding?.frAds
        banner = dataBinding?.banner
        bundle = Bundle()
        appDatabase = AppDatabase.getInstance(requireContext())

        // The item lambda destructures the model and takes its fourth component as the URL, opens
        // WebCastActivity with it, finishes the host activity and clears Common.interWebCast.
        lastVisitedAdapter = LastVisitedAdapter(
            requireContext(), { (_, _, _, url) ->

                bundle?.putString("key_home_web", url)

                showActivity(WebCastActivity::class.java, bundle)
                requireActivity().finish()
                Common.interWebCast = null

            }, arrayListOf()
        )

        // The adapter starts with an empty list; the liveLastVisited observer in bindViewModel
        // fills it.
        dataBinding!!.rclLastVisited.setHasFixedSize(true)
        dataBinding!!.rclLastVisited.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        dataBinding!!.rclLastVisited.adapter = lastVisitedAdapter

        showOrHideIconSub()
        // When canLoadAndShowAds is false the stored consent is reset before obtainConsentAndShow
        // runs; all ad requests below are placed inside that call's callback.
        ConsentHelper.getInstance(requireContext()).apply {
            if (!canLoadAndShowAds()) {
                reset()
            }

            obtainConsentAndShow(requireActivity()) {
                // Interstitials are requested only when no cached instance exists, so repeated
                // initView calls do not start duplicate loads.
                if (Common.inter_cast == null) {
                    Common.loadInterCast(requireContext())
                }
                if (Common.inter_screen == null) {
                    Common.loadInterScreen(requireContext())
                }

                // Lets onResume reload native ads; the media tiles set it back to false before
                // their interstitial flow.
                AdsConfig.checkReloadAds = true

                loadNativeHome()
                loadNativeAll()
                loadInterItem()

                loadBannerHome()
            }
        }
    }

    /**
     * Chooses a collapsible or standard banner from a remote flag that defaults to true; both
     * variants take views looked up on the host activity rather than this fragment's binding.
     */
    fun loadBannerHome() {
        if (AdsConfig.getConfigBooleanWithKey(
                requireContext(),
                AdsConfig.switch_bannerCollapse_bannerDefault,
                true
            )
        ) {
            Log.e(TAG, "loadBannerHome: loadBannerCollapse")
            AdsConfig.loadBannerCollapse(
                requireContext(),
                requireActivity(),
                requireActivity().findViewById(R.id.banner),
                requireActivity().findViewById(R.id.shimmer)
            )
        } else {
            Log.e(TAG, "loadBannerHome: loadBanner")
            AdsConfig.loadBanner(
                requireContext(),
                requireActivity(),
                requireActivity().findViewById(R.id.banner),
                requireActivity().findViewById(R.id.shimmer)
            )
        }
    }

    fun loadNativeAll() {
        AdsConfig.loadNativeAll(requireContext())
    }

    /**
     * Fills frAds with the home native ad. A cached AdsConfig.native_home is bound at once,
     * otherwise a shimmer placeholder shows while a fresh ad loads. No network, an active
     * subscription or a disabled flag empties the slot, and so does any exception.
     */
    private fun loadNativeHome() {
        Log.e("TAG", "loadNativeHome: 1")
        try {
            if (Constants.haveNetworkConnection(requireContext()) && !AdsChange.isCheckSub(
                    requireContext()
                ) && AdsConfig.getConfigBooleanWithKey(
                    requireContext(),
                    AdsConfig.is_load_native_home,
                    true
                )
            ) {
                if (AdsConfig.native_home != null) {
                    val adView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.ads_native_small_media, null) as NativeAdView

                    dataBinding!!.frAds.removeAllViews()
                    dataBinding!!.frAds.addView(adView)

                    Admob.getInstance().pushAdsToViewCustom(AdsConfig.native_home, adView)

                } else {
                    val shimmerFrameLayout =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.ads_shimmer_native_small_media, null) as ShimmerFrameLayout

                    dataBinding!!.frAds.removeAllViews()
                    dataBinding!!.frAds.addView(shimmerFrameLayout)

                    Admob.getInstance().loadNativeAd(
                        requireContext(),
                        getString(R.string.native_home),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                // The load can finish after the view is gone; returning here keeps
                                // the callback from touching a destroyed binding.
                                if (!isAdded || view == null || dataBinding == null) return
                                val adView =
                                    LayoutInflater.from(requireContext())
                                        .inflate(
                                            R.layout.ads_native_small_media,
                                            null
                                        ) as NativeAdView

                                dataBinding!!.frAds.removeAllViews()
                                dataBinding!!.frAds.addView(adView)

                                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                            }

                            // Removing the shimmer leaves the slot empty instead of stuck on a
                            // loading placeholder.
                            override fun onAdFailedToLoad() {
                                dataBinding?.frAds?.removeAllViews()
                            }
                        })
                }
            } else {
                dataBinding!!.frAds.removeAllViews()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            dataBinding!!.frAds.removeAllViews()
        }
    }

    /**
     * Requests an interstitial into Common.interItem only when none is cached, there is no
     * subscription and the flag is on; the media tiles consume and null it, then call this to
     * refill.
     */
    fun loadInterItem() {
        if (Common.interItem == null && !AdsChange.isCheckSub(requireContext()) && AdsConfig.getConfigBooleanWithKey(
                requireContext(),
                AdsConfig.is_load_inter_item,
                true
            )
        ) {
            Admob.getInstance().loadInterAds(
                requireContext(),
                getString(R.string.inter_item),
                object : AdCallback() {
                    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        Common.interItem = interstitialAd
                    }
                })
        }
    }

    /**
     * Starts the history query, handing the progress view to the view model, then observes the
     * result.
     */
    override fun bindViewModel() {
        viewModel.getDataLastVisited(
            requireContext(),
            appDatabase!!,
            dataBinding!!.progressLoadVisited
        )

        // A non-empty list is appended through addList and hides the empty label; an empty list
        // only shows the label and leaves earlier items in the adapter.
        viewModel.liveLastVisited.observe(viewLifecycleOwner) { list ->
            if (list.size > 0) {
                lastVisitedAdapter?.addList(list as MutableList<WebHistoryModel>)
                dataBinding!!.tvEmpty.visibility = View.GONE
            } else {
                dataBinding!!.tvEmpty.visibility = View.VISIBLE
            }
        }

        // The video, image and audio tiles share one flow and differ only in the KEY_HOME value.
        // Without checkStorage the permission dialog opens. With no network, a subscription or
        // inter_item off, navigation is immediate; otherwise it waits for the interstitial's
        // onNextAction and then refills interItem.
        dataBinding!!.llVideo.setOnClickListener {
            if (checkStorage(requireContext())) {
                // Keeps onResume from reloading native ads when the user comes back from this
                // flow.
                AdsConfig.checkReloadAds = false
                if (!Constants.haveNetworkConnection(requireContext()) || AdsChange.isCheckSub(
                        requireContext()
                    )
                    || !AdsConfig.getConfigBooleanWithKey(
                        requireContext(),
                        AdsConfig.is_load_inter_item,
                        true
                    )
                ) {
                    bundle?.putString("KEY_HOME", "key_video")
                    replaceFragment(MainScreenFragment::class, bundle, true)
                    // The cached interstitial is discarded even on the direct path, so
                    // loadInterItem will request a new one the next time it runs.
                    Common.interItem = null
                } else {
                    Admob.getInstance().showInterAds(
                        requireContext(),
                        Common.interItem,
                        object : AdCallback() {
                            // Navigation sits in onNextAction, so the media screen replaces this
                            // fragment only when the ad flow hands control back.
                            override fun onNextAction() {
                                super.onNextAction()
                                bundle?.putString("KEY_HOME", "key_video")
                                replaceFragment(MainScreenFragment::class, bundle, true)

                                Common.interItem = null
                                loadInterItem()
                            }
                        })


                }
            } else {
                showDialogPer()
            }
        }

        // Same flow as the video tile, with key_image.
        dataBinding!!.llImage.setOnClickListener {
            if (checkStorage(requireContext())) {
                AdsConfig.checkReloadAds = false
                if (!Constants.haveNetworkConnection(requireContext()) || AdsChange.isCheckSub(
                        requireContext()
                    )
                    || !AdsConfig.getConfigBooleanWithKey(
                        requireContext(),
                        AdsConfig.is_load_inter_item,
                        true
                    )
                ) {
                    bundle?.putString("KEY_HOME", "key_image")
                    replaceFragment(MainScreenFragment::class, bundle, true)
                    Common.interItem = null
                } else {
                    Admob.getInstance().showInterAds(
                        requireContext(),
                        Common.interItem,
                        object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                bundle?.putString("KEY_HOME", "key_image")
                                replaceFragment(MainScreenFragment::class, bundle, true)

                                Common.interItem = null
                                loadInterItem()
                            }
                        })


                }

            } else {
                showDialogPer()
            }
        }

        // Same flow as the video tile, with key_audio.
        dataBinding!!.llAudio.setOnClickListener {
            if (checkStorage(requireContext())) {
                AdsConfig.checkReloadAds = false
                if (!Constants.haveNetworkConnection(requireContext()) || AdsChange.isCheckSub(
                        requireContext()
                    )
                    || !AdsConfig.getConfigBooleanWithKey(
                        requireContext(),
                        AdsConfig.is_load_inter_item,
                        true
                    )
                ) {
                    bundle?.putString("KEY_HOME", "key_audio")
                    replaceFragment(MainScreenFragment::class, bundle, true)
                    Common.interItem = null
                } else {
                    Admob.getInstance().showInterAds(
                        requireContext(),
                        Common.interItem,
                        object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                bundle?.putString("KEY_HOME", "key_audio")
                                replaceFragment(MainScreenFragment::class, bundle, true)

                                Common.interItem = null
                                loadInterItem()
                            }
                        })

                }
            } else {
                showDialogPer()
            }
        }

        // The three web tiles need only checkNotifi; each writes a fixed site into key_home_web
        // and opens WebCastActivity with no interstitial.
        dataBinding!!.llYoutube.setOnClickListener {
            if (checkNotifi(requireContext())) {
                bundle?.putString("key_home_web", "https://www.youtube.com/")

                showActivity(WebCastActivity::class.java, bundle)
            } else {
                showDialogPer()
            }
        }


        dataBinding!!.llGoogle.setOnClickListener {
            if (checkNotifi(requireContext())) {
                bundle?.putString("key_home_web", "https://www.google.com/")

                showActivity(WebCastActivity::class.java, bundle)
            } else {
                showDialogPer()
            }
        }

        dataBinding!!.llTwitch.setOnClickListener {
            if (checkNotifi(requireContext())) {
                bundle?.putString("key_home_web", "https://www.twitch.tv/")

                showActivity(WebCastActivity::class.java, bundle)
            } else {
                showDialogPer()
            }
        }

        // Each mirror tile records its target in isCheckCast before showDialogSub, which reads it
        // to pick TvMirrorActivity or WebMirrorActivity.
        dataBinding!!.llTvMirror.setOnClickListener {
            if (checkNotifi(requireContext())) {
                isCheckCast = true
                showDialogSub()
            } else {
                showDialogPer()
            }
        }

        dataBinding!!.llWebMirror.setOnClickListener {
            if (checkNotifi(requireContext())) {
                isCheckCast = false
                showDialogSub()
            } else {
                showDialogPer()
            }

        }

        // Only the IME search action is consumed by returning true; any other action returns false
        // and is left to the editor's default handling.
        dataBinding!!.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Call a function to handle the search action
                performSearch()
                true
            } else {
                false
            }
        }
        dataBinding!!.ivSearch.setOnClickListener {
            // Call a function to handle the search action
            performSearch()
        }
    }

    /**
     * Sends the typed text as key_home_search and sets key_home_web to the literal string "null",
     * so WebCastActivity receives both keys.
     */
    private fun performSearch() {
        if (checkNotifi(requireContext())) {
            bundle?.putString("key_home_search", dataBinding!!.edtSearch.text.toString())
            bundle?.putString("key_home_web", "null")
            showActivity(WebCastActivity::class.java, bundle)


            // The search field is cleared one second after the launch, through a delayed post on
            // the main thread.
            Handler().postDelayed({
                dataBinding!!.edtSearch.setText("")
            }, 1000)
        } else {
            showDialogPer()
        }
    }

    /**
     * Stops the pulse loop, closes the permission dialog and unregisters the receiver that
     * initView registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)

        dialogPer?.dismiss()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadCastReceiver)

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Detaching before the view is destroyed stops the activity's content view from calling back
     * into this fragment.
     */
    override fun onDestroyView() {
        keyboardLayoutListener?.let {
            keyboardParentView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
        keyboardParentView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Native ads reload only when the base class's isReloadAds and AdsConfig.checkReloadAds
        // are both true; the media tiles set the flag to false, which skips the reload on the next
        // resume.
        if (isReloadAds() &&  AdsConfig.checkReloadAds) {
            disableReloadAds()

            loadNativeHome()
            loadNativeAll()
        }
        showOrHideIconSub()
    }

    /**
     * Detects the soft keyboard on every global layout by comparing the root view height with the
     * visible window frame. The threshold is 148 dp (100 + 48) on API 21 and above, 100 dp below.
     * At density 3.0 that is 444 px, so a root height of 2400 with a visible frame from 0 to 1500
     * gives a difference of 900 and counts as shown.
     */
    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val parentView =
            (requireActivity().findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

        val listener = object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private val defaultKeyboardHeightDP = 100
            private val EstimatedKeyboardDP =
                defaultKeyboardHeightDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
            private val rect = Rect()
            private var alreadyOpen = false

            override fun onGlobalLayout() {
                // Converted on each pass, so the pixel threshold follows the current display
                // metrics.
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                ).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                // Counts every part of the root view outside the visible frame, not only the
                // keyboard.
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                // Only transitions are reported, so the callback fires once per open or close
                // however many layouts happen in between.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...")
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        }
        parentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        keyboardParentView = parentView
        keyboardLayoutListener = listener
    }

    /**
     * When the keyboard hides, the slot is made visible only if the activity's cast dialog is not
     * showing; a null dialog counts as not showing.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            dataBinding!!.frAds.visibility = View.VISIBLE
        } else if (MainNewScreenActivity.dialogCastToTv?.isShowing != true) {
            dataBinding!!.frAds.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the pre-mirror dialog. Close dismisses, and the subscription button opens
     * SubPremiumScreenActivity. Continue launches the activity chosen by isCheckCast, behind the
     * matching interstitial when that remote flag is on.
     */
    fun createDialogSub() {
        dialogSub = Dialog(requireContext())
        dialogSub!!.setContentView(R.layout.layout_public_cast)
        dialogSub!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogSub!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialogSub!!.findViewById<View>(R.id.iv_close).setOnClickListener { it: View? ->

            dialogSub!!.dismiss()
        }

        dialogSub!!.findViewById<View>(R.id.rl_sub).setOnClickListener { it: View? ->

            dialogSub!!.dismiss()


            showActivity(SubPremiumScreenActivity::class.java, null)
        }

        // Dismissing first lets the dismiss listener restore frAds before any ad or activity
        // starts.
        dialogSub!!.findViewById<View>(R.id.rl_continue).setOnClickListener { it: View? ->
            dialogSub!!.dismiss()


            if (Constants.haveNetworkConnection(requireContext())) {
                if (isCheckCast) {

                    if (AdsConfig.getConfigBooleanWithKey(
                            requireContext(),
                            AdsConfig.is_load_inter_cast,
                            true
                        )
                    ) {
                        // Only the cast path sets this Admob option before its interstitial; the
                        // web mirror path does not.
                        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
                        Admob.getInstance().showInterAds(
                            requireContext(),
                            Common.inter_cast,
                            object : AdCallback() {
                                override fun onNextAction() {
                                    super.onNextAction()

                                    val intent = Intent(requireContext(), TvMirrorActivity::class.java)
                                    startActivity(intent)
                                    // Loads a new cast interstitial after navigating, so the next
                                    // mirror tap has one cached.
                                    Common.loadInterCast(requireContext())
                                }

                                // timeLastCast here and timeLastScreen in the web branch store the
                                // moment the user closed the respective ad.
                                override fun onAdClosedByUser() {
                                    super.onAdClosedByUser()
                                    Log.e("TAG", "onAdClosedByUser: true")
                                    AdsConfig.timeLastCast = System.currentTimeMillis()
                                }
                            })
                    } else {
                        val intent = Intent(requireContext(), TvMirrorActivity::class.java)
                        startActivity(intent)
                    }


                } else {

                    if (AdsConfig.getConfigBooleanWithKey(
                            requireContext(),
                            AdsConfig.is_load_inter_screen,
                            true
                        )
                    ) {
                        Admob.getInstance().showInterAds(
                            requireContext(),
                            Common.inter_screen,
                            object : AdCallback() {
                                override fun onNextAction() {
                                    super.onNextAction()

                                    val intent = Intent(requireContext(), WebMirrorActivity::class.java)
                                    startActivity(intent)

                                    Common.loadInterScreen(requireContext())
                                }

                                override fun onAdClosedByUser() {
                                    super.onAdClosedByUser()
                                    AdsConfig.timeLastScreen = System.currentTimeMillis()
                                }
                            })
                    } else {
                        val intent = Intent(requireContext(), WebMirrorActivity::class.java)
                        startActivity(intent)
                    }

                }
            } else {
                // With no network, continue shows an error toast and launches nothing.
                Toast.makeText(
                    requireContext(), requireContext().getString(
                        R.string.err_network
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }

        // Uses the static frAds, which points at the container from the latest initView.
        dialogSub!!.setOnDismissListener {
            frAds!!.visibility = View.VISIBLE
        }
    }

    /**
     * Subscribers go straight to the mirror activity. Otherwise a remote interval of 0 always
     * shows the dialog. A non-zero interval shows it only when checkInterCastReady or
     * checkInterScreenReady returns true and launches directly otherwise. Example: isCheckCast
     * true with time_inter_cast 0 shows the dialog; a non-zero value with the check false opens
     * TvMirrorActivity.
     */
    fun showDialogSub() {
        if (AdsChange.isCheckSub(requireContext())) {
            if (isCheckCast) {
                val intent = Intent(requireContext(), TvMirrorActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), WebMirrorActivity::class.java)
                startActivity(intent)
            }
        } else {
            Log.e(
                "TAG",
                "getTime_inter_cast: ${
                    AdsConfig.getConfigLongWithKey(
                        requireContext(),
                        AdsConfig.time_inter_cast,
                        0L
                    )
                }"
            )
            Log.e(
                "TAG",
                "getTime_inter_screen: ${
                    AdsConfig.getConfigLongWithKey(
                        requireContext(),
                        AdsConfig.time_inter_screen,
                        0L
                    )
                }"
            )
            if (isCheckCast) {
                if (AdsConfig.getConfigLongWithKey(requireContext(), AdsConfig.time_inter_cast, 0L) == 0L) {
                    // The home ad slot is hidden while the dialog is up; the dialog's dismiss
                    // listener brings it back.
                    frAds!!.visibility = View.GONE
                    dialogSub!!.show()
                } else {
                    if (AdsConfig.checkInterCastReady(requireContext())) {

                        frAds!!.visibility = View.GONE
                        dialogSub!!.show()

                    } else {
                        val intent = Intent(requireContext(), TvMirrorActivity::class.java)
                        startActivity(intent)

                    }
                }
            } else {
                if (AdsConfig.getConfigLongWithKey(requireContext(), AdsConfig.time_inter_screen, 0L) == 0L) {
                    frAds!!.visibility = View.GONE
                    dialogSub!!.show()

                } else {
                    if (AdsConfig.checkInterScreenReady(requireContext())) {

                        frAds!!.visibility = View.GONE
                        dialogSub!!.show()
                    } else {
                        val intent = Intent(requireContext(), WebMirrorActivity::class.java)
                        startActivity(intent)

                    }
                }
            }
        }


    }

    /**
     * Builds the non-cancelable permission dialog with two tabs. Allow dismisses when both checks
     * already pass and otherwise requests the permission of the selected tab. Tapping the tab that
     * is already selected does nothing.
     */
    fun CreateDialogPer() {
        dialogPerBinding = DialogPermissionHomeBinding.inflate(LayoutInflater.from(requireContext()))

        dialogPer = Dialog(requireContext())
        dialogPer!!.setContentView(dialogPerBinding!!.root)
        dialogPer?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogPer?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogPer?.setCancelable(false)

        dialogPerBinding?.rlStorageOption?.setOnClickListener {
            if (option != 1) {
                option = 1
                checkOptionPermission()
            }
        }

        dialogPerBinding?.rlNotifiOption?.setOnClickListener {
            if (option != 2) {
                option = 2
                checkOptionPermission()
            }
        }

        dialogPerBinding?.ivClose?.setOnClickListener {
            dialogPer?.dismiss()
        }
        dialogPerBinding?.rlAllow?.setOnClickListener {
            when (option) {
                1 -> {
                    if (checkStorage(requireContext()) && checkNotifi(requireContext())) {
                        dialogPer?.dismiss()
                    } else {
                        requestStoragePermission()
                    }
                }

                2 -> {
                    if (checkStorage(requireContext()) && checkNotifi(requireContext())) {
                        dialogPer?.dismiss()
                    } else {
                        requestNotifiPermission()
                    }
                }
            }
        }

        // Dismissal brings back the home ad slot and stops the Allow pulse started in
        // showDialogPer.
        dialogPer?.setOnDismissListener {
            dataBinding!!.frAds.visibility = View.VISIBLE
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Loads a native ad into the dialog's own slot with the native_all unit, under the same
     * network, subscription and flag guard as loadNativeHome.
     */
    private fun loadNativePopupPer() {
        try {
            if (Constants.haveNetworkConnection(requireContext()) && !AdsChange.isCheckSub(
                    requireContext()
                ) && AdsConfig.getConfigBooleanWithKey(
                    requireContext(),
                    AdsConfig.is_load_native_popup_permission,
                    true
                )
            ) {
                val shimmerFrameLayout =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.ads_shimmer_native_small_media, null) as ShimmerFrameLayout

                dialogPerBinding?.frAds?.removeAllViews()
                dialogPerBinding?.frAds?.addView(shimmerFrameLayout)

                Admob.getInstance().loadNativeAd(
                    requireContext(),
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // Only isAdded is checked because the writes go to dialogPerBinding,
                            // which this class never sets back to null.
                            if (!isAdded) return
                            val adView =
                                LayoutInflater.from(requireContext())
                                    .inflate(R.layout.ads_native_small_media, null) as NativeAdView

                            dialogPerBinding?.frAds?.removeAllViews()
                            dialogPerBinding?.frAds?.addView(adView)

                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        override fun onAdFailedToLoad() {
                            dialogPerBinding?.frAds?.removeAllViews()
                        }
                    }
                )
            } else {
                dialogPerBinding?.frAds?.removeAllViews()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            dialogPerBinding?.frAds?.removeAllViews()
        }
    }

    /**
     * Returns without showing when both checks pass. Otherwise it picks the tab for the missing
     * permission: storage granted selects 2, notifications granted selects 1, and with neither
     * granted the current option is kept.
     */
    fun showDialogPer() {
        if (checkStorage(requireContext()) && checkNotifi(requireContext())) {
            return
        }
        if (checkStorage(requireContext())) {
            option = 2
        }
        if (checkNotifi(requireContext())) {
            option = 1
        }
        checkOptionPermission()
        // Starts the pulse loop; the first animation runs after delay ms.
        handler.postDelayed(runnable, delay)
        dataBinding!!.frAds.visibility = View.GONE

        loadNativePopupPer()
        dialogPer!!.show()
    }

    /**
     * Runs on each "checkPer" broadcast. If both checks pass it shows the success tick and closes
     * the dialog. A closed dialog is reopened through showDialogPer. With the dialog open, a tab
     * whose permission is now granted moves to the other tab and a still-denied one opens the
     * settings prompt; e.g. option 1 with storage granted becomes 2 and is repainted.
     */
    fun updateDialogPer() {
        if (checkStorage(requireContext()) && checkNotifi(requireContext())) {
            dialogPerBinding?.ivTickPer?.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_success_per)
            )
            dialogPer?.dismiss()
            return
        }

        // Shows the dialog's ad slot again after the request methods hid it for the system prompt.
        dialogPerBinding?.frAds?.visibility = View.VISIBLE
        if (dialogPer?.isShowing == false) {
            // Show the dialog
            showDialogPer()
        } else {
            if (option == 1) {
                if (checkStorage(requireContext())) {
                    option = 2
                } else {
                    ShowDialogPermission()
                }
            } else {
                if (checkNotifi(requireContext())) {
                    option = 1
                } else {
                    ShowDialogPermission()
                }
            }
            checkOptionPermission()
        }
    }

    /**
     * Builds a separate local dialog that sends the user to the app's details screen in Settings.
     * The local val shadows the field, so dismissing it leaves the permission dialog open.
     */
    private fun ShowDialogPermission() {
        dialogPerBinding?.frAds?.visibility = View.GONE

        val dialogPer = Dialog(requireContext())
        dialogPer.setContentView(R.layout.dialog_permission)
        dialogPer.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogPer.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogPer.window?.setGravity(Gravity.CENTER)
        dialogPer.setCancelable(false)


        dialogPer.findViewById<TextView>(R.id.tv_allow).setOnClickListener {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity::class.java)
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().applicationContext.packageName, null)
            )
            // Started from the activity, so the result goes to the activity's onActivityResult
            // rather than this fragment's.
            requireActivity().startActivityForResult(intent, 1111)

            dialogPer.dismiss()
        }

        dialogPer.setOnDismissListener {
            dialogPerBinding?.frAds?.visibility = View.VISIBLE
        }

        dialogPer.show()
    }

    /**
     * On API 33 and above the three media read permissions are checked and requested together,
     * below that read and write external storage; if all are already granted only a toast appears.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
                -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Permission_granted),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    // Hides the dialog's ad slot while the system prompt is up; updateDialogPer
                    // makes it visible again.
                    dialogPerBinding?.frAds?.visibility = View.GONE
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ),
                        1112
                    )
                }
            }
        } else {
            when {

                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Permission_granted),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    dialogPerBinding?.frAds?.visibility = View.GONE
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        1112
                    )
                }
            }
        }
    }

    /**
     * Uses the same request code as the storage request, so both results arrive under one code.
     */
    fun requestNotifiPermission() {
        dialogPerBinding?.frAds?.visibility = View.GONE
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ),
            1112
        )
    }

    /**
     * Repaints both tabs in three passes: reset to black on white, highlight the selected option,
     * then grey out and disable any tab whose check passes. The last pass wins, so a granted tab
     * is greyed even when selected, and tabs are only ever disabled here, never re-enabled.
     */
    fun checkOptionPermission() {
        val colorWhite = ContextCompat.getColor(requireContext(), R.color.white)
        val colorTrans = ContextCompat.getColor(requireContext(), R.color.colorTrans)
        val colorDisable = ContextCompat.getColor(requireContext(), R.color.colorDisable)

        dialogPerBinding?.tvStorageOption?.setTextColor(requireContext().getColor(R.color.black))
        dialogPerBinding?.tvNotifiOption?.setTextColor(requireContext().getColor(R.color.black))

        dialogPerBinding?.tvStorageOption?.backgroundTintList = ColorStateList.valueOf(colorWhite)
        dialogPerBinding?.tvNotifiOption?.backgroundTintList = ColorStateList.valueOf(colorWhite)

        when (option) {
            1 -> {
                dialogPerBinding?.tvStorageOption?.setTextColor(requireContext().getColor(R.color.white))
                dialogPerBinding?.tvStorageOption?.backgroundTintList = ColorStateList.valueOf(colorTrans)
            }

            2 -> {
                dialogPerBinding?.tvNotifiOption?.setTextColor(requireContext().getColor(R.color.white))
                dialogPerBinding?.tvNotifiOption?.backgroundTintList = ColorStateList.valueOf(colorTrans)
            }
        }


        if (checkStorage(requireContext())) {
            dialogPerBinding?.rlStorageOption?.isEnabled = false

            dialogPerBinding?.tvStorageOption?.setTextColor(Color.parseColor("#B1B2B3"))
            dialogPerBinding?.tvStorageOption?.backgroundTintList = ColorStateList.valueOf(colorDisable)
            dialogPerBinding?.rlStorageOption?.backgroundTintList = ColorStateList.valueOf(colorDisable)
        }

        if (checkNotifi(requireContext())) {
            dialogPerBinding?.rlNotifiOption?.isEnabled = false

            dialogPerBinding?.tvNotifiOption?.setTextColor(Color.parseColor("#B1B2B3"))
            dialogPerBinding?.tvNotifiOption?.backgroundTintList = ColorStateList.valueOf(colorDisable)
            dialogPerBinding?.rlNotifiOption?.backgroundTintList = ColorStateList.valueOf(colorDisable)
        }
    }

    /**
     * Registered on LocalBroadcastManager for "checkPer" in initView; every broadcast calls
     * updateDialogPer.
     */
    var broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(contxt: Context?, intent: Intent?) {
            updateDialogPer()
        }
    }

    private fun showOrHideIconSub() {
    }


    /**
     * Tells BaseFragment which view model class to create for this screen.
     */
    override fun createViewModel(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun getResourceLayout(): Int {
        return R.layout.fragment_home
    }
}
