/*
 * Tracks paging state for list requests. It holds a page number starting at 1, a per-page row
 * count kept as a string, and flags that record whether more, next or previous pages exist and
 * whether a message send is in progress. Both constructors finish with initialize, which restores
 * these defaults.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.text.TextUtils;

import core.conf.Conf;

public class Pagination {

    public static final int START_PAGE_NO = 1;

    //================ DATA ======================
    public String mRowCount;                         // 한페이지에 보여질 데이터 row 카운트
    public int mPageNo = START_PAGE_NO;              // 페이지 번호
    public boolean mIsMorePage, mIsNextMorePage, mIsPrevMorePage;   // 더 보여줄 페이지가 있는지 flag, OFFSET 설정용
    public boolean mIsMsgTrSending;                  // 메시지 전송 중 flag
    //============================================

    public Pagination(){
        // Uses 20 rows per page when no count is given.
        mRowCount = "20";
        initialize();
    }

    public Pagination(String rowCount){
        mRowCount = rowCount;
        initialize();
    }

    public void setPageNo(int pageNo){
        this.mPageNo = pageNo;
    }

    public void addPageNo(){
        mPageNo++;
    }

    public void initialize(){
        setPageNo(START_PAGE_NO);
        mIsMorePage = false;
        mIsMsgTrSending = false;
        // After a reset, next and previous pages count as available and mIsMorePage is false.
        mIsNextMorePage = true;
        mIsPrevMorePage = true;
    }
    public String getPageNo(){ return String.valueOf(mPageNo); }
    public int getPageNoByInt(){ return mPageNo; }
    /**
     * Falls back to Conf.PAGE_PER_CNT when the row count is null or empty.
     */
    public String getPageCnt(){ return TextUtils.isEmpty(mRowCount) ? Conf.PAGE_PER_CNT : mRowCount; }
    /**
     * Loads three pages' worth at once: a row count of "20" returns "60" and sets mPageNo to 3, so
     * a following addPageNo asks for page 4. Unlike getPageCnt there is no fallback here; an empty
     * or non-numeric row count throws NumberFormatException.
     */
    public String getInitialLoadSize() {
        mPageNo = 3;
        int __rowCount = Integer.parseInt(mRowCount) * 3;
        return String.valueOf(__rowCount);
    }

    public boolean getMorePageYN(){
        return mIsMorePage;
    }

    public void setMorePageYN(boolean flag){
        this.mIsMorePage = flag;
    }

    public boolean getTrSending(){
        return mIsMsgTrSending;
    }

    public void setTrSending(boolean flag){
        this.mIsMsgTrSending = flag;
    }

    public void setNextMorePage(boolean isNextMorePage){
        mIsNextMorePage = isNextMorePage;
    }

    public boolean getNextMorePage(){
        return mIsNextMorePage;
    }

    public void setPrevMorePage(boolean isPrevMorePage){
        mIsPrevMorePage = isPrevMorePage;
    }

    public boolean getPrevMorePage(){
        return mIsPrevMorePage;
    }

    public void setPageCnt(String pageCnt) {
        mRowCount = pageCnt;
    }

    @Override
    public String toString() {
        return "Pagination{" +
                "mPageNo=" + mPageNo +
                ", mIsMorePage=" + mIsMorePage +
                ", mIsNextMorePage=" + mIsNextMorePage +
                ", mIsPrevMorePage=" + mIsPrevMorePage +
                ", mIsMsgTrSending=" + mIsMsgTrSending +
                ", mRowCount='" + mRowCount + '\'' +
                '}';
    }


}
