/*
 * Carries one attachment between screens as a Parcelable, pairing the server's upper-case fields
 * with client-side upload fields. writeToParcel and the Parcel constructor must handle the fields
 * in exactly the same order and with the same kind of read and write. A new field has to be added
 * at the same spot in both. Strings go through writeValue / readValue, which keeps null distinct
 * from empty. IS_NOW_UPLOAD, headerType and uploadTypeImage are written as ints, while WECLOUD_YN
 * is written as a boxed value.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One attached file of a post, reply or upload: the server record (upper-case fields) and the local upload state.
 */
public class AttachFileItem implements Parcelable {
    /**
     * Fields start as empty strings, but after unparceling any string is null if it was null when
     * written.
     */
    public String ATCH_SRNO = "";
    public String ATCH_URL = "";
    public String FILE_NAME = "";
    public String FILE_SIZE = "";
    public String FILE_IDNT_ID = "";
    public String FILE_DOWNLOAD_URL = "";
    public String RAND_KEY = "";
    public String DRM_YN = "";
    public String DRM_MSG = "";
    public String EXPRY_YN = "";
    public String USE_INTT_ID = "";
    public String VIEWER_URL = "";
    /**
     * Unlike the string flags DRM_YN and EXPRY_YN, this flag is a boolean.
     */
    public boolean WECLOUD_YN = false;
    public String THUM_IMG_PATH = "";
    /**
     * The fields from here on are parceled too, so upload state survives being passed between
     * screens.
     */
    public boolean IS_NOW_UPLOAD = false;
    public String stts = "";
    public String extension = "";
    public String fileType = "";
    public String fileUri = "";
    public String fileUrl = "";
    public String fileMimeType = "";
    public String fileOId = "";
    /**
     * The long fileSize and the String FILE_SIZE are separate fields; setting one does not update
     * the other.
     */
    public long fileSize = 0L;
    public boolean headerType = false;
    public String linkKey = "";
    public boolean uploadTypeImage = false;

    /**
     * Leaves every field at its default above.
     */
    public AttachFileItem() {}

