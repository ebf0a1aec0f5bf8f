/*
 * Launches external apps from web links and map requests and falls back to app-store pages when
 * they can't be reached. getIntentScheme turns an intent-scheme URL into a restricted Intent and
 * starts it. If nothing can handle it, it returns the URL's browser_fallback_url extra for the
 * caller to load. The three map openers each build their app's URI from a LatLng or a place name
 * and open a store page on failure. openMapService picks one of them by comparing its label to
 * resource strings. getDropboxLinkOpen checks the install first, then either routes the URL
 * through getIntentScheme or asks the user to open the store.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil

import java.net.URLEncoder

object DeepLinkUtils {

    /**
     * Returns null after a successful launch and on any exception. It returns the fallback URL,
     * which may itself be null, only when no target resolves.
     */
    fun getIntentScheme(context: Context, url: String):String? {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            // With the BROWSABLE category added and component and selector cleared, resolution
            // goes by action, data and category, not by a class or selector named inside the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            val packageInfo = intent.`package`
            // A null package skips the launcher check and goes straight to resolution. A package
            // with a launcher entry is started without resolving.
            if(packageInfo?.let {
                    val packageMan = context.packageManager
                    packageMan.getLaunchIntentForPackage(it)
                }!=null){
                context.startActivity(intent)
            } else {
                if(context.packageManager.resolveActivityCompat(intent, PackageManager.MATCH_DEFAULT_ONLY) != null){
                    context.startActivity(intent)
                } else {
                    return intent.getStringExtra("browser_fallback_url")
                }
            }

        } catch(e:Exception) {
            // Malformed URIs and failed launches are only logged, so the caller gets null just as
            // for a successful launch.
            PrintLog.printException(e)
        }
        return null
    }

    fun openGoogleMap(context: Context, latLng: LatLng?, placeName: String?){
        try {
            // With coordinates the query is appended to the geo string. Without them, "geo:0,0?q="
            // plus the name asks the app to search by name alone.
            val lonlat = latLng?.let {
                "${it.parsePlaceToGeoLocation()}?q=${placeName}"
            }?:kotlin.run{
                "geo:0,0?q=${placeName}"
            }
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(lonlat))
                // Pinning the package makes startActivity throw when that app is missing, which
                // sends control to the store fallback below.
                intent.setPackage(context.getString(R.string.package_google_map))
                context.startActivity(intent)

            }catch (e:Exception) {
                PrintLog.printException(e)
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_google_map)))
                    context.startActivity(intent)
                }catch (e:Exception){}
            }
        } catch (e:Exception) {
            // The outer catch takes failures from building the URI or reading resources and goes
            // to the same store page.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_google_map)))
                context.startActivity(intent)
            }catch (e:Exception){}
        }
    }

    fun openKakaoMap(context: Context, latLng: LatLng?, placeName: String?){
        try {

            // Coordinates give look?p=lat,lon, for example p=37.5,127.0. Otherwise the name is
            // URL-encoded into a search. A null name with null coordinates makes URLEncoder throw,
            // which ends in the store page.
            val uri = latLng?.let {
                val lat = it.parsePlaceToLatitude()
                val lon = it.parsePlaceToLongitude()
                "daummaps://look?p=${lat},${lon}"
            }?:kotlin.run{
                "daummaps://search?q=${URLEncoder.encode(placeName, "UTF-8")}"
            }


            // No package is set, so any app registered for this scheme may receive it. When none
            // is registered, the catch opens the store listing.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            )
        } catch (e:java.lang.Exception) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_daum_map))))
            }catch (e:Exception){}
        }
    }

    fun openNaverMap(context: Context, latLng: LatLng?, title: String?){
        try {
            // A null latLng gives empty strings here rather than throwing, so the URI is still
            // launched with empty lat and lng.
            val lat = latLng.parsePlaceToLatitude()
            val lon = latLng.parsePlaceToLongitude()
            // The app's own package name is passed as the URI's appname parameter.
            val pkgName = context.packageName

            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("nmap://place?lat=${lat}&lng=${lon}&name=${title}&appname=${pkgName}"))
            )
        } catch (e:java.lang.Exception) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_naver_map))))
            }catch (e:java.lang.Exception){}
        }
    }


    /**
     * The label is compared with localized resource strings on each call. A value matching none of
     * the three does nothing.
     */
    fun openMapService(context: Context, map:String, latLng: LatLng?, placeName: String?){
        when(map){
            context.getString(R.string.POSTDETAIL_A_071)->{
                try {
                    openNaverMap(context, latLng, placeName)
                }catch (e:Exception){
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_naver_map))))}catch (e:Exception){}
                }
            }
            context.getString(R.string.POSTDETAIL_A_072)->{
                try {
                    openKakaoMap(context, latLng, placeName)
                }catch (e:java.lang.Exception){
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_daum_map))))
                    }catch (e:Exception){}
                }
            }
            context.getString(R.string.POSTDETAIL_A_073)->{
                try {
                    openGoogleMap(context, latLng, placeName)
                }catch (e:java.lang.Exception) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_google_map))))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    fun openDropboxInMarket(context: Context, dialog: MaterialDialog, dialogAction: DialogAction) {
        val uri = Uri.parse("market://details?id=com.dropbox.android")
        val viewIntent = Intent(
            Intent.ACTION_VIEW,
            uri
        )
        context.startActivity(viewIntent)
    }

    /**
     * When the app is installed, the URL goes through getIntentScheme and any returned fallback
     * URL is ignored. Otherwise a dialog is shown whose positive button opens the store listing,
     * and the negative button has no handler.
     */
    fun getDropboxLinkOpen(context: Context,url:String) {
        val isAppInstalled = ComUtil.isApplicationInstall(context, "com.dropbox.android")
        if (isAppInstalled) {
            DeepLinkUtils.getIntentScheme(context, url)
        } else {
            MaterialDialog.Builder(context)
                .title(R.string.ANOT_A_000)
                .content(R.string.COMM_A_039)
                .positiveText(R.string.COMM_A_040)
                .negativeText(R.string.COMM_A_041)
                .onPositive { dialog, action ->
                    DeepLinkUtils.openDropboxInMarket(context, dialog, action)
                }
                .show()
        }
    }
}

/** "geo:LAT,LNG" for map apps. */
private fun LatLng.parsePlaceToGeoLocation(): String = FormatUtil.parsePlaceToGeoLocation(this)

/**
 * Null receivers yield "" through orEmpty. For example, latitude 37.5 gives "37.5".
 */
private fun LatLng?.parsePlaceToLatitude(): String = this?.latitude?.toString().orEmpty()

private fun LatLng?.parsePlaceToLongitude(): String = this?.longitude?.toString().orEmpty()
