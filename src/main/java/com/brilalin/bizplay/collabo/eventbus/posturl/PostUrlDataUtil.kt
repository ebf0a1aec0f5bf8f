/*
 * Holds one shared PostUrlData slot: set overwrites it, get returns it or null, and clear empties
 * it.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

object PostUrlDataUtil{
   private var data : PostUrlData? = null

    fun getPostUrlData(): PostUrlData? {
        return data
    }

    fun setPostUrlData(data: PostUrlData) {
        this.data = data
    }

    fun clear(){
        data = null
    }
}
