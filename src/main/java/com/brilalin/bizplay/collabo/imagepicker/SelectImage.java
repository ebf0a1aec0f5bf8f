/*
 * Holds a media path with an optional id or thumbnail path.
 */
package com.brilalin.bizplay.collabo.imagepicker;

public class SelectImage {

    public String imagePath;
    public Long id;
    public String thumbnailPath;

    public SelectImage(String imgPath) {
        imagePath = imgPath;
    }

    public SelectImage(String imgPath, Long id) {
        imagePath = imgPath;
        this.id = id;
    }

    public SelectImage(String imgPath, String thumbPath) {
        imagePath = imgPath;
        thumbnailPath = thumbPath;
    }

    public boolean equals(SelectImage si) {
        // Compares imagePath only; si and both paths must be non-null.
        return si.imagePath.equals(this.imagePath);
    }

    public String getName() {
        // Returns the last path segment: "/dir/a.jpg" gives "a.jpg", and a path with no "/" is
        // returned whole.
        String[] nArr = this.imagePath.split("/");
        return nArr[nArr.length - 1];
    }
}
