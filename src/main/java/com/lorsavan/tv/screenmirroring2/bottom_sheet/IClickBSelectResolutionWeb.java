package com.lorsavan.tv.screenmirroring2.bottom_sheet;

import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel;

/**
 * Reports the web video picked in TV_BottomSheetSelectResolutionWeb.
 */
public interface IClickBSelectResolutionWeb {
    void onItemClick(VideoWebModel videoWebModel);
}
