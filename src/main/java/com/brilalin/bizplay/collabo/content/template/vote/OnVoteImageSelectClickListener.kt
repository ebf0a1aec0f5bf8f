package com.brilalin.bizplay.collabo.content.template.vote

/**
 * The two choices of the image sheet of a vote item.
 */
interface OnVoteImageSelectClickListener {
    /**
     * onImageChange answers the sheet's change choice, and onImageRemove its remove choice.
     */
    fun onImageChange()
    fun onImageRemove()
}
