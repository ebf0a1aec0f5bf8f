/*
 * Shows ProjectData rows in a RecyclerView, as either list cards or grid tiles, chosen by the
 * single viewMode value that getItemViewType reports for every position. Every mutator copies
 * currentList, edits the copy by position and hands it to submitList, which diffs it against the
 * old list using ProjectDiffCallback. onCreateViewHolder writes the inflated binding into a shared
 * field, and the holder constructor reads it back, so the inflate must come before the holder is
 * built. Each holder fills its views from one item and reports clicks to ProjectItemCallback, with
 * tap guards that re-enable views 500 ms later.
 */
package com.brilalin.bizplay.collabo.project

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.ProjectItemGridBinding
import com.brilalin.bizplay.collabo.databinding.ProjectItemListBinding
import com.brilalin.bizplay.collabo.project.callback.ProjectItemCallback
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.toIntOrZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CollaboListAdapter(
    private var viewMode: Int, private val listener: ProjectItemCallback
) : ListAdapter<ProjectData, RecyclerView.ViewHolder>(ProjectDiffCallback) {
    private val job = Job()
    /**
     * Coroutines run on the main dispatcher, so the delayed re-enable in the click guards touches
     * views on the UI thread; job is the parent of every coroutine launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    // Inflated in onCreateViewHolder and picked up by the view holder's constructor
    private lateinit var binding: ViewDataBinding

    /**
     * The binding field must be set before the holder is constructed, because both holder
     * constructors read it to get their root view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PROJECT_VIEW_MODE_LIST ->  {
                binding = DataBindingUtil.inflate<ProjectItemListBinding>(LayoutInflater.from(parent.context), R.layout.project_item_list, parent, false)
                ListViewHolder()
            }
            PROJECT_VIEW_MODE_GRID ->  {
                binding = DataBindingUtil.inflate<ProjectItemGridBinding>(LayoutInflater.from(parent.context), R.layout.project_item_grid, parent, false)
                GridViewHolder()
            }
            else -> GridViewHolder()
        }
    }

    /**
     * Position is ignored: all rows share one view type, so the whole list uses one layout at a
     * time.
     */
    override fun getItemViewType(position: Int): Int {
        return viewMode
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Widened to public so outside callers can read an item by position.
     */
    public override fun getItem(position: Int): ProjectData {
        return currentList[position]
    }

    /**
     * Types other than 0 and 1 are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            PROJECT_VIEW_MODE_LIST -> (holder as ListViewHolder).bind(position)
            PROJECT_VIEW_MODE_GRID -> (holder as GridViewHolder).bind(position)
        }
    }

    /**
     * Inserts at the top. A new list is built each time because submitList does nothing when it is
     * given the same list instance it already holds.
     */
    fun addData(addItem: ProjectData) {
        submitList(currentList.toMutableList().apply { add(0, addItem) })
    }

    /**
     * Appends to the end in the order given.
     */
    fun addList(list: List<ProjectData>) {
        submitList(currentList.toMutableList().apply { addAll(list) })
    }

    /**
     * When srno is null, empty or not found, nothing is submitted and afterSubmit is not called;
     * otherwise afterSubmit runs only once the new list is committed.
     */
    fun removeData(srno: String?, afterSubmit: (() -> Unit)? = null) {
        if (srno.isNullOrEmpty()) return

        val index = findItem(srno)
        if(index < 0) return

        val updatedList = currentList.toMutableList().apply { removeAt(index) }
        submitList(updatedList) { afterSubmit?.invoke() }
    }

    /**
     * Returns true when this removal left the list empty, and false when nothing was removed or
     * items remain. Example: with one item, removing it returns true at once, and
     * onUpdateEmptyView runs later, after the empty list is committed.
     */
    fun removeDataCheckEmpty(srno: String?, onUpdateEmptyView: () -> Unit): Boolean {
        if (srno.isNullOrEmpty()) return false

        val index = findItem(srno)
        if(index < 0) return false

        val updatedList = currentList.toMutableList().apply { removeAt(index) }

        // Captures updatedList, so the empty check reads the submitted list and not currentList at
        // callback time.
        val invokeIfListEmpty = {
            if (updatedList.isEmpty()) {
                onUpdateEmptyView()
            }
        }

        submitList(updatedList) { invokeIfListEmpty() }
        return updatedList.isEmpty()
    }

    /**
     * Caps the stored badge at "99": a count of "150" or "99" is stored as "99", while "5" is
     * stored unchanged.
     */
    fun updateBadge(srno: String, count: String){
        val index = findItem(srno)
        if(index < 0) return
        val updatedList = currentList.toMutableList()
        updatedList[index] = updatedList[index].copy(badgeCnt = if(count.toIntOrZero() >= 99) "99" else count)
        submitList(updatedList)
    }

    /**
     * The stored code is mapped to a color on the next bind: "0" to "11" pick a project color, and
     * any other code uses the fallback.
     */
    fun updateColor(srno: String, color: String){
        val index = findItem(srno)
        if(index < 0) return
        val updatedList = currentList.toMutableList()
        updatedList[index] = updatedList[index].copy(bgColorCd = color)
        submitList(updatedList)
    }

    /**
     * true stores "Y" and false stores "N" in imptYn, which bind uses to pick the star on or off
     * drawable.
     */
    fun updateFavorites(srno: String, isFavorites: Boolean){
        val index = findItem(srno)
        if(index < 0) return
        val updatedList = currentList.toMutableList()
        updatedList[index] = updatedList[index].copy(imptYn = if(isFavorites) "Y" else "N")
        submitList(updatedList)
    }

    /**
     * Only stores the mode; rows pick it up when their view type is next asked for.
     */
    fun updateViewMode(viewMode: Int) {
        this.viewMode = viewMode
    }


    /**
     * Linear scan that returns the first index whose colaboSrno equals srno, or -1. The scan stops
     * at the first item whose colaboSrno is null, so later items never match. Example: for ids [A,
     * null, B], searching B returns -1.
     */
    fun findItem(srno: String): Int {
        var pos = -1

        for(i in 0 until currentList.size){
            if(getItem(i).colaboSrno == null) break

            if(getItem(i).colaboSrno == srno){
                pos = i
                break
            }
        }

        return pos
    }

    /**
     * These values serve both as viewMode settings and as RecyclerView view types.
     */
    companion object {
        const val PROJECT_VIEW_MODE_LIST = 0
        const val PROJECT_VIEW_MODE_GRID = 1
    }

    inner class ListViewHolder : RecyclerView.ViewHolder(this@CollaboListAdapter.binding.root) {
        /**
         * The cast holds because this holder is built only right after a ProjectItemListBinding
         * has been inflated.
         */
        private val binding: ProjectItemListBinding = this@CollaboListAdapter.binding as ProjectItemListBinding

        /**
         * Listeners capture the item as it was at bind time, but read bindingAdapterPosition when
         * clicked, so the reported position follows later list changes.
         */
        fun bind(pos: Int) {
            val item = currentList[pos]

            binding.onClick.setOnClickListener {
                listener.onItemClick(item, bindingAdapterPosition)
            }

            binding.onClick.setOnLongClickListener {
                listener.onItemLongClick(item, bindingAdapterPosition)
                // Returning false leaves the long press unconsumed, so the view may still deliver
                // a normal click afterwards.
                false
            }

            binding.ivFavorites.setOnClickListener {
                // Disables the star for 500 ms so rapid repeat taps are ignored.
                binding.ivFavorites.isEnabled = false
                scope.launch {
                    delay(500L)
                    binding.ivFavorites.isEnabled = true
                }

                try {
                    // Sends the copy from deepCopy with imptYn flipped ("Y" becomes "N", anything
                    // else becomes "Y"). An ArrayIndexOutOfBoundsException from the listener is
                    // logged and not rethrown.
                    listener.onItemFavoritesClick(
                        item.deepCopy().apply {
                            imptYn = if (imptYn == "Y") "N" else "Y"
                        },
                        bindingAdapterPosition
                    )
                } catch (e: ArrayIndexOutOfBoundsException) {
                    PrintLog.printException(e)
                }

            }

            // Codes "0" to "11" select a project color; any other value, including null, uses
            // project_color_0.
            val bgColor = when (item.bgColorCd) {
                "0" -> ContextCompat.getColor(binding.root.context, R.color.project_color_0)
                "1" -> ContextCompat.getColor(binding.root.context, R.color.project_color_1)
                "2" -> ContextCompat.getColor(binding.root.context, R.color.project_color_2)
                "3" -> ContextCompat.getColor(binding.root.context, R.color.project_color_3)
                "4" -> ContextCompat.getColor(binding.root.context, R.color.project_color_4)
                "5" -> ContextCompat.getColor(binding.root.context, R.color.project_color_5)
                "6" -> ContextCompat.getColor(binding.root.context, R.color.project_color_6)
                "7" -> ContextCompat.getColor(binding.root.context, R.color.project_color_7)
                "8" -> ContextCompat.getColor(binding.root.context, R.color.project_color_8)
                "9" -> ContextCompat.getColor(binding.root.context, R.color.project_color_9)
                "10" -> ContextCompat.getColor(binding.root.context, R.color.project_color_10)
                "11" -> ContextCompat.getColor(binding.root.context, R.color.project_color_11)
                else -> ContextCompat.getColor(binding.root.context, R.color.project_color_0)
            }
            binding.cardBG.setCardBackgroundColor(bgColor)

            binding.title.text = item.ttl
            // The lock icon follows jnngAthzYn == "Y", and the alarm icon appears when pushAlamYn
            // is "N".
            binding.iconLock.visibility = if (item.jnngAthzYn == "Y") View.VISIBLE else View.GONE
            binding.iconAlram.visibility = if (item.pushAlamYn == "N") View.VISIBLE else View.GONE
            // The first matching check picks the anonymous icon's image, while its visibility is
            // decided separately by isAnonymous.
            if (item.isAnonymousDGBCap()) {
                binding.iconAnonymous.setImageResource(R.drawable.ic_anonymous_dgb)
            } else if (item.isAnonymousPosco()) {
                binding.iconAnonymous.setImageResource(R.drawable.ic_anonymous_posco)
            } else if (item.isOpinionPosco()) {
                binding.iconAnonymous.setImageResource(R.drawable.ic_anonymous_posco)
            } else {
                binding.iconAnonymous.setImageResource(R.drawable.ic_anonymous)
            }
            binding.iconAnonymous.visibility =
                if (item.isAnonymous()) View.VISIBLE else View.GONE
            binding.iconCompany.visibility =
                if (item.cmnmYn == "Y") View.VISIBLE else View.GONE
            binding.iconOpen.visibility =
                if (item.openYn == "Y") View.VISIBLE else View.GONE

            // A badgeCnt of "N" is shown literally, "0" hides the badge, and any other value is
            // formatted by getMaxTotalNotiCount.
            if (item.badgeCnt == "N") {
                binding.badge.text = "N"
                binding.badge.visibility = View.VISIBLE
            } else {
                binding.badge.text = CommonUtil.getMaxTotalNotiCount(item.badgeCnt)
                binding.badge.visibility = if (item.badgeCnt == "0") View.GONE else View.VISIBLE
            }

            // layoutBadge depends on surveyYn, not on the badge count.
            binding.layoutBadge.visibility = if (item.surveyYn == "Y") View.VISIBLE else View.GONE
            binding.ivFavorites.setBackgroundResource(if (item.imptYn == "Y") R.drawable.main_star_on else R.drawable.main_star_off)

            binding.iconOfficial.visibility = if (item.officialYn == "Y") View.VISIBLE else View.GONE
        }
    }

    inner class GridViewHolder : RecyclerView.ViewHolder(this@CollaboListAdapter.binding.root) {
        /**
         * The cast holds because this holder is built only right after a ProjectItemGridBinding
         * has been inflated.
         */
        private val binding: ProjectItemGridBinding = this@CollaboListAdapter.binding as ProjectItemGridBinding

        fun bind(pos: Int) {
            // On tablets, "H,10:8" makes the height follow the width at a width:height ratio of
            // 10:8. For example, a width of 400 px gives a height of 320 px.
            if(Collabo.isTablet()){
                with(binding.clProjectDescription){
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "H,10:8"
                    layoutParams = params
                }
            }

            val item = currentList[pos]

            // Disables both the tile and its star for 500 ms, so neither can be tapped again until
            // the coroutine re-enables them.
            binding.clProjectItem.setOnClickListener {
                binding.clProjectItem.isEnabled = false
                binding.ivFavorites.isEnabled = false
                scope.launch {
                    delay(500L)
                    binding.clProjectItem.isEnabled = true
                    binding.ivFavorites.isEnabled = true
                }
                    listener.onItemClick(item, bindingAdapterPosition)
            }

            // Returning false leaves the long press unconsumed, the same as in the list holder.
            binding.clProjectItem.setOnLongClickListener {
                listener.onItemLongClick(item, bindingAdapterPosition)
                false
            }

            // The same 500 ms guard covers the star and the tile together.
            binding.ivFavorites.setOnClickListener {
                binding.ivFavorites.isEnabled = false
                binding.clProjectItem.isEnabled = false
                scope.launch {
                    delay(500L)
                    binding.ivFavorites.isEnabled = true
                    binding.clProjectItem.isEnabled = true
                }

                try {
                    listener.onItemFavoritesClick(
                        item.deepCopy().run {
                            imptYn = if (imptYn == "Y") "N" else "Y"
                            this
                        },
                        bindingAdapterPosition
                    )
                } catch (e: ArrayIndexOutOfBoundsException) {
                    PrintLog.printException(e)
                }

            }

            // Unlike the list holder, unknown codes fall back to white.
            val bgColor = when (item.bgColorCd) {
                "0" -> ContextCompat.getColor(binding.root.context, R.color.project_color_0)
                "1" -> ContextCompat.getColor(binding.root.context, R.color.project_color_1)
                "2" -> ContextCompat.getColor(binding.root.context, R.color.project_color_2)
                "3" -> ContextCompat.getColor(binding.root.context, R.color.project_color_3)
                "4" -> ContextCompat.getColor(binding.root.context, R.color.project_color_4)
                "5" -> ContextCompat.getColor(binding.root.context, R.color.project_color_5)
                "6" -> ContextCompat.getColor(binding.root.context, R.color.project_color_6)
                "7" -> ContextCompat.getColor(binding.root.context, R.color.project_color_7)
                "8" -> ContextCompat.getColor(binding.root.context, R.color.project_color_8)
                "9" -> ContextCompat.getColor(binding.root.context, R.color.project_color_9)
                "10" -> ContextCompat.getColor(binding.root.context, R.color.project_color_10)
                "11" -> ContextCompat.getColor(binding.root.context, R.color.project_color_11)
                else -> Color.WHITE
            }
            binding.flBgColor.backgroundTintList = ColorStateList.valueOf(bgColor)

            binding.tvTitle.text = item.ttl
            binding.tvJoinCount.text = item.sendienceCnt
            binding.iconLock.visibility = if (item.jnngAthzYn == "Y") View.VISIBLE else View.GONE
            binding.iconAlram.visibility = if (item.pushAlamYn == "N") View.VISIBLE else View.GONE
            if (item.isAnonymousDGBCap()) {
                binding.iconAnonymous.setImageResource(R.drawable.ic_anonymous_dgb)
            } else if (item.isAnonymousPosco()) {
                binding.iconAnonymous.setImageResource(R.drawable.ic_anonymous_posco)
            } else if (item.isOpinionPosco()) {
                binding.iconAnonymous.setImageResource(R.drawable.ic_anonymous_posco)
            } else {
                binding.iconAnonymous.setImageResource(R.drawable.ic_anonymous)
            }
            binding.iconAnonymous.visibility =
                if (item.isAnonymous()) View.VISIBLE else View.GONE
            binding.iconCompany.visibility =
                if (item.cmnmYn == "Y") View.VISIBLE else View.GONE
            binding.iconOpen.visibility =
                if (item.openYn == "Y") View.VISIBLE else View.GONE

            // The badge rules match the list holder: "N" is shown literally and "0" hides the
            // badge.
            if (item.badgeCnt == "N") {
                binding.badge.text = "N"
                binding.badge.visibility = View.VISIBLE
            } else {
                binding.badge.text = CommonUtil.getMaxTotalNotiCount(item.badgeCnt)
                binding.badge.visibility = if (item.badgeCnt == "0") View.GONE else View.VISIBLE
            }

            binding.layoutBadge.visibility = if (item.surveyYn == "Y") View.VISIBLE else View.GONE
            binding.ivFavorites.setBackgroundResource(if (item.imptYn == "Y") R.drawable.main_star_on else R.drawable.main_star_off)
            binding.ivOfficial.visibility = if (item.officialYn == "Y") View.VISIBLE else View.GONE

            binding.ivOfficial.visibility = if (item.officialYn == "Y") View.VISIBLE else View.GONE

            // The join count row is hidden when colaboGb is "4" or "5" or the item is anonymous,
            // and shown otherwise.
            binding.llJoinCount.visibility =if (item.colaboGb == "4" || item.colaboGb == "5" || item.isAnonymous()) View.GONE else View.VISIBLE
        }
    }
}
