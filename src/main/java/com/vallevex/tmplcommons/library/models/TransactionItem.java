/*
 * Holds one item's id, image, author id, image and name, owner number, price, description, list
 * position and kind, all set through the constructor. Values are kept exactly as given, with the
 * price as a string. After construction, only the author id, list position and item type can
 * change through public setters; every other setter is private. ItemType distinguishes the two
 * kinds, CARD and RESOURCE.
 */
package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;

public class TransactionItem implements Serializable {

    private String mId;
    private String mImage;
    private String mAuthorId;
    private String mAuthorImage;
    private String mOwnerSwishNumber;
    private String mAuthorName;
    private String mPrice;
    private String mDescription;
    /**
     * A plain int stored as given; nothing in this class checks it against any range.
     */
    private int mListPosition;
    private ItemType mItemType;

    /**
     * The mSwishNumber argument is stored as mOwnerSwishNumber and read back with
     * getOwnerSwishNumber. No argument is checked or copied, so null values pass straight through
     * to the getters.
     */
    public TransactionItem(String mId, String mImage, String mAuthorId, String mAuthorImage,
                           String mSwishNumber, String mAuthorName, String mPrice, String mDescription,
                           int mListPosition, ItemType mItemType) {
        this.mId = mId;
        this.mImage = mImage;
        this.mAuthorId = mAuthorId;
        this.mAuthorImage = mAuthorImage;
        this.mOwnerSwishNumber = mSwishNumber;
        this.mAuthorName = mAuthorName;
        this.mPrice = mPrice;
        this.mDescription = mDescription;
        this.mListPosition = mListPosition;
        this.mItemType = mItemType;
    }

    /**
     * Getters
     */

    public String getId() {
        return mId;
    }

    private void setId(String mId) {
        this.mId = mId;
    }

    public String getImage() {
        return mImage;
    }

    private void setImage(String mImage) {
        this.mImage = mImage;
    }

    public String getAuthorId() {
        return mAuthorId;
    }

    public void setAuthorId(String mAuthorId) {
        this.mAuthorId = mAuthorId;
    }

    public String getAuthorImage() {
        return mAuthorImage;
    }

    private void setAuthorImage(String mAuthorImage) {
        this.mAuthorImage = mAuthorImage;
    }

    public String getOwnerSwishNumber() {
        return mOwnerSwishNumber;
    }

    private void setSwishNumber(String mSwishNumber) {
        this.mOwnerSwishNumber = mSwishNumber;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    private void setAuthorName(String mAuthorName) {
        this.mAuthorName = mAuthorName;
    }

    public String getPrice() {
        return mPrice;
    }

    private void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getDescription() {
        return mDescription;
    }

    private void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public int getListPosition() {
        return mListPosition;
    }

    public void setListPosition(int mListPosition) {
        this.mListPosition = mListPosition;
    }

    public ItemType getItemType() {
        return mItemType;
    }

    public void setItemType(ItemType mItemType) {
        this.mItemType = mItemType;
    }

    public enum ItemType {
        CARD,
        RESOURCE
    }

}
