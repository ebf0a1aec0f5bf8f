/*
 * Describes one edit-history entry of a comment, decoded from upper-case JSON keys, with every
 * field defaulting to an empty string or empty list so that missing keys still decode. Companion
 * extension functions turn it into view models. `toPostViewItem` renders one version as a post.
 * `toModifyHistoryListItem` builds a history list row, and `toModifyHistoryList` applies that to a
 * whole response. Both single-record conversions build a fresh `LinkPreviewData` from the seven
 * flat preview fields.
 */
package com.domain.entity.modifyhistory

import androidx.annotation.Keep
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 설명 : 수정이력 정보
 */
@Serializable
@Keep
data class HstrRec(
    @SerialName("COLABO_SRNO") val colaboSrno: String = "",
    @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
    @SerialName("COLABO_COMMT_HSTR_SRNO") val colaboCommtHstrSrno: String = "",
    @SerialName("CNTN") val cntn: String = "",
    @SerialName("HTML_CNTN")val htmlCntn: String = "",
    @SerialName("EDTR_DTTM") val edtrDttm: String = "",
    @SerialName("EDTR_ID") val edtrId: String = "",
    @SerialName("EDTR_NM") val edtrNm: String = "",
    @SerialName("COMMT_TTL") val commtTtl: String = "",
    @SerialName("JBCL_NM") val jbclNm: String = "",
    @SerialName("DVSN_NM") val dvsnNm: String = "",
    @SerialName("CMNM") val cmnm: String = "",
    @SerialName("PRFL_PHTG") val prflPhtg: String = "",
    @SerialName("CNTN_CATEGORY") val cntnCategory: String = "",
    @SerialName("COMMT_GB") val commtGb: String = "",
    @SerialName("SCRN_NO") val scrnNo: String = "",
    @SerialName("PREVIEW_GB") val previewGb: String = "",
    @SerialName("PREVIEW_TYPE") val previewType: String = "",
    @SerialName("TMPL_TYPE") val tmplType: String = "",
    @SerialName("PREVIEW_LINK") val previewLink: String = "",
    @SerialName("PREVIEW_TTL") val previewTtl: String = "",
    @SerialName("PREVIEW_CNTN") val previewCntn: String = "",
    @SerialName("PREVIEW_IMG") val previewImg: String = "",
    @SerialName("PREVIEW_VIDEO") val previewVideo: String = "",
    @SerialName("ATCH_REC") val atchRec: List<AtchRec> = emptyList(),
    @SerialName("IMG_ATCH_REC") val imgAtchRec: List<ImgAtchRec> = emptyList(),
) {
    // These extensions live in the companion, so callers need `HstrRec`'s companion in scope, for
    // example `with(HstrRec) { rec.toPostViewItem() }`, the same pattern used below for the
    // attachment converters.
    companion object {
        /**
         * Returns a new `PostViewItem` holding only part of the record: the edit time `edtrDttm`
         * becomes `RGSR_DTTM`. The editor fields, `colaboCommtHstrSrno`, `cntnCategory` and
         * `commtGb` are not copied.
         */
        fun HstrRec.toPostViewItem(): PostViewItem{

            val postViewItem = PostViewItem()
            return postViewItem.apply {
                COLABO_COMMT_SRNO = colaboCommtSrno
                COLABO_SRNO = colaboSrno
                CNTN = cntn
                HTML_CNTN = htmlCntn
                COMMT_TTL = commtTtl
                RGSR_DTTM = edtrDttm
                SCRN_NO = scrnNo
                TMPL_TYPE = tmplType
                // LINK_PREVIEW is always set, even when every preview field is the default empty
                // string, so there is no null case for a record without a preview.
                LINK_PREVIEW =
                    LinkPreviewData().apply {
                        // The `this@toPostViewItem` label is needed because inside `apply` the
                        // bare names `previewType`, `previewLink`, `previewCntn` and
                        // `previewVideo` resolve to `LinkPreviewData`'s own properties, so the
                        // assignments would copy them onto themselves.
                        previewGubun = this@toPostViewItem.previewGb
                        previewType = this@toPostViewItem.previewType
                        previewLink = this@toPostViewItem.previewLink
                        previewTitle = this@toPostViewItem.previewTtl
                        previewCntn = this@toPostViewItem.previewCntn
                        previewImage = this@toPostViewItem.previewImg
                        previewVideo = this@toPostViewItem.previewVideo
                    }
                // `with(ImgAtchRec)` brings that companion's extension into scope so it can be
                // called on the list; an empty list is handed to the converter as is.
                IMG_ATTACH_REC = with(ImgAtchRec) { imgAtchRec.toAttachImageFileItem() }
                ATTACH_REC = with(AtchRec) { atchRec.toAttachFileList() }
            }
        }

        /**
         * Unlike `toPostViewItem`, keeps the editor identity, the history serial number, the
         * category and the comment type, and passes both attachment lists through unconverted.
         */
        fun HstrRec.toModifyHistoryListItem(): ModifyHistoryListItem{
            return ModifyHistoryListItem(
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboCommtHstrSrno = colaboCommtHstrSrno,
                cntn = cntn,
                edtrDttm = edtrDttm,
                edtrId = edtrId,
                edtrNm = edtrNm,
                commtTtl = commtTtl,
                jbclNm = jbclNm,
                dvsnNm = dvsnNm,
                htmlCntn = htmlCntn,
                tmplType = tmplType,
                cmnm = cmnm,
                prflPhtg = prflPhtg,
                cntnCategory = cntnCategory,
                commtGb = commtGb,
                scrnNo = scrnNo,
                linkPreviewData = LinkPreviewData().apply {
                    // The label again selects the `HstrRec` receiver over the `LinkPreviewData`
                    // properties with the same names.
                    previewGubun = this@toModifyHistoryListItem.previewGb
                    previewType = this@toModifyHistoryListItem.previewType
                    previewLink = this@toModifyHistoryListItem.previewLink
                    previewTitle = this@toModifyHistoryListItem.previewTtl
                    previewCntn = this@toModifyHistoryListItem.previewCntn
                    previewImage = this@toModifyHistoryListItem.previewImg
                    previewVideo = this@toModifyHistoryListItem.previewVideo
                },
                atchRec = atchRec,
                imgAtchRec = imgAtchRec,
            )
        }

        /**
         * Maps one to one in the original order, so an empty response gives an empty list.
         */
        fun List<HstrRec>.toModifyHistoryList(): List<ModifyHistoryListItem>{
            return map { hstrRec ->
                hstrRec.toModifyHistoryListItem()
            }
        }


    }
}
