package com.brilalin.bizplay.collabo.imagepicker

/**
 * One album of the legacy picker: its name, its bucket id (Integer.MIN_VALUE for "view all") and
 * the images found in it.
 */
class ImageFolder(
    val name: String,
    val id: Int,
) {
    private val images = ArrayList<SelectImage>()

    /**
     * Counts every image added, duplicates included.
     */
    val count: Int
        get() = images.size

    /** Paths of the folder's images, in the order they were added. */
    val imagePathArray: List<String>
        get() = images.map { it.imagePath }

    /**
     * Appends without clearing, so a second call with the same list doubles count and
     * imagePathArray.
     */
    fun addAllImages(list: List<SelectImage>) {
        images.addAll(list)
    }
}
