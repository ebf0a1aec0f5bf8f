/*
 * Shows a schedule's location on a Google Map in the post detail screen. displayGoogleMapOnCollect
 * runs inside the fragment's collectRxEvent. When the first schedule record's LOCATION contains a
 * comma, it places a new SupportMapFragment in fl_googleMap. Once that map is ready,
 * showLocationOnMap stores it on the fragment, turns off scroll gestures and zoom controls, and
 * adds a marker built from the event's edit item. onMapReady enters the same setup directly. A tap
 * on the map opens the fragment's map chooser dialog.
 */
package com.brilalin.bizplay.collabo.content.post

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus.PostViewLayoutParam
import logging.MessageLogger

internal object PostDetailMapHelper {

    // ── Google Map ──────────────────────────────────────────────────────────────────

    /**  준비된 GoogleMap 을 fragment 에 설정하고, 위치 정보가 있으면 마커를 추가함.
     *  [map] 준비된 GoogleMap 인스턴스.
     */
    fun onMapReady(fragment: PostDetailFragment, param: PostViewLayoutParam, map: GoogleMap?) = showLocationOnMap(fragment, param, map)

    private fun showLocationOnMap(fragment: PostDetailFragment, param: PostViewLayoutParam, map: GoogleMap?) {
        // Coordinates start at 0.0 and the place texts start empty; they change only when the
        // event carries an edit item.
        var (latitude, longitude) = 0.0 to 0.0
        // The fragment's map reference is overwritten on every call, even with null.
        fragment.mGoogleMap = map
        var placeName = ""
        var placeAddress = ""
        fragment.mGoogleMap?.let { googleMap ->
            googleMap.setOnMapClickListener { lng -> onMapClicked(fragment, lng) }
            // With scrolling and zoom buttons off, the map acts as a fixed preview, while taps
            // still reach the click listener set above.
            googleMap.uiSettings.isScrollGesturesEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = false
            param.modifyPostEditItem?.let { postData ->
                latitude = postData.latitude.toDouble()
                longitude = postData.longitude.toDouble()
                placeName = postData.placeName ?: ""
                placeAddress = postData.placeAddress ?: ""

                val location = LatLng(latitude, longitude)
                // The camera jumps without animation to zoom 15 on the location, and the marker
                // then uses the place name as title and the address as snippet.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
                googleMap.addMarker(
                    MarkerOptions()
                        .title(placeName)
                        .snippet(placeAddress)
                        .position(location)
                )
            }
        }
    }

    /** 맵(fl_googleMap) 클릭 시 지도 앱 선택 다이얼로그를 띄움. */
    fun onMapClicked(fragment: PostDetailFragment, lng: LatLng) = fragment.chooseMapDialog()

    /** 일정의 LOCATION 에 ',' 가 포함된 경우 fl_googleMap 에 지도를 표시함.
     *  [PostViewLayoutParam.modifyPostEditItem] 값이 있으면 [MarkerOptions] 로 마커를 추가함.
     */
    suspend fun displayGoogleMapOnCollect(fragment: PostDetailFragment, param: PostViewLayoutParam) {
        fragment.collectRxEvent {
            displayGoogleMap(fragment, param)
        }
    }

    private fun displayGoogleMap(fragment: PostDetailFragment, param: PostViewLayoutParam) {
        try {
            // A null post item or an empty SCHD_REC list stops here. Only the first record is
            // checked, and only for a comma, so any LOCATION containing one passes.
            if (fragment.postViewItem?.SCHD_REC.isNullOrEmpty()) return
            fragment.postViewItem?.SCHD_REC?.firstOrNull()?.LOCATION?.let { location ->
                if (location.indexOf(",") > -1) {
                    val supportMapFragment: SupportMapFragment? = SupportMapFragment.newInstance()
                    // commit only schedules the transaction. The map is requested right away, and
                    // showLocationOnMap runs when the ready callback arrives.
                    fragment.childFragmentManager.beginTransaction()
                        .replace(R.id.fl_googleMap, supportMapFragment!!)
                        .commit()
                    supportMapFragment.let {
                        it?.getMapAsync { map ->
                            showLocationOnMap(fragment, param, map)
                        }
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // Failures are only logged, so no map appears.
            MessageLogger.log("DisplayGoogleMap error: ", e.message, "SG2")
        } catch (e: Exception) {
            MessageLogger.log("DisplayGoogleMap error: ", e.message, "SG2")
        }
    }

}
