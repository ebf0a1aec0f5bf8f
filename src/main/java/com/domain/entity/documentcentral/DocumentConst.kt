/*
 * Type codes 1 to 3 here select which payload of a DocumentItem getOID reads.
 */
package com.domain.entity.documentcentral

object DocumentConst {
    const val DOCUMENT_ROOT = 1
    const val DOCUMENT_FOLDER = 2
    const val DOCUMENT_FILE = 3

    const val GOOGLE_DRIVE_FILE = "GDRIVE"
    const val DRIVE_FILE = "KDRIVE"

    const val REQUEST_DOCUMENT_CENTRAL_FILE_LIST =
        "REQUEST_DOCUMENT_CENTRAL_FILE_LIST"
}
