// Stand-in for androidx.paging:paging-compose, which is served here only from 3.4.0 (built for Compose UI 1.10,
// newer than this project's Compose). Only the members the project calls, written on paging-runtime's
// AsyncPagingDataDiffer: the items and load states of a PagingData flow as Compose state.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Mirrors the differ's item snapshot and load states as Compose state. Each list update from the
 * differ copies a new snapshot, and two LaunchedEffects keyed on the instance do the rest: one
 * submits each PagingData, dropping the previous one, and the other forwards every non-null load
 * state.
 */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private val updateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = refreshSnapshot()
        override fun onRemoved(position: Int, count: Int) = refreshSnapshot()
        override fun onMoved(fromPosition: Int, toPosition: Int) = refreshSnapshot()
        override fun onChanged(position: Int, count: Int, payload: Any?) = refreshSnapshot()
    }

    private val differ = AsyncPagingDataDiffer(
        diffCallback = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        },
        updateCallback = updateCallback,
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Main,
    )

    private var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(differ.snapshot())

    var loadState: CombinedLoadStates by mutableStateOf(
        LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)).let {
            CombinedLoadStates(it.refresh, it.prepend, it.append, it, null)
        }
    )
        private set

    val itemCount: Int
        get() = itemSnapshotList.size

    /** The item at [index], null while it is a placeholder; reading it lets the pager load further pages. */
    operator fun get(index: Int): T? {
        differ.getItem(index)
        return itemSnapshotList[index]
    }

    private fun refreshSnapshot() {
        itemSnapshotList = differ.snapshot()
    }

    internal suspend fun collectPagingData() = flow.collectLatest { differ.submitData(it) }

    internal suspend fun collectLoadState() = differ.loadStateFlow.filterNotNull().collect { loadState = it }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}
