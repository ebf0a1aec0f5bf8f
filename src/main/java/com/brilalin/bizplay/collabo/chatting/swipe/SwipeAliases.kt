package com.brilalin.bizplay.collabo.chatting.swipe

/** Swipe-menu list types served by the SwipeRecyclerView library (com.yanzhenjie.recyclerview:x). */
typealias SwipeMenu = com.yanzhenjie.recyclerview.SwipeMenu
typealias SwipeMenuItem = com.yanzhenjie.recyclerview.SwipeMenuItem
typealias SwipeMenuBridge = com.yanzhenjie.recyclerview.SwipeMenuBridge
typealias SwipeMenuCreator = com.yanzhenjie.recyclerview.SwipeMenuCreator
typealias OnItemMenuClickListener = com.yanzhenjie.recyclerview.OnItemMenuClickListener
typealias OnItemLongClickListener = com.yanzhenjie.recyclerview.OnItemLongClickListener
