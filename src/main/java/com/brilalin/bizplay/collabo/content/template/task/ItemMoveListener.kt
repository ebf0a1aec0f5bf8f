package com.brilalin.bizplay.collabo.content.template.task

import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener

class ItemMoveListener(private val fragment : WriteTask3Fragment) : OnItemMoveListener {
    /**
     * 아이템이 변경될 대상 아이템을 가져와서, 아이템을 이동한다.
     * 이 함수는 목적지 아이템이 드래그 아이템 위치로 들어올 때 호출된다.
     * @param srcHolder 드래그 중인 아이템뷰
     * @param targetHolder 현재 드래그 아이템 뷰가 타겟으로 지정한, 바뀌어야되는 아이템뷰
     * */
    override fun onItemMove(
        srcHolder: RecyclerView.ViewHolder,
        targetHolder: RecyclerView.ViewHolder
    ) : Boolean {
        // Moves across different view types are refused, so items never swap with headers or other
        // kinds of rows.
        if (srcHolder.itemViewType != targetHolder.itemViewType) {
            return false
        }

        // Adapter positions include header rows; subtracting headerCount gives indexes into the
        // adapter's own list.
        val fromPosition = srcHolder.bindingAdapterPosition - fragment.binding.rvSubTaskList.headerCount
        val toPosition = targetHolder.bindingAdapterPosition - fragment.binding.rvSubTaskList.headerCount

        // 아이템을 드래그 중인 경우에만 호출된다.
        fragment.subTaskListAdapter.onMoveItem(fromPosition, toPosition)
        return true
    }

    /**
     * 아이템을 오른쪽 혹은 왼쪽으로 드래그하는 등 아이템을 제거하는 이벤트가 발생했다면 호출됨
     * 여기서는 별도 처리를 하지 않는다.
     * */
    override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
        // Swipe-to-dismiss is deliberately ignored; rows are never removed here.
        return
    }
}
