/*
 * Hosts a single project's notification list inside a content screen with a simple toolbar.
 * newInstance stores the launching Intent and a back-key flag in the arguments. onViewCreated
 * reads the Intent back, wraps it in Extra_DetailView and sets the back button's visibility. It
 * then places a NotificationAllListFragment into fl_Container with the project's collaboSrNo. Any
 * exception during this setup is only logged, and the list is then not added.
 */
package com.brilalin.bizplay.collabo.content.alarm

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.ProjectAlarmBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.notification.NotificationAllListFragment
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectAlarmFragment : Hilt_ProjectAlarmFragment<ProjectAlarmBinding>() {

    companion object {
        const val KEY_PROJECT_ALARM_INTENT = "com.brilalin.bizplay.collabo.content.alarm.key_project_alarm_intent"
        /**
         * Keys for the values initView puts into the child list fragment's arguments.
         */
        const val COLABO_SRNO = "ColaboSrno"
        const val FRAGMENT_TAG = "ProjectAlarmFragment"
        const val VIEWMODEL_STORE_OWNER_FRAGMENT = "ViewModelStoreOwnerFragment"

        /**
         * showBackKey defaults to false, so the toolbar back button stays hidden unless a caller
         * asks for it.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = ProjectAlarmFragment().apply {
            arguments = bundleOf(
                KEY_PROJECT_ALARM_INTENT to intent
            , "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    override val fragmentTagName: String = FRAGMENT_TAG

    override val fragment: Fragment get() = this

    override val layoutRes: Int get() = R.layout.project_alarm

    override fun getInitialToolbarInfo() = toolbarInfoValue

    /**
     * Built lazily because getString needs the fragment to be attached to a context.
     */
    private val toolbarInfoValue by lazy {
        val toolbarType = BaseContentFragment.ToolbarType.Normal
        val toolbarTitle = getString(R.string.POSTDETAIL_A_143)
        BaseContentFragment.ToolbarInfo(toolbarType, toolbarTitle)
    }

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    private var detailView: Extra_DetailView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // BundleCompat reads the parcelable Intent in a typed way across API levels.
            val intent = BundleCompat.getParcelable(requireArguments(),
                KEY_PROJECT_ALARM_INTENT, Intent::class.java)

            detailView = Extra_DetailView(requireActivity(), intent)
            
            simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!)  View.VISIBLE else View.GONE

            initView()
        } catch (e: Exception) {
            // On failure the child list is never committed, so the container stays as it was.
            PrintLog.printException(e)
        }
    }

    private fun initView() {
        // The activity's fragment manager is used, so fl_Container is resolved in the activity's
        // view hierarchy.
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        val fragment = NotificationAllListFragment()
        val args = Bundle()
        args.putBoolean(VIEWMODEL_STORE_OWNER_FRAGMENT, true)
        // Falls back to an empty string when the detail view or its parameters are null.
        args.putString(COLABO_SRNO, detailView?.Param?.collaboSrNo ?: "")
        fragment.arguments = args
        // Replace removes whatever fragment currently sits in fl_Container; commit applies the
        // change asynchronously.
        fragmentTransaction.replace(R.id.fl_Container, fragment, fragment.fragmentTag)
        fragmentTransaction.commit()
    }
}
