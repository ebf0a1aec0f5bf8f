/*
 * Holds one image of a post editor: a numeric id, string descriptors of the image and its stored
 * file, an isNew flag and an optional nested AttachFileItem. The Parcel constructor and
 * writeToParcel carry all sixteen fields in one fixed order. The long goes first, the boolean is
 * written as an int and the nested item comes last. getOrFileName is a second getter for
 * orgFieName, alongside getOrgFieName.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One image picked for or shown in a post editor.
 */
public class PhotoFileItem implements Parcelable {
    /**
     * Parceled with writeLong and readLong, so the full 64-bit value survives the round trip; 0 is
     * only the starting value.
     */
    public long id = 0L;
    /**
     * Each of the thirteen string fields starts as an empty string. After a Parcel round trip a
     * string that was null stays null.
     */
    public String type = "";
    public String imageUri = "";
    public String imageUrl = "";
    public String thumbnailImageUrl = "";
    public String imageMimeType = "";
    public String attachSrno = "";
    public String orgFieName = "";
    public String fileSize = "";
    public String fileIdntId = "";
    public String expryYn = "";
    public String stts = "";
    public String randKey = "";
    public String useInttId = "";
    /**
     * The boolean has no dedicated Parcel call in this class and travels as an int. True writes 1
     * and false writes 0; on reading only 1 gives true, so any other int reads as false.
     */
    public boolean isNew = false;
    /**
     * Null until set. writeValue stores null under a type tag and the constructor reads null back;
     * a non-null value must be of a type writeValue can flatten, or writing the parcel throws.
     */
    public AttachFileItem attachFileItem = null;

    public PhotoFileItem() {}

    /**
     * Reads in the exact order writeToParcel writes: the long id, the thirteen strings, the isNew
     * int, then attachFileItem. A change to one method without the same change to the other
     * misaligns every later field.
     */
    protected PhotoFileItem(Parcel in) {
        // Each readValue call is given this loader; it matters most for attachFileItem, whose
        // class readValue has to load to rebuild the nested item.
        ClassLoader loader = getClass().getClassLoader();
        id = in.readLong();
        type = (String) in.readValue(loader);
        imageUri = (String) in.readValue(loader);
        imageUrl = (String) in.readValue(loader);
        thumbnailImageUrl = (String) in.readValue(loader);
        imageMimeType = (String) in.readValue(loader);
        attachSrno = (String) in.readValue(loader);
        orgFieName = (String) in.readValue(loader);
        fileSize = (String) in.readValue(loader);
        fileIdntId = (String) in.readValue(loader);
        expryYn = (String) in.readValue(loader);
        stts = (String) in.readValue(loader);
        randKey = (String) in.readValue(loader);
        useInttId = (String) in.readValue(loader);
        isNew = in.readInt() == 1;
        // Read last because it was written last; the cast holds only if the stored value was an
        // AttachFileItem or null.
        attachFileItem = (AttachFileItem) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these calls defines the parcel layout that the Parcel constructor reads
        // back position by position.
        dest.writeLong(id);
        dest.writeValue(type);
        dest.writeValue(imageUri);
        dest.writeValue(imageUrl);
        dest.writeValue(thumbnailImageUrl);
        dest.writeValue(imageMimeType);
        dest.writeValue(attachSrno);
        dest.writeValue(orgFieName);
        dest.writeValue(fileSize);
        dest.writeValue(fileIdntId);
        dest.writeValue(expryYn);
        dest.writeValue(stts);
        dest.writeValue(randKey);
        dest.writeValue(useInttId);
        dest.writeInt(isNew ? 1 : 0);
        dest.writeValue(attachFileItem);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild the item from a Parcel. newArray
     * supplies typed arrays of the item.
     */
    public static final Creator<PhotoFileItem> CREATOR = new Creator<PhotoFileItem>() {
        @Override
        public PhotoFileItem createFromParcel(Parcel in) {
            return new PhotoFileItem(in);
        }

        @Override
        public PhotoFileItem[] newArray(int size) {
            return new PhotoFileItem[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public String getImageMimeType() {
        return imageMimeType;
    }

    public void setImageMimeType(String imageMimeType) {
        this.imageMimeType = imageMimeType;
    }

    public String getAttachSrno() {
        return attachSrno;
    }

    public void setAttachSrno(String attachSrno) {
        this.attachSrno = attachSrno;
    }

    public String getOrgFieName() {
        return orgFieName;
    }

    public void setOrgFieName(String orgFieName) {
        this.orgFieName = orgFieName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileIdntId() {
        return fileIdntId;
    }

    public void setFileIdntId(String fileIdntId) {
        this.fileIdntId = fileIdntId;
    }

    public String getExpryYn() {
        return expryYn;
    }

    public void setExpryYn(String expryYn) {
        this.expryYn = expryYn;
    }

    public String getStts() {
        return stts;
    }

    public void setStts(String stts) {
        this.stts = stts;
    }

    public String getRandKey() {
        return randKey;
    }

    public void setRandKey(String randKey) {
        this.randKey = randKey;
    }

    public String getUseInttId() {
        return useInttId;
    }

    public void setUseInttId(String useInttId) {
        this.useInttId = useInttId;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public AttachFileItem getAttachFileItem() {
        return attachFileItem;
    }

    public void setAttachFileItem(AttachFileItem attachFileItem) {
        this.attachFileItem = attachFileItem;
    }

    /**
     * Returns the same orgFieName field as getOrgFieName, with no field of its own, so both
     * getters always agree.
     */
    public String getOrFileName() {
        return orgFieName;
    }
}
