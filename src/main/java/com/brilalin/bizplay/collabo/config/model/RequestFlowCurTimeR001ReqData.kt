/*
 * Has no fields, so Gson serializes it as an empty JSON object.
 */
package com.brilalin.bizplay.collabo.config.model

class RequestFlowCurTimeR001ReqData(
) {

}
