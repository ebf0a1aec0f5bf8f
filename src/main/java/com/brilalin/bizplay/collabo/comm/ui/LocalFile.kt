package com.brilalin.bizplay.collabo.comm.ui

/**
 * A photo taken on this device for the post. The post view only keeps the list of them; it reads
 * no field of them.
 */
class LocalFile
