/*
 * Builds the screen view models for ViewModelProvider by testing the requested class against a
 * fixed chain of type checks and calling the matching class's no-argument constructor. After
 * construction, any result that is a BaseViewModel gets the injected DataManager and scheduler
 * through initData. Those two objects are therefore shared by every view model this single factory
 * creates. A class that no branch matches makes create throw rather than fall back to reflection.
 */
package com.lorsavan.tv.screenmirroring2.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorsavan.tv.screenmirroring2.data.DataManager
import com.lorsavan.tv.screenmirroring2.data.scheduler.ISchedulerProvider
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.tv_mirror.TvMirrorModel
import com.lorsavan.tv.screenmirroring2.ui.cast_mirror.web_mirror.WebMirrorModel
import com.lorsavan.tv.screenmirroring2.ui.cast_photo.CastPhotoViewModel
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioViewModel
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserViewModel
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyViewModel
import com.lorsavan.tv.screenmirroring2.ui.help.HelpInHomeViewModel
import com.lorsavan.tv.screenmirroring2.ui.help.HelpViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.MainViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.AudioViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.audios.ListAudioViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.ImageViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.images.ListImageViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.MoreViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.BookmarksViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.PlaylistViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlaylistViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.RecentVideosModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.VideoViewModel
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos.ListVideoViewModel
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenViewModel
import com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.home.HomeViewModel
import com.lorsavan.tv.screenmirroring2.ui.permission.PermissionModel
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneViewModel
import com.lorsavan.tv.screenmirroring2.ui.search_devices.SearchDevicesScreenViewModel
import com.lorsavan.tv.screenmirroring2.ui.settings.SettingsViewModel
import com.lorsavan.tv.screenmirroring2.ui.splash.SplashScreenViewModel
import com.lorsavan.tv.screenmirroring2.ui.sub_premium.SubPremiumScreenViewModel
import com.lorsavan.tv.screenmirroring2.ui.tutorial.TutorialScreenViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val mDataManager: DataManager,
    private val mScheduler: ISchedulerProvider,
    private val appDatabase: AppDatabase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast to T at the end is unchecked because of type erasure, so the warning is silenced;
     * the result is still correct because isAssignableFrom has already confirmed that the matched
     * class fits modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        //---------- Splash ----------
        val t = (when {
            // isAssignableFrom is true when the listed class is modelClass or a subtype of it, so
            // the first matching branch wins and order matters for broad requests: asking for
            // ViewModel::class.java matches this first branch and returns a SplashScreenViewModel.
            modelClass.isAssignableFrom(SplashScreenViewModel::class.java) -> SplashScreenViewModel()

            modelClass.isAssignableFrom(TutorialScreenViewModel::class.java) -> TutorialScreenViewModel()

            modelClass.isAssignableFrom(SearchDevicesScreenViewModel::class.java) -> SearchDevicesScreenViewModel()

            //----- MainNewScreenViewModel -----
            modelClass.isAssignableFrom(MainNewScreenViewModel::class.java) -> MainNewScreenViewModel()

            // Every branch calls a no-argument constructor, so a view model that needs constructor
            // parameters does not fit this pattern as written and has to receive its dependencies
            // through initData instead.
            modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel()

            //----- PlayOnPhoneViewModel -----
            modelClass.isAssignableFrom(PlayOnPhoneViewModel::class.java) -> PlayOnPhoneViewModel()

            //----- HelpViewModel -----
            modelClass.isAssignableFrom(HelpViewModel::class.java) -> HelpViewModel()

            //----- CastVideoAudioViewModel -----
            modelClass.isAssignableFrom(CastVideoAudioViewModel::class.java) -> CastVideoAudioViewModel()

            //----- CastPhotoViewModel -----
            modelClass.isAssignableFrom(CastPhotoViewModel::class.java) -> CastPhotoViewModel()

            //----- VideoViewModel -----
            modelClass.isAssignableFrom(VideoViewModel::class.java) -> VideoViewModel()

            //----- ImageViewModel -----
            modelClass.isAssignableFrom(ImageViewModel::class.java) -> ImageViewModel()

            //----- ListImageViewModel -----
            modelClass.isAssignableFrom(ListImageViewModel::class.java) -> ListImageViewModel()

            //----- AudioViewModel -----
            modelClass.isAssignableFrom(AudioViewModel::class.java) -> AudioViewModel()

            //----- MoreViewModel -----
            modelClass.isAssignableFrom(MoreViewModel::class.java) -> MoreViewModel()

            //----- CastWebBrowserViewModel -----
            modelClass.isAssignableFrom(CastWebBrowserViewModel::class.java) -> CastWebBrowserViewModel()

            //----- SettingsViewModel -----
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel()

            //----- ListVideoViewModel -----
            modelClass.isAssignableFrom(ListVideoViewModel::class.java) -> ListVideoViewModel()

            //----- ListAudioViewModel -----
            modelClass.isAssignableFrom(ListAudioViewModel::class.java) -> ListAudioViewModel()

            //----- WebCastViewModel -----
            modelClass.isAssignableFrom(WebCastViewModel::class.java) -> WebCastViewModel()

            //----- WebHistoryViewModel -----
            modelClass.isAssignableFrom(WebHistoryViewModel::class.java) -> WebHistoryViewModel()

            //----- CastWebBrowserSuccessfullyViewModel -----
            modelClass.isAssignableFrom(CastWebBrowserSuccessfullyViewModel::class.java) -> CastWebBrowserSuccessfullyViewModel()

            //----- PlaylistViewModel -----
            modelClass.isAssignableFrom(PlaylistViewModel::class.java) -> PlaylistViewModel()

            //----- ListOfItemPlaylistViewModel -----
            modelClass.isAssignableFrom(ListOfItemPlaylistViewModel::class.java) -> ListOfItemPlaylistViewModel()

            //----- RecentVideosModel -----
            modelClass.isAssignableFrom(RecentVideosModel::class.java) -> RecentVideosModel()

            //----- BookmarksViewModel -----
            modelClass.isAssignableFrom(BookmarksViewModel::class.java) -> BookmarksViewModel()
            //----- SubPremiumScreenViewModel -----
            modelClass.isAssignableFrom(SubPremiumScreenViewModel::class.java) -> SubPremiumScreenViewModel()

            //----- HomeViewModel -----
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel()

            modelClass.isAssignableFrom(TvMirrorModel::class.java) -> TvMirrorModel()
            modelClass.isAssignableFrom(WebMirrorModel::class.java) -> WebMirrorModel()

            //----- Manage permission -----
            modelClass.isAssignableFrom(PermissionModel::class.java) -> PermissionModel()

            // Kotlin requires else to be the last entry of a when, so new branches go above it; a
            // class that reaches else raises IllegalArgumentException naming the requested class,
            // and that exception propagates out of ViewModelProvider to the screen asking for it.
            modelClass.isAssignableFrom(HelpInHomeViewModel::class.java) -> HelpInHomeViewModel()

            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }) as T

        // Initialisation runs only after construction and only for BaseViewModel subclasses; a
        // plain ViewModel from the chain gets no DataManager or scheduler. Because it runs inside
        // create, initData has finished before ViewModelProvider stores the instance and hands it
        // to the screen.
        if (t is BaseViewModel) {
            t.initData(mDataManager, mScheduler)
        }

        // ViewModelProvider caches this instance in its store, so create normally runs once per
        // class per owner, and initData is not repeated on configuration changes.
        return t
    }
}
