package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel
import com.lorsavan.tv.screenmirroring2.utils.DateUtils
import com.lorsavan.tv.screenmirroring2.utils.widget.executeAsync
import java.io.File

open class ListVideoViewModel : BaseViewModel() {

    /**
     * Fills in each file's image (its file URI), name, size and extension at once, and returns
     * the same items in a new list. The play lengths are read afterwards in the background.
     * context must be a LifecycleOwner, and every item needs a path.
     */
    fun getVideoDetails(context: Context, progressBar: ProgressBar, list: ArrayList<TypeModel>): ArrayList<TypeModel> {
        val result = ArrayList<TypeModel>()
        for (i in list) {
            val file = File(i.path!!)
            i.image = Uri.fromFile(file).toString()
            i.name = file.name
            i.size = DateUtils.convertByteToMB(file.length())
            // The extension is the text after the last dot, or the whole name without one.
            i.dataType = file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
            result.add(i)
        }
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            preExecute = { progressBar.visibility = View.VISIBLE },
            asyncBlock = {
                for (i in result) {
                    i.duration = DateUtils.getDurationBase(context, i.path!!)
                }
            },
            postExecute = { progressBar.visibility = View.GONE }
        )
        return result
    }
}
