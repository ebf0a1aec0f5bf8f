/*
 * Shows projects as RecyclerView rows, each with a coloured card, a title, a checkbox image and
 * status badges, and lets the user toggle selection on rows that allow it. A row click builds a
 * toggled copy of the item and passes it to Callback.isAddSelectList. Only when that call returns
 * true is the item's own isClick flipped and its checkbox redrawn. An optional empty view is shown
 * or hidden by a data observer, which is registered when a non-null emptyView is assigned.
 */
package com.brilalin.bizplay.collabo.copy.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.copy.model.CopyProjectListData
import com.brilalin.bizplay.collabo.databinding.CopyPostProjectListItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.project.ProjectConst

/**
 * colaboSrno marks the current project, and its badge appears only when colaboSrno is non-blank,
 * equals the row's COLABO_SRNO and isRoutineFunctionEnable is true.
 */
class CopyPostSelectProjectListAdapter(
    val activity : Activity,
    var list : List<CopyProjectListData>,
    val callback : Callback,
    private val colaboSrno : String = "",
    private val isRoutineFunctionEnable : Boolean,
    private val isSingleSelect : Boolean
) : RecyclerView.Adapter<CopyPostSelectProjectListAdapter.CopyPostProjectListHolder>() {

    inner class CopyPostProjectListHolder(binding : CopyPostProjectListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val parentLayout   = binding.clParentLayout
        val cardView       = binding.cvProjectImage
        val titleText      = binding.tvProjectTitle
        val checkbox       = binding.ivCheckbox
        val badge          = binding.ivBadge
        val currentBadge   = binding.ivCurrentBadge
        val badgeGroup     = binding.flBadgeGroup

        /**
         * Fills the card with the given colour resource and sets its elevation to zero.
         */
        private fun setCardStyle(cardView: CardView, colorId: Int) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(activity, colorId))
            cardView.cardElevation = 0F
        }

        fun bind(item : CopyProjectListData , position : Int){
            // BG_COLOR_CD values "0" through "11" pick the matching project colour, and any other
            // value, for example "12", falls back to project_color_0.
            setCardStyle(
                cardView, when (item.BG_COLOR_CD) {
                    "0" -> R.color.project_color_0
                    "1" -> R.color.project_color_1
                    "2" -> R.color.project_color_2
                    "3" -> R.color.project_color_3
                    "4" -> R.color.project_color_4
                    "5" -> R.color.project_color_5
                    "6" -> R.color.project_color_6
                    "7" -> R.color.project_color_7
                    "8" -> R.color.project_color_8
                    "9" -> R.color.project_color_9
                    "10" -> R.color.project_color_10
                    "11" -> R.color.project_color_11
                    else -> R.color.project_color_0
                }
            )

            titleText.text = item.TTL

            // Rows with MNGR_WR_YN "Y" can never be selected, and they get the grey title to match
            // the "none" checkbox.
            if ("Y" == item.MNGR_WR_YN) {
                titleText.setTextColor(ContextCompat.getColor(titleText.context, R.color.color_a9a9a9))
            } else {
                titleText.setTextColor(ContextCompat.getColor(titleText.context, R.color.default_text_color_333333))
            }

            if (isSingleSelect) {
                checkbox.hide()
            }

            setCheckboxState(checkbox, item)

            // The listener is replaced on every bind, so a recycled holder always acts on the item
            // it currently shows.
            parentLayout.setOnClickListener { view ->
                /** 프로젝트 종료시 */
                if (ProjectConst.isProjectEnd(item.STATUS)) {
                    UIUtils.CollaboToast.makeText(view.getContext(),view.getContext().getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                /** 관리자 멤버 프로젝트, 익명 프로젝트, 설문 프로젝트가 아닐 때만 선택 변경 */
                if ("Y" != item.MNGR_WR_YN && "Y" != item.ANOYMOUS_YN && "Y" != item.SURVEY_YN) {
                    // The callback decides on a toggled copy, so if it returns false the item and
                    // its checkbox stay exactly as they were.
                    var tempData = item.copy()

                    tempData.isClick = !item.isClick

                    if (this@CopyPostSelectProjectListAdapter.callback.isAddSelectList(tempData)) {
                        item.isClick  = !item.isClick

                        setCheckboxState(checkbox, item)
                    }
                }
            }

            badge.visibility = if(ProjectConst.isProjectEnd(item.STATUS)) View.VISIBLE else View.GONE
            // For example, an ended project that is not the current one shows only the end badge.
            currentBadge.visibility = if(!colaboSrno.isBlank() && colaboSrno == item.COLABO_SRNO && isRoutineFunctionEnable) View.VISIBLE else View.GONE

            // The badge group is hidden only when both badges are hidden, so it never takes space
            // while empty.
            badgeGroup.visibility = if(!badge.isVisible() && !currentBadge.isVisible()) View.GONE else View.VISIBLE
        }

        /**
         * Selectable rows show on or off according to isClick. A row that is manager-only,
         * anonymous, ended or a survey shows the "none" image whatever its isClick value.
         */
        fun setCheckboxState(imageView : ImageView , item : CopyProjectListData){
            imageView.setBackgroundResource(
                if(       "Y" != item.MNGR_WR_YN
                    &&  item.ANOYMOUS_YN != "Y"
                    && !ProjectConst.isProjectEnd(item.STATUS)
                    &&  item.SURVEY_YN != "Y"){
                    if(item.isClick) R.drawable.ic_check_button_on
                    else R.drawable.ic_check_button_off
                }else{
                    R.drawable.ic_check_button_none
                }
            )
        }
    }

    /**
     * onChanged covers setList's notifyDataSetChanged, and the range callbacks cover inserts and
     * removals. Each one re-checks whether the empty view should show.
     */
    var observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            checkEmptyData()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            checkEmptyData()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            checkEmptyData()
        }
    }

    /**
     * Null assignments are ignored, so once set the view cannot be cleared here. Each non-null
     * assignment registers the observer.
     */
    var emptyView: View? = null
        set(value) {
            if (value != null) {
                field = value
                setAdapterDataObserver()
            }
        }
    private fun setAdapterDataObserver() {
        registerAdapterDataObserver(observer)
    }
    /**
     * Runs only from the observer or an explicit call, so assigning emptyView does not update its
     * visibility until the data next changes.
     */
    fun checkEmptyData(){
        if(emptyView != null) emptyView!!.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CopyPostProjectListHolder, position: Int) {
        holder.bind(list[position] , position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopyPostProjectListHolder {
        return CopyPostProjectListHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.copy_post_project_list_item ,parent ,false))
    }

    /**
     * Keeps the given list reference and rebinds every row, which also triggers the observer's
     * onChanged.
     */
    fun setList(dataList: ArrayList<CopyProjectListData>) {
        list = dataList
        notifyDataSetChanged()
    }

    /**
     * Returning true accepts the proposed selection state in the passed copy. The adapter then
     * applies that toggle to the real item.
     */
    interface Callback{
        fun isAddSelectList(item: CopyProjectListData): Boolean
    }
}
