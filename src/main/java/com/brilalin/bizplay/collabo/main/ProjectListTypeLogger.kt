/*
 * Logs the given project list type under the SG2 tag.
 */
package com.brilalin.bizplay.collabo.main

import logging.ErrorLogger

private fun logProjectListType(listType: String) {
    ErrorLogger.log("updateProjectListType : ", listType, "SG2")
}
