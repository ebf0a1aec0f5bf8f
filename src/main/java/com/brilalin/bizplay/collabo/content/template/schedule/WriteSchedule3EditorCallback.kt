/*
 * Implements the editor bridge callback with empty bodies, so scroll focus, file, image, map and
 * product mention events are all ignored.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.content.Intent
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.FileResData
import com.brilalin.bizplay.collabo.comm.callback.MapResData

/**
 * @description 모든 콜백을 무시하는 에디터 콜백 — 빈 구현으로 no-op.
 */
class WriteSchedule3EditorCallback() : AndroidBridgeEditor.EditorCallback {
    // 정수 인자는 사용되지 않음
    constructor(@Suppress("UNUSED_PARAMETER") value: Int) : this()

    /**
     * Every override is empty, so the isBlock flag and each event payload are discarded.
     */
    override fun handleScrollFocus(isBlock: Boolean) {}
    override fun openFile(fileResData: FileResData) {}
    override fun openImage(intent: Intent) {}
    override fun openMapDialog(mapResData: MapResData) {}
    override fun onClickProductMention(item: ProductInfoItem) {}
}
