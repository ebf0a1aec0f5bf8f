/*
 * Opens screens inside one container view by turning a string key carried in a DisplayFragmentInfo
 * into a newly built fragment and running a FragmentManager transaction on it. There are two entry
 * points. addContentFragmentByTag stacks the new fragment on top and records a back stack entry
 * named by the key. replaceContentFragmentByTag first pops the named back stack entries except one
 * kept name, then swaps the container's content without recording an entry. Both build fragments
 * from the info's Intent, or an empty Intent when it has none, and some keys pick a chat
 * implementation by asking the feature deploy use case. The key is also used as the fragment tag,
 * so later lookups by tag match the key rather than the class name.
 */
package com.brilalin.bizplay.collabo

import android.content.Context
import android.content.Intent

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.talrero.krx.voicerecord.KrxVoiceRecordFragment
import com.dorroro.calendar.event.detail.DetailFlowCalendarEventFragment
import com.dorroro.calendar.main.FlowCalendarFragment
import com.ui.screen.note.NoteDetailFragment
import com.ui.screen.note.NoteListSearchFragment
import com.ui.screen.note.NoteReceiveUserFragment
import com.ui.screen.note.NoteUserSearchFragment
import com.ui.screen.routine.RoutineInfoFragment
import com.ui.screen.routine.RoutinePostFragment
import com.ui.screen.search.IntegrationSearchFragment
import com.ui.screen.task.ai.TaskAiFilterFragment
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarEventListPagerFragment
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarFragment2
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarMainFragment
import com.brilalin.bizplay.collabo.chatting.ChatAllViewFragment
import com.brilalin.bizplay.collabo.chatting.ChattingFragment
import com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment
import com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment
import com.brilalin.bizplay.collabo.chatting.ChattingSearchFragment
import com.brilalin.bizplay.collabo.chatting.ContentAllViewFragment
import com.brilalin.bizplay.collabo.chatting.DevChattingFragment
import com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment
import com.brilalin.bizplay.collabo.chatting.RenewalChattingSearchFragment
import com.brilalin.bizplay.collabo.chatting.linklist.LinkListFragment
import com.brilalin.bizplay.collabo.chatting.linklist.RenewalLinkListFragment
import com.brilalin.bizplay.collabo.chatting.notice.NoticeListFragment
import com.brilalin.bizplay.collabo.config.ConfigDisplaySettingFragment
import com.brilalin.bizplay.collabo.config.ConfigHelpSettingFragment
import com.brilalin.bizplay.collabo.config.ConfigNotificationSettingFragment
import com.brilalin.bizplay.collabo.config.ConfigPrivateSettingFragment
import com.brilalin.bizplay.collabo.config.ConfigSettingFragment
import com.brilalin.bizplay.collabo.config.KrxConferenceBrowserFragment
import com.brilalin.bizplay.collabo.config.RenewalConfigNotificationSettingFragment
import com.brilalin.bizplay.collabo.config.TemporaryPostFragment
import com.brilalin.bizplay.collabo.contact.ContactListMainFragment
import com.brilalin.bizplay.collabo.content.ParticipantListFragment
import com.brilalin.bizplay.collabo.content.alarm.ProjectAlarmFragment
import com.brilalin.bizplay.collabo.content.detail.DetailViewFragment
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragment
import com.brilalin.bizplay.collabo.content.file.ProjectFileSearchFragment
import com.brilalin.bizplay.collabo.content.file.RenewalProjectFileListFragment
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryFragment
import com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryDetailFragment
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryListFragment
import com.brilalin.bizplay.collabo.content.openproject.SearchOpenProjectFragment
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment
import com.brilalin.bizplay.collabo.content.read.ContentReadListMainFragment
import com.brilalin.bizplay.collabo.content.searchlist.RenewalSearchListFragment
import com.brilalin.bizplay.collabo.content.searchlist.SearchListFragment
import com.brilalin.bizplay.collabo.content.survey.SurveyFragment
import com.brilalin.bizplay.collabo.content.template.vote.VotersStatusFragment
import com.brilalin.bizplay.collabo.content.template.vote.VotingListFragment
import com.brilalin.bizplay.collabo.create.CreateProjectOptionFragment
import com.brilalin.bizplay.collabo.gatherview.BringPostListFragment
import com.brilalin.bizplay.collabo.gatherview.BusinessInspectionFragment
import com.brilalin.bizplay.collabo.gatherview.MentionedPostListViewAtMeFragment
import com.brilalin.bizplay.collabo.gatherview.MyPostFragment
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.home.setting.HomeSettingFragment
import com.brilalin.bizplay.collabo.main.home.tasksetting.HomeTaskSettingFragment
import com.brilalin.bizplay.collabo.note.NoteListFragment
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment
import com.brilalin.bizplay.collabo.task.TaskMainFragment
import com.brilalin.bizplay.collabo.task.TaskSearchFragment
import com.brilalin.bizplay.collabo.web.WebDashboardFragment
import com.brilalin.bizplay.collabo.web.WebViewFragment

