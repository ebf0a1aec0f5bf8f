/*
 * Shows a list of project folders and lets the user select, add, edit and delete them through a
 * view model. Adapter callbacks and menu choices call view model methods. The view model's
 * subTitle and projectFolderList LiveData drive the toolbar subtitle and the adapter. Its
 * sideEffect flow drives toasts, the progress dialog, list reloads and the activity result. The
 * add/edit bottom sheet reports back through the "RESULT" fragment result key, and onFolderResult
 * turns that into an update or a create call.
 */
package com.ui.screen.project.folder

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.project.folder.adapter.RenewalProjectFolderSettingsAdapter
import com.ui.screen.project.folder.bottomsheet.RenewalProjectFolderSettingsBottomSheetDialogFragment
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.model.ProjectFolderSettingsSideEffect
import com.ui.screen.project.folder.types.ProjectFolderType
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ActivityProjectFolderSettingsBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenewalProjectFolderSettingsActivity : Hilt_RenewalProjectFolderSettingsActivity() {
    /**
     * The delegate is kept as a Lazy, so the view model is only created when viewModel is first
     * read.
     */
    private val viewModelLazy = viewModels<ProjectFolderSettingsViewModel>()
    val viewModel by viewModelLazy
    private lateinit var binding: ActivityProjectFolderSettingsBinding
    /**
     * One lazily built dialog is shared by item clicks and the SetProgress side effect, which is
     * why SetProgress checks isShowing before showing it.
     */
    private val progressDialogLazy = lazy { createProgressDialog() }
    val progressDialog by progressDialogLazy

    private val adapterLazy = lazy { createAdapter() }
    val adapter by adapterLazy

    private fun createAdapter(): RenewalProjectFolderSettingsAdapter {
        // Item clicks open the progress dialog before asking the view model to change selection.
        // Within this class, the dialog is only closed by a later SetProgress side effect with a
        // false value.
        return RenewalProjectFolderSettingsAdapter(
            scope = lifecycleScope,
            callback = object :RenewalProjectFolderSettingsAdapter.Callback{
                override fun onClickItem(
                    srno: String,
                    folderType: ProjectFolderType,
                    isSelected: Boolean
                ) {
                    progressDialog.show("")
                    viewModel.selectProjectFolderViewState(srno, folderType, isSelected)
                }

                override fun onClickMenu(item: ProjectFolder) {
                    showMenuDialog(item)
                }

                override fun onSelectItem() {
                    viewModel.selectProjectFolder()
                }
            }

        )
    }

    private fun createProgressDialog(): CustomProgressDialog {
        return CustomProgressDialog(this, false)
    }

    private fun updateSubtitle(subtitle: String) {
        val tvSubtitle = binding.simpleToolbar.tvSubtitle
        // An empty subtitle uses GONE rather than INVISIBLE, so the toolbar drops the subtitle's
        // space.
        tvSubtitle.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
        binding.simpleToolbar.tvSubtitle.text = subtitle
    }

    private fun updateProjectFolderList(list: List<ProjectFolder>) {
        adapter.submitList(list)
    }

    fun onBackClicked(view: View?) {
        finish()
    }

    fun onAddClicked(view: View?) {
        // With no arguments the bottom sheet starts in create mode; its answer arrives in
        // onFolderResult.
        RenewalProjectFolderSettingsBottomSheetDialogFragment.newInstance().show(supportFragmentManager, "")

    }

    /**
     * The branch is chosen by which values are present. A non-empty serial number means an edit;
     * otherwise a non-empty name means a new folder. For example, srno null and name "Work" leads
     * to createProjectFolder("Work"). Missing values are passed on as empty strings.
     */
    private fun onFolderResult(requestKey: String, bundle: Bundle) {
        val folderSrno = bundle.getString("RESULT_FOLDER_SRNO")
        val folderName = bundle.getString("RESULT_FOLDER_NAME")
        val folderType = bundle.getString("RESULT_FOLDER_TYPE")
        if (folderSrno.isNotNullOrEmpty()) {
            viewModel.updateProjectFolder(folderName ?: "", folderSrno ?: "", folderType ?: "")
        } else if (folderName.isNotNullOrEmpty()) {
            viewModel.createProjectFolder(folderName ?: "")
        } else {
            PrintLog.printSingleLog("SJH", "setFragmentResultListener :: unknown case >> empty result")
        }
    }

    private fun onMenuItemClicked(menuList:Array<CharSequence>, projectFolder: ProjectFolder, menuDialog: DialogInterface, which: Int) {
        // The chosen item is identified by comparing its label with the string resource. These
        // checks must therefore use the same resources as the array built in showMenuDialog.
        if (getString(R.string.HOME_A_032) == menuList[which]) {
            //Project Folder Edit
            RenewalProjectFolderSettingsBottomSheetDialogFragment.newInstance(projectFolder.srno, projectFolder.name, projectFolder.type.kind.value).show(supportFragmentManager, "")
        } else if (getString(R.string.HOME_A_033) == menuList[which]) {
            // Deleting asks for confirmation first. Only the positive button calls
            // deleteProjectFolder; the negative button has no handler.
            MaterialDialog.Builder(this)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.HOME_A_034)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive{ dialog, action ->  deleteProjectFolder(projectFolder, dialog, action)}
                    .negativeText(R.string.ANOT_A_002)
                    .show()
        }
    }

    private fun deleteProjectFolder(projectFolder: ProjectFolder, dialog: MaterialDialog, action: DialogAction) {
        // The folder is identified by its serial number together with the kind value of its type.
        viewModel.deleteProjectFolder(projectFolder.srno, projectFolder.type.kind.value)
    }

    private fun initObserve() {
        observingGlobalErrorMessage(viewModel)
        viewModel.viewState.apply {
            subTitle.observe(this@RenewalProjectFolderSettingsActivity) { updateSubtitle(it) }
            projectFolderList.observe(this@RenewalProjectFolderSettingsActivity) { updateProjectFolderList(it) }

        }
        // Side effects are collected inside repeatOnStarted, separately from the LiveData
        // observers above.
        repeatOnStarted {
            viewModel.sideEffect.collect { effect ->
                when (effect) {
                    is ProjectFolderSettingsSideEffect.ShowToast -> {
                        (UIUtils.CollaboToast.makeText(this@RenewalProjectFolderSettingsActivity, effect.message, effect.duration)).show()
                    }
                    is ProjectFolderSettingsSideEffect.SetProgress -> {
                        // The isShowing check skips a second show when an item click has already
                        // opened the dialog.
                        if (effect.value && !progressDialog.isShowing) {
                            progressDialog.show("")
                        } else if (!effect.value) {
                            progressDialog.dismiss("")
                        }
                    }
                    ProjectFolderSettingsSideEffect.RefreshProjectFolderList -> {
                        // The list scrolls to the top before the reload is requested. The reloaded
                        // list arrives through the projectFolderList observer.
                        binding.rvProjectFolder.scrollToPosition(0)
                        viewModel.getProjectFolderList()
                    }
                    ProjectFolderSettingsSideEffect.SetResult -> {
                        val intent = Intent()
                        // DATA is "Y" if any selected folder has the FAVORITE_ACTIVE type, else
                        // "N". For example, a selection of one ordinary folder and one
                        // FAVORITE_ACTIVE folder gives "Y". The activity is not finished here; the
                        // result is only delivered when the activity closes.
                        val isFavorite = viewModel.getSelectedProjectFolderList().any{ project -> project.type == ProjectFolderType.FAVORITE_ACTIVE}
                        intent.putExtra("DATA", if(isFavorite) "Y" else "N")
                        setResult(Activity.RESULT_OK, intent)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.simpleToolbar.apply {
            setThemeToolbar(toolbar)
            tvToolbarTitle.setText(R.string.CATEGORY_A_001)
            rlBack.setOnClickListener { view -> onBackClicked(view) }
        }
        // Reading adapter here is its first use, so the adapter and its callbacks are created at
        // this point.
        binding.rvProjectFolder.adapter = adapter

        binding.btnAddProjectFolder.setOnClickListener { view -> onAddClicked(view) }
    }

    fun showMenuDialog(projectFolder: ProjectFolder) {
        val menuList: Array<CharSequence> = arrayOf(getString(R.string.HOME_A_032), getString(R.string.HOME_A_033))
        val builder = AlertDialog.Builder(this)
        // which is the index into menuList, and it is passed along with the list so the label can
        // be looked up.
        builder.setItems(menuList) { menuDialog, which -> onMenuItemClicked(menuList, projectFolder, menuDialog, which) }

        builder.create().apply {
            setCanceledOnTouchOutside(true)
            show()
        }
    }


    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must be inflated before initView and initObserve run, because both read it.
        binding = ActivityProjectFolderSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserve()

        // The listener is tied to this activity's lifecycle and receives every result the bottom
        // sheet posts under "RESULT".
        supportFragmentManager.setFragmentResultListener("RESULT", this) { requestKey, bundle ->
            onFolderResult(requestKey, bundle)
        }
    }

    override fun onDestroy() {
        // The "RESULT" listener is removed before the activity is torn down.
        supportFragmentManager.clearFragmentResultListener("RESULT")
        super.onDestroy()
    }
}
