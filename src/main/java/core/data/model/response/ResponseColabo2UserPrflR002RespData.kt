package core.data.model.response

import core.model.home.ProfilePopupData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The profile of one user. A missing key decodes to "".
 */
@Serializable
data class ResponseColabo2UserPrflR002RespData(
    @SerialName("PTL_ID") val ptlId: String = "",
    @SerialName("CHNL_ID") val chnlId: String = "",
    @SerialName("USE_INTT_ID") val useInttId: String = "",
    @SerialName("USER_ID") val userId: String = "",
    @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerialName("PRFL_PHTG") val prflPhtg: String = "",
    @SerialName("FLNM") val flNm: String = "",
    @SerialName("SLGN") val slgn: String = "",
    @SerialName("JBCL_NM") val jbclNm: String = "",
    @SerialName("RSPT_NM") val rsptNm: String = "",
    @SerialName("CMNM") val cmnm: String = "",
    @SerialName("DVSN_NM") val dvsnNm: String = "",
    @SerialName("DVSN_CD") val dvsnCd: String = "",
    @SerialName("CLPH_NO") val clphNo: String = "",
    @SerialName("CLPH_NTNL_CD") val clphNtnlCd: String = "",
    @SerialName("CMPN_TLPH_NTNL_CD") val cmpnTlphNtnlCd: String = "",
    @SerialName("CMPN_TLPH_NO") val cmpnTlphNo: String = "",
    @SerialName("EML") val eml: String = "",
    @SerialName("FLOW_USER_YN") val flowUserYn: String = "",
    @SerialName("EDIT_STTS") val editStts: String = "",
    @SerialName("TOAST_STATE") val toastState: String = "",
    @SerialName("CLPH_NO_SYNC_YN") val clphNoSyncYn: String = "",
    @SerialName("SECSS_YN") val secssYn: String = "",
    @SerialName("DOMAIN_URL") val domainUrl: String = "",
    @SerialName("BOOKMARK_YN") val bookmarkYn: String = "",
    @SerialName("BOT_PROPERTY") val botProperty: String = "",
    @SerialName("STATUS") val status: String = "",
    @SerialName("PWD_CHG_YN") val pwdChgYn: String = "",
    @SerialName("EMPL_PHTG") val emplPhtg: String = "",
    @SerialName("EMPL_CD") val emplCd: String = "",
    @SerialName("CMNM_CD") val cmnmCd: String = "",
    @SerialName("EXTNS_NO") val extnsNo: String = "",
    @SerialName("DAYOFF_NM") val dayoffNm: String = "",
    @SerialName("WORKING_TIME") val workingTime: String = "",
    @SerialName("PLACE") val place: String = "",
    @SerialName("PLACE2") val place2: String = "",
    @SerialName("EMP_NO") val empNo: String = "",
    @SerialName("FAX_NO") val faxNo: String = "",
    @SerialName("PART_NM") val partNm: String = "",
)

/**
 * The profile card of the home screen. Both picture fields take the profile photo.
 */
fun ResponseColabo2UserPrflR002RespData.mapper(): ProfilePopupData = ProfilePopupData(
    userId = userId,
    useInttId = useInttId,
    userName = flNm,
    companyName = cmnm,
    email = eml,
    cellPhoneNo = clphNo,
    cellPhoneNtnlCd = clphNtnlCd,
    domainUrl = domainUrl,
    companyNumber = cmpnTlphNo,
    companyNumNtnlCd = cmpnTlphNtnlCd,
    position = jbclNm,
    extnsNo = extnsNo,
    slogan = slgn,
    profileUrl = prflPhtg,
    profileOriginUrl = prflPhtg,
    department = dvsnNm,
    departmentCode = dvsnCd,
    dayOff = dayoffNm,
    workingTime = workingTime,
    workingPlace = place,
    workingPlace2 = place2,
    role = rsptNm,
    idNumber = empNo,
    faxNo = faxNo,
    partName = partNm,
)
