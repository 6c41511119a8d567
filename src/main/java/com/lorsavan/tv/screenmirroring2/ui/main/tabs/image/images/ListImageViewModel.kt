/*
 * Fills in file details for a list of images passed in an Intent and publishes the list through
 * LiveData.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.images

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel
import com.lorsavan.tv.screenmirroring2.utils.DateUtils
import com.lorsavan.tv.screenmirroring2.utils.widget.executeAsync

import java.io.File

class ListImageViewModel : BaseViewModel() {

    var liveListImage = MutableLiveData<List<TypeModel>>(mutableListOf())

    fun getImageDetails(context: Context, progressBar: ProgressBar, intent: Intent) {
        // The list arrives as a Parcelable extra under this exact key. If the extra is missing,
        // the !! throws.
        val list = intent.getParcelableArrayListExtra<TypeModel>("intent image model")!!

        (context as LifecycleOwner).lifecycleScope.executeAsync(
                preExecute = { progressBar.visibility = View.VISIBLE },
                asyncBlock = {
                    for (i in list) {
                        val file = File(i.path!!)
                        i.image = Uri.fromFile(file).toString()
                        i.name = file.name
                        i.size = DateUtils.convertByteToMB(file.length()).toString()
                        // The type is the text after the last dot, so "photo.jpg" gives "jpg". A
                        // name with no dot gives the whole name, because -1 + 1 is 0.
                        i.dataType = file.name.substring(
                            file.name.lastIndexOf(".") + 1,
                            file.name.length
                        )
                    }
                }, postExecute = {
                progressBar.visibility = View.GONE
                liveListImage.value = list
            })
    }
}
