package com.brilalin.bizplay.collabo.task;

/**
 * The query state of a task list: which project (or all projects), the filter, the sort order
 * and the search word sent with the task-list requests.
 */
public class TaskItem {
    /**
     * Every field starts as "", so a fresh TaskItem holds no nulls unless a caller assigns one.
     */
    public String TASK_SRNO = "";
    public String COLABO_SRNO = "";
    /** Which tasks: the codes the filter popup saves (all, requested by me, in my charge ...). */
    public String FILTER_GB = "";
    public String SRCH_GB = "";
    public String SRCH_WORD = "";
    public String VIEW_GB = "";
    public String ORDER_TYPE = "";
    /** Selected status codes, comma separated ("0,2,4"). */
    public String FIL_STTS = "";
    public String FIL_PRIORITY = "";
    public String FIL_START_DT_GUBUN = "";
    public String FIL_END_DT_GUBUN = "";
    public String PRJ_STATUS = "";
}
