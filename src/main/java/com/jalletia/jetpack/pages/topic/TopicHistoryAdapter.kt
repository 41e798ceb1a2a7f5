/*
 * Builds one view per tag for a FlowLayout of strings. Each view is a TextView inflated from
 * item_tagsearch against the stored flowLayout, unattached, with the string as its text.
 */
package com.jalletia.jetpack.pages.topic

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.lifecycle.KtxActivityManger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.ArrayList

class TopicHistoryAdapter(tagList:ArrayList<String>, flowLayout:FlowLayout):TagAdapter<String>(tagList) {
    var flowLayout = flowLayout
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // The inflater comes from KtxActivityManger's current activity, not from the parent
        // argument.
        var tv :TextView =LayoutInflater.from(KtxActivityManger.currentActivity).inflate(R.layout.item_tagsearch,flowLayout,false) as TextView
        tv.setText(t)
        return tv
    }

}
