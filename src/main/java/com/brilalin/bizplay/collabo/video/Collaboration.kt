package com.brilalin.bizplay.collabo.video

/** Wraps the first data row of a successful video token response. */
data class Collaboration<T>(val colabo: T)
