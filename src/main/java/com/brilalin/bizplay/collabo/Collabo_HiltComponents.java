/*
 * Declares the app's dependency-injection graph as a tree of Dagger components, each tied to one
 * Android lifetime. SingletonC is the root. ActivityRetainedC and ServiceC sit below it, ActivityC
 * and ViewModelC below the retained component, FragmentC and ViewC below ActivityC, and
 * ViewWithFragmentC below FragmentC. A parent learns of each child through a one-method builder
 * module in its modules list, whose @Binds maps the child's Builder to the generic builder type
 * that Hilt's component managers request. Bindings flow downward only: a child sees everything its
 * ancestors provide, never the reverse. A class gets injected when some component implements its
 * injector interface.
 */
package com.brilalin.bizplay.collabo;

import com.data.local.datasource.PostModule;
import com.data.remote.datasource.chat.ChattingLocalDataSourceModule;
import com.data.remote.datasource.chat.ChattingRemoteDataSourceModule;
import com.data.remote.datasource.chat.ChattingSocketDataSourceModule;
import com.data.remote.datasource.ecommerce.RemoteEcommerceDataSourceModule;
import com.data.remote.datasource.emotion.EmtRemoteDataSourceModule;
import com.data.remote.datasource.file.FilePolicyDataSourceModule;
import com.data.remote.datasource.file.FileViewerRemoteDataSourceModule;
import com.data.remote.datasource.invite.InviteDataSourceModule;
import com.data.remote.datasource.link.LinkListDataSourceModule;
import com.data.remote.datasource.lock.LockScreenDataSourceModule;
import com.data.remote.datasource.login.LoginDataSourceModule;
import com.data.remote.datasource.note.RemoteNoteDataSourceModule;
import com.data.remote.datasource.note.RemoteNoteSocketModule;
import com.data.remote.datasource.parsing.ParsingDataSourceModule;
import com.data.remote.datasource.profile.ProfileDataSourceModule;
import com.data.remote.datasource.project.ProjectDatasourceModule;
import com.data.remote.datasource.reply.ReplyRemoteDataSourceModule;
import com.data.remote.datasource.search.ElasticSearchDatasourceModule;
import com.data.remote.datasource.video.VideoRemoteDataSourceModule;
import com.data.repository.EditorEventSourceModule;
import com.data.repository.ModifyModule;
import com.data.repository.ModifyRepositoryModule;
import com.data.repository.ProjectRepositoryModule;
import com.data.repository.RoutineModule;
import com.data.repository.UserModule;
import com.data.repository.admin.AdminRepositoryModule;
import com.data.repository.calendar.CalendarPlusRepositoryModule;
import com.data.repository.chat.ChattingSocketRepositoryModule;
import com.data.repository.chat.ChattingUploadRepositoryModule;
import com.data.repository.documentcentral.DocumentCentralRepositoryModule;
import com.data.repository.ecommerce.EcommerceRepositoryModule;
import com.data.repository.emt.EmtRepositoryModule;
import com.data.repository.file.FilePolicyRepositoryModule;
import com.data.repository.file.FileViewerRepositoryModule;
import com.data.repository.gpt.GptRepositoryModule;
import com.data.repository.groupware.GroupwareRepositoryModule;
import com.data.repository.link.LinkListRepositoryModule;
import com.data.repository.location.LocationRepositoryModule;
import com.data.repository.lock.LockScreenRepositoryModule;
import com.data.repository.login.LoginRepositoryModule;
import com.data.repository.note.NoteRepositoryModule;
import com.data.repository.parsing.ParsingRepositoryModule;
import com.data.repository.post.PostRangeRepositoryModule;
import com.data.repository.post.PostViewLayoutRepositoryModule;
import com.data.repository.profile.ProfileRepositoryModule;
import com.data.repository.reminder.ReminderRepositoryModule;
import com.data.repository.reply.ReplyRepositoryModule;
import com.data.repository.security.SecurityRepositoryModule;
import com.data.repository.version.PasswordStatusRepositoryModule;
import com.data.repository.version.VersionCheckRepositoryModule;
import com.di.ViewModelModule;
import com.talrero.krx.di.KrxClientModule;
import com.talrero.krx.voicerecord.KrxRecordViewModel_HiltModules;
import com.talrero.krx.voicerecord.KrxVoiceRecordFragment_GeneratedInjector;
import com.dorroro.attendee.AttendeeActivity_GeneratedInjector;
import com.dorroro.attendee.di.HiltWrapper_AttendeeNavigatorModule;
import com.dorroro.calendar.event.calendarselection.CalendarSelectionViewModel_HiltModules;
import com.dorroro.calendar.event.calendarselection.FlowCalendarSelectionActivity_GeneratedInjector;
import com.dorroro.calendar.event.detail.DetailEventViewModel_HiltModules;
import com.dorroro.calendar.event.detail.DetailFlowCalendarEventFragment_GeneratedInjector;
import com.dorroro.calendar.event.repeat.RepeatSettingActivity_GeneratedInjector;
import com.dorroro.calendar.event.repeat.RepeatSettingViewModel_HiltModules;
import com.dorroro.calendar.event.write.WriteEventViewModel_HiltModules;
import com.dorroro.calendar.event.write.WriteFlowCalendarEventBottomSheetDialogFragment_GeneratedInjector;
import com.dorroro.calendar.main.FlowCalendarFragment_GeneratedInjector;
import com.dorroro.calendar.main.viewmodel.FlowCalendarViewModel_HiltModules;
import com.dorroro.place.PlaceSearchActivity_GeneratedInjector;
import com.dorroro.place.di.HiltWrapper_PlaceNavigatorModule;
import com.dorroro.timezone.TimeZoneActivity_GeneratedInjector;
import com.dorroro.timezone.di.HiltWrapper_TimeZoneNavigatorModule;
import com.linkedin.android.spyglass.ui.MentionsEditText_GeneratedInjector;
import com.ui.screen.documentcentral.DocumentCentralViewModel_HiltModules;
import com.ui.screen.documentcentral.DocumentCentralizationActivity_GeneratedInjector;
import com.ui.screen.documentcentral.DocumentCentralizationFragment_GeneratedInjector;
import com.ui.screen.ecommerce.EcommerceProductInfoPopup_GeneratedInjector;
import com.ui.screen.ecommerce.EcommerceProductSearchBottomSheetDialogFragment_GeneratedInjector;
import com.ui.screen.ecommerce.EcommerceViewModel_HiltModules;
import com.ui.screen.ecommerce.ai.AiSalesReportActivity_GeneratedInjector;
import com.ui.screen.image.ImageEditorActivity_GeneratedInjector;
import com.ui.screen.image.ImageEditorViewModel_HiltModules;
import com.ui.screen.login.WebResetPasswordActivity_GeneratedInjector;
import com.ui.screen.login.WebResetPasswordViewModel_HiltModules;
import com.ui.screen.note.NoteContentFragment_GeneratedInjector;
import com.ui.screen.note.NoteContentViewModel_HiltModules;
import com.ui.screen.note.NoteDetailFragment_GeneratedInjector;
import com.ui.screen.note.NoteDetailViewModel_HiltModules;
import com.ui.screen.note.NoteListSearchFragment_GeneratedInjector;
import com.ui.screen.note.NoteListSearchViewModel_HiltModules;
import com.ui.screen.note.NoteListViewModel_HiltModules;
import com.ui.screen.note.NoteReceiveUserFragment_GeneratedInjector;
import com.ui.screen.note.NoteUserSearchFragment_GeneratedInjector;
import com.ui.screen.note.NoteUserViewModel_HiltModules;
import com.ui.screen.note.NoteWriteActivity_GeneratedInjector;
import com.ui.screen.note.NoteWriteViewModel_HiltModules;
import com.ui.screen.note.socket.NoteSocketModule;
import com.ui.screen.popup.ai.AiReviewPopupActivity_GeneratedInjector;
import com.ui.screen.project.folder.ProjectFolderSettingsViewModel_HiltModules;
import com.ui.screen.project.folder.RenewalProjectFolderSettingsActivity_GeneratedInjector;
import com.ui.screen.reminder.ReminderActivity_GeneratedInjector;
import com.ui.screen.reminder.ReminderViewModel_HiltModules;
import com.ui.screen.routine.RoutineInfoFragment_GeneratedInjector;
import com.ui.screen.routine.RoutineInfoViewModel_HiltModules;
import com.ui.screen.routine.RoutinePostFragment_GeneratedInjector;
import com.ui.screen.routine.RoutinePostViewModel_HiltModules;
import com.ui.screen.routine.WriteRoutineSettingActivity_GeneratedInjector;
import com.ui.screen.routine.WriteRoutineSettingViewModel_HiltModules;
import com.ui.screen.routine.WriteRoutineViewModel_HiltModules;
import com.ui.screen.search.IntegrationSearchFragment_GeneratedInjector;
import com.ui.screen.search.IntegrationSearchViewModel_HiltModules;
import com.ui.screen.search.bottomsheet.FlowProjectSearchSelectableBottomSheetDialogFragment_GeneratedInjector;
import com.ui.screen.search.bottomsheet.FlowUserTypeSelectableBottomSheetDialogFragment_GeneratedInjector;
import com.ui.screen.search.bottomsheet.UserSearchViewModel_HiltModules;
import com.ui.screen.task.ai.TaskAiFilterFragment_GeneratedInjector;
import com.ui.screen.task.ai.TaskAiFilterViewModel_HiltModules;
import com.brilalin.bizplay.collabo.calendar.miraeasset.datasource.WriteCalendarEventDataSourceModule;
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.WriteCalendarEventRepositoryModule;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.AttendeeInvitationActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarEventActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarEventAttendeesActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarEventListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarEventListPagerFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarFragment2_GeneratedInjector;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.RepeatEndDateActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.AttendeeInvitationViewModel_HiltModules;
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventListPagerViewModel_HiltModules;
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventViewModel_HiltModules;
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarViewModel2_HiltModules;
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.RepeatEndDateViewModel_HiltModules;
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel_HiltModules;
import com.brilalin.bizplay.collabo.category.CategoryListActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.category.repository.CategoryListRepositoryModule;
import com.brilalin.bizplay.collabo.category.repository.remote.CategoryListRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.chatting.ChatAllViewActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.ChatAllViewFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.ChatSettingActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.ChatSettingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.ChatThemeFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.ChattingEntryPoint;
import com.brilalin.bizplay.collabo.chatting.ChattingFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.ChattingListSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.ChattingSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.DevChattingFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.RenewalChattingSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.dialog.ChattingOptionDialog_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.dialog.ChattingReactionDialog_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.linklist.LinkListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.linklist.RenewalLinkListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.linklist.RenewalLinkListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.media.RecordViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.notice.NoticeListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.notice.NoticeListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.notice.repository.NoticeListRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.chatting.notice.repository.NoticeListRepositoryModule;
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepositoryModule;
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepositoryModule;
import com.brilalin.bizplay.collabo.chatting.repository.ChattingSearchRepositoryModule;
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingListDataSourceModule;
import com.brilalin.bizplay.collabo.chatting.room.ChattingRoomModule;
import com.brilalin.bizplay.collabo.chatting.view.ChattingRenewalPreviewView_GeneratedInjector;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChatThemeViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingOptionViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingReactionViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.chatting.viewmodel.UploadViewModel_HiltModules;
import com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationModule;
import com.brilalin.bizplay.collabo.comm.fcm.PushEmptyActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.ui.DownloadActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.ui.HiltWrapper_FileDownloadManager_FileDownloadManagerEntryPoint;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.ui.RenewalProfilePhotoViewerViewModel_HiltModules;
import com.brilalin.bizplay.collabo.comm.ui.RenewalProfilePhotoViewer_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog_GeneratedInjector;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.comm.ui.viewmodel.NameCardViewModel_HiltModules;
import com.brilalin.bizplay.collabo.comm.ui.viewmodel.PostViewLayoutViewModel_HiltModules;
import com.brilalin.bizplay.collabo.comm.util.LogoutServiceEntryPoint;
import com.brilalin.bizplay.collabo.comm.util.LogoutServiceModule;
import com.brilalin.bizplay.collabo.comm.util.ActivityIntentModule;
import com.brilalin.bizplay.collabo.comm.util.ManagerModule;
import com.brilalin.bizplay.collabo.config.ConfigDisplaySettingFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.ConfigFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.ConfigSettingFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.KrxBusinessBottomSheetDialog_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.KrxConferenceBrowserFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.KrxConferenceBrowserViewModel_HiltModules;
import com.brilalin.bizplay.collabo.config.ManagerSettingActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.NotificationSettingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.config.PasswordSettingActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.RenewalConfigNotificationSettingFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.RenewalPasswordSettingActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.TemporaryPostFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.UserInfoActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.device.RegisteredDeviceSettingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.config.device.RenewalConfigRegisteredDeviceSettingActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.profile.MyProfileUpdateFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.profile.MyProfileViewFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.config.repository.BusinessCardRepositoryModule;
import com.brilalin.bizplay.collabo.config.repository.ConfigRepositoryModule;
import com.brilalin.bizplay.collabo.config.repository.remote.BusinessCardRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.config.repository.remote.ConfigRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigSettingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel_HiltModules;
import com.brilalin.bizplay.collabo.config.viewmodel.KrxBusinessViewModel_HiltModules;
import com.brilalin.bizplay.collabo.config.viewmodel.ManagerSettingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel_HiltModules;
import com.brilalin.bizplay.collabo.contact.ContactListMainFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.contact.repository.ContactListRepositoryModule;
import com.brilalin.bizplay.collabo.contact.repository.remote.ContactListDataSourceModule;
import com.brilalin.bizplay.collabo.contact.viewmodel.ContactListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.contactadmin.ContactAdminActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.contactadmin.datasource.ContactAdminDataSourceModule;
import com.brilalin.bizplay.collabo.contactadmin.repository.ContactAdminRepositoryModule;
import com.brilalin.bizplay.collabo.contactadmin.viewmodel.ContactAdminViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.ContentEmtListActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.ParticipantListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.PushNotificationSettingActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.alarm.ProjectAlarmFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.detail.DetailViewFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.detail.repository.DetailRepositoryModule;
import com.brilalin.bizplay.collabo.content.detail.repository.remote.DetailRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.file.ProjectFileSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.file.ProjectFileSearch_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.file.RenewalProjectFileListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.file.viewmodel.ProjectFileListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.gallery.PictureViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.gallery.PictureView_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureView_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.input.InputPhoneNumberActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.input.InputPhoneNumberViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.input.OnboardingManagerActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.input.OnboardingManagerViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.input.WhatTimeActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.input.WhatTimeViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.input.datasource.InputPhoneNumberRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.input.repository.InputPhoneNumberRepositoryModule;
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryDetailFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.notificationSoundSetting.NotificationSoundSettingActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.notificationSoundSetting.NotificationSoundViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.openproject.SearchOpenProjectFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.openproject.SearchOpenProjectViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.openproject.datasource.SearchOpenProjectDataSourceModule;
import com.brilalin.bizplay.collabo.content.openproject.repository.SearchOpenProjectRepositoryModule;
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.post.EditPostActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.post.EditPostViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.post.ModifyPostViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.post.PostDetailViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.post.TemporaryPostRepositoryModule;
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.post.projectStatus.ProjectStatusRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.post.projectStatus.ProjectStatusRepositoryModule;
import com.brilalin.bizplay.collabo.content.post.repository.PostListRepositoryModule;
import com.brilalin.bizplay.collabo.content.post.repository.RemarkRepositoryModule;
import com.brilalin.bizplay.collabo.content.post.repository.TagRepositoryModule;
import com.brilalin.bizplay.collabo.content.post.repository.remote.PostListDataSourceModule;
import com.brilalin.bizplay.collabo.content.post.repository.remote.RemarkRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.post.repository.remote.TagRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.read.ContentNotReadListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.read.ContentParentReadViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.read.ContentReadListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.read.ContentReadListMainFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.read.ContentReadViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepositoryModule;
import com.brilalin.bizplay.collabo.content.repository.PushNotificationSettingRepositoryModule;
import com.brilalin.bizplay.collabo.content.repository.datasource.PushNotificationSettingRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.searchlist.RenewalSearchListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.searchlist.RenewalSearchListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.searchlist.SearchListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.searchlist.repository.SearchListRepositoryModule;
import com.brilalin.bizplay.collabo.content.searchlist.repository.remote.SearchListRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.survey.SurveyFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.survey.SurveyViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.survey.repository.SurveyRepositoryImpl;
import com.brilalin.bizplay.collabo.content.survey.repository.datasource.SurveyRemoteDataSourceImpl;
import com.brilalin.bizplay.collabo.content.template.Editor3PostFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.ai.SuggestionPostTemplateActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepositoryModule;
import com.brilalin.bizplay.collabo.content.template.repository.remote.CommtRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.template.schedule.AttendList_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3Fragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule3ViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.schedule.layout.ScheduleLayout_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.schedule.repository.AttendListRepositoryModule;
import com.brilalin.bizplay.collabo.content.template.schedule.repository.remote.AttendListRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.task.WriteTask3Fragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.task.tasksettings.TaskSettingsBottomSheetDialogFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.TaskSettingsViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.todo.TodoAssistantActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.todo.viewmodel.TodoAssistantViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.todo.viewmodel.WriteTodoViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.vote.NonVotingListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.vote.VotersStatusFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.vote.VotingListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.template.vote.repository.VoteRepositoryModule;
import com.brilalin.bizplay.collabo.content.template.vote.repository.remote.WriteVoteRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.content.viewmodel.ContentEmtViewModel_HiltModules;
import com.brilalin.bizplay.collabo.content.viewmodel.PushNotificationSettingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.create.CreateProjectActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.create.CreateProjectOptionFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.create.RenewalCreateProjectActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.create.datasource.CreateProjectOptionDataSourceModule;
import com.brilalin.bizplay.collabo.create.repository.CreateProjectOptionRepositoryModule;
import com.brilalin.bizplay.collabo.create.viewmodel.CreateProjectOptionViewModel_HiltModules;
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.feature.devsetting.DevSettingActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.feature.devsetting.DevSettingViewModel_HiltModules;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepositoryModule;
import com.brilalin.bizplay.collabo.gatherview.BringPostListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.gatherview.GatherViewModel_HiltModules;
import com.brilalin.bizplay.collabo.gatherview.MentionedPostListViewAtMeFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.gatherview.MyPostFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.guest.GuestLoginActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.imagepicker.ImageMultiSelectFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.imagepicker.RenewalImageMultiSelectActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.imagepicker.viewmodel.ImageMultiSelectViewModel_HiltModules;
import com.brilalin.bizplay.collabo.imagepicker.viewmodel.RenewalImageMultiSelectViewModel_HiltModules;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel_HiltModules;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenViewModel_HiltModules;
import com.brilalin.bizplay.collabo.lockscreen.OnePassViewModel_HiltModules;
import com.brilalin.bizplay.collabo.lockscreen.RenewalLockScreenActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.lockscreen.RenewalLockScreenSetActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.lockscreen.SecureLockScreenActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.lockscreen.SecureLockScreenViewModel_HiltModules;
import com.brilalin.bizplay.collabo.lockscreen.repository.BindSecureLockScreenRepositoryModule;
import com.brilalin.bizplay.collabo.login.AuthenticationChoiceActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.login.AuthenticationChoiceViewModel_HiltModules;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.login.repository.LoginAuthenticationRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.login.repository.LoginAuthenticationRepositoryModule;
import com.brilalin.bizplay.collabo.main.MainViewModel_HiltModules;
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.main.bottomtab.BottomTabModule;
import com.brilalin.bizplay.collabo.main.home.RenewalHomeFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.main.home.project.ProjectSelectionActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.main.home.setting.HomeSettingFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.main.home.tasksetting.HomeTaskSettingFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.main.repository.MainRepositoryModule;
import com.brilalin.bizplay.collabo.main.repository.remote.MainRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.note.NoteListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.notification.NotificationAllListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.notification.NotificationFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.notification.NotificationNotReadListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.notification.RenewalNotificationFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepositoryModule;
import com.brilalin.bizplay.collabo.notification.repository.remote.NotificationListRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel_HiltModules;
import com.brilalin.bizplay.collabo.notification.viewmodel.RenewalNotificationViewModel_HiltModules;
import com.brilalin.bizplay.collabo.organization.invitation.datasource.remote.UserInvitationDataSourceModule;
import com.brilalin.bizplay.collabo.organization.invitation.repositories.UserInvitationRepositoryModule;
import com.brilalin.bizplay.collabo.organization.invitation.search.FlowUserSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.organization.invitation.search.OrganizationChartSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.organization.invitation.search.UserInvitationSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationSearchViewModel_HiltModules;
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel_HiltModules;
import com.brilalin.bizplay.collabo.organization.invitation.views.BaseUserInvitationActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.organization.invitation.views.FlowUserInvitationFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartContentFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.participant.ChargerViewModel_HiltModules;
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectViewModel_HiltModules;
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.password.ChangePasswordActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.password.repository.ChangePasswordRepositoryModule;
import com.brilalin.bizplay.collabo.password.repository.remote.ChangePasswordDataSourceModule;
import com.brilalin.bizplay.collabo.password.viewmodel.ChangePasswordViewModel_HiltModules;
import com.brilalin.bizplay.collabo.project.CollaboListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.project.ProjectListViewModel_HiltModules;
import com.brilalin.bizplay.collabo.project.ProjectSubListFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.project.RoomModule;
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepositoryModule;
import com.brilalin.bizplay.collabo.project.repository.local.CollaboListLocalDataSourceModule;
import com.brilalin.bizplay.collabo.project.repository.remote.CollaboListRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator;
import com.brilalin.bizplay.collabo.server.repository.ServerCheckRepositoryModule;
import com.brilalin.bizplay.collabo.server.repository.remote.RemoteServerCheckDataSourceModule;
import com.brilalin.bizplay.collabo.sign.LoginByAllFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.sign.SignUpWebViewActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.sign.SignViewModel_HiltModules;
import com.brilalin.bizplay.collabo.sign.repository.SignRepositoryModule;
import com.brilalin.bizplay.collabo.sign.repository.remote.SignRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.socket.SocketModule;
import com.brilalin.bizplay.collabo.status.FuncDeployViewModel_HiltModules;
import com.brilalin.bizplay.collabo.status.RegionViewModel_HiltModules;
import com.brilalin.bizplay.collabo.status.datasource.FuncDeployRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.status.repository.FuncDeployRepositoryModule;
import com.brilalin.bizplay.collabo.task.TaskFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.task.TaskSearchFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.task.repository.TaskRepositoryModule;
import com.brilalin.bizplay.collabo.task.repository.remote.TaskDataSourceModule;
import com.brilalin.bizplay.collabo.task.viewmodel.TaskViewModel_HiltModules;
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.upgrade.ProUnlimitedFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.upgrade.RenewalUpgradePopup_GeneratedInjector;
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.upgrade.UpgradeCompleteActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.video.BindVideoRepositoryModule;
import com.brilalin.bizplay.collabo.video.VideoMeetSelectDialog_GeneratedInjector;
import com.brilalin.bizplay.collabo.video.VideoViewModel_HiltModules;
import com.brilalin.bizplay.collabo.web.DashboardViewModel_HiltModules;
import com.brilalin.bizplay.collabo.web.WebBrowser_GeneratedInjector;
import com.brilalin.bizplay.collabo.web.WebDashboardFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.web.WebGanttChatActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.web.WebViewActivity_GeneratedInjector;
import com.brilalin.bizplay.collabo.web.WebViewFragment_GeneratedInjector;
import com.brilalin.bizplay.collabo.web.cache.WebViewPoolModule;
import com.brilalin.bizplay.collabo.web.repository.DashboardRepositoryModule;
import com.brilalin.bizplay.collabo.web.repository.remote.DashboardRemoteDataSourceModule;
import com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView_GeneratedInjector;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView_GeneratedInjector;
import com.brilalin.bizplay.collabo.widgets.text.FlowTypingAnimationView_GeneratedInjector;

