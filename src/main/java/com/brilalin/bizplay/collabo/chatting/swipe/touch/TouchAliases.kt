/*
 * Package-local names for the swipe library's item-move and item-state listener types.
 */
package com.brilalin.bizplay.collabo.chatting.swipe.touch

typealias OnItemMoveListener = com.yanzhenjie.recyclerview.touch.OnItemMoveListener
typealias OnItemStateChangedListener = com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
