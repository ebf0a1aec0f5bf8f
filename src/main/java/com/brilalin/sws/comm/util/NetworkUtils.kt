/*
 * Answers connectivity questions through Android's ConnectivityManager and finds the device's IPv4
 * address through the Java network interfaces. The Wi-Fi and mobile checks pass an EnumNetworkType
 * to isConnectedNetworkType, which uses NetworkCapabilities on Android 10 and later and the older
 * NetworkInfo query below that. The Deprecated variants use NetworkInfo on every version.
 * isNetworkAvailable asks a different question: whether the active network is usable at all. Every
 * check needs a Context to reach the system service, and no state is kept between calls.
 */
package com.brilalin.sws.comm.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

class NetworkUtils {
    companion object{


        /**
         * Selects the transport that isConnectedNetworkType tests; any value other than WIFI is
         * treated as mobile.
         */
        enum class EnumNetworkType {
            WIFI,
            MOBILE_DATA
        }

        @Throws(SocketException::class)

        @JvmStatic
        fun getIpAddress(): String {
            // Stays empty and is returned only when no interface has a non-loopback IPv4 address.
            var returnIPAddress = ""

            val networkInterfaces: Enumeration<NetworkInterface> =
                NetworkInterface.getNetworkInterfaces()
            while(networkInterfaces.hasMoreElements()){
                val networkInterface = networkInterfaces.nextElement()
                val inetAddresses = networkInterface.inetAddresses

                while(inetAddresses.hasMoreElements()){
                    val inetAddress = inetAddresses.nextElement()

                    if(inetAddress.isLoopbackAddress){
                        PrintLog.printSingleLog("IPAddress",
                                "${networkInterface.displayName}(loopback) | ${inetAddress.hostAddress}")
                    } else {
                        PrintLog.printSingleLog("IPAddress",
                            "${networkInterface.displayName} | ${inetAddress.hostAddress}")
                    }

                    // Every address is logged, but the search stops at the first non-loopback IPv4
                    // address, so IPv6 and loopback addresses never end it and interface order
                    // decides the result.
                    if(!inetAddress.isLoopbackAddress && inetAddress is Inet4Address){
                        PrintLog.printSingleLog("IPAddress", "return ${inetAddress.hostAddress}")
                        return inetAddress.hostAddress.toString()
                    }
                }
            }
            PrintLog.printSingleLog("IPAddress", "return $returnIPAddress")
            return returnIPAddress
        }

        @JvmStatic
        fun isConnectedMobileData(context: Context): Boolean {
            return isConnectedNetworkType(context, EnumNetworkType.MOBILE_DATA)
        }

        @JvmStatic
        fun isConnectedMobileDataDeprecated(context: Context): Boolean {
            // Queries NetworkInfo on every OS version; if there is no NetworkInfo for the type,
            // the result is false.
            val isConnected = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE
            )?.isConnected
            return isConnected ?: false
        }

        @JvmStatic
        fun isConnectedWifi(context: Context) : Boolean {
            return isConnectedNetworkType(context, EnumNetworkType.WIFI)
        }

        @JvmStatic
        fun isConnectedWifiDeprecated(context: Context): Boolean {

            val isConnected = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
                ConnectivityManager.TYPE_WIFI
            )?.isConnected
            return isConnected ?: false
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {

            var result = false

            context.let {
                val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities?.let {
                    PrintLog.printSingleLog("jsh", "test1 >>> ${it.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)}")
                    PrintLog.printSingleLog("jsh", "test2 >>> ${it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)}")
                    // True only when the active network is not suspended and has also been
                    // validated; a missing manager or no active network leaves the result false.
                    result =
                        it.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) &&
                                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            }
            return result
        }


        /**
         * 해당 네트워크 타입의 연결 여부 리턴
         * @param context Context?
         * @param enumNetworkType EnumNetworkType
         * @return Boolean
         */
        @JvmStatic
        private fun isConnectedNetworkType(context: Context?, enumNetworkType: EnumNetworkType): Boolean {

            val networkType: Int = if (enumNetworkType == EnumNetworkType.WIFI) {
                ConnectivityManager.TYPE_WIFI
            } else {
                ConnectivityManager.TYPE_MOBILE
            }

            context?.let {
                val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // On Q and later only the active network is examined, so a connected but inactive
                // Wi-Fi network gives false for WIFI.
                if(OsVersions.isGreaterThanOrEqualsQ()) {
                    // Android 10(Q) 부터는 NetworkCapabilities 로 확인
                    val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                    if (networkCapabilities != null )
                        // TYPE_WIFI and TYPE_MOBILE share their int values with
                        // NetworkCapabilities.TRANSPORT_WIFI and TRANSPORT_CELLULAR, so one
                        // networkType serves both branches; null capabilities fall through to
                        // false.
                        return networkCapabilities.hasTransport(networkType)
                } else {
                    // Q 미만 버전에서는 deprecated 된 getNetworkInfo 로 확인
                    try {
                        @Suppress("DEPRECATION")
                        val networkInfo = connMgr.getNetworkInfo(networkType)
                        if (networkInfo != null &&  networkInfo.isConnected) {
                            return true
                        }
                    } catch (e: Exception) {
                        // Any failure in the pre-Q query is logged and reported as not connected,
                        // as is a null context.
                        PrintLog.printException(e)
                    }
                }
            }
            return false
        }
    }
}