import core.data.di.ClientModule;
import core.data.di.ConverterModule;
import core.data.di.HiltWrapper_RetrofitModule;
import core.data.di.HiltWrapper_RoomModule;
import core.data.di.HiltWrapper_SingletonModule;
import core.data.di.OkHttpClientUtilsEntryPoint;
import core.datastore.di.HiltWrapper_DataSourceModule;
import core.datastore.di.HiltWrapper_DataStoreModule;
import core.domain.di.DispatcherModule;
import core.domain.di.GetFuncDeployListEntryPoint;
import core.domain.di.SetFuncDeployListEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import team.flow.createproject.create.CreateScreenViewModel_HiltModules;
import team.flow.createproject.publiccategory.PublicCategoryViewModel_HiltModules;
import team.flow.feature.attendee.AttendeeViewModel_HiltModules;
import team.flow.feature.place.search.PlaceSearchViewModel_HiltModules;
import team.flow.feature.qrcode.QRCodeViewModel_HiltModules;
import team.flow.feature.timezone.TimeZoneViewModel_HiltModules;
import team.flow.home.HomeViewModel_HiltModules;
import team.flow.home.projectselection.ProjectSelectionViewModel_HiltModules;
import team.flow.home.setting.HomeSettingViewModel_HiltModules;
import team.flow.home.tasksetting.TaskSettingViewModel_HiltModules;

