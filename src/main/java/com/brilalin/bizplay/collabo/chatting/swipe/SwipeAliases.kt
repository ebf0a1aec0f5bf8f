package com.brilalin.bizplay.collabo.chatting.swipe

/** Swipe-menu list types served by the SwipeRecyclerView library (com.yanzhenjie.recyclerview:x). */
typealias SwipeMenu = com.yanzhenjie.recyclerview.SwipeMenu
/**
 * These are the library types themselves under local names, not subclasses or wrappers.
 */
typealias SwipeMenuItem = com.yanzhenjie.recyclerview.SwipeMenuItem
typealias SwipeMenuBridge = com.yanzhenjie.recyclerview.SwipeMenuBridge
typealias SwipeMenuCreator = com.yanzhenjie.recyclerview.SwipeMenuCreator
typealias OnItemMenuClickListener = com.yanzhenjie.recyclerview.OnItemMenuClickListener
typealias OnItemLongClickListener = com.yanzhenjie.recyclerview.OnItemLongClickListener

/**
 * The library's menu items have no visibility of their own: a hidden item keeps its place in the
 * menu and is drawn with no width.
 */
fun SwipeMenuItem.setVisible(visible: Boolean): SwipeMenuItem = if (visible) this else setWidth(0)

/** Draws the item's icon at [width] px wide; call after setImage. */
fun SwipeMenuItem.setIconWidth(width: Int): SwipeMenuItem = resizeIcon(width, image?.intrinsicHeight ?: -1)

/** Draws the item's icon at [height] px high; call after setImage. */
fun SwipeMenuItem.setIconHeight(height: Int): SwipeMenuItem = resizeIcon(image?.intrinsicWidth ?: -1, height)

/**
 * Wraps the icon in a one-layer LayerDrawable sized to width x height. The side not passed in
 * keeps the icon's intrinsic size.
 */
private fun SwipeMenuItem.resizeIcon(width: Int, height: Int): SwipeMenuItem {
    // With no image set, the item is returned unchanged, so setImage must come first.
    val icon = image ?: return this
    // Each call wraps the current image again. setIconWidth(48) then setIconHeight(24) reads 48 as
    // the new intrinsic width, so the icon ends at 48x24.
    return setImage(android.graphics.drawable.LayerDrawable(arrayOf(icon)).apply { setLayerSize(0, width, height) })
}
