package com.brilalin.bizplay.collabo.comm.ui

/**
 * A sub-task typed in the post body before it is saved. The post view only passes these lists
 * between its listeners; it reads no field of them.
 */
class SubTaskData
