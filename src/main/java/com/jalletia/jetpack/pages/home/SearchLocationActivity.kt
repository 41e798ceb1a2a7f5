/*
 * Lets the user search for points of interest near their current position and hands the chosen
 * PoiItem back to the caller as an activity result. initView requests a location and binds an
 * adapter to tipsList. Until receiveEvent stores a location in aMapLocation, searches are skipped.
 * After that, edits to etLocation call queryLocation. Its asynchronous callback replaces the
 * contents of tipsList only when the result still matches searchTxt. Tapping a row or the set
 * toggle finishes the activity with RESULT_OK and a "poiItem" extra.
 */
package com.jalletia.jetpack.pages.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.orhanobut.logger.Logger
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVBActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseViewModel
import com.jalletia.jetpack.databinding.ActivitySearchlocationBinding
import com.jalletia.jetpack.ext.singleClick
import com.jalletia.jetpack.util.MapUtil
import unnamed.BusEvent
import unnamed.StatusBarUtil

class SearchLocationActivity : BaseVBActivity<ActivitySearchlocationBinding, BaseViewModel>() {
    /**
     * The adapter is given this same list instance, so clear, addAll and notifyDataSetChanged on
     * it update the rows; reassigning it would detach it from the adapter.
     */
    lateinit var tipsList: ArrayList<PoiItem>
    lateinit var adapter: LocationSearchAdapter
    /**
     * Latest text being searched; the search callback compares its keyword against this to drop
     * stale results.
     */
    var searchTxt = ""
    /**
     * Becomes true after the first location event, so the automatic search for aoiName runs at
     * most once.
     */
    var isFirstSearch = false
    var isSetLocation = false

    companion object {
        /**
         * This uses startActivity, so the result set by setResult is not delivered back to this
         * caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchLocationActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Requested before the binding check; aMapLocation stays null, and queryLocation does
        // nothing, until receiveEvent receives code 10000.
        MapUtil.getLocation(this)

        // With no binding, initView returns here and no list or listeners are set up.
        val vb = viewBinding ?: return
        StatusBarUtil.setTitleBar(this, vb.llTitle)
        vb.rvSearch.layoutManager = LinearLayoutManager(this)
        tipsList = arrayListOf()
        adapter = LocationSearchAdapter()
        adapter.submitList(tipsList)

        adapter.setOnItemClickListener { _, _, position ->
            val poiItem = tipsList[position]
            val intent = Intent()
            intent.putExtra("poiItem", poiItem)
            setResult(RESULT_OK, intent)
            finish()
        }

        vb.rvSearch.adapter = adapter

        vb.ivBack.singleClick {
            finish()
        }

        // Clearing the text fires afterTextChanged with empty input, which also empties the result
        // list.
        vb.ivDelete.singleClick {
            vb.ivDelete.visibility = View.GONE
            vb.etLocation.setText("")
        }
        vb.rlSet.singleClick {
            if (isSetLocation) {
                vb.ivSelect.setImageResource(R.mipmap.icon_location_default)
                isSetLocation = false
            } else {
                isSetLocation = true
                vb.ivSelect.setImageResource(R.mipmap.icon_location_select)
                // An empty PoiItem is returned when the location is chosen not to be set
                val poiItem = PoiItem("", null, "", "")
                val intent = Intent()
                intent.putExtra("poiItem", poiItem)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        vb.etLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Without a location, the edit only re-requests one and is not searched; searchTxt
                // keeps its old value until the next edit.
                if(aMapLocation==null){
                    MapUtil.getLocation(this@SearchLocationActivity)
                    return
                }
                s?.let {
                    searchTxt = s.toString()
                    // For example, typing "ca" queries "ca" and shows the delete icon; clearing
                    // the field hides the icon and empties the list.
                    if (it.isNotEmpty()) {
                        queryLocation(s.toString())
                        vb.ivDelete.visibility = View.VISIBLE
                    } else {
                        vb.ivDelete.visibility = View.GONE
                        tipsList.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        })
    }

    var aMapLocation: AMapLocation? = null
    /**
     * Queries page 1 with 15 results in the current city, limited to a 5000 radius (meters in
     * AMap's SearchBound) around the stored latitude and longitude.
     */
    fun queryLocation(keyWord: String) {
        Logger.i("位置$keyWord")
        aMapLocation?.let { aMapLocation ->
            val query = PoiSearch.Query(keyWord, "", aMapLocation.city)
            query.pageSize = 15
            query.pageNum = 1
            val poiSearch = PoiSearch(this, query)
            poiSearch.bound = PoiSearch.SearchBound(
                LatLonPoint(
                    aMapLocation.latitude,
                    aMapLocation.longitude
                ), 5000
            )
            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                    // For example, if results for "c" arrive after the user has typed "ca",
                    // keyWord "c" differs from searchTxt "ca" and the result is dropped.
                    if (keyWord != searchTxt) return
                    p0?.let {
                        tipsList.clear()
                        if (searchTxt != "")
                            tipsList.addAll(it.pois)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

                }

            })
            poiSearch.searchPOIAsyn()

        }
    }

    override fun receiveEvent(event: BusEvent?) {
        super.receiveEvent(event)
        // Event 10000 carries the current AMapLocation
        if (event != null && event.code == 10000) {
            // Every location event replaces the stored location, so later searches use the newest
            // position.
            aMapLocation = event.data as AMapLocation
            val vb = viewBinding
            // Counts as not empty when the binding is null, so no automatic search runs then.
            val isEmpty = vb?.etLocation?.text?.isEmpty() == true
            if (isEmpty && !isFirstSearch) {
                Logger.i("street" + aMapLocation?.aoiName + "  length" + vb?.etLocation?.text?.length)
                // Set before querying so the callback's keyword check accepts these results; a
                // null aoiName yields the text "null", but then no query is made.
                searchTxt = aMapLocation?.aoiName.toString()
                aMapLocation?.aoiName?.let {
                    queryLocation(it)
                }
            }
            isFirstSearch = true
        }
    }

    override fun layoutView(): View? {
        return viewBinding?.root
    }
}
