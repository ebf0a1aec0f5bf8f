package com.brilalin.bizplay.collabo

/**
 * Upload progress of one request (UploadAsync.progressListener): progress is 0..100 for file
 * fileIndex of fileCount; onFinished comes once the whole request is done.
 */
interface Progress {
    /**
     * uuid ties all the callbacks of one request together; it comes back in onFinished.
     */
    fun onProgress(progress: Int, uuid: String, fileCount: Int, fileIndex: Int)

    fun onFinished(uuid: String)
}
