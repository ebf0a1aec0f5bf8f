/*
 * Holds one suggestion for the mention and hash-tag popup, and its nested loader builds and
 * filters the list of such suggestions. The loader turns server participant records or tag records
 * into models whose id and shown text serve the Mentionable interface. Entries are appended in
 * record order and kept unique by type and id, so loading further pages adds only new ones. The
 * suggestion methods then return the entries whose shown text contains the typed keyword, in the
 * same order.
 */
package com.brilalin.bizplay.collabo.comm.data;

import android.content.Context;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One entry of the mention / hash-tag suggestion popup: a participant (type {@link #TYPE_USER}),
 * a tag (type {@link #TYPE_TAG}) or a product (type 4). The id "ALL" stands for everyone in the
 * room.
 */
public class MentionDataModel implements Mentionable {

    public static final int TYPE_USER = 1;
    public static final int TYPE_TAG = 2;

    /**
     * Both start as empty strings, and the loaders pass values through orEmpty, so the isEmpty and
     * equals calls in add get non-null ids.
     */
    private String suggestibleId = "";
    private String suggestiblePrimaryText = "";
    private String userProfileUrl;
    private String companyName;
    private String divisionName;
    private String jbclName;
    private String tagNm;
    private String refCnt;
    /**
     * A new model counts as a participant until setType says otherwise; the loaders set the type
     * explicitly anyway.
     */
    private int type = TYPE_USER;
    private String productName;
    private String linkedProductCode;
    private String linkedProductType;
    private String linkedProductDomain;
    private String productImageUrl;
    private int productSearchType;

    @Override
    public String getSuggestibleId() { return suggestibleId; }

    public void setSuggestibleId(String suggestibleId) { this.suggestibleId = suggestibleId; }

    @Override
    public String getSuggestiblePrimaryText() { return suggestiblePrimaryText; }

    @Override
    public void setSuggestiblePrimaryText(String suggestiblePrimaryText) { this.suggestiblePrimaryText = suggestiblePrimaryText; }

    @Override
    public String getUserProfileUrl() { return userProfileUrl; }

    public void setUserProfileUrl(String userProfileUrl) { this.userProfileUrl = userProfileUrl; }

    @Override
    public String getCompanyName() { return companyName; }

    public void setCompanyName(String companyName) { this.companyName = companyName; }

    @Override
    public String getDivisionName() { return divisionName; }

    public void setDivisionName(String divisionName) { this.divisionName = divisionName; }

    @Override
    public String getJbclName() { return jbclName; }

    public void setJbclName(String jbclName) { this.jbclName = jbclName; }

    @Override
    public String getTagNm() { return tagNm; }

    @Override
    public void setTagNm(String tagNm) { this.tagNm = tagNm; }

    @Override
    public String getRefCnt() { return refCnt; }

    public void setRefCnt(String refCnt) { this.refCnt = refCnt; }

    @Override
    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public String getProductName() { return productName; }

    public void setProductName(String productName) { this.productName = productName; }

    public String getLinkedProductCode() { return linkedProductCode; }

    public void setLinkedProductCode(String linkedProductCode) { this.linkedProductCode = linkedProductCode; }

    public String getLinkedProductType() { return linkedProductType; }

    public void setLinkedProductType(String linkedProductType) { this.linkedProductType = linkedProductType; }

    public String getLinkedProductDomain() { return linkedProductDomain; }

    public void setLinkedProductDomain(String linkedProductDomain) { this.linkedProductDomain = linkedProductDomain; }

    public String getProductImageUrl() { return productImageUrl; }

    public void setProductImageUrl(String productImageUrl) { this.productImageUrl = productImageUrl; }

    public int getProductSearchType() { return productSearchType; }

    public void setProductSearchType(int productSearchType) { this.productSearchType = productSearchType; }

    /** Keeps the participants or tags of a post and filters them by what was typed after @ or #. */
    public static class MentionsLoader {

        /**
         * Insertion-ordered list, unique per pair of type and id; init is the only way to empty
         * it.
         */
        private final ArrayList<MentionDataModel> items = new ArrayList<>();
        private boolean isMore = false;

        /**
         * The loaders only append, so call this before reloading from the first page, or entries
         * from the earlier load stay.
         */
        public void init() {
            items.clear();
            isMore = false;
        }

        /** Tells that the server has more pages than the ones loaded. */
        public boolean isMore() {
            return isMore;
        }

        /** Takes every participant record. */
        public void loadData(TX_COLABO2_SENDIENCE_R101_RES_REC1 rec, boolean isMore, Context context) {
            // The flag is stored before the null check, so a null record still updates isMore
            // while adding nothing.
            this.isMore = isMore;
            if (rec == null) return;
            try {
                // Rewinds the record cursor, so every row is read even if the record was iterated
                // before.
                rec.moveFirst();
                while (!rec.isEOR()) {
                    MentionDataModel item = new MentionDataModel();
                    item.setSuggestibleId(orEmpty(rec.getRCVR_USER_ID()));
                    item.setSuggestiblePrimaryText(orEmpty(rec.getRCVR_USER_NM()));
                    item.setUserProfileUrl(rec.getPRFL_PHTG());
                    item.setCompanyName(rec.getRCVR_CORP_NM());
                    item.setDivisionName(rec.getRCVR_DVSN_NM());
                    item.setJbclName(rec.getJBCL_NM());
                    item.setType(TYPE_USER);
                    add(item);
                    rec.moveNext();
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /** Takes every tag record (its TAG_NM). */
        public void loadTagData(TX_FLOW_TAG_R001_RES_TAG_REC rec, boolean isMore, Context context) {
            this.isMore = isMore;
            if (rec == null) return;
            try {
                rec.moveFirst();
                while (!rec.isEOR()) {
                    // The tag name is the id, the shown text and the tag name at once, so two rows
                    // with the same name collapse into one entry.
                    String name = orEmpty(rec.getTAG_NM());
                    MentionDataModel item = new MentionDataModel();
                    item.setSuggestibleId(name);
                    item.setSuggestiblePrimaryText(name);
                    item.setTagNm(name);
                    // REF_CNT is read by key through readString, so a record whose lookup throws
                    // gives a null count instead of aborting the load.
                    item.setRefCnt(readString(rec, "REF_CNT"));
                    item.setType(TYPE_TAG);
                    add(item);
                    rec.moveNext();
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        private void add(MentionDataModel item) {
            // Rows with a null or empty id end up with an empty id after orEmpty and are dropped
            // here.
            if (item.getSuggestibleId().isEmpty()) return;
            for (MentionDataModel it : items) {
                // Linear scan, so the first entry with a given type and id wins; a user and a tag
                // sharing an id are both kept because their types differ.
                if (it.getType() == item.getType() && it.getSuggestibleId().equals(item.getSuggestibleId())) return;
            }
            items.add(item);
        }

        public List<MentionDataModel> getSuggestions(QueryToken queryToken) {
            // A null token becomes a null keyword, which the overload treats as empty and answers
            // with every entry.
            return getSuggestions(queryToken == null ? null : queryToken.getKeywords());
        }

        /** Entries whose name contains the keyword, ignoring case; all of them for an empty one. */
        public List<MentionDataModel> getSuggestions(String keyword) {
            // Trimmed and lower-cased with the root locale, so " DEV " becomes "dev" and matches a
            // shown text such as "Mobile Dev".
            String key = orEmpty(keyword).trim().toLowerCase(Locale.ROOT);
            ArrayList<MentionDataModel> out = new ArrayList<>();
            for (MentionDataModel it : items) {
                // A match anywhere in the text counts. The result is a new list, so callers can
                // change it without touching the loader's items.
                if (key.isEmpty() || orEmpty(it.getSuggestiblePrimaryText()).toLowerCase(Locale.ROOT).contains(key)) out.add(it);
            }
            return out;
        }

        private static String readString(TxMessage rec, String key) {
            try {
                // Any exception from the lookup, such as a missing key, yields null.
                return rec.getString(key);
            } catch (Exception e) {
                return null;
            }
        }

        private static String orEmpty(String s) {
            return s == null ? "" : s;
        }
    }
}