/**
 * Holds no fields or methods and carries no annotation of its own; it works only as a namespace
 * for the nested static types that Dagger reads. Outside code reaches them by qualified names such
 * as Collabo_HiltComponents.ActivityC.Builder. Inside, each modules or subcomponents attribute
 * names its siblings by simple name. Renaming a nested type therefore means updating every
 * attribute that points at it, or the graph stops compiling.
 */
public final class Collabo_HiltComponents {
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AdminRepositoryModule.class,
          AttendListRemoteDataSourceModule.class,
          AttendListRepositoryModule.class,
          BindSecureLockScreenRepositoryModule.class,
          BindVideoRepositoryModule.class,
          BusinessCardRemoteDataSourceModule.class,
          BusinessCardRepositoryModule.class,
          CalendarPlusRepositoryModule.class,
          CategoryListRemoteDataSourceModule.class,
          CategoryListRepositoryModule.class,
          ChangePasswordDataSourceModule.class,
          ChangePasswordRepositoryModule.class,
          ChattingListDataSourceModule.class,
          ChattingListRepositoryModule.class,
          ChattingLocalDataSourceModule.class,
          ChattingRemoteDataSourceModule.class,
          ChattingRepositoryModule.class,
          ChattingRoomModule.class,
          ChattingSearchRepositoryModule.class,
          ChattingSocketDataSourceModule.class,
          ChattingSocketRepositoryModule.class,
          ChattingUploadRepositoryModule.class,
          ClientModule.class,
          CollaboListLocalDataSourceModule.class,
          CollaboListRemoteDataSourceModule.class,
          CollaboListRepositoryModule.class,
          CommtRemoteDataSourceModule.class,
          CommtRepositoryModule.class,
          ConfigRemoteDataSourceModule.class,
          ConfigRepositoryModule.class,
          ContactAdminDataSourceModule.class,
          ContactAdminRepositoryModule.class,
          ContactListDataSourceModule.class,
          ContactListRepositoryModule.class,
          ContentReadRemoteDataSourceModule.class,
          ContentReadRepositoryModule.class,
          ConverterModule.class,
          CreateProjectOptionDataSourceModule.class,
          CreateProjectOptionRepositoryModule.class,
          DashboardRemoteDataSourceModule.class,
          DashboardRepositoryModule.class,
          DetailRemoteDataSourceModule.class,
          DetailRepositoryModule.class,
          DispatcherModule.class,
          DocumentCentralRepositoryModule.class,
          EcommerceRepositoryModule.class,
          EditorEventSourceModule.class,
          ElasticSearchDatasourceModule.class,
          EmtRemoteDataSourceModule.class,
          EmtRepositoryModule.class,
          FilePolicyDataSourceModule.class,
          FilePolicyRepositoryModule.class,
          FileUploadRepositoryModule.class,
          FileViewerRemoteDataSourceModule.class,
          FileViewerRepositoryModule.class,
          FlowNotificationModule.class,
          FuncDeployRemoteDataSourceModule.class,
          FuncDeployRepositoryModule.class,
          GptRepositoryModule.class,
          GroupwareRepositoryModule.class,
          HiltWrapper_AttendeeNavigatorModule.class,
          HiltWrapper_DataSourceModule.class,
          HiltWrapper_DataStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_PlaceNavigatorModule.class,
          HiltWrapper_RetrofitModule.class,
          HiltWrapper_RoomModule.class,
          HiltWrapper_SingletonModule.class,
          HiltWrapper_TimeZoneNavigatorModule.class,
          InputPhoneNumberRemoteDataSourceModule.class,
          InputPhoneNumberRepositoryModule.class,
          InviteDataSourceModule.class,
          KrxClientModule.class,
          LinkListDataSourceModule.class,
          LinkListRepositoryModule.class,
          LocationRepositoryModule.class,
          LockScreenDataSourceModule.class,
          LockScreenRepositoryModule.class,
          LoginAuthenticationRemoteDataSourceModule.class,
          LoginAuthenticationRepositoryModule.class,
          LoginDataSourceModule.class,
          LoginRepositoryModule.class,
          LogoutServiceModule.class,
          MainRemoteDataSourceModule.class,
          MainRepositoryModule.class,
          ManagerModule.class,
          ModifyModule.class,
          ModifyRepositoryModule.class,
          NoteRepositoryModule.class,
          NoteSocketModule.class,
          NoticeListRemoteDataSourceModule.class,
          NoticeListRepositoryModule.class,
          NotificationListRemoteDataSourceModule.class,
          NotificationListRepositoryModule.class,
          ParsingDataSourceModule.class,
          ParsingRepositoryModule.class,
          PasswordStatusRepositoryModule.class,
          PostListDataSourceModule.class,
          PostListRepositoryModule.class,
          PostModule.class,
          PostRangeRepositoryModule.class,
          PostUrlRemoteDataSourceModule.class,
          PostViewLayoutRepositoryModule.class,
          ProfileDataSourceModule.class,
          ProfileRepositoryModule.class,
          ProjectDatasourceModule.class,
          ProjectRepositoryModule.class,
          ProjectStatusRemoteDataSourceModule.class,
          ProjectStatusRepositoryModule.class,
          PushNotificationSettingRemoteDataSourceModule.class,
          PushNotificationSettingRepositoryModule.class,
          RemarkRemoteDataSourceModule.class,
          RemarkRepositoryModule.class,
          ReminderRepositoryModule.class,
          RemoteEcommerceDataSourceModule.class,
          RemoteNoteDataSourceModule.class,
          RemoteNoteSocketModule.class,
          RemoteServerCheckDataSourceModule.class,
          ReplyRemoteDataSourceModule.class,
          ReplyRepositoryModule.class,
          RetrofitCreator.class,
          RoomModule.class,
          RoutineModule.class,
          SearchListRemoteDataSourceModule.class,
          SearchListRepositoryModule.class,
          SearchOpenProjectDataSourceModule.class,
          SearchOpenProjectRepositoryModule.class,
          SecurityRepositoryModule.class,
          ServerCheckRepositoryModule.class,
          SignRemoteDataSourceModule.class,
          SignRepositoryModule.class,
          SocketModule.class,
          SurveyRemoteDataSourceImpl.SurveyRemoteDataSourceModule.class,
          SurveyRepositoryImpl.SurveyRepositoryModule.class,
          TagRemoteDataSourceModule.class,
          TagRepositoryModule.class,
          TaskDataSourceModule.class,
          TaskRepositoryModule.class,
          TemporaryPostRepositoryModule.class,
          UserInvitationDataSourceModule.class,
          UserInvitationRepositoryModule.class,
          UserModule.class,
          VersionCheckRepositoryModule.class,
          VideoRemoteDataSourceModule.class,
          ViewModelModule.class,
          VoteRepositoryModule.class,
          WebViewPoolModule.class,
          WriteCalendarEventDataSourceModule.class,
          WriteCalendarEventRepositoryModule.class,
          WriteVoteRemoteDataSourceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Collabo_GeneratedInjector,
      ChattingEntryPoint,
      HiltWrapper_FileDownloadManager_FileDownloadManagerEntryPoint,
      LogoutServiceEntryPoint,
      OkHttpClientUtilsEntryPoint,
      GetFuncDeployListEntryPoint,
      SetFuncDeployListEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC, created through ActivityRetainedCBuilderModule. It in turn parents
   * ActivityC and ViewModelC through ActivityCBuilderModule and ViewModelCBuilderModule, so both
   * see what BottomTabModule and core.data.di.HiltWrapper_ActivityModule provide. That module is
   * fully qualified because ActivityC imports a different HiltWrapper_ActivityModule under the
   * same simple name. Each KeyModule adds its ViewModel's key to the set the ViewModel factory
   * checks before treating a ViewModel as injectable. RepeatSettingViewModel and
   * UserSearchViewModel appear twice, once imported and once fully qualified, because two packages
   * use each simple name.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          BottomTabModule.class,
          core.data.di.HiltWrapper_ActivityModule.class,
          AttendListViewModel_HiltModules.KeyModule.class,
          AttendeeInvitationViewModel_HiltModules.KeyModule.class,
          AttendeeViewModel_HiltModules.KeyModule.class,
          AuthenticationChoiceViewModel_HiltModules.KeyModule.class,
          CalendarEventListPagerViewModel_HiltModules.KeyModule.class,
          CalendarEventListViewModel_HiltModules.KeyModule.class,
          CalendarEventViewModel_HiltModules.KeyModule.class,
          CalendarSelectionViewModel_HiltModules.KeyModule.class,
          CalendarViewModel2_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChargerViewModel_HiltModules.KeyModule.class,
          ChatSettingViewModel_HiltModules.KeyModule.class,
          ChatThemeViewModel_HiltModules.KeyModule.class,
          ChattingListViewModel_HiltModules.KeyModule.class,
          ChattingOptionViewModel_HiltModules.KeyModule.class,
          ChattingReactionViewModel_HiltModules.KeyModule.class,
          ChattingSearchListViewModel_HiltModules.KeyModule.class,
          ChattingSearchViewModel_HiltModules.KeyModule.class,
          ChattingViewModel_HiltModules.KeyModule.class,
          ConfigSettingViewModel_HiltModules.KeyModule.class,
          ConfigViewModel_HiltModules.KeyModule.class,
          ContactAdminViewModel_HiltModules.KeyModule.class,
          ContactListViewModel_HiltModules.KeyModule.class,
          ContentEmtViewModel_HiltModules.KeyModule.class,
          ContentParentReadViewModel_HiltModules.KeyModule.class,
          ContentReadViewModel_HiltModules.KeyModule.class,
          CopySearchListViewModel_HiltModules.KeyModule.class,
          CreateProjectOptionViewModel_HiltModules.KeyModule.class,
          CreateScreenViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DetailEventViewModel_HiltModules.KeyModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          DevChattingViewModel_HiltModules.KeyModule.class,
          DevSettingViewModel_HiltModules.KeyModule.class,
          DocumentCentralViewModel_HiltModules.KeyModule.class,
          EcommerceViewModel_HiltModules.KeyModule.class,
          EditPost3ViewModel_HiltModules.KeyModule.class,
          EditPostViewModel_HiltModules.KeyModule.class,
          Editor3PostViewModel_HiltModules.KeyModule.class,
          FileViewerViewModel_HiltModules.KeyModule.class,
          FlowCalendarViewModel_HiltModules.KeyModule.class,
          FlowIntroduceViewModel_HiltModules.KeyModule.class,
          FuncDeployViewModel_HiltModules.KeyModule.class,
          GatherViewModel_HiltModules.KeyModule.class,
          HomeSettingViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImageEditorViewModel_HiltModules.KeyModule.class,
          ImageMultiSelectViewModel_HiltModules.KeyModule.class,
          InputPhoneNumberViewModel_HiltModules.KeyModule.class,
          IntegrationSearchViewModel_HiltModules.KeyModule.class,
          KrxBusinessViewModel_HiltModules.KeyModule.class,
          KrxConferenceBrowserViewModel_HiltModules.KeyModule.class,
          KrxRecordViewModel_HiltModules.KeyModule.class,
          LockScreenSetViewModel_HiltModules.KeyModule.class,
          LockScreenViewModel_HiltModules.KeyModule.class,
          LoginByAllViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManagerSettingViewModel_HiltModules.KeyModule.class,
          ModifyHistoryViewModel_HiltModules.KeyModule.class,
          ModifyPostViewModel_HiltModules.KeyModule.class,
          NameCardViewModel_HiltModules.KeyModule.class,
          NoteContentViewModel_HiltModules.KeyModule.class,
          NoteDetailViewModel_HiltModules.KeyModule.class,
          NoteListSearchViewModel_HiltModules.KeyModule.class,
          NoteListViewModel_HiltModules.KeyModule.class,
          NoteUserViewModel_HiltModules.KeyModule.class,
          NoteWriteViewModel_HiltModules.KeyModule.class,
          NoticeListViewModel_HiltModules.KeyModule.class,
          NotificationSettingViewModel_HiltModules.KeyModule.class,
          NotificationSoundViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnboardingManagerViewModel_HiltModules.KeyModule.class,
          OnePassViewModel_HiltModules.KeyModule.class,
          ParticipantEmplSelectViewModel_HiltModules.KeyModule.class,
          PictureViewModel_HiltModules.KeyModule.class,
          PlaceSearchViewModel_HiltModules.KeyModule.class,
          PostDetailViewModel_HiltModules.KeyModule.class,
          PostOpenSettingViewModel_HiltModules.KeyModule.class,
          PostViewLayoutViewModel_HiltModules.KeyModule.class,
          ProjectFileListViewModel_HiltModules.KeyModule.class,
          ProjectFolderSettingsViewModel_HiltModules.KeyModule.class,
          ProjectGalleryViewModel_HiltModules.KeyModule.class,
          ProjectListViewModel_HiltModules.KeyModule.class,
          ProjectSelectionViewModel_HiltModules.KeyModule.class,
          PublicCategoryViewModel_HiltModules.KeyModule.class,
          PublicLinkViewModel_HiltModules.KeyModule.class,
          PushNotificationSettingViewModel_HiltModules.KeyModule.class,
          QRCodeViewModel_HiltModules.KeyModule.class,
          RecordViewModel_HiltModules.KeyModule.class,
          RegionViewModel_HiltModules.KeyModule.class,
          RegisteredDeviceSettingViewModel_HiltModules.KeyModule.class,
          ReminderViewModel_HiltModules.KeyModule.class,
          RemotePictureViewModel_HiltModules.KeyModule.class,
          RenewalChattingSearchViewModel_HiltModules.KeyModule.class,
          RenewalChattingViewModel_HiltModules.KeyModule.class,
          RenewalImageMultiSelectViewModel_HiltModules.KeyModule.class,
          RenewalLinkListViewModel_HiltModules.KeyModule.class,
          RenewalNotificationViewModel_HiltModules.KeyModule.class,
          RenewalProfilePhotoViewerViewModel_HiltModules.KeyModule.class,
          RenewalSearchListViewModel_HiltModules.KeyModule.class,
          RepeatEndDateViewModel_HiltModules.KeyModule.class,
          RepeatSettingViewModel_HiltModules.KeyModule.class,
          com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.RepeatSettingViewModel_HiltModules.KeyModule.class,
          RoutineInfoViewModel_HiltModules.KeyModule.class,
          RoutinePostViewModel_HiltModules.KeyModule.class,
          SearchListViewModel_HiltModules.KeyModule.class,
          SearchOpenProjectViewModel_HiltModules.KeyModule.class,
          SecureLockScreenViewModel_HiltModules.KeyModule.class,
          SignViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          TaskAiFilterViewModel_HiltModules.KeyModule.class,
          TaskSettingViewModel_HiltModules.KeyModule.class,
          TaskSettingsViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          TemporaryPostViewModel_HiltModules.KeyModule.class,
          TimeZoneViewModel_HiltModules.KeyModule.class,
          TodoAssistantViewModel_HiltModules.KeyModule.class,
          UploadViewModel_HiltModules.KeyModule.class,
          UserInfoViewModel_HiltModules.KeyModule.class,
          UserInvitationSearchViewModel_HiltModules.KeyModule.class,
          UserInvitationViewModel_HiltModules.KeyModule.class,
          UserSearchViewModel_HiltModules.KeyModule.class,
          com.brilalin.bizplay.collabo.search.UserSearchViewModel_HiltModules.KeyModule.class,
          VideoViewModel_HiltModules.KeyModule.class,
          VotersStatusViewModel_HiltModules.KeyModule.class,
          WebResetPasswordViewModel_HiltModules.KeyModule.class,
          WhatTimeViewModel_HiltModules.KeyModule.class,
          WriteCalendarEventViewModel_HiltModules.KeyModule.class,
          WriteEventViewModel_HiltModules.KeyModule.class,
          WriteRoutineSettingViewModel_HiltModules.KeyModule.class,
          WriteRoutineViewModel_HiltModules.KeyModule.class,
          WriteSchedule3ViewModel_HiltModules.KeyModule.class,
          WriteScheduleViewModel_HiltModules.KeyModule.class,
          WriteTask3ViewModel_HiltModules.KeyModule.class,
          WriteTaskViewModel_HiltModules.KeyModule.class,
          WriteTodoViewModel_HiltModules.KeyModule.class,
          WriteVoteViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger supplies the implementation of this builder, and ActivityRetainedCBuilderModule
    // exposes it as ActivityRetainedComponentBuilder. Hilt's retained-component manager fetches it
    // through the builder entry point that SingletonC implements and keeps the built component
    // across configuration changes. An activity recreated after rotation gets a fresh ActivityC
    // whose parent is still the same ActivityRetainedC. @ActivityRetainedScoped instances
    // therefore outlive a single activity object. The ViewModel key set held here, plus the
    // ViewModelC builder, is also what lets a ViewModel component be built later.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ActivityIntentModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AttendeeActivity_GeneratedInjector,
      FlowCalendarSelectionActivity_GeneratedInjector,
      RepeatSettingActivity_GeneratedInjector,
      PlaceSearchActivity_GeneratedInjector,
      TimeZoneActivity_GeneratedInjector,
      DocumentCentralizationActivity_GeneratedInjector,
      EcommerceProductInfoPopup_GeneratedInjector,
      AiSalesReportActivity_GeneratedInjector,
      ImageEditorActivity_GeneratedInjector,
      WebResetPasswordActivity_GeneratedInjector,
      NoteWriteActivity_GeneratedInjector,
      AiReviewPopupActivity_GeneratedInjector,
      RenewalProjectFolderSettingsActivity_GeneratedInjector,
      ReminderActivity_GeneratedInjector,
      WriteRoutineSettingActivity_GeneratedInjector,
      FlowIntroduce_GeneratedInjector,
      LoginByAll_GeneratedInjector,
      SecurityPledgeActivity_GeneratedInjector,
      Walkthroughs_GeneratedInjector,
      com.brilalin.bizplay.collabo.calendar.miraeasset.RepeatSettingActivity_GeneratedInjector,
      AttendeeInvitationActivity_GeneratedInjector,
      CalendarEventActivity_GeneratedInjector,
      CalendarEventAttendeesActivity_GeneratedInjector,
      RepeatEndDateActivity_GeneratedInjector,
      WriteCalendarEventActivity_GeneratedInjector,
      CategoryListActivity_GeneratedInjector,
      ChatAllViewActivity_GeneratedInjector,
      ChatSettingActivity_GeneratedInjector,
      PushEmptyActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      DownloadActivity_GeneratedInjector,
      ParticipantsNameCardPopup_GeneratedInjector,
      RenewalProfilePhotoViewer_GeneratedInjector,
      ManagerSettingActivity_GeneratedInjector,
      PasswordSettingActivity_GeneratedInjector,
      RenewalPasswordSettingActivity_GeneratedInjector,
      UserInfoActivity_GeneratedInjector,
      RenewalConfigRegisteredDeviceSettingActivity_GeneratedInjector,
      MyProfileActivity_GeneratedInjector,
      ContactAdminActivity_GeneratedInjector,
      ContentEmtListActivity_GeneratedInjector,
      DetailViewModeSelectActivity_GeneratedInjector,
      PushNotificationSettingActivity_GeneratedInjector,
      ProjectFileSearch_GeneratedInjector,
      PictureView_GeneratedInjector,
      ProjectPictureView_GeneratedInjector,
      RemotePictureView_GeneratedInjector,
      InputPhoneNumberActivity_GeneratedInjector,
      OnboardingManagerActivity_GeneratedInjector,
      WhatTimeActivity_GeneratedInjector,
      NotificationSoundSettingActivity_GeneratedInjector,
      EditPost3Activity_GeneratedInjector,
      EditPostActivity_GeneratedInjector,
      SuggestionPostTemplateActivity_GeneratedInjector,
      AttendList_GeneratedInjector,
      WriteScheduleActivity_GeneratedInjector,
      WriteTaskActivity_GeneratedInjector,
      TodoAssistantActivity_GeneratedInjector,
      WriteToDoActivity_GeneratedInjector,
      WriteVoteActivity_GeneratedInjector,
      CreateProjectActivity_GeneratedInjector,
      RenewalCreateProjectActivity_GeneratedInjector,
      DevSettingActivity_GeneratedInjector,
      GuestLoginActivity_GeneratedInjector,
      RenewalImageMultiSelectActivity_GeneratedInjector,
      LockScreenActivity_GeneratedInjector,
      RenewalLockScreenActivity_GeneratedInjector,
      RenewalLockScreenSetActivity_GeneratedInjector,
      SecureLockScreenActivity_GeneratedInjector,
      AuthenticationChoiceActivity_GeneratedInjector,
      LoginAuthenticationActivity_GeneratedInjector,
      MaterialSlideMenuActivity_GeneratedInjector,
      ProjectSelectionActivity_GeneratedInjector,
      BaseUserInvitationActivity_GeneratedInjector,
      ParticipantEmplSelectActivity_GeneratedInjector,
      TaskChargerSelectActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      SelectSignTypeActivity_GeneratedInjector,
      SignUpWebViewActivity_GeneratedInjector,
      ProjectFileListActivity_GeneratedInjector,
      RenewalUpgradePopup_GeneratedInjector,
      UpgradeActivity_GeneratedInjector,
      UpgradeCompleteActivity_GeneratedInjector,
      WebBrowser_GeneratedInjector,
      WebGanttChatActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule exposes this builder as ActivityComponentBuilder.
    // ActivityComponentManager reaches it through the ActivityComponentBuilderEntryPoint that
    // ActivityRetainedC implements. The builder takes the Activity instance before build(), which
    // is how HiltWrapper_ActivityModule can hand that Activity to any binding below it. Because
    // the builder lives in the retained component, every ActivityC hangs under an
    // ActivityRetainedC. An activity can therefore inject retained-scoped and singleton objects as
    // well as its own activity-scoped ones.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, not of ActivityC, so no ViewModel dependency may be an activity-,
   * fragment- or view-scoped binding; such a request fails the build. Each BindsModule adds its
   * ViewModel's provider to the map, keyed by class, that HiltViewModelFactory draws from.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies factory plumbing alongside them.
   * This list names the same ViewModels as the KeyModule list in ActivityRetainedC. A new
   * injectable ViewModel therefore needs its BindsModule here and its KeyModule there. The two
   * qualified RepeatSetting and UserSearch entries match the qualified entries in that list.
   */
  @Subcomponent(
      modules = {
          AttendListViewModel_HiltModules.BindsModule.class,
          AttendeeInvitationViewModel_HiltModules.BindsModule.class,
          AttendeeViewModel_HiltModules.BindsModule.class,
          AuthenticationChoiceViewModel_HiltModules.BindsModule.class,
          CalendarEventListPagerViewModel_HiltModules.BindsModule.class,
          CalendarEventListViewModel_HiltModules.BindsModule.class,
          CalendarEventViewModel_HiltModules.BindsModule.class,
          CalendarSelectionViewModel_HiltModules.BindsModule.class,
          CalendarViewModel2_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChargerViewModel_HiltModules.BindsModule.class,
          ChatSettingViewModel_HiltModules.BindsModule.class,
          ChatThemeViewModel_HiltModules.BindsModule.class,
          ChattingListViewModel_HiltModules.BindsModule.class,
          ChattingOptionViewModel_HiltModules.BindsModule.class,
          ChattingReactionViewModel_HiltModules.BindsModule.class,
          ChattingSearchListViewModel_HiltModules.BindsModule.class,
          ChattingSearchViewModel_HiltModules.BindsModule.class,
          ChattingViewModel_HiltModules.BindsModule.class,
          ConfigSettingViewModel_HiltModules.BindsModule.class,
          ConfigViewModel_HiltModules.BindsModule.class,
          ContactAdminViewModel_HiltModules.BindsModule.class,
          ContactListViewModel_HiltModules.BindsModule.class,
          ContentEmtViewModel_HiltModules.BindsModule.class,
          ContentParentReadViewModel_HiltModules.BindsModule.class,
          ContentReadViewModel_HiltModules.BindsModule.class,
          CopySearchListViewModel_HiltModules.BindsModule.class,
          CreateProjectOptionViewModel_HiltModules.BindsModule.class,
          CreateScreenViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DetailEventViewModel_HiltModules.BindsModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          DevChattingViewModel_HiltModules.BindsModule.class,
          DevSettingViewModel_HiltModules.BindsModule.class,
          DocumentCentralViewModel_HiltModules.BindsModule.class,
          EcommerceViewModel_HiltModules.BindsModule.class,
          EditPost3ViewModel_HiltModules.BindsModule.class,
          EditPostViewModel_HiltModules.BindsModule.class,
          Editor3PostViewModel_HiltModules.BindsModule.class,
          FileViewerViewModel_HiltModules.BindsModule.class,
          FlowCalendarViewModel_HiltModules.BindsModule.class,
          FlowIntroduceViewModel_HiltModules.BindsModule.class,
          FuncDeployViewModel_HiltModules.BindsModule.class,
          GatherViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeSettingViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImageEditorViewModel_HiltModules.BindsModule.class,
          ImageMultiSelectViewModel_HiltModules.BindsModule.class,
          InputPhoneNumberViewModel_HiltModules.BindsModule.class,
          IntegrationSearchViewModel_HiltModules.BindsModule.class,
          KrxBusinessViewModel_HiltModules.BindsModule.class,
          KrxConferenceBrowserViewModel_HiltModules.BindsModule.class,
          KrxRecordViewModel_HiltModules.BindsModule.class,
          LockScreenSetViewModel_HiltModules.BindsModule.class,
          LockScreenViewModel_HiltModules.BindsModule.class,
          LoginByAllViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManagerSettingViewModel_HiltModules.BindsModule.class,
          ModifyHistoryViewModel_HiltModules.BindsModule.class,
          ModifyPostViewModel_HiltModules.BindsModule.class,
          NameCardViewModel_HiltModules.BindsModule.class,
          NoteContentViewModel_HiltModules.BindsModule.class,
          NoteDetailViewModel_HiltModules.BindsModule.class,
          NoteListSearchViewModel_HiltModules.BindsModule.class,
          NoteListViewModel_HiltModules.BindsModule.class,
          NoteUserViewModel_HiltModules.BindsModule.class,
          NoteWriteViewModel_HiltModules.BindsModule.class,
          NoticeListViewModel_HiltModules.BindsModule.class,
          NotificationSettingViewModel_HiltModules.BindsModule.class,
          NotificationSoundViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnboardingManagerViewModel_HiltModules.BindsModule.class,
          OnePassViewModel_HiltModules.BindsModule.class,
          ParticipantEmplSelectViewModel_HiltModules.BindsModule.class,
          PictureViewModel_HiltModules.BindsModule.class,
          PlaceSearchViewModel_HiltModules.BindsModule.class,
          PostDetailViewModel_HiltModules.BindsModule.class,
          PostOpenSettingViewModel_HiltModules.BindsModule.class,
          PostViewLayoutViewModel_HiltModules.BindsModule.class,
          ProjectFileListViewModel_HiltModules.BindsModule.class,
          ProjectFolderSettingsViewModel_HiltModules.BindsModule.class,
          ProjectGalleryViewModel_HiltModules.BindsModule.class,
          ProjectListViewModel_HiltModules.BindsModule.class,
          ProjectSelectionViewModel_HiltModules.BindsModule.class,
          PublicCategoryViewModel_HiltModules.BindsModule.class,
          PublicLinkViewModel_HiltModules.BindsModule.class,
          PushNotificationSettingViewModel_HiltModules.BindsModule.class,
          QRCodeViewModel_HiltModules.BindsModule.class,
          RecordViewModel_HiltModules.BindsModule.class,
          RegionViewModel_HiltModules.BindsModule.class,
          RegisteredDeviceSettingViewModel_HiltModules.BindsModule.class,
          ReminderViewModel_HiltModules.BindsModule.class,
          RemotePictureViewModel_HiltModules.BindsModule.class,
          RenewalChattingSearchViewModel_HiltModules.BindsModule.class,
          RenewalChattingViewModel_HiltModules.BindsModule.class,
          RenewalImageMultiSelectViewModel_HiltModules.BindsModule.class,
          RenewalLinkListViewModel_HiltModules.BindsModule.class,
          RenewalNotificationViewModel_HiltModules.BindsModule.class,
          RenewalProfilePhotoViewerViewModel_HiltModules.BindsModule.class,
          RenewalSearchListViewModel_HiltModules.BindsModule.class,
          RepeatEndDateViewModel_HiltModules.BindsModule.class,
          RepeatSettingViewModel_HiltModules.BindsModule.class,
          com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.RepeatSettingViewModel_HiltModules.BindsModule.class,
          RoutineInfoViewModel_HiltModules.BindsModule.class,
          RoutinePostViewModel_HiltModules.BindsModule.class,
          SearchListViewModel_HiltModules.BindsModule.class,
          SearchOpenProjectViewModel_HiltModules.BindsModule.class,
          SecureLockScreenViewModel_HiltModules.BindsModule.class,
          SignViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          TaskAiFilterViewModel_HiltModules.BindsModule.class,
          TaskSettingViewModel_HiltModules.BindsModule.class,
          TaskSettingsViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          TemporaryPostViewModel_HiltModules.BindsModule.class,
          TimeZoneViewModel_HiltModules.BindsModule.class,
          TodoAssistantViewModel_HiltModules.BindsModule.class,
          UploadViewModel_HiltModules.BindsModule.class,
          UserInfoViewModel_HiltModules.BindsModule.class,
          UserInvitationSearchViewModel_HiltModules.BindsModule.class,
          UserInvitationViewModel_HiltModules.BindsModule.class,
          UserSearchViewModel_HiltModules.BindsModule.class,
          com.brilalin.bizplay.collabo.search.UserSearchViewModel_HiltModules.BindsModule.class,
          VideoViewModel_HiltModules.BindsModule.class,
          VotersStatusViewModel_HiltModules.BindsModule.class,
          WebResetPasswordViewModel_HiltModules.BindsModule.class,
          WhatTimeViewModel_HiltModules.BindsModule.class,
          WriteCalendarEventViewModel_HiltModules.BindsModule.class,
          WriteEventViewModel_HiltModules.BindsModule.class,
          WriteRoutineSettingViewModel_HiltModules.BindsModule.class,
          WriteRoutineViewModel_HiltModules.BindsModule.class,
          WriteSchedule3ViewModel_HiltModules.BindsModule.class,
          WriteScheduleViewModel_HiltModules.BindsModule.class,
          WriteTask3ViewModel_HiltModules.BindsModule.class,
          WriteTaskViewModel_HiltModules.BindsModule.class,
          WriteTodoViewModel_HiltModules.BindsModule.class,
          WriteVoteViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule exposes this builder as ViewModelComponentBuilder. Hilt's ViewModel
    // factory builds one ViewModelC for each ViewModel it creates, handing in that ViewModel's
    // SavedStateHandle. A @ViewModelScoped binding is thus shared only among the objects built for
    // a single ViewModel. Two ViewModels on the same screen each get their own instance. The
    // ViewModelFactoriesEntryPoint that ViewModelC implements is how the factory reads the
    // provider map back out after building the component.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements MentionsEditText_GeneratedInjector,
      ScrollableWebView_GeneratedInjector,
      ChattingRenewalPreviewView_GeneratedInjector,
      DetailBottomMenuBar_GeneratedInjector,
      PostViewLayout_GeneratedInjector,
      ScheduleLayout_GeneratedInjector,
      ToDoLayout_GeneratedInjector,
      MaterialSingleProfileMarkView_GeneratedInjector,
      SingleProfileView_GeneratedInjector,
      FlowTypingAnimationView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements KrxVoiceRecordFragment_GeneratedInjector,
      DetailFlowCalendarEventFragment_GeneratedInjector,
      WriteFlowCalendarEventBottomSheetDialogFragment_GeneratedInjector,
      FlowCalendarFragment_GeneratedInjector,
      DocumentCentralizationFragment_GeneratedInjector,
      EcommerceProductSearchBottomSheetDialogFragment_GeneratedInjector,
      NoteContentFragment_GeneratedInjector,
      NoteDetailFragment_GeneratedInjector,
      NoteListSearchFragment_GeneratedInjector,
      NoteReceiveUserFragment_GeneratedInjector,
      NoteUserSearchFragment_GeneratedInjector,
      RoutineInfoFragment_GeneratedInjector,
      RoutinePostFragment_GeneratedInjector,
      IntegrationSearchFragment_GeneratedInjector,
      FlowProjectSearchSelectableBottomSheetDialogFragment_GeneratedInjector,
      FlowUserTypeSelectableBottomSheetDialogFragment_GeneratedInjector,
      TaskAiFilterFragment_GeneratedInjector,
      CalendarEventListFragment_GeneratedInjector,
      CalendarEventListPagerFragment_GeneratedInjector,
      CalendarFragment2_GeneratedInjector,
      ChatAllViewFragment_GeneratedInjector,
      ChatThemeFragment_GeneratedInjector,
      ChattingFragment_GeneratedInjector,
      ChattingListSearchFragment_GeneratedInjector,
      ChattingSearchFragment_GeneratedInjector,
      DevChattingFragment_GeneratedInjector,
      RenewalChattingFragment_GeneratedInjector,
      RenewalChattingSearchFragment_GeneratedInjector,
      ChattingOptionDialog_GeneratedInjector,
      ChattingReactionDialog_GeneratedInjector,
      LinkListFragment_GeneratedInjector,
      RenewalLinkListFragment_GeneratedInjector,
      NoticeListFragment_GeneratedInjector,
      PostOpenSettingDialog_GeneratedInjector,
      ConfigDisplaySettingFragment_GeneratedInjector,
      ConfigFragment_GeneratedInjector,
      ConfigSettingFragment_GeneratedInjector,
      KrxBusinessBottomSheetDialog_GeneratedInjector,
      KrxConferenceBrowserFragment_GeneratedInjector,
      RenewalConfigNotificationSettingFragment_GeneratedInjector,
      TemporaryPostFragment_GeneratedInjector,
      MyProfileUpdateFragment_GeneratedInjector,
      MyProfileViewFragment_GeneratedInjector,
      ContactListMainFragment_GeneratedInjector,
      AttachFileListDialog_GeneratedInjector,
      ParticipantListFragment_GeneratedInjector,
      RedesignAttachFileListDialog_GeneratedInjector,
      ProjectAlarmFragment_GeneratedInjector,
      DetailViewFragment_GeneratedInjector,
      PublicLinkBottomSheetDialogFragment_GeneratedInjector,
      ProjectFileListFragment_GeneratedInjector,
      ProjectFileSearchFragment_GeneratedInjector,
      RenewalProjectFileListFragment_GeneratedInjector,
      ProjectGalleryFragment_GeneratedInjector,
      ProjectInfoFragment_GeneratedInjector,
      ModifyHistoryDetailFragment_GeneratedInjector,
      ModifyHistoryListFragment_GeneratedInjector,
      SearchOpenProjectFragment_GeneratedInjector,
      PostDetailFragment_GeneratedInjector,
      ContentNotReadListFragment_GeneratedInjector,
      ContentReadListFragment_GeneratedInjector,
      ContentReadListMainFragment_GeneratedInjector,
      RenewalSearchListFragment_GeneratedInjector,
      SearchListFragment_GeneratedInjector,
      SurveyFragment_GeneratedInjector,
      Editor3PostFragment_GeneratedInjector,
      PlaceSearchFragment_GeneratedInjector,
      WriteSchedule3Fragment_GeneratedInjector,
      WriteScheduleFragment_GeneratedInjector,
      WriteTask3Fragment_GeneratedInjector,
      WriteTaskFragment_GeneratedInjector,
      TaskSettingsBottomSheetDialogFragment_GeneratedInjector,
      WriteToDoFragment_GeneratedInjector,
      NonVotingListFragment_GeneratedInjector,
      VotersStatusFragment_GeneratedInjector,
      VotingListFragment_GeneratedInjector,
      CreateProjectOptionFragment_GeneratedInjector,
      BringPostListFragment_GeneratedInjector,
      MentionedPostListViewAtMeFragment_GeneratedInjector,
      MyPostFragment_GeneratedInjector,
      ImageMultiSelectFragment_GeneratedInjector,
      RenewalHomeFragment_GeneratedInjector,
      HomeSettingFragment_GeneratedInjector,
      HomeTaskSettingFragment_GeneratedInjector,
      NoteListFragment_GeneratedInjector,
      NotificationAllListFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      NotificationNotReadListFragment_GeneratedInjector,
      RenewalNotificationFragment_GeneratedInjector,
      FlowUserSearchFragment_GeneratedInjector,
      OrganizationChartSearchFragment_GeneratedInjector,
      UserInvitationSearchFragment_GeneratedInjector,
      FlowUserInvitationFragment_GeneratedInjector,
      OrganizationChartContentFragment_GeneratedInjector,
      CollaboListFragment_GeneratedInjector,
      ProjectSubListFragment_GeneratedInjector,
      LoginByAllFragment_GeneratedInjector,
      TaskFragment_GeneratedInjector,
      TaskSearchFragment_GeneratedInjector,
      ProUnlimitedFragment_GeneratedInjector,
      VideoMeetSelectDialog_GeneratedInjector,
      WebDashboardFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule, installed in ActivityC, exposes this builder as
    // FragmentComponentBuilder. FragmentComponentManager fetches it through the
    // FragmentComponentBuilderEntryPoint that ActivityC implements, so a fragment is built against
    // the ActivityC of its current host. The builder receives the Fragment instance before
    // build(). This is how fragment-level bindings can depend on the Fragment object itself.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, so its views see fragment, activity, retained and singleton bindings.
   * Unlike ViewC it implements no injector interfaces, so no view class draws its fields from this
   * component. It still has to exist, because FragmentC exposes its builder through an entry point
   * and ViewWithFragmentCBuilderModule names it as a subcomponent.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule exposes this builder as ViewWithFragmentComponentBuilder.
     * ViewComponentManager gets it through the ViewWithFragmentComponentBuilderEntryPoint on
     * FragmentC and passes in the View before build(). Each such view gets its own component
     * instance.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements CollaboFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule exposes this builder as ServiceComponentBuilder.
     * ServiceComponentManager reaches it through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements. The builder takes the Service instance before build(), making the
     * service available to its own bindings.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder so that
     * ActivityComponentBuilderEntryPoint, implemented by ActivityRetainedC, can return a builder
     * without naming app-specific types. Without this alias that entry point has nothing to return
     * and the build fails.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. ActivityC's
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint asks for that generic builder.
     * ActivityC can see it because bindings from ActivityRetainedC are visible to this child.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder. ViewComponentManager asks for that generic
     * builder through the ViewComponentBuilderEntryPoint that ActivityC implements, so without
     * this binding that entry point could not be satisfied.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder. FragmentComponentBuilderEntryPoint on
     * ActivityC returns that generic type, and FragmentComponentManager calls it when a Hilt
     * fragment attaches.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. That satisfies the
     * ViewWithFragmentComponentBuilderEntryPoint FragmentC implements, which ViewComponentManager
     * calls for views bound to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager obtains the
     * builder this way through ServiceComponentBuilderEntryPoint on SingletonC. Without it that
     * entry point has no binding and the root component does not compile.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
