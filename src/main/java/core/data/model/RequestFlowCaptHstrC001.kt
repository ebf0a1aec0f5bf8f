/*
 * Request for FLOW_CAPT_HSTR_C001; every field defaults to empty, and API_KEY overrides the base
 * value.
 */
package core.data.model

//FLOW_CAPT_HSTR_C001 : 콘텐츠 다운로드 이력 적재
data class RequestFlowCaptHstrC001(
    val USER_ID: String = "",
    val RGSN_DTTM: String = "",
    val ATCH_SRNO: String = "",
    val DEVICE_NM: String = ""
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "FLOW_CAPT_HSTR_C001"
}
