/*
 * Describes one block of the post editor, where type selects which of the other fields matter,
 * using the eight constants 0 to 7 declared near the end. The item can be parceled: id and type go
 * as a primitive long and int, and everything else goes through writeValue. The parcel constructor
 * must read the values back in that same order. Nested objects also travel through writeValue, so
 * each must be a kind of value that Parcel can write. Two shortcut constructors set only id and
 * type, or only type and content, and leave the rest at their defaults.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import java.util.HashMap;

/**
 * One block of the post editor: header, text, image, file, map, link preview or web view.
 */
public class ModifyPostEditItem implements Parcelable {
    /**
     * id and type default to 0, so an item built with the no-argument constructor counts as
     * HEADER_TITLE_TYPE until type is set.
     */
    public long id = 0L;
    public int type = 0;
    public String content = "";
    /**
     * Defaults to null rather than "", unlike content, and is parceled as a CharSequence value.
     */
    public CharSequence contentObject = null;
    public ArrayList<HashMap<String, Boolean>> htmlTagLocationList = new ArrayList<>();
    public PhotoFileItem photoFileItem = null;
    public AttachFileItem attachFileItem = null;
    public LinkPreviewData linkPreviewData = null;
    /**
     * Boxed Double rather than double, so the coordinates can be null, which is their default.
     * writeValue and readValue carry null through a parcel unchanged.
     */
    public Double latitude = null;
    public Double longitude = null;
    public String placeName = "";
    public String placeAddress = "";
    public String shape = "";
    public String html = "";

    public ModifyPostEditItem() {}

    /**
     * Reads id and type with readLong and readInt to match writeLong and writeInt. It then reads
     * the twelve other values in writeToParcel's order.
     */
    protected ModifyPostEditItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        id = in.readLong();
        type = in.readInt();
        content = (String) in.readValue(loader);
        contentObject = (CharSequence) in.readValue(loader);
        // The cast is unchecked: generic types are erased, so the element types of the list and
        // maps are not verified here. A wrong entry type would surface only when that entry is
        // used.
        htmlTagLocationList = (ArrayList<HashMap<String, Boolean>>) in.readValue(loader);
        photoFileItem = (PhotoFileItem) in.readValue(loader);
        attachFileItem = (AttachFileItem) in.readValue(loader);
        linkPreviewData = (LinkPreviewData) in.readValue(loader);
        latitude = (Double) in.readValue(loader);
        longitude = (Double) in.readValue(loader);
        placeName = (String) in.readValue(loader);
        placeAddress = (String) in.readValue(loader);
        shape = (String) in.readValue(loader);
        html = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout, so a new field must be added at the same
        // position here and in the parcel constructor.
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeValue(content);
        dest.writeValue(contentObject);
        dest.writeValue(htmlTagLocationList);
        dest.writeValue(photoFileItem);
        dest.writeValue(attachFileItem);
        dest.writeValue(linkPreviewData);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(placeName);
        dest.writeValue(placeAddress);
        dest.writeValue(shape);
        dest.writeValue(html);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ModifyPostEditItem> CREATOR = new Creator<ModifyPostEditItem>() {
        @Override
        public ModifyPostEditItem createFromParcel(Parcel in) {
            return new ModifyPostEditItem(in);
        }

        @Override
        public ModifyPostEditItem[] newArray(int size) {
            return new ModifyPostEditItem[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CharSequence getContentObject() {
        return contentObject;
    }

    public void setContentObject(CharSequence contentObject) {
        this.contentObject = contentObject;
    }

    public ArrayList<HashMap<String, Boolean>> getHtmlTagLocationList() {
        return htmlTagLocationList;
    }

    public void setHtmlTagLocationList(ArrayList<HashMap<String, Boolean>> htmlTagLocationList) {
        this.htmlTagLocationList = htmlTagLocationList;
    }

    public PhotoFileItem getPhotoFileItem() {
        return photoFileItem;
    }

    public void setPhotoFileItem(PhotoFileItem photoFileItem) {
        this.photoFileItem = photoFileItem;
    }

    public AttachFileItem getAttachFileItem() {
        return attachFileItem;
    }

    public void setAttachFileItem(AttachFileItem attachFileItem) {
        this.attachFileItem = attachFileItem;
    }

    public LinkPreviewData getLinkPreviewData() {
        return linkPreviewData;
    }

    public void setLinkPreviewData(LinkPreviewData linkPreviewData) {
        this.linkPreviewData = linkPreviewData;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    /**
     * These are the values stored in type, from 0 through 7; each names the kind of block the
     * editor shows.
     */
    public static final int HEADER_TITLE_TYPE = 0;
    public static final int ENABLE_EDIT_TEXT_VIEW_TYPE = 1;
    public static final int DISABLE_EDIT_TEXT_VIEW_TYPE = 2;
    public static final int IMAGE_VIEW_TYPE = 3;
    public static final int FILE_VIEW_TYPE = 4;
    public static final int MAP_VIEW_TYPE = 5;
    public static final int PREVIEW_LINK_TYPE = 6;
    public static final int WEB_VIEW_TYPE = 7;

    /**
     * Leaves content at "" and the other fields at their defaults.
     */
    public ModifyPostEditItem(long id, int type) {
        this.id = id;
        this.type = type;
    }

    /**
     * id stays 0, so items built this way share id 0 until setId is called.
     */
    public ModifyPostEditItem(int type, String content) {
        this.type = type;
        this.content = content;
    }
}