import core.domain.di.GetFuncDeployListEntryPoint
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.EntryPointAccessors

/**
 * Holds the FragmentManager and container id that both entry points share; the Context is used
 * only to reach the application's Hilt entry point for the feature deploy use case. Every
 * transaction is committed with commit(), so calls must happen while the host's state is not yet
 * saved, because FragmentManager throws on commit() after that point.
 */
class FragmentTransactionHelper(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    @IdRes private val containerViewId: Int,
) : GetFuncDeployListEntryPoint {

    /**
     * Adds fragment on top of the container's current content and records a back stack entry named
     * info.fragmentTag, so the back action removes it again. Returns fragment.hashCode() as an
     * identifier for this instance. addContentFragmentByTag discards that value, and
     * replaceContentFragmentByTag returns it for the one key it routes here.
     */
    private fun addFragment(fragment: Fragment, info: DisplayFragmentInfo): Int {
        // On a phone, a pushed screen whose tag is already present is first removed together with
        // everything stacked above it, so repeated pushes for the same key leave one copy instead
        // of piling up. Non-phone devices and non-push opens skip this step and can stack
        // duplicates.
        if (Collabo.isPhone() && info.isPush) {
            fragmentManager.findFragmentByTag(info.fragmentTag)?.let {
                // Pops by the found fragment's tag, which matches a back stack name only because
                // both are set to info.fragmentTag below. If that fragment was put in by
                // replaceFragment, no entry carries the name and nothing is popped. The pop is
                // queued and runs before the transaction committed next.
                fragmentManager.popBackStack(it.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        fragmentManager.beginTransaction().run {
            // Lets the manager optimize this transaction together with other operations executed
            // in the same batch, such as the pop queued above, and skip intermediate lifecycle
            // work.
            setReorderingAllowed(true)
            // The entry name equals the tag, which is what the isPush pop above and the pop loop
            // in replaceContentFragmentByTag look up.
            addToBackStack(info.fragmentTag)
            add(containerViewId, fragment, info.fragmentTag)
            // commit() only schedules the transaction. The fragment is not yet attached when this
            // method returns, so findFragmentByTag for this key can still miss until the pending
            // transactions execute.
            commit()
        }

        return fragment.hashCode()
    }

    /**
     * Builds the fragment for info.fragmentTag and pushes it through addFragment. A key with no
     * branch below does nothing: no transaction runs and no error is raised. Most factories get a
     * second argument of true here, while replaceContentFragmentByTag calls the same factories
     * without it and takes their default. Some keys also pass extra fields of info to the factory:
     * isPush, isFromProject or requestCode.
     */
    fun addContentFragmentByTag(info: DisplayFragmentInfo) {
        // A missing Intent becomes an empty one, so factories and extra lookups such as
        // getStringExtra below always get a non-null Intent and fall back to their own defaults.
        val intent = info.intent ?: Intent()

        when (info.fragmentTag) {
            "ContentReadListMainFragment" -> {
                val targetFragment = ContentReadListMainFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "HomeSettingFragment" -> {
                // HomeSettingFragment, HomeTaskSettingFragment, WebDashBoardFragment,
                // FlowCalendarFragment and DetailFlowCalendarEventFragment take only the Intent on
                // both paths, so they are built the same way whether added or replaced.
                val targetFragment = HomeSettingFragment.newInstance(intent)
                addFragment(targetFragment, info)
            }

            "HomeTaskSettingFragment" -> {
                val targetFragment = HomeTaskSettingFragment.newInstance(intent)
                addFragment(targetFragment, info)
            }

            "BringPostListFragment" -> {

                val targetFragment = BringPostListFragment.newInstance(intent, true)

                addFragment(targetFragment, info)
            }

            "RoutineInfoFragment" -> {
                val targetFragment = RoutineInfoFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "WebView" -> {
                // The key is "WebView", not the class name, and the fragment is tagged "WebView",
                // so a later findFragmentByTag must use that key.
                val targetFragment = WebViewFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "WebDashBoardFragment" -> {
                // The key spells "DashBoard" with a capital B while the class is
                // WebDashboardFragment. Callers must pass the key exactly, because the string
                // match is case-sensitive.
                val targetFragment = WebDashboardFragment.newInstance(intent)
                addFragment(targetFragment, info)
            }

            "RoutinePostFragment" -> {
                val targetFragment = RoutinePostFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ConfigDisplaySettingFragment" -> {
                val targetFragment = ConfigDisplaySettingFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ChatAllViewFragment" -> {
                // Only the "CNTN" string extra is read from the Intent, and the rest of the Intent
                // is not forwarded. When the extra is absent, the elvis operator passes an empty
                // string instead of null.
                val histId = intent.getStringExtra("CNTN") ?: ""
                val targetFragment = ChatAllViewFragment.newInstance(histId)
                addFragment(targetFragment, info)
            }

            "SearchOpenProjectFragment" -> {
                val targetFragment = SearchOpenProjectFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ModifyHistoryListFragment" -> {
                val targetFragment = ModifyHistoryListFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ProjectGalleryFragment" -> {
                val targetFragment = ProjectGalleryFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ConfigNotificationSettingFragment" -> {
                val targetFragment = ConfigNotificationSettingFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "PostDetailFragment" -> {
                // PostDetailFragment also receives info.isPush, the same flag that decides the
                // duplicate pop in addFragment. The replace path passes neither the true flag nor
                // isPush.
                val targetFragment = PostDetailFragment.newInstance(intent, true, info.isPush)
                addFragment(targetFragment, info)
            }

            "TaskSearchFragment" -> {
                val targetFragment = TaskSearchFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ChattingInviteFragment" -> {
                val targetFragment = ChattingInviteFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "CalendarFragment2" -> {
                // CalendarFragment2 is built with its no-argument constructor, so no Intent
                // reaches it on either path.
                val targetFragment = CalendarFragment2()
                addFragment(targetFragment, info)
            }

            "KrxConferenceBrowserFragment" -> {
                val targetFragment = KrxConferenceBrowserFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "RenewalProjectFileListFragment" -> {
                val targetFragment = RenewalProjectFileListFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "MentionedPostListViewAtMeFragment" -> {
                val targetFragment = MentionedPostListViewAtMeFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "NoteDetailFragment" -> {
                val targetFragment = NoteDetailFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "NoteListSearchFragment" -> {
                val targetFragment = NoteListSearchFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ConfigHelpSettingFragment" -> {
                val targetFragment = ConfigHelpSettingFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ParticipantListFragment" -> {
                val targetFragment = ParticipantListFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "FlowCalendarFragment" -> {
                val targetFragment = FlowCalendarFragment.newInstance(intent)
                addFragment(targetFragment, info)
            }

            "ChattingRoomFragment" -> {
                // Chooses among three chat screens using two deploy flags. Renewal and dev both on
                // gives DevChattingFragment, renewal alone gives RenewalChattingFragment, and
                // renewal off gives ChattingFragment whatever the dev flag is. For example,
                // isChatRenewal = true and isChatDev = false opens RenewalChattingFragment. All
                // three are tagged "ChattingRoomFragment".
                if (getFuncDeployListUseCase.invoke().isChatRenewal) {
                    // The use case is fetched and invoked a second time here, because each read of
                    // getFuncDeployListUseCase repeats the Hilt entry point lookup.
                    if (getFuncDeployListUseCase.invoke().isChatDev) {
                        val targetFragment = DevChattingFragment.newInstance(intent, true)
                        addFragment(targetFragment, info)
                    } else {
                        val targetFragment = RenewalChattingFragment.newInstance(intent, true)
                        addFragment(targetFragment, info)
                    }
                } else {
                    val targetFragment = ChattingFragment.newInstance(intent, true)
                    addFragment(targetFragment, info)
                }

            }

            "VotingListFragment" -> {
                val targetFragment = VotingListFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ProjectFileListFragment" -> {
                val targetFragment = ProjectFileListFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "KrxVoiceRecordFragment" -> {
                val targetFragment = KrxVoiceRecordFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "NoteListFragment" -> {
                val targetFragment = NoteListFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ChattingListSearchFragment" -> {
                val targetFragment = ChattingListSearchFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ContentAllViewFragment" -> {
                val targetFragment = ContentAllViewFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "DetailViewFragment" -> {
                val targetFragment = DetailViewFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "CalendarFragment" -> {
                // The key "CalendarFragment" opens CalendarMainFragment, always with true on this
                // path. The replace path instead reads that flag from the Intent's
                // "KEY_SHOW_BACK_KEY" extra.
                val targetFragment = CalendarMainFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ConfigPrivateSettingFragment" -> {
                val targetFragment = ConfigPrivateSettingFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "MyPostFragment" -> {
                val targetFragment = MyPostFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "NoteReceiveUserFragment" -> {
                val targetFragment = NoteReceiveUserFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "SearchListFragment" -> {
                // isFromProject is passed here by position after the true flag, and in the replace
                // path by the parameter name isProjectSearch.
                val targetFragment = SearchListFragment.newInstance(intent, true, info.isFromProject)
                addFragment(targetFragment, info)
            }

            "RenewalChattingSearchFragment" -> {
                val targetFragment = RenewalChattingSearchFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ContactListMainFragment" -> {
                val targetFragment = ContactListMainFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "BusinessInspectionFragment" -> {
                val targetFragment = BusinessInspectionFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "VotersStatusFragment" -> {
                val targetFragment = VotersStatusFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "IntegrationSearchFragment" -> {
                val targetFragment = IntegrationSearchFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "NoticeListFragment" -> {
                val targetFragment = NoticeListFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "RenewalSearchListFragment" -> {
                val targetFragment = RenewalSearchListFragment.newInstance(intent, true, info.isFromProject)
                addFragment(targetFragment, info)
            }

            "DetailFlowCalendarEventFragment" -> {
                val targetFragment = DetailFlowCalendarEventFragment.newInstance(intent)
                addFragment(targetFragment, info)
            }

            "SurveyFragment" -> {
                val targetFragment = SurveyFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "TemporaryPostFragment" -> {
                val targetFragment = TemporaryPostFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "RenewalConfigNotificationSettingFragment" -> {
                val targetFragment = RenewalConfigNotificationSettingFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ConfigSettingFragment" -> {
                val targetFragment = ConfigSettingFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "OrganizationChartFragment" -> {
                val targetFragment = OrganizationChartFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ChattingSearchFragment" -> {
                val targetFragment = ChattingSearchFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "TaskAiFilterFragment" -> {
                val targetFragment = TaskAiFilterFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "NoteSearchFragment" -> {
                // The key "NoteSearchFragment" opens NoteUserSearchFragment; no branch is named
                // after that class.
                val targetFragment = NoteUserSearchFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "CreateProjectOptionFragment" -> {
                val targetFragment = CreateProjectOptionFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "CalendarEventListPagerFragment" -> {
                // info.requestCode goes to the factory where other branches pass true. This key
                // has no replace branch.
                val targetFragment = CalendarEventListPagerFragment.newInstance(intent, info.requestCode)
                addFragment(targetFragment, info)
            }

            "ProjectAlarmFragment" -> {
                val targetFragment = ProjectAlarmFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "ModifyHistoryDetailFragment" -> {
                val targetFragment = ModifyHistoryDetailFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "LinkListFragment" -> {
                // Only isChatRenewal matters here: on gives RenewalLinkListFragment and off gives
                // LinkListFragment. Both are tagged "LinkListFragment".
                if (getFuncDeployListUseCase.invoke().isChatRenewal) {
                    val targetFragment = RenewalLinkListFragment.newInstance(intent, true)
                    addFragment(targetFragment, info)
                } else {
                    val targetFragment = LinkListFragment.newInstance(intent, true)
                    addFragment(targetFragment, info)
                }
            }

            "ProjectFileSearchFragment" -> {
                // requestCode is passed before the true flag. Like CalendarEventListPagerFragment,
                // this key exists only on the add path.
                val targetFragment = ProjectFileSearchFragment.newInstance(intent, info.requestCode, true)
                addFragment(targetFragment, info)
            }

            "ProjectInfoFragment" -> {
                val targetFragment = ProjectInfoFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }

            "TaskMainFragment" -> {
                val targetFragment = TaskMainFragment.newInstance(intent, true)
                addFragment(targetFragment, info)
            }
        }
    }

    /**
     * Swaps whatever is in the container for fragment without addToBackStack. The replaced
     * fragments are removed outright, and the back action will not bring them back. Returns
     * fragment.hashCode(), which replaceContentFragmentByTag hands back to its caller.
     */
    private fun replaceFragment(fragment: Fragment, info: DisplayFragmentInfo): Int {
        fragmentManager.beginTransaction().run {
            setReorderingAllowed(true)
            replace(containerViewId, fragment, info.fragmentTag)
            // Also only scheduled; it runs after the back stack pops that
            // replaceContentFragmentByTag queued before calling here, since both use the manager's
            // pending queue in order.
            commit()
        }

        return fragment.hashCode()
    }

    /**
     * Meets the entry point interface by looking up the application's Hilt entry point on every
     * read. Nothing is cached, so each use in the chat and link branches repeats the lookup before
     * invoke() is called.
     */
    override val getFuncDeployListUseCase: GetFuncDeployListUseCase
        get() = EntryPointAccessors.fromApplication(context, GetFuncDeployListEntryPoint::class.java)
            .getFuncDeployListUseCase

    /**
     * Pops named back stack entries, then shows the fragment for info.fragmentTag and returns its
     * hashCode, or -1 when the key has no branch. The pops are queued before the key is checked,
     * so an unknown key still clears those entries. Keys that exist only on the add path, such as
     * ChatAllViewFragment, ProjectInfoFragment or ProjectFileSearchFragment, also fall through to
     * -1.
     */
    fun replaceContentFragmentByTag(info: DisplayFragmentInfo): Int {
        val backEntryNameList = arrayListOf<String>()

        // Index 0 is the bottom of the stack, so names are collected and later popped from the
        // bottom up. Popping by name with POP_BACK_STACK_INCLUSIVE removes that entry and every
        // entry above it.
        for (i in 0 until fragmentManager.backStackEntryCount) {

            // name is null for entries added with addToBackStack(null). Such entries cannot be
            // popped by name, so they are left out and disappear only when a named entry below
            // them is popped.
            val name = fragmentManager.getBackStackEntryAt(i).name

            if (name != null) {
                backEntryNameList.add(name)
            }
        }
        // Everything except the project sub list is popped before replacing
        backEntryNameList.remove("ProjectSubListFragment")
        // For a stack named [A, ProjectSubListFragment, B] the list becomes [A, B]. remove drops
        // only the first occurrence, so a second "ProjectSubListFragment" entry would stay in the
        // list and be popped.
        backEntryNameList.forEach {
            // Each pop is only queued. All of them run, in this order, before the transaction that
            // replaceFragment or addFragment commits below.
            fragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // Same empty-Intent fallback as the add path; here it is built only after the pops are
        // queued.
        val intent = info.intent ?: Intent()

        when (info.fragmentTag) {
            "ContentReadListMainFragment" -> {
                val targetFragment = ContentReadListMainFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "HomeSettingFragment" -> {
                val targetFragment = HomeSettingFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "HomeTaskSettingFragment" -> {
                val targetFragment = HomeTaskSettingFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "BringPostListFragment" -> {
                val targetFragment = BringPostListFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "RoutineInfoFragment" -> {
                val targetFragment = RoutineInfoFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "WebView" -> {
                val targetFragment = WebViewFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "WebDashBoardFragment" -> {
                val targetFragment = WebDashboardFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "RoutinePostFragment" -> {
                val targetFragment = RoutinePostFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "SearchOpenProjectFragment" -> {
                val targetFragment = SearchOpenProjectFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "PostDetailFragment" -> {
                // Unlike the add path, PostDetailFragment gets no isPush value here and relies on
                // its factory defaults.
                val targetFragment = PostDetailFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "TaskSearchFragment" -> {
                val targetFragment = TaskSearchFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "ChattingInviteFragment" -> {
                val targetFragment = ChattingInviteFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "CalendarFragment2" -> {
                val targetFragment = CalendarFragment2()
                return replaceFragment(targetFragment, info)
            }

            "KrxConferenceBrowserFragment" -> {
                val targetFragment = KrxConferenceBrowserFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "RenewalProjectFileListFragment" -> {
                val targetFragment = RenewalProjectFileListFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "MentionedPostListViewAtMeFragment" -> {
                val targetFragment = MentionedPostListViewAtMeFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "NoteDetailFragment" -> {
                val targetFragment = NoteDetailFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "NoteListSearchFragment" -> {
                val targetFragment = NoteListSearchFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "FlowCalendarFragment" -> {
                val targetFragment = FlowCalendarFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "ChattingRoomFragment" -> {

                // Same three-way choice as in addContentFragmentByTag, with each flag read through
                // a separate lookup. The chosen fragment's id is returned straight from the
                // branch, so the -1 at the end is not reached.
                if (getFuncDeployListUseCase.invoke().isChatRenewal) {
                    if (getFuncDeployListUseCase.invoke().isChatDev) {
                        val targetFragment = DevChattingFragment.newInstance(intent)
                        return replaceFragment(targetFragment, info)
                    } else {
                        val targetFragment = RenewalChattingFragment.newInstance(intent)
                        return replaceFragment(targetFragment, info)
                    }
                } else {
                    val targetFragment = ChattingFragment.newInstance(intent)
                    return replaceFragment(targetFragment, info)
                }
            }

            "VotingListFragment" -> {
                val targetFragment = VotingListFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "ProjectFileListFragment" -> {
                val targetFragment = ProjectFileListFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "KrxVoiceRecordFragment" -> {
                val targetFragment = KrxVoiceRecordFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "NoteListFragment" -> {
                val targetFragment = NoteListFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "ChattingListSearchFragment" -> {
                val targetFragment = ChattingListSearchFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "ContentAllViewFragment" -> {
                val targetFragment = ContentAllViewFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "DetailViewFragment" -> {
                val targetFragment = DetailViewFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "CalendarFragment" -> {
                // The show-back flag comes from the Intent's "KEY_SHOW_BACK_KEY" boolean extra and
                // is false when absent. A caller that wants it set on a replaced calendar must put
                // it in the Intent.
                val targetFragment = CalendarMainFragment.newInstance(
                    intent,
                    intent.getBooleanExtra("KEY_SHOW_BACK_KEY", false)
                )
                return replaceFragment(targetFragment, info)
            }

            "MyPostFragment" -> {
                val targetFragment = MyPostFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "NoteReceiveUserFragment" -> {
                val targetFragment = NoteReceiveUserFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "SearchListFragment" -> {
                // The default second argument is skipped by naming isProjectSearch, which receives
                // info.isFromProject.
                val targetFragment = SearchListFragment.newInstance(intent, isProjectSearch = info.isFromProject)
                return replaceFragment(targetFragment, info)
            }

            "ContactListMainFragment" -> {
                val targetFragment = ContactListMainFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "BusinessInspectionFragment" -> {
                val targetFragment = BusinessInspectionFragment.newInstance(intent)
                // This key goes through addFragment, not replaceFragment. The fragment is placed
                // over the container's current content and gets a back stack entry named by the
                // key, and on a phone with isPush the duplicate-tag pop also runs. The returned id
                // is still the fragment's hashCode.
                return addFragment(targetFragment, info)
            }

            "VotersStatusFragment" -> {
                val targetFragment = VotersStatusFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "IntegrationSearchFragment" -> {
                val targetFragment = IntegrationSearchFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "NoticeListFragment" -> {
                val targetFragment = NoticeListFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "RenewalSearchListFragment" -> {
                val targetFragment = RenewalSearchListFragment.newInstance(intent, isProjectSearch = info.isFromProject)
                return replaceFragment(targetFragment, info)
            }

            "DetailFlowCalendarEventFragment" -> {
                val targetFragment = DetailFlowCalendarEventFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "SurveyFragment" -> {
                val targetFragment = SurveyFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "TemporaryPostFragment" -> {
                val targetFragment = TemporaryPostFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "ConfigSettingFragment" -> {
                val targetFragment = ConfigSettingFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "OrganizationChartFragment" -> {
                val targetFragment = OrganizationChartFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "TaskAiFilterFragment" -> {
                val targetFragment = TaskAiFilterFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "NoteSearchFragment" -> {
                val targetFragment = NoteUserSearchFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "CreateProjectOptionFragment" -> {
                val targetFragment = CreateProjectOptionFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }

            "LinkListFragment" -> {
                // Same single-flag choice as on the add path. Both classes are tagged
                // "LinkListFragment", and the factories get only the Intent.
                if (getFuncDeployListUseCase.invoke().isChatRenewal) {
                    val targetFragment = RenewalLinkListFragment.newInstance(intent)
                    return replaceFragment(targetFragment, info)
                } else {
                    val targetFragment = LinkListFragment.newInstance(intent)
                    return replaceFragment(targetFragment, info)
                }
            }

            "TaskMainFragment" -> {
                val targetFragment = TaskMainFragment.newInstance(intent)
                return replaceFragment(targetFragment, info)
            }
        }

        // Reached only when no branch matched. The caller gets -1 even though the named back stack
        // entries were already queued for popping, and no fragment was created.
        return -1
    }
}