    protected AttachFileItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        ATCH_SRNO = (String) in.readValue(loader);
        ATCH_URL = (String) in.readValue(loader);
        FILE_NAME = (String) in.readValue(loader);
        FILE_SIZE = (String) in.readValue(loader);
        FILE_IDNT_ID = (String) in.readValue(loader);
        FILE_DOWNLOAD_URL = (String) in.readValue(loader);
        RAND_KEY = (String) in.readValue(loader);
        DRM_YN = (String) in.readValue(loader);
        DRM_MSG = (String) in.readValue(loader);
        EXPRY_YN = (String) in.readValue(loader);
        USE_INTT_ID = (String) in.readValue(loader);
        VIEWER_URL = (String) in.readValue(loader);
        // The cast unboxes a Boolean that writeToParcel always writes from the primitive field, so
        // it is non-null for parcels produced by this class.
        WECLOUD_YN = (Boolean) in.readValue(loader);
        THUM_IMG_PATH = (String) in.readValue(loader);
        // These int reads mirror writeInt: 1 is true, and any other value is false.
        IS_NOW_UPLOAD = in.readInt() == 1;
        stts = (String) in.readValue(loader);
        extension = (String) in.readValue(loader);
        fileType = (String) in.readValue(loader);
        fileUri = (String) in.readValue(loader);
        fileUrl = (String) in.readValue(loader);
        fileMimeType = (String) in.readValue(loader);
        fileOId = (String) in.readValue(loader);
        // readLong must sit exactly between fileOId and headerType, matching the write order. A
        // mismatch shifts every later read.
        fileSize = in.readLong();
        headerType = in.readInt() == 1;
        linkKey = (String) in.readValue(loader);
        uploadTypeImage = in.readInt() == 1;
    }

    /**
     * The order here is the contract with the Parcel constructor. Moving or removing one write
     * shifts every field read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ATCH_SRNO);
        dest.writeValue(ATCH_URL);
        dest.writeValue(FILE_NAME);
        dest.writeValue(FILE_SIZE);
        dest.writeValue(FILE_IDNT_ID);
        dest.writeValue(FILE_DOWNLOAD_URL);
        dest.writeValue(RAND_KEY);
        dest.writeValue(DRM_YN);
        dest.writeValue(DRM_MSG);
        dest.writeValue(EXPRY_YN);
        dest.writeValue(USE_INTT_ID);
        dest.writeValue(VIEWER_URL);
        // Written with writeValue, so it is tagged and boxed, unlike the three booleans written
        // with writeInt.
        dest.writeValue(WECLOUD_YN);
        dest.writeValue(THUM_IMG_PATH);
        dest.writeInt(IS_NOW_UPLOAD ? 1 : 0);
        dest.writeValue(stts);
        dest.writeValue(extension);
        dest.writeValue(fileType);
        dest.writeValue(fileUri);
        dest.writeValue(fileUrl);
        dest.writeValue(fileMimeType);
        dest.writeValue(fileOId);
        // Written as a raw long, so it needs no type tag and the reader must use readLong at the
        // same position.
        dest.writeLong(fileSize);
        dest.writeInt(headerType ? 1 : 0);
        dest.writeValue(linkKey);
        dest.writeInt(uploadTypeImage ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The platform uses CREATOR to rebuild items from a parcel; newArray supports typed arrays of
     * them.
     */
    public static final Creator<AttachFileItem> CREATOR = new Creator<AttachFileItem>() {
        @Override
        public AttachFileItem createFromParcel(Parcel in) {
            return new AttachFileItem(in);
        }

        @Override
        public AttachFileItem[] newArray(int size) {
            return new AttachFileItem[size];
        }
    };

    /**
     * The accessors read and write the public fields directly with no checks. A null passed to a
     * setter is stored as null and later parceled as null.
     */
    public String getATCH_SRNO() {
        return ATCH_SRNO;
    }

    public void setATCH_SRNO(String ATCH_SRNO) {
        this.ATCH_SRNO = ATCH_SRNO;
    }

    public String getATCH_URL() {
        return ATCH_URL;
    }

    public void setATCH_URL(String ATCH_URL) {
        this.ATCH_URL = ATCH_URL;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public String getFILE_IDNT_ID() {
        return FILE_IDNT_ID;
    }

    public void setFILE_IDNT_ID(String FILE_IDNT_ID) {
        this.FILE_IDNT_ID = FILE_IDNT_ID;
    }

    public String getFILE_DOWNLOAD_URL() {
        return FILE_DOWNLOAD_URL;
    }

    public void setFILE_DOWNLOAD_URL(String FILE_DOWNLOAD_URL) {
        this.FILE_DOWNLOAD_URL = FILE_DOWNLOAD_URL;
    }

    public String getRAND_KEY() {
        return RAND_KEY;
    }

    public void setRAND_KEY(String RAND_KEY) {
        this.RAND_KEY = RAND_KEY;
    }

    public String getDRM_YN() {
        return DRM_YN;
    }

    public void setDRM_YN(String DRM_YN) {
        this.DRM_YN = DRM_YN;
    }

    public String getDRM_MSG() {
        return DRM_MSG;
    }

    public void setDRM_MSG(String DRM_MSG) {
        this.DRM_MSG = DRM_MSG;
    }

    public String getEXPRY_YN() {
        return EXPRY_YN;
    }

    public void setEXPRY_YN(String EXPRY_YN) {
        this.EXPRY_YN = EXPRY_YN;
    }

    public String getUSE_INTT_ID() {
        return USE_INTT_ID;
    }

    public void setUSE_INTT_ID(String USE_INTT_ID) {
        this.USE_INTT_ID = USE_INTT_ID;
    }

    public String getVIEWER_URL() {
        return VIEWER_URL;
    }

    public void setVIEWER_URL(String VIEWER_URL) {
        this.VIEWER_URL = VIEWER_URL;
    }

    /**
     * Uses a get prefix, unlike isHeaderType and isUploadTypeImage.
     */
    public boolean getWECLOUD_YN() {
        return WECLOUD_YN;
    }

    public void setWECLOUD_YN(boolean WECLOUD_YN) {
        this.WECLOUD_YN = WECLOUD_YN;
    }

    public String getTHUM_IMG_PATH() {
        return THUM_IMG_PATH;
    }

    public void setTHUM_IMG_PATH(String THUM_IMG_PATH) {
        this.THUM_IMG_PATH = THUM_IMG_PATH;
    }

    public boolean getIS_NOW_UPLOAD() {
        return IS_NOW_UPLOAD;
    }

    public void setIS_NOW_UPLOAD(boolean IS_NOW_UPLOAD) {
        this.IS_NOW_UPLOAD = IS_NOW_UPLOAD;
    }

    public String getStts() {
        return stts;
    }

    public void setStts(String stts) {
        this.stts = stts;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileMimeType() {
        return fileMimeType;
    }

    public void setFileMimeType(String fileMimeType) {
        this.fileMimeType = fileMimeType;
    }

    public String getFileOId() {
        return fileOId;
    }

    public void setFileOId(String fileOId) {
        this.fileOId = fileOId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Is-prefixed getter for headerType, whose value is parceled as an int.
     */
    public boolean isHeaderType() {
        return headerType;
    }

    public void setHeaderType(boolean value) {
        this.headerType = value;
    }


    /**
     * Is-prefixed getter for uploadTypeImage, parceled as the last int of the stream.
     */
    public boolean isUploadTypeImage() {
        return uploadTypeImage;
    }

    public void setUploadTypeImage(boolean uploadTypeImage) {
        this.uploadTypeImage = uploadTypeImage;
    }
}
