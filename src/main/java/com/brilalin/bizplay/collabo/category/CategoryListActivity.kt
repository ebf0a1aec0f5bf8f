/*
 * Builds its screen in code, with a weighted list above an add button and a save button, then
 * loads the project's folders. The adapter reports ticks and menu taps back through
 * CategoryCallback, and ticks are held in selectedList until save. Every create, rename or delete
 * reloads the whole list once its request emits. Saving sends the ticked folders, returns
 * RESULT_OK and finishes. All requests go through collectOnce, which logs failures.
 */
package com.brilalin.bizplay.collabo.category

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.model.ProjectFolderExtraParam
import com.ui.screen.project.folder.types.ProjectFolderKind
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.category.adapter.CategoryListAdapter
import com.brilalin.bizplay.collabo.category.callback.CategoryCallback
import com.brilalin.bizplay.collabo.category.data.RequestColabo2C103
import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldC101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldD101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldL102
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldU101
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Folder settings of one project (the project comes in as "PARAM"): the project is put into the
 * checked folders on save; folders can be added, renamed and deleted. Only user folders
 * (CUSTOM) can be renamed or deleted.
 */
@AndroidEntryPoint
class CategoryListActivity : Hilt_CategoryListActivity(), CategoryCallback {

    @Inject
    lateinit var projectFolderRepository: ProjectFolderRepository

    /**
     * If the PARAM extra is absent, ofEmpty() is used instead of failing, so loads and saves still
     * run with its colaboSrno.
     */
    private val param: ProjectFolderExtraParam by lazy {
        IntentCompat.getParcelableExtra(intent, "PARAM", ProjectFolderExtraParam::class.java)
            ?: ProjectFolderExtraParam.ofEmpty()
    }

    /**
     * Lazy, so it is built on first access in onCreate; this activity is its callback for ticks
     * and menu taps.
     */
    private val adapter by lazy { CategoryListAdapter(this) }

    /**
     * Folders sent on save. Every tick change replaces it, and each load resets it to the server's
     * selected flags, so a reload drops unsaved ticks.
     */
    private var selectedList: List<ProjectFolder> = emptyList()

    /**
     * Both getters read BizPref on each access, so every request carries the values stored at that
     * moment.
     */
    private val userId: String get() = BizPref.Config.getUserId(this)
    private val rgsnDttm: String get() = BizPref.Config.getRGSN_DTTM(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@CategoryListActivity)
            adapter = this@CategoryListActivity.adapter
            // Zero height with weight 1 lets the list fill whatever space the two buttons leave.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        val addButton = Button(this).apply {
            setText(R.string.category_add)
            setOnClickListener {
                CategoryDialog(this@CategoryListActivity) { name -> createFolder(name) }
                    .showDialog(R.string.category_add, R.string.ANOT_A_001)
            }
        }
        val saveButton = Button(this).apply {
            setText(R.string.ANOT_A_001)
            setOnClickListener { saveSelection() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(listView)
            addView(addButton)
            addView(saveButton)
        })
        // Loading starts after the adapter is attached, because the result goes straight into it.
        loadFolders()
    }

    override fun categoryItemClick(list: List<ProjectFolder>) {
        // Keeps a copy, so later changes to the list the adapter passed do not alter what is
        // saved.
        selectedList = ArrayList(list)
    }

    override fun categoryMenuClick(position: Int) {
        val item = adapter.getItem(position)
        // Menu taps on folders that are not CUSTOM are ignored without feedback.
        if (item.type.kind != ProjectFolderKind.CUSTOM) return
        MaterialDialog.Builder(this)
            .items(getString(R.string.category_rename), getString(R.string.category_delete))
            .itemsCallback { _, _, which, _ ->
                if (which == 0) {
                    CategoryDialog(this) { name ->
                        collectOnce(projectFolderRepository.update(RequestColabo2FldU101(userId, rgsnDttm, item.srno, name))) { loadFolders() }
                    }.showDialog(R.string.category_rename, R.string.ANOT_A_001, item.name)
                } else {
                    // Deletion runs at once, without confirmation, and then reloads.
                    collectOnce(projectFolderRepository.delete(RequestColabo2FldD101(userId, rgsnDttm, item.srno))) { loadFolders() }
                }
            }
            .show()
    }

    private fun loadFolders() {
        collectOnce(projectFolderRepository.getAllList(RequestColabo2FldL102(userId, rgsnDttm, param.colaboSrno))) { list ->
            adapter.setItemList(list)
            selectedList = list.filter { it.isSelected }
        }
    }

    private fun createFolder(name: String) {
        // The create request has only the name, so nothing links the new folder to this project
        // here.
        collectOnce(projectFolderRepository.create(RequestColabo2FldC101(userId, rgsnDttm, name))) { loadFolders() }
    }

    private fun saveSelection() {
        val request = RequestColabo2C103(
            userId = userId,
            rgsnDttm = rgsnDttm,
            colaboSrno = param.colaboSrno,
            colaboFldRec = selectedList.map { RequestColabo2C103.FldRec(it.srno, it.type.kind.value) }
        )
        // The result is set and the screen closed only when the request emits; on error the
        // failure is only logged and the screen stays open.
        collectOnce(projectFolderRepository.select(request)) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Each call starts a new collection in lifecycleScope, which is cancelled with the activity.
     * onEach runs for every emitted value, and catch sits after it, so exceptions thrown inside
     * onEach are logged as well.
     */
    private fun <T> collectOnce(flow: Flow<T>, onEach: (T) -> Unit) {
        lifecycleScope.launch {
            flow.onEach { onEach(it) }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }
}
