/*
 * Shows a menu of rows on the "more" tab, and tapping a row opens its own activity through
 * showActivity. The locale is set before creation goes any further, and showHidePremium runs both
 * when the view is set up and on every resume. The premium row only opens the subscription screen
 * when Constants.verSub equals "v0". In that case it passes along a bundle that names this
 * fragment as the origin.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more

import android.os.Bundle

import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.databinding.FragmentMoreBinding
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.help.HelpScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.PlaylistActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.RecentVideosActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryActivity
import com.lorsavan.tv.screenmirroring2.ui.settings.SettingsScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.sub_premium.SubPremiumScreenActivity
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.SystemUtil
import com.lorsavan.tv.screenmirroring2.utils.widget.tap

class MoreFragment : BaseFragment<MoreViewModel, FragmentMoreBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate so it is already in place when the base
        // class runs its creation steps.
        SystemUtil.setLocale(activity)
        super.onCreate(savedInstanceState)


    }

    override fun initView() {
        showHidePremium()
    }

    override fun bindViewModel() {
        // dataBinding is nullable, so if it is null no tap handler gets attached.
        dataBinding?.apply {

            //  video
            relayRecentVideos tap {
                showActivity(RecentVideosActivity::class.java, null)

            }

            relayGetPremium tap {
                val bundle = Bundle()

                // This extra records this fragment as the origin under "key_screen", and it is the
                // only data any row here passes on.
                bundle.putString("key_screen", "key_more_frag")
                // For any other verSub value a tap on this row does nothing, and the bundle is
                // simply dropped.
                if(Constants.verSub=="v0") {
                    showActivity(SubPremiumScreenActivity::class.java, bundle)
                }


            }

            relayWebHistory tap {
                showActivity(WebHistoryActivity::class.java, null)

            }


            // settings
            relaySettings tap {
                showActivity(SettingsScreenActivity::class.java, null)

            }

            //help
            relayHelp tap {
                showActivity(HelpScreenActivity::class.java, null)

            }


            // WEB
            relayWebCast tap {
                showActivity(WebCastActivity::class.java, null)
            }


            relayPlaylist tap{
                showActivity(PlaylistActivity::class.java, null)

            }

        }
    }

    override fun onResume() {
        super.onResume()

        // This runs again on every resume, not only once from initView.
        showHidePremium()

    }

    private fun showHidePremium() {


    }

    /**
     * Hands BaseFragment the class to use as this fragment's view model.
     */
    override fun createViewModel(): Class<MoreViewModel> {
        return MoreViewModel::class.java
    }

    override fun getResourceLayout(): Int {
        return R.layout.fragment_more
    }
}
