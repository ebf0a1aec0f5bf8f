/*
 * Holds one national-code entry and builds it from an NTNL_R001 record by copying the three fields
 * one to one.
 */
package com.brilalin.bizplay.collabo.content.input.data

/**
 * Only ntnlTlphCd has no default, so every caller must pass it.
 */
data class NationalCode (
   val ntnlCd : String = "",
   val ntnlTlphCd : String,
   val ntnlNm : String = "")

/**
 * NTNL_R001 record -> NationalCode.
 */
fun mapper(rec: ResponseColabo2NtnlR001.ResponseColabo2NtnlR001Data.NtnlRec): NationalCode =
    NationalCode(ntnlCd = rec.ntnlCd, ntnlTlphCd = rec.ntnlTlphCd, ntnlNm = rec.ntnlNm)
