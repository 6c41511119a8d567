/*
 * Builds Android data-binding objects for this app's 86 layouts and answers the reverse lookups
 * the data binding library asks a mapper for. A static SparseIntArray turns each R.layout resource
 * id into a local constant from 1 to 86. That constant drives the switch in the single-view
 * getDataBinder, which also requires the root view's tag to equal the exact "layout/<name>_0"
 * string for that layout before it constructs the matching binding class. Two nested holder
 * classes keep the tag-to-layout map used by getLayoutId and the id-to-name table used by
 * convertBrIdToString. collectDependencies lists the library's base-adapters mapper. Every table
 * is filled in a static initializer and only read afterwards, so instances carry no state of their
 * own.
 */
package com.lorsavan.tv.screenmirroring2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsavan.tv.screenmirroring2.databinding.ActivityAudioBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityBookmarksBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityCastPhotoBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityCastVideoAudioBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityCastWebBrowserBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityCastWebBrowserSuccessfullyBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityHelpBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityHelpInHomeBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityLanguageBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityListImageBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityListOfItemPlaylistBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityMainBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityMainNewBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityPermissionBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityPlayOnPhoneBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityPlaylistBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityRecentVideosBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivitySearchDevicesBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivitySettingsBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivitySplashBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivitySubPremiumBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityTutorialBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityTvMirrorBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityVideosBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityWebCastBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityWebHistoryBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityWebMirrorBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.CustomControllerBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.CustomControllerCastVideoAudioBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogBlockerWebBrowserCastBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogCastToTvBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogCastVideoAudioBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogDisconnectTvBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogDisconnectWebBrowserCastBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogDownloadSubtitlesBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogEditBookmarksBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogExitAppBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogExitBrowserBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogFeedbackAndSuggestBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogFeedbackBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogForwardRewindIntervalBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogHelpBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogHelpPopupBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogOpenFromBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogPermissionHomeBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogPlayingWellBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogPlaylistNameBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogPopupHelpBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogRemoveMainBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogRenameMainBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSearchEngineBrowserBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSelectLanguageBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSubSuccessBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogSubtitlesBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.DialogWorkInBackgroundBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentAudioBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentHomeBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentImageBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentMainBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentMoreBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentVideoBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemAudioFolderBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemBookmarksBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemImageBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemImageFolderBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemLastVisitedBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemListOfItemPlaylistBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemPlaylistBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemRvCastPhotoBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemSelectResolutionWebBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemVideoFolderBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemVideoPlayListBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ItemWebHistoryBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutAppBarMainBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutBottomNavMainBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutBottomNavWebCastBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutButtonControlIntroBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutContentHeaderBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutContentWebCastBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudio2BindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutControlCastVideoAudioBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutItemTestBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutSearchVideoBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarMainBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.LayoutToolbarWebBindingImpl;
import com.lorsavan.tv.screenmirroring2.databinding.ViewRepoListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields, so any two instances give identical answers. Every method reads the
 * static tables, and adding or renaming a layout only ever touches static data and the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as "layout not handled here", so a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYAUDIO = 1;

  /**
   * These are compile-time constants, which is what lets each one label a case in the switch. A
   * value computed at runtime could not be used as a case label and the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARKS = 2;

  private static final int LAYOUT_ACTIVITYCASTPHOTO = 3;

  private static final int LAYOUT_ACTIVITYCASTVIDEOAUDIO = 4;

  private static final int LAYOUT_ACTIVITYCASTWEBBROWSER = 5;

  private static final int LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY = 6;

  private static final int LAYOUT_ACTIVITYHELP = 7;

  private static final int LAYOUT_ACTIVITYHELPINHOME = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYLISTIMAGE = 10;

  private static final int LAYOUT_ACTIVITYLISTOFITEMPLAYLIST = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAINNEW = 13;

  private static final int LAYOUT_ACTIVITYPERMISSION = 14;

  private static final int LAYOUT_ACTIVITYPLAYONPHONE = 15;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 16;

  private static final int LAYOUT_ACTIVITYRECENTVIDEOS = 17;

  private static final int LAYOUT_ACTIVITYSEARCHDEVICES = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSUBPREMIUM = 21;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 22;

  private static final int LAYOUT_ACTIVITYTVMIRROR = 23;

  private static final int LAYOUT_ACTIVITYVIDEOS = 24;

  private static final int LAYOUT_ACTIVITYWEBCAST = 25;

  private static final int LAYOUT_ACTIVITYWEBHISTORY = 26;

  private static final int LAYOUT_ACTIVITYWEBMIRROR = 27;

  private static final int LAYOUT_CUSTOMCONTROLLER = 28;

  private static final int LAYOUT_CUSTOMCONTROLLERCASTVIDEOAUDIO = 29;

  /**
   * Constants 1 to 27 cover the activity_ layouts, 28 and 29 the custom_controller ones, and 30 to
   * 55 the dialog_ ones. Within the file the numbering follows the layout names in alphabetical
   * order, the same order used by the static block, the switch and the tag map, so the four lists
   * can be compared line by line.
   */
  private static final int LAYOUT_DIALOGBLOCKERWEBBROWSERCAST = 30;

  private static final int LAYOUT_DIALOGCASTTOTV = 31;

  private static final int LAYOUT_DIALOGCASTVIDEOAUDIO = 32;

  private static final int LAYOUT_DIALOGDISCONNECTTV = 33;

  private static final int LAYOUT_DIALOGDISCONNECTWEBBROWSERCAST = 34;

  private static final int LAYOUT_DIALOGDOWNLOADSUBTITLES = 35;

  private static final int LAYOUT_DIALOGEDITBOOKMARKS = 36;

  private static final int LAYOUT_DIALOGEXITAPP = 37;

  private static final int LAYOUT_DIALOGEXITBROWSER = 38;

  private static final int LAYOUT_DIALOGFEEDBACK = 39;

  private static final int LAYOUT_DIALOGFEEDBACKANDSUGGEST = 40;

  private static final int LAYOUT_DIALOGFORWARDREWINDINTERVAL = 41;

  private static final int LAYOUT_DIALOGHELP = 42;

  private static final int LAYOUT_DIALOGHELPPOPUP = 43;

  private static final int LAYOUT_DIALOGOPENFROM = 44;

  private static final int LAYOUT_DIALOGPERMISSIONHOME = 45;

  private static final int LAYOUT_DIALOGPLAYINGWELL = 46;

  private static final int LAYOUT_DIALOGPLAYLISTNAME = 47;

  private static final int LAYOUT_DIALOGPOPUPHELP = 48;

  private static final int LAYOUT_DIALOGREMOVEMAIN = 49;

  private static final int LAYOUT_DIALOGRENAMEMAIN = 50;

  private static final int LAYOUT_DIALOGSEARCHENGINEBROWSER = 51;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 52;

  private static final int LAYOUT_DIALOGSUBSUCCESS = 53;

  private static final int LAYOUT_DIALOGSUBTITLES = 54;

  private static final int LAYOUT_DIALOGWORKINBACKGROUND = 55;

  /**
   * 56 to 61 are the fragment_ layouts, 62 to 73 the item_ layouts, 74 to 85 the layout_ layouts,
   * and 86 is view_repo_list_item. The values have no gaps, but the code only needs them to be
   * distinct and positive.
   */
  private static final int LAYOUT_FRAGMENTAUDIO = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTIMAGE = 58;

  private static final int LAYOUT_FRAGMENTMAIN = 59;

  private static final int LAYOUT_FRAGMENTMORE = 60;

  private static final int LAYOUT_FRAGMENTVIDEO = 61;

  private static final int LAYOUT_ITEMAUDIOFOLDER = 62;

  private static final int LAYOUT_ITEMBOOKMARKS = 63;

  private static final int LAYOUT_ITEMIMAGE = 64;

  private static final int LAYOUT_ITEMIMAGEFOLDER = 65;

  private static final int LAYOUT_ITEMLASTVISITED = 66;

  private static final int LAYOUT_ITEMLISTOFITEMPLAYLIST = 67;

  private static final int LAYOUT_ITEMPLAYLIST = 68;

  private static final int LAYOUT_ITEMRVCASTPHOTO = 69;

  private static final int LAYOUT_ITEMSELECTRESOLUTIONWEB = 70;

  private static final int LAYOUT_ITEMVIDEOFOLDER = 71;

  private static final int LAYOUT_ITEMVIDEOPLAYLIST = 72;

  private static final int LAYOUT_ITEMWEBHISTORY = 73;

  private static final int LAYOUT_LAYOUTAPPBARMAIN = 74;

  private static final int LAYOUT_LAYOUTBOTTOMNAVMAIN = 75;

  private static final int LAYOUT_LAYOUTBOTTOMNAVWEBCAST = 76;

  private static final int LAYOUT_LAYOUTBUTTONCONTROLINTRO = 77;

  private static final int LAYOUT_LAYOUTCONTENTHEADER = 78;

  private static final int LAYOUT_LAYOUTCONTENTWEBCAST = 79;

  private static final int LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO = 80;

  /**
   * The 2 variant is a separate layout with its own constant, its own tag string and its own
   * binding class. Nothing shares state with constant 80.
   */
  private static final int LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO2 = 81;

  private static final int LAYOUT_LAYOUTITEMTEST = 82;

  private static final int LAYOUT_LAYOUTSEARCHVIDEO = 83;

  private static final int LAYOUT_LAYOUTTOOLBARMAIN = 84;

  private static final int LAYOUT_LAYOUTTOOLBARWEB = 85;

  /**
   * This is the highest value, and it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Adding a layout means adding a constant here, a put in each static
   * table, and a case in the single-view getDataBinder, with all four kept in step.
   */
  private static final int LAYOUT_VIEWREPOLISTITEM = 86;

  /**
   * Keys are R.layout resource ids and values are the local constants above. An initial capacity
   * of 86 equals the number of puts, so the array never grows while the static block runs. Reading
   * an id that was never put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // The static block runs once, during class initialization, before any getDataBinder call can
    // read the table. If two puts used the same resource id, the later one would overwrite the
    // earlier. A layout left out here makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmarks, LAYOUT_ACTIVITYBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_photo, LAYOUT_ACTIVITYCASTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_video_audio, LAYOUT_ACTIVITYCASTVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_web_browser, LAYOUT_ACTIVITYCASTWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_web_browser_successfully, LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_in_home, LAYOUT_ACTIVITYHELPINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_image, LAYOUT_ACTIVITYLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_of_item_playlist, LAYOUT_ACTIVITYLISTOFITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_on_phone, LAYOUT_ACTIVITYPLAYONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_videos, LAYOUT_ACTIVITYRECENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_devices, LAYOUT_ACTIVITYSEARCHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_premium, LAYOUT_ACTIVITYSUBPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_mirror, LAYOUT_ACTIVITYTVMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_cast, LAYOUT_ACTIVITYWEBCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_history, LAYOUT_ACTIVITYWEBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_mirror, LAYOUT_ACTIVITYWEBMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_controller, LAYOUT_CUSTOMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_controller_cast_video_audio, LAYOUT_CUSTOMCONTROLLERCASTVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blocker_web_browser_cast, LAYOUT_DIALOGBLOCKERWEBBROWSERCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cast_to_tv, LAYOUT_DIALOGCASTTOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cast_video_audio, LAYOUT_DIALOGCASTVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnect_tv, LAYOUT_DIALOGDISCONNECTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnect_web_browser_cast, LAYOUT_DIALOGDISCONNECTWEBBROWSERCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_subtitles, LAYOUT_DIALOGDOWNLOADSUBTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_bookmarks, LAYOUT_DIALOGEDITBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_browser, LAYOUT_DIALOGEXITBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_and_suggest, LAYOUT_DIALOGFEEDBACKANDSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forward_rewind_interval, LAYOUT_DIALOGFORWARDREWINDINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_popup, LAYOUT_DIALOGHELPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_from, LAYOUT_DIALOGOPENFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_home, LAYOUT_DIALOGPERMISSIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playing_well, LAYOUT_DIALOGPLAYINGWELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playlist_name, LAYOUT_DIALOGPLAYLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_help, LAYOUT_DIALOGPOPUPHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_main, LAYOUT_DIALOGREMOVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_main, LAYOUT_DIALOGRENAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_engine_browser, LAYOUT_DIALOGSEARCHENGINEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_success, LAYOUT_DIALOGSUBSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subtitles, LAYOUT_DIALOGSUBTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_in_background, LAYOUT_DIALOGWORKINBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_folder, LAYOUT_ITEMAUDIOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmarks, LAYOUT_ITEMBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_folder, LAYOUT_ITEMIMAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_visited, LAYOUT_ITEMLASTVISITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_of_item_playlist, LAYOUT_ITEMLISTOFITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_cast_photo, LAYOUT_ITEMRVCASTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_resolution_web, LAYOUT_ITEMSELECTRESOLUTIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_folder, LAYOUT_ITEMVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_list, LAYOUT_ITEMVIDEOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_history, LAYOUT_ITEMWEBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar_main, LAYOUT_LAYOUTAPPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_main, LAYOUT_LAYOUTBOTTOMNAVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_web_cast, LAYOUT_LAYOUTBOTTOMNAVWEBCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_control_intro, LAYOUT_LAYOUTBUTTONCONTROLINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_header, LAYOUT_LAYOUTCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_web_cast, LAYOUT_LAYOUTCONTENTWEBCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_cast_video_audio, LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_cast_video_audio2, LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_test, LAYOUT_LAYOUTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_video, LAYOUT_LAYOUTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_main, LAYOUT_LAYOUTTOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_web, LAYOUT_LAYOUTTOOLBARWEB);
    // Last of the 86 entries. A layout with a case in the switch but no put here is never reached,
    // because its resource id reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_repo_list_item, LAYOUT_VIEWREPOLISTITEM);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It resolves layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, checks the root tag, then constructs the matching binding class
   * with the given component and view. It returns null when layoutId is not one of the 86
   * registered layouts, and throws when the layout is registered but the tag is null or belongs to
   * something else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_exit_app yields 37, which selects the LAYOUT_DIALOGEXITAPP case.
    // Any resource id without a put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test relies on every local constant being at least 1. When the lookup gives 0, the whole
    // block is skipped and the method returns null without reading the view, so the view is only
    // dereferenced for registered layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the chosen case. It is held as an Object, so a tag of
      // any type other than String can never pass the equals checks below.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException. That is a
      // different type from the IllegalArgumentException thrown for a wrong non-null tag, so "no
      // tag at all" and "tag of another layout" fail differently.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in the lookup table is one of the 86 case
      // labels, so a positive localizedLayoutId always lands in a case, and every case either
      // returns or throws.
      switch(localizedLayoutId) {
        // Each case has the same shape. The literal is the receiver of equals, so the tag's own
        // equals is never called. A match returns a new binding, and any other tag throws with the
        // layout name and the received tag in the message.
        case  LAYOUT_ACTIVITYAUDIO: {
          // Example: a view tagged "layout/activity_audio_0" passes. One tagged
          // "layout/activity_bookmarks_0" reaches the throw below, even though that string is
          // valid in a different case.
          if ("layout/activity_audio_0".equals(tag)) {
            // The component argument is passed straight into the binding's constructor. No check
            // is made on it here.
            return new ActivityAudioBindingImpl(component, view);
          }
          // String concatenation prints the tag through its toString, so a non-String tag still
          // appears readably in the message.
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKS: {
          if ("layout/activity_bookmarks_0".equals(tag)) {
            return new ActivityBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTPHOTO: {
          if ("layout/activity_cast_photo_0".equals(tag)) {
            return new ActivityCastPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTVIDEOAUDIO: {
          if ("layout/activity_cast_video_audio_0".equals(tag)) {
            return new ActivityCastVideoAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_video_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTWEBBROWSER: {
          if ("layout/activity_cast_web_browser_0".equals(tag)) {
            return new ActivityCastWebBrowserBindingImpl(component, view);
          }
          // Both exceptions are unchecked, so none is declared in the method signature. A caller
          // whose root view carries the wrong tag fails at this point instead of receiving null.
          throw new IllegalArgumentException("The tag for activity_cast_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY: {
          if ("layout/activity_cast_web_browser_successfully_0".equals(tag)) {
            return new ActivityCastWebBrowserSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_web_browser_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPINHOME: {
          if ("layout/activity_help_in_home_0".equals(tag)) {
            return new ActivityHelpInHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_in_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTIMAGE: {
          if ("layout/activity_list_image_0".equals(tag)) {
            return new ActivityListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTOFITEMPLAYLIST: {
          if ("layout/activity_list_of_item_playlist_0".equals(tag)) {
            return new ActivityListOfItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_of_item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_main and activity_main_new are separate layouts with separate tags. Even though
        // one name is a prefix of the other, a tag for one is rejected in the other's case,
        // because equals compares whole strings.
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYONPHONE: {
          if ("layout/activity_play_on_phone_0".equals(tag)) {
            return new ActivityPlayOnPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_on_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_playlist_0".equals(tag)) {
            return new ActivityPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTVIDEOS: {
          if ("layout/activity_recent_videos_0".equals(tag)) {
            return new ActivityRecentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDEVICES: {
          if ("layout/activity_search_devices_0".equals(tag)) {
            return new ActivitySearchDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPREMIUM: {
          if ("layout/activity_sub_premium_0".equals(tag)) {
            return new ActivitySubPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVMIRROR: {
          if ("layout/activity_tv_mirror_0".equals(tag)) {
            return new ActivityTvMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOS: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new ActivityVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCAST: {
          if ("layout/activity_web_cast_0".equals(tag)) {
            return new ActivityWebCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBHISTORY: {
          if ("layout/activity_web_history_0".equals(tag)) {
            return new ActivityWebHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBMIRROR: {
          if ("layout/activity_web_mirror_0".equals(tag)) {
            return new ActivityWebMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONTROLLER: {
          if ("layout/custom_controller_0".equals(tag)) {
            return new CustomControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONTROLLERCASTVIDEOAUDIO: {
          if ("layout/custom_controller_cast_video_audio_0".equals(tag)) {
            return new CustomControllerCastVideoAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_controller_cast_video_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCKERWEBBROWSERCAST: {
          if ("layout/dialog_blocker_web_browser_cast_0".equals(tag)) {
            return new DialogBlockerWebBrowserCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blocker_web_browser_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASTTOTV: {
          if ("layout/dialog_cast_to_tv_0".equals(tag)) {
            return new DialogCastToTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cast_to_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASTVIDEOAUDIO: {
          if ("layout/dialog_cast_video_audio_0".equals(tag)) {
            return new DialogCastVideoAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cast_video_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCONNECTTV: {
          if ("layout/dialog_disconnect_tv_0".equals(tag)) {
            return new DialogDisconnectTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disconnect_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCONNECTWEBBROWSERCAST: {
          if ("layout/dialog_disconnect_web_browser_cast_0".equals(tag)) {
            return new DialogDisconnectWebBrowserCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disconnect_web_browser_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADSUBTITLES: {
          if ("layout/dialog_download_subtitles_0".equals(tag)) {
            return new DialogDownloadSubtitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_subtitles is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITBOOKMARKS: {
          if ("layout/dialog_edit_bookmarks_0".equals(tag)) {
            return new DialogEditBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_bookmarks is invalid. Received: " + tag);
        }
        // Traced example: getDataBinder(c, v, R.layout.dialog_exit_app) looks up 37 and enters
        // this case. If v's tag is "layout/dialog_exit_app_0", a DialogExitAppBindingImpl wrapping
        // v and c is returned. With any other non-null tag, the throw below names dialog_exit_app.
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITBROWSER: {
          if ("layout/dialog_exit_browser_0".equals(tag)) {
            return new DialogExitBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        // dialog_feedback takes constant 39 and dialog_feedback_and_suggest takes 40. Each accepts
        // only its own full tag, so the shorter name's tag cannot satisfy this case.
        case  LAYOUT_DIALOGFEEDBACKANDSUGGEST: {
          if ("layout/dialog_feedback_and_suggest_0".equals(tag)) {
            return new DialogFeedbackAndSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_and_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORWARDREWINDINTERVAL: {
          if ("layout/dialog_forward_rewind_interval_0".equals(tag)) {
            return new DialogForwardRewindIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forward_rewind_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELP: {
          if ("layout/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPPOPUP: {
          if ("layout/dialog_help_popup_0".equals(tag)) {
            return new DialogHelpPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENFROM: {
          if ("layout/dialog_open_from_0".equals(tag)) {
            return new DialogOpenFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_from is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONHOME: {
          if ("layout/dialog_permission_home_0".equals(tag)) {
            return new DialogPermissionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYINGWELL: {
          if ("layout/dialog_playing_well_0".equals(tag)) {
            return new DialogPlayingWellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playing_well is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYLISTNAME: {
          if ("layout/dialog_playlist_name_0".equals(tag)) {
            return new DialogPlaylistNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playlist_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUPHELP: {
          if ("layout/dialog_popup_help_0".equals(tag)) {
            return new DialogPopupHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEMAIN: {
          if ("layout/dialog_remove_main_0".equals(tag)) {
            return new DialogRemoveMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMEMAIN: {
          if ("layout/dialog_rename_main_0".equals(tag)) {
            return new DialogRenameMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHENGINEBROWSER: {
          if ("layout/dialog_search_engine_browser_0".equals(tag)) {
            return new DialogSearchEngineBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_engine_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if ("layout/dialog_select_language_0".equals(tag)) {
            return new DialogSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSUCCESS: {
          if ("layout/dialog_sub_success_0".equals(tag)) {
            return new DialogSubSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sub_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBTITLES: {
          if ("layout/dialog_subtitles_0".equals(tag)) {
            return new DialogSubtitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subtitles is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORKINBACKGROUND: {
          if ("layout/dialog_work_in_background_0".equals(tag)) {
            return new DialogWorkInBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_work_in_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOFOLDER: {
          if ("layout/item_audio_folder_0".equals(tag)) {
            return new ItemAudioFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKS: {
          if ("layout/item_bookmarks_0".equals(tag)) {
            return new ItemBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEFOLDER: {
          // Item layouts follow the same rule as every other layout. A view tagged
          // "layout/item_image_0" is rejected here, even though the two names share a prefix.
          if ("layout/item_image_folder_0".equals(tag)) {
            return new ItemImageFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTVISITED: {
          if ("layout/item_last_visited_0".equals(tag)) {
            return new ItemLastVisitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_visited is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOFITEMPLAYLIST: {
          if ("layout/item_list_of_item_playlist_0".equals(tag)) {
            return new ItemListOfItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_of_item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCASTPHOTO: {
          if ("layout/item_rv_cast_photo_0".equals(tag)) {
            return new ItemRvCastPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_cast_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTRESOLUTIONWEB: {
          if ("layout/item_select_resolution_web_0".equals(tag)) {
            return new ItemSelectResolutionWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_resolution_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFOLDER: {
          if ("layout/item_video_folder_0".equals(tag)) {
            return new ItemVideoFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYLIST: {
          // The tag keeps the layout name item_video_play_list with all its underscores, while the
          // constant drops them. The tag string is what must match, not the constant name.
          if ("layout/item_video_play_list_0".equals(tag)) {
            return new ItemVideoPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBHISTORY: {
          if ("layout/item_web_history_0".equals(tag)) {
            return new ItemWebHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBARMAIN: {
          if ("layout/layout_app_bar_main_0".equals(tag)) {
            return new LayoutAppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVMAIN: {
          if ("layout/layout_bottom_nav_main_0".equals(tag)) {
            return new LayoutBottomNavMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_nav_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVWEBCAST: {
          if ("layout/layout_bottom_nav_web_cast_0".equals(tag)) {
            return new LayoutBottomNavWebCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_nav_web_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTONCONTROLINTRO: {
          if ("layout/layout_button_control_intro_0".equals(tag)) {
            return new LayoutButtonControlIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_control_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTHEADER: {
          if ("layout/layout_content_header_0".equals(tag)) {
            return new LayoutContentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTWEBCAST: {
          if ("layout/layout_content_web_cast_0".equals(tag)) {
            return new LayoutContentWebCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_web_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO: {
          if ("layout/layout_control_cast_video_audio_0".equals(tag)) {
            return new LayoutControlCastVideoAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_control_cast_video_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTROLCASTVIDEOAUDIO2: {
          // The tag here ends in audio2_0, so it never collides with the tag of the case above,
          // even though this layout name extends that one.
          if ("layout/layout_control_cast_video_audio2_0".equals(tag)) {
            return new LayoutControlCastVideoAudio2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_control_cast_video_audio2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTEST: {
          if ("layout/layout_item_test_0".equals(tag)) {
            return new LayoutItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHVIDEO: {
          if ("layout/layout_search_video_0".equals(tag)) {
            return new LayoutSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARMAIN: {
          if ("layout/layout_toolbar_main_0".equals(tag)) {
            return new LayoutToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARWEB: {
          if ("layout/layout_toolbar_web_0".equals(tag)) {
            return new LayoutToolbarWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_web is invalid. Received: " + tag);
        }
        // The last case, with constant 86. Like every other case, it returns or throws, so control
        // never falls through to the return below from inside the switch.
        case  LAYOUT_VIEWREPOLISTITEM: {
          if ("layout/view_repo_list_item_0".equals(tag)) {
            return new ViewRepoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_repo_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Only the first view's tag is read, and
   * only to reject a null tag for a registered layout. No branch constructs a binding from an
   * array, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read. That keeps the index access below
    // from throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of the 86.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected. Tags on any later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both remaining paths end here: an unregistered layout, or a registered one whose first view
    // has a non-null tag.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. For example, "layout/fragment_home_0" maps to
   * R.layout.fragment_home. It returns 0 for a null tag or any string absent from
   * InnerLayoutIdLookup, the same 0 that INTERNAL_LAYOUT_ID_LOOKUP gives for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never causes InnerLayoutIdLookup to be
    // initialized. HashMap would otherwise accept a null key and answer null, which would also end
    // as 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. The 86-entry map is therefore
    // built on the first non-null call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before unboxing. Returning tmpVal directly for an absent key
    // would throw a NullPointerException during auto-unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local property id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "model", 2 gives "viewModel". Any other id, negative ones included, returns null because
   * SparseArray.get yields null for absent keys. Nothing here throws.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes the holder class and builds its three-entry
    // table on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one newly constructed mapper from the library's
   * baseAdapters package. Callers receive a separate list and mapper instance each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares the simple name
    // DataBinderMapperImpl with the class declared here. Importing it would clash with this
    // declaration and not compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table read by convertBrIdToString. As a static nested class, it is initialized
   * on its first use, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids run from 0 to 2 with no gaps. A new property name needs its own id and its own put
      // here before convertBrIdToString can return it.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the map read by getLayoutId. Each key is the same literal that the matching case in
   * getDataBinder compares against, so the two lists must change together or a tag will resolve
   * one way and fail the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 86 rounds up to 128 buckets
     * with a resize threshold of 96. All 86 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Example: getLayoutId("layout/activity_audio_0") finds this entry and returns
      // R.layout.activity_audio, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 1. Used together,
      // the two tables lead from a tag string back to a switch case.
      sKeys.put("layout/activity_audio_0", R.layout.activity_audio);
      sKeys.put("layout/activity_bookmarks_0", R.layout.activity_bookmarks);
      sKeys.put("layout/activity_cast_photo_0", R.layout.activity_cast_photo);
      sKeys.put("layout/activity_cast_video_audio_0", R.layout.activity_cast_video_audio);
      sKeys.put("layout/activity_cast_web_browser_0", R.layout.activity_cast_web_browser);
      sKeys.put("layout/activity_cast_web_browser_successfully_0", R.layout.activity_cast_web_browser_successfully);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_in_home_0", R.layout.activity_help_in_home);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_list_image_0", R.layout.activity_list_image);
      sKeys.put("layout/activity_list_of_item_playlist_0", R.layout.activity_list_of_item_playlist);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_play_on_phone_0", R.layout.activity_play_on_phone);
      sKeys.put("layout/activity_playlist_0", R.layout.activity_playlist);
      sKeys.put("layout/activity_recent_videos_0", R.layout.activity_recent_videos);
      sKeys.put("layout/activity_search_devices_0", R.layout.activity_search_devices);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_premium_0", R.layout.activity_sub_premium);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_tv_mirror_0", R.layout.activity_tv_mirror);
      sKeys.put("layout/activity_videos_0", R.layout.activity_videos);
      sKeys.put("layout/activity_web_cast_0", R.layout.activity_web_cast);
      sKeys.put("layout/activity_web_history_0", R.layout.activity_web_history);
      sKeys.put("layout/activity_web_mirror_0", R.layout.activity_web_mirror);
      sKeys.put("layout/custom_controller_0", R.layout.custom_controller);
      sKeys.put("layout/custom_controller_cast_video_audio_0", R.layout.custom_controller_cast_video_audio);
      sKeys.put("layout/dialog_blocker_web_browser_cast_0", R.layout.dialog_blocker_web_browser_cast);
      sKeys.put("layout/dialog_cast_to_tv_0", R.layout.dialog_cast_to_tv);
      sKeys.put("layout/dialog_cast_video_audio_0", R.layout.dialog_cast_video_audio);
      sKeys.put("layout/dialog_disconnect_tv_0", R.layout.dialog_disconnect_tv);
      sKeys.put("layout/dialog_disconnect_web_browser_cast_0", R.layout.dialog_disconnect_web_browser_cast);
      sKeys.put("layout/dialog_download_subtitles_0", R.layout.dialog_download_subtitles);
      sKeys.put("layout/dialog_edit_bookmarks_0", R.layout.dialog_edit_bookmarks);
      sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_exit_browser_0", R.layout.dialog_exit_browser);
      sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      sKeys.put("layout/dialog_feedback_and_suggest_0", R.layout.dialog_feedback_and_suggest);
      sKeys.put("layout/dialog_forward_rewind_interval_0", R.layout.dialog_forward_rewind_interval);
      sKeys.put("layout/dialog_help_0", R.layout.dialog_help);
      sKeys.put("layout/dialog_help_popup_0", R.layout.dialog_help_popup);
      sKeys.put("layout/dialog_open_from_0", R.layout.dialog_open_from);
      sKeys.put("layout/dialog_permission_home_0", R.layout.dialog_permission_home);
      sKeys.put("layout/dialog_playing_well_0", R.layout.dialog_playing_well);
      sKeys.put("layout/dialog_playlist_name_0", R.layout.dialog_playlist_name);
      sKeys.put("layout/dialog_popup_help_0", R.layout.dialog_popup_help);
      sKeys.put("layout/dialog_remove_main_0", R.layout.dialog_remove_main);
      sKeys.put("layout/dialog_rename_main_0", R.layout.dialog_rename_main);
      sKeys.put("layout/dialog_search_engine_browser_0", R.layout.dialog_search_engine_browser);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
      sKeys.put("layout/dialog_sub_success_0", R.layout.dialog_sub_success);
      sKeys.put("layout/dialog_subtitles_0", R.layout.dialog_subtitles);
      sKeys.put("layout/dialog_work_in_background_0", R.layout.dialog_work_in_background);
      sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/item_audio_folder_0", R.layout.item_audio_folder);
      sKeys.put("layout/item_bookmarks_0", R.layout.item_bookmarks);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_image_folder_0", R.layout.item_image_folder);
      sKeys.put("layout/item_last_visited_0", R.layout.item_last_visited);
      sKeys.put("layout/item_list_of_item_playlist_0", R.layout.item_list_of_item_playlist);
      sKeys.put("layout/item_playlist_0", R.layout.item_playlist);
      sKeys.put("layout/item_rv_cast_photo_0", R.layout.item_rv_cast_photo);
      sKeys.put("layout/item_select_resolution_web_0", R.layout.item_select_resolution_web);
      sKeys.put("layout/item_video_folder_0", R.layout.item_video_folder);
      sKeys.put("layout/item_video_play_list_0", R.layout.item_video_play_list);
      sKeys.put("layout/item_web_history_0", R.layout.item_web_history);
      sKeys.put("layout/layout_app_bar_main_0", R.layout.layout_app_bar_main);
      sKeys.put("layout/layout_bottom_nav_main_0", R.layout.layout_bottom_nav_main);
      sKeys.put("layout/layout_bottom_nav_web_cast_0", R.layout.layout_bottom_nav_web_cast);
      sKeys.put("layout/layout_button_control_intro_0", R.layout.layout_button_control_intro);
      sKeys.put("layout/layout_content_header_0", R.layout.layout_content_header);
      sKeys.put("layout/layout_content_web_cast_0", R.layout.layout_content_web_cast);
      sKeys.put("layout/layout_control_cast_video_audio_0", R.layout.layout_control_cast_video_audio);
      // Keys are compared as whole strings, so this entry and the one above stay distinct. A key
      // with another suffix, or without the "layout/" prefix, is simply absent and yields 0.
      sKeys.put("layout/layout_control_cast_video_audio2_0", R.layout.layout_control_cast_video_audio2);
      sKeys.put("layout/layout_item_test_0", R.layout.layout_item_test);
      sKeys.put("layout/layout_search_video_0", R.layout.layout_search_video);
      sKeys.put("layout/layout_toolbar_main_0", R.layout.layout_toolbar_main);
      sKeys.put("layout/layout_toolbar_web_0", R.layout.layout_toolbar_web);
      // Last of the 86 keys. Its layout id is the one that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // constant 86.
      sKeys.put("layout/view_repo_list_item_0", R.layout.view_repo_list_item);
    }
  }
}
