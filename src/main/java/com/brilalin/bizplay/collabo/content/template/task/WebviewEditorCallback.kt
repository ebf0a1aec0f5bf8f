/*
 * Implements the editor bridge callback with empty bodies, so image, file, map, product-mention
 * and scroll-focus events passed to it have no effect.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.content.Intent
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.FileResData
import com.brilalin.bizplay.collabo.comm.callback.MapResData

class WebviewEditorCallback:
    AndroidBridgeEditor.EditorCallback {
    override fun openImage(intent: Intent) {
    }

    override fun openFile(fileResData: FileResData) {
    }

    override fun openMapDialog(mapResData: MapResData) {
    }

    override fun onClickProductMention(item: ProductInfoItem) {
    }

    override fun handleScrollFocus(isBlock: Boolean) {
    }
}
