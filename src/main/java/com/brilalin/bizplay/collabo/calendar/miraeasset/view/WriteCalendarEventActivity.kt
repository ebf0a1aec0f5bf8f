/*
 * Drives the screen for creating or editing a calendar event. WriteCalendarEventAdapter renders
 * the form. User actions come back through WriteCalendarEventCallbacks as calls on
 * WriteCalendarEventViewModel, and initLiveData observes its LiveData and flows to redraw the
 * list, toggle progress and close the screen. Sub-screens for attendees, repeat rules, the memo,
 * the camera and file sources run through ActivityResultLaunchers, and their results become
 * view-model updates such as attendee deltas or AttachFileItem lists. Upload results reach the
 * uploadResult observer, which under IS_KSFC may first send a location event and otherwise calls
 * handleUploadType to set the activity result and finish.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.IntentCompat
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.FlowTimePickerDialog
import com.domain.entity.base.BaseState
import com.domain.entity.location.LocationInfo
import com.google.android.gms.maps.GoogleMap
import com.google.android.libraries.places.compat.Place
import com.ui.screen.documentcentral.DocumentCentralizationActivity
import com.brilalin.bizplay.collabo.CoroutineAsync
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.RepeatSettingActivity
import com.brilalin.bizplay.collabo.calendar.miraeasset.WriteCalendarEventAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.WriteCalendarEventCallbacks
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.extensions.parsingColor
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearMillisecond
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearMinuteSecond
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.cloneAsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.AttachEvent
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.post.PostMode
import com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment
import com.brilalin.bizplay.collabo.content.template.schedule.interfaces.DisplayPlace
import com.brilalin.bizplay.collabo.databinding.ActivityWriteCalendarEventBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import okhttp3.internal.toLongOrDefault

/**
 * Implements the form callbacks used by WriteCalendarEventAdapter and also DisplayPlace, whose
 * setSearchPlace receives a searched place and its name.
 */
@HasStatusBarLayout
@AndroidEntryPoint
class WriteCalendarEventActivity : Hilt_WriteCalendarEventActivity(), WriteCalendarEventCallbacks,
    DisplayPlace {

    /**
     * Restriction on what the system file picker may attach, checked in file_picker_launcher. PASS
     * allows any type. ONLY_PDF lets through types containing pdf or image. ONLY_IMAGE lets
     * through only types containing image.
     */
    enum class EnumFileUploadExist {
        PASS,
        ONLY_PDF,
        ONLY_IMAGE
    }

    /**
     * Inflated lazily on first use, which is setContentView in onCreate; every later binding
     * access reuses those same views.
     */
    private val binding: ActivityWriteCalendarEventBinding by lazy {
        ActivityWriteCalendarEventBinding.inflate(layoutInflater)
    }

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes while the form state lives there.
     */
    internal val viewModel: WriteCalendarEventViewModel by viewModels()

    /**
     * Assigned in registerDocumentCentralLauncher during onCreate; touching it before that throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    private lateinit var documentCentralFileListLauncher: ActivityResultLauncher<Intent>

    var mGoogleMap: GoogleMap? = null

    /**
     * Fixed at PASS here. file_picker_launcher compares it against ONLY_PDF and ONLY_IMAGE before
     * accepting a picked file.
     */
    private val fileUploadExist = EnumFileUploadExist.PASS
    /**
     * Path of the pending camera capture. getCameraCaptureUri sets it just before the camera is
     * launched, and photoLauncher reads it back when the photo returns, so the two must stay
     * paired. It is empty until the first capture.
     */
    private var mStrImagePath: String = ""

    /**
     * Wraps the camera permission request. takePhoto is passed in as its callback, and the
     * activity is reachable from it only through a WeakReference.
     */
    private val cameraPermissionLauncher: CameraPermissionLauncher =
        CameraPermissionLauncher(WeakReference(this)) {
            takePhoto()
        }

    /**
     * Counterpart for storage access. Its callback opens the system document picker through
     * openDocumentPicker.
     */
    private val writeStoragePermissionLauncher: WriteStoragePermissionLauncher =
        WriteStoragePermissionLauncher(WeakReference(this)) {
            openDocumentPicker()
        }

    /**
     * 일정 제목에 대한 TextWatcher
     */
    private val titleTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null title is never pushed. Clearing the field pushes an empty string, which the
            // upload check rejects.
            if (s == null) return
            viewModel.setTitleText(s.toString())
        }
    }

    /**
     * 일정 장소에 대한 TextWatcher
     */
    private val placeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Like the title, place and memo accept an empty string so the field can be cleared.
            if (s != null) {
                viewModel.setPlaceText(s.toString())
            }
        }
    }

    /**
     * 일정 메모에 대한 TextWatcher
     */
    private val memoTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                viewModel.setMemoText(s.toString())
            }
        }
    }

    /**
     * Property initializers run in declaration order, so the three watchers above already exist
     * when they are handed to the adapter; declaring this before them would pass null references.
     * The memo editor and the location spinner setup are passed as function references, so the
     * adapter can call back into this activity.
     */
    private val adapter = WriteCalendarEventAdapter(
        this,
        titleTextWatcher,
        memoTextWatcher,
        placeTextWatcher,
        ::onEditMemoClick,
        ::setupLocationSpinner,
    )

    /**
     * Applies attendees returned by AttendeeInvitationActivity, which onAttendeesClick opens for
     * non-project calendars. Anything but RESULT_OK, missing data or a missing Extra.ATTENDEES
     * parcel leaves the attendees unchanged.
     */
    private val attendeeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        val intent = result.data ?: return@registerForActivityResult
        val attendees = IntentCompat.getParcelableExtra(intent, "Extra.ATTENDEES", CalendarEventData.Attendees::class.java)
            ?: return@registerForActivityResult
        viewModel.updateAttendees(attendees)
    }

    /**
     * 업무 담당자 선택 화면 이동에 대한 ActivityResultLauncher
     */
    private val taskChargerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val intent = result.data ?: return@registerForActivityResult
        // Handles results from TaskChargerSelectActivity, which onAttendeesClick opens for project
        // calendars. The result code is not checked, so any result that carries data and an
        // Extra.ATTENDEES parcel is applied. The returned attendees, the origin list and the
        // INSERT_LIST and DELETE_LIST deltas are merged below, matching people by USER_ID.
        val attendees = intent.getParcelableExtra<CalendarEventData.Attendees>("Extra.ATTENDEES")
        val beforeAttendees = intent.getParcelableExtra<CalendarEventData.Attendees>("Extra.ORIGIN_ATTENDEES")
        val insertList = intent.getParcelableArrayListExtra<Participant>("INSERT_LIST") ?: arrayListOf()
        val deleteList = intent.getParcelableArrayListExtra<Participant>("DELETE_LIST") ?: arrayListOf()

        if (attendees == null) return@registerForActivityResult

        // The visible list is the current attendees plus this round's inserts, minus every USER_ID
        // found in deleteList.
        val newAttendee = attendees.attendees.toMutableList()
        newAttendee.addAll(insertList)
        deleteList.forEach { deleteParticipant ->
            newAttendee.removeAll { it.USER_ID == deleteParticipant.USER_ID }
        }

        // Pending inserts gain each new person once. They then lose anyone deleted this round and
        // anyone already in the origin attendees, so re-adding an existing member is not sent as
        // an insert.
        val newInsertAttendee = attendees.insertAttendees.toMutableList()
        insertList.forEach {
            if (newInsertAttendee.none {e -> e.USER_ID == it.USER_ID }) {
                newInsertAttendee.add(it)
            }
        }
        deleteList.forEach { deleteParticipant ->
            newInsertAttendee.removeAll { it.USER_ID == deleteParticipant.USER_ID }
        }
        beforeAttendees?.attendees?.forEach { attendee ->
            newInsertAttendee.removeAll { it.USER_ID == attendee.USER_ID }
        }

        // The merge into newDeleteAttendee is cut back to the earlier pending deletes below, less
        // anyone added again in this round, and people from this round's deleteList are added only
        // if they appear in the origin attendees.
        // Removing someone added during this edit produces no delete.
        val newDeleteAttendee = attendees.deleteAttendees.toMutableList()
        deleteList.forEach {
            if (newDeleteAttendee.none { e -> e.USER_ID == it.USER_ID }) {
                newDeleteAttendee.add(it)
            }
        }
        // Example: origin {A, B} and deleteList {B, C}, where C was added in this edit. Only B is
        // added to the deletes, because C never existed on the event.
        val beforeInsertAttendee = deleteList.mapNotNull { deleteParticipant ->
            beforeAttendees?.attendees?.find { it.USER_ID == deleteParticipant.USER_ID }
        }
        newDeleteAttendee.retainAll { e -> attendees.deleteAttendees.any { it.USER_ID == e.USER_ID } && insertList.none { it.USER_ID == e.USER_ID } }
        newDeleteAttendee.addAll(beforeInsertAttendee.filter { b -> newDeleteAttendee.none { it.USER_ID == b.USER_ID } })

        // Trace: attendees {A, B}, origin {A, B}, insertList {C}, deleteList {B}, and no earlier
        // pending changes. Visible becomes {A, C} and inserts become {C}. Deletes first take B;
        // retainAll then drops it because it was not pending before; it is added back from the
        // origin, giving {B}.
        val newAttendees = attendees.copy(
            attendees = newAttendee,
            insertAttendees = newInsertAttendee,
            deleteAttendees = newDeleteAttendee,
        )
        viewModel.updateAttendees(newAttendees)
    }

    /**
     * 사진 촬영에 대한 ActivityResultLauncher
     */
    private val photoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        val list = ArrayList<AttachFileItem>()
        val file = File(mStrImagePath)
        val item = AttachFileItem()
        item.setFileUri(mStrImagePath)
        item.setFileUrl("file://$mStrImagePath")
        item.setFileMimeType(CommonUtil.getMimeType(mStrImagePath.replace(" ", "")))
        item.setFILE_NAME(mStrImagePath.substringAfter("/Pictures/FLOW/"))
        item.setFILE_SIZE(file.length().toString())
        item.setFileSize(file.length())
        item.setHeaderType(false)
        // Marked for upload now and as an image. Project file items differ: they carry ATCH_URL
        // and RAND_KEY instead of these flags.
        item.setIS_NOW_UPLOAD(true)
        item.setUploadTypeImage(true)
        list.add(item)
        viewModel.addAllAttachedFile(list)

        showAttachedFileList()
    }

    /**
     * 반복 설정에 대한 ActivityResultLauncher
     */
    private val repeatLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        // A RESULT_OK result without an Extra.REPEAT parcel is ignored, and the current repeat
        // rule stays.
        val intent = result.data ?: return@registerForActivityResult
        val repeat = IntentCompat.getParcelableExtra(intent, "Extra.REPEAT", CalendarEventData.Repeat::class.java) ?: return@registerForActivityResult
        viewModel.updateRepeatItem(repeat)
    }

    /**
     * Project File 선택에 대한 ActivityResultLauncher
     */
    private val project_file_launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            val intent = result.data ?: return@registerForActivityResult
            val fileList = IntentCompat.getParcelableArrayListExtra(
                intent,
                "FILE_LIST",
                ProjectFileData::class.java,
            ) ?: return@registerForActivityResult

            // Each ProjectFileData becomes an item that points at its atchUrl. FILE_SIZE keeps the
            // raw string, while the numeric size falls back to 0 when the string does not parse,
            // for example when it is empty.
            val attachFileItemList = fileList.map { item ->
                AttachFileItem().apply {
                    setFileUri(item.atchUrl)
                    setFileUrl(item.atchUrl)
                    setATCH_URL(item.atchUrl)
                    setFILE_NAME(item.orcpFileNm)
                    setFILE_SIZE(item.fileSize)
                    setFileSize(item.fileSize.toLongOrDefault(0L))
                    setFILE_IDNT_ID(item.randKey)
                    setRAND_KEY(item.randKey)
                    setHeaderType(false)
                    setATCH_SRNO(item.atchSrno)
                    setDRM_YN(item.drmYn)
                    setDRM_MSG(item.drmMsg)
                }
            }
            viewModel.addAllAttachedFile(attachFileItemList)
            showAttachedFileList()
        } catch (e: Exception) {
            // Any exception while reading or converting the list ends in the generic WPOST_A_014
            // toast and does not escape the callback.
            UIUtils.CollaboToast.makeText(
                this,
                getString(R.string.WPOST_A_014),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * 파일 선택에 대한 ActivityResultLauncher
     */
    private val file_picker_launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            val intent = result.data ?: return@registerForActivityResult
            val uri = intent.data ?: return@registerForActivityResult

            // A type that cannot be resolved, either from the provider or from the file extension,
            // stops the attach with a toast.
            val type = getMimeType(uri)
            if (type == null) {
                UIUtils.CollaboToast.makeText(
                    this,
                    getString(R.string.WPOST_A_014),
                    Toast.LENGTH_LONG
                ).show()
                return@registerForActivityResult
            }
            // With fileUploadExist at ONLY_PDF, a type passes only when it contains pdf or image.
            // For example, application/pdf and image/png pass, while text/plain is refused with
            // PRJDETAIL_A_127.
            if (fileUploadExist == EnumFileUploadExist.ONLY_PDF
                && type.contains("pdf").not()
                && type.contains("image").not()
            ) {
                UIUtils.CollaboToast.makeText(
                    this,
                    getString(R.string.PRJDETAIL_A_127),
                    Toast.LENGTH_SHORT
                ).show()
                return@registerForActivityResult
            }

            if (fileUploadExist == EnumFileUploadExist.ONLY_IMAGE
                && type.contains("image").not()
            ) {
                UIUtils.CollaboToast.makeText(
                    this,
                    getString(R.string.PRJDETAIL_A_128),
                    Toast.LENGTH_SHORT
                ).show()
                return@registerForActivityResult
            }

            // Only the read and write grant bits set on the returned intent are kept, because
            // takePersistableUriPermission rejects flags that were not granted. Persisting keeps
            // the grant past this callback. A SecurityException, such as from a provider that
            // offers no persistable grant, is only logged, and the attach still continues.
            val takeFlags = (intent.flags
                and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            try {
                contentResolver.takePersistableUriPermission(uri, takeFlags)
            } catch (e: SecurityException) {
                PrintLog.printException(e)
            }
            setFile(uri, type)
        } catch (e: java.lang.Exception) {
            UIUtils.CollaboToast.makeText(
                this,
                getString(R.string.WPOST_A_014),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Receives the edited memo from EditPostActivity, which onEditMemoClick opens with the current
     * memoText. A missing EDIT_MEMO extra keeps the old memo.
     */
    private val memoEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }

        val intent = result.data ?: return@registerForActivityResult
        val currentMemo = intent.getStringExtra("EDIT_MEMO")
        currentMemo?.let(viewModel::updateMemoText)
    }

    /**
     * Registers the launcher for DocumentCentralizationActivity. registerForActivityResult throws
     * once the activity has reached STARTED, so onCreate calls this before anything can launch it.
     */
    private fun registerDocumentCentralLauncher() {
        documentCentralFileListLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            try {
                // Only a RESULT_OK result that carries data continues; anything else is dropped
                // without a message.
                val intent = result.data?.takeIf { result.resultCode == Activity.RESULT_OK }
                    ?: return@registerForActivityResult

                val fileList = IntentCompat.getParcelableArrayListExtra(
                    intent,
                    "FILE_LIST",
                    ProjectFileData::class.java,
                ) ?: return@registerForActivityResult
                // These items are typed KDRIVE. atchSrno goes into both FileUri and
                // FILE_DOWNLOAD_URL, while ATCH_SRNO is left empty, which differs from the project
                // file mapping above. An empty size string gives 0. A non-numeric one makes toLong
                // throw, which ends in the toast below.
                val attachFileItemList = fileList.map {
                    AttachFileItem().apply {
                        setFileUri(it.atchSrno)
                        setFileUrl(it.atchUrl)
                        setATCH_URL(it.atchUrl)
                        setFILE_NAME(it.orcpFileNm)
                        setFILE_SIZE(it.fileSize)
                        setFileSize(it.fileSize.takeIf { size -> size.isNotEmpty() }?.toLong() ?: 0)
                        setFILE_IDNT_ID(it.randKey)
                        setRAND_KEY(it.randKey)
                        setHeaderType(false)
                        setFileMimeType(it.type)
                        setFileType("KDRIVE")
                        setATCH_SRNO("")
                        setDRM_YN(it.drmYn)
                        setDRM_MSG(it.drmMsg)
                        setWECLOUD_YN(false)
                        setFILE_DOWNLOAD_URL(it.atchSrno)
                        setEXPRY_YN("N")
                    }
                }
                viewModel.addAllAttachedFile(attachFileItemList)
                showAttachedFileList()
            } catch (e: java.lang.Exception) {
                UIUtils.CollaboToast.makeText(
                    this,
                    getString(R.string.WPOST_A_014),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Connects every view-model output to the screen and is called once from onCreate. LiveData
     * observers use the activity as lifecycle owner, and flow collectors are started through
     * repeatOnStarted.
     */
    private fun initLiveData() {
        viewModel.run {
            // Each new list goes to the adapter, which redraws the form rows from it.
            calendarEventDataList.observe(this@WriteCalendarEventActivity) {
                adapter.submitList(it)
            }

            // Attach requests from the view model open the source chooser. One example is the
            // AllSelectEvent sent by onAttachedFilesClick when nothing is attached yet.
            this@WriteCalendarEventActivity.repeatOnStarted {
                openAttachFileEvent.collect {
                    showAttachOptions(it)
                }
            }

            // Progress and the end of a location change arrive as one-shot states.
            this@WriteCalendarEventActivity.repeatOnStarted {
                writeCalendarEvent.collect(WriteCalendarEventStateCollector(this@WriteCalendarEventActivity))
            }

            toastMessage.observe(this@WriteCalendarEventActivity) {
                showToastMessage(it)
            }

            selectedSubscribeCalendar.observe(this@WriteCalendarEventActivity) {
                try {
                    if (it == null) {
                        return@observe
                    }

                    // Each of the three SubscribeData branches assigns both hex and name, which is
                    // why the vals can be declared without values. A blank colour keeps the
                    // current tint. A colour string that Color.parseColor cannot read throws and
                    // is caught below, which also skips the name, reminder and privacy updates.
                    val hex: String
                    val name: String
                    when (it) {
                        is SubscribeData.SubscribeItem -> {
                            hex = it.bgColorCd
                            name = it.flnm
                        }

                        is SubscribeData.SubscribeGroupItem -> {
                            hex = it.bgColorCd
                            name = it.groupNm
                        }

                        is SubscribeData.SubscribeProjectItem -> {
                            hex = it.bgColorCd
                            name = it.ttl
                        }
                    }

                    if (hex.isNullOrBlank().not()) {
                        val parsedColorCd = hex.parsingColor()
                        binding.vCalendarColor.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(parsedColorCd))
                    }
                    binding.tvCalendarName.text = name
                    // After the calendar changes, its reminder and privacy settings are refreshed
                    // through the view model.
                    updateReminder()
                    updatePrivateOption()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Under IS_KSFC, a finished upload may first become a location event. For created
            // events, InsertLocation is sent only when hasCurrentLocation() is true. For updates,
            // the stored calendarRec.locationId is compared with the chosen location id: empty
            // then set inserts, set and set updates, set then empty deletes, and both empty goes
            // to handleUploadType. Other builds and other result types go straight to
            // handleUploadType.
            uploadResult.observe(this@WriteCalendarEventActivity) {
                // 위치 변경이 있는지 확인 후 분기 처리함
                if (Conf.IS_KSFC) {
                    val isCreatedMode = it is WriteCalendarEventViewModel.UploadType.Upload ||
                        it is WriteCalendarEventViewModel.UploadType.UploadProject

                    val isUpdateMode = it is WriteCalendarEventViewModel.UploadType.Update ||
                        it is WriteCalendarEventViewModel.UploadType.UpdateProject

                    // Example: a created event for which hasCurrentLocation() is true sends
                    // InsertLocation. Any missing locationModel field is replaced by an empty
                    // string.
                    if (isCreatedMode && hasCurrentLocation()) {
                        setEvent(
                            WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.InsertLocation(
                                connKey = it.locationModel?.calendarId.orEmpty(),
                                startDttm = it.locationModel?.startDttm.orEmpty(),
                                endDttm = it.locationModel?.endDttm.orEmpty(),
                                subject = it.locationModel?.subject.orEmpty(),
                                uploadType = it
                            )
                        )
                    } else if (isUpdateMode) {
                        val calendarId = viewModel.calendarRec?.locationId.orEmpty()
                        val currentLocationId = viewModel.viewState.currentLocationInfo.value?.id.orEmpty()
                        // Example: an update where calendarRec has no location id but one is now
                        // chosen sends InsertLocation. Clearing a stored location sends
                        // DeleteLocation with only connKey and the upload type.
                        if (calendarId.isEmpty() && currentLocationId.isNotEmpty()) {
                            setEvent(
                                WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.InsertLocation(
                                    connKey = it.locationModel?.calendarId.orEmpty(),
                                    startDttm = it.locationModel?.startDttm.orEmpty(),
                                    endDttm = it.locationModel?.endDttm.orEmpty(),
                                    subject = it.locationModel?.subject.orEmpty(),
                                    uploadType = it
                                )
                            )
                        } else if (calendarId.isNotEmpty() && currentLocationId.isNotEmpty()) {
                            setEvent(
                                WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.UpdateLocation(
                                    connKey = it.locationModel?.calendarId.orEmpty(),
                                    startDttm = it.locationModel?.startDttm.orEmpty(),
                                    endDttm = it.locationModel?.endDttm.orEmpty(),
                                    subject = it.locationModel?.subject.orEmpty(),
                                    uploadType = it
                                )
                            )
                        } else if (calendarId.isNotEmpty() && currentLocationId.isEmpty()) {
                            setEvent(
                                WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.DeleteLocation(
                                    connKey = it.locationModel?.calendarId.orEmpty(),
                                    uploadType = it
                                )
                            )
                        } else {
                            handleUploadType(it)
                        }
                    } else {
                        handleUploadType(it)
                    }
                } else {
                    handleUploadType(it)
                }
            }

            // The upload button is disabled while isUploading is true, which keeps a second tap
            // from starting another upload. The button is enabled again when the flag turns false.
            isUploading.observe(this@WriteCalendarEventActivity) {
                if (it) {
                    showProgress()
                    binding.tvUpload.isEnabled = false
                } else {
                    hideProgress()
                    binding.tvUpload.isEnabled = true
                }
            }

            accessibilityProject.observe(this@WriteCalendarEventActivity) {
                binding.tvProjectCalendarPrivateOption.text = it.title
            }

            this@WriteCalendarEventActivity.repeatOnStarted {
                writeCalendarEvent.collect {

                }
            }

            // Each change of the current location redraws the location row. The overlap check is
            // allowed only for timed events, so an all-day duration passes false to
            // updateLocation.
            viewState.currentLocationInfo.observe(this@WriteCalendarEventActivity) { locationInfo ->
                PrintLog.printErrorLog("SJH", "Observe currentLocationInfo : $locationInfo")
                val canOverlappedChecked = durationItem.isAllDay.not()
                updateLocation(locationInfo, canOverlappedChecked)
            }

            viewState.locationInfoList.observe(this@WriteCalendarEventActivity) { locationInfoList ->
                PrintLog.printErrorLog("SJH", "Observe locationInfoList : $locationInfoList")
            }
        }
    }

    /**
     * The layout is set before anything touches the views. The document-central launcher is
     * registered while the activity is still before STARTED. initViews then attaches the adapter
     * and click handlers, initLiveData starts the observers, and the back callback is added last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.statusBarColor = getColor(R.color.colorPrimary)
        registerDocumentCentralLauncher()
        initViews()
        initLiveData()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Follows the same rule as the back arrow in initViews. Unchanged data finishes at once.
     * Otherwise a confirmation dialog appears, where only the negative button finishes; the
     * positive button has no callback attached.
     */
    override fun onBackPress() {
        super.onBackPress()
        if (viewModel.isDataNotChanged()) {
            finish()
        } else {
            MaterialDialog.Builder(this)
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_005)
                .positiveText(R.string.WPOST_A_006)
                .negativeText(R.string.PRJATTENDEE_A_012)
                .onNegative { _, _ ->
                    finish()
                }
                .show()
        }
    }

    /**
     * With nothing attached yet there is no list to show. So AllSelectEvent goes to the view
     * model, the same event type that the openAttachFileEvent collector in initLiveData passes to
     * showAttachOptions. Once files exist, the file list sheet opens instead.
     */
    override fun onAttachedFilesClick(item: CalendarEventData.AttachedFiles) {
        if (Conf.IS_MIRAE_ASSET) {
            // 모바일 첨부 불가 처리
            UIUtils.CollaboToast.makeText(
                this,
                "모바일에서는 파일을 첨부할 수 없습니다",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (viewModel.attachedFileList.isEmpty()) {
            viewModel.updateOpenAttachFileEvent(AttachEvent.AllSelectEvent)
            return
        }

        showAttachedFileList()
    }

    /**
     * Asks the view model for locations available between the event's start and end. Both are
     * formatted as 24-hour year-month-day hours:minutes:seconds in the default locale, and the
     * current location id is passed as rKey. performClick is forwarded with the request rather
     * than called here. Any exception is swallowed by runCatching.
     */
    override fun onLocationSpinnerClick(performClick: () -> Unit) {
        runCatching {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val startDttm = formatter.format(viewModel.durationItem.startDateTime.timeInMillis)
            val endDttm = formatter.format(viewModel.durationItem.endDateTime.timeInMillis)
            val calendarId = viewModel.viewState.currentLocationInfo.value?.id

            PrintLog.printSingleLog("SJH", "onLocationSpinnerClick :: startDttm=$startDttm, endDttm=$endDttm, rKey=$calendarId")
            viewModel.setEvent(
                WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.GetAvailableLocation(
                    startDttm = startDttm,
                    endDttm = endDttm,
                    rKey = calendarId,
                    performClick = performClick
                )
            )
        }
    }

    /**
     * Position 0 counts only when a current location id is set; otherwise position 0 and any
     * negative position are ignored. Example: with no current location, selecting 0 does nothing
     * and selecting 2 sets locationInfoList[2]. An index past the end of the list sets
     * LocationInfo.ofEmpty().
     */
    override fun onLocationSpinnerItemSelected(position: Int) {
        PrintLog.printSingleLog("SJH", "onLocationSpinnerItemSelected($position)")
        val currentLocationOn = position == 0 && viewModel.viewState.currentLocationInfo.value?.id.isNotNullOrEmpty()
        if (currentLocationOn.not() && position <= 0) return

        val selectedLocation = viewModel.viewState.locationInfoList.value?.getOrNull(position)
        viewModel.setCurrentLocation(selectedLocation ?: LocationInfo.ofEmpty())
    }

    /**
     * Project calendars pick people in TaskChargerSelectActivity, whose result taskChargerLauncher
     * merges. Other calendars use AttendeeInvitationActivity and attendeeLauncher. Both screens
     * receive the current attendees and originAttendees.
     */
    override fun onAttendeesClick(item: CalendarEventData.Attendees) {
        if (viewModel.isProjectCalendar()) {
            val myIntent = Intent(this, TaskChargerSelectActivity::class.java)
            myIntent.putExtra("TYPE", "SCHEDULE_WRITE")
            myIntent.putExtra("COLABO_SRNO", viewModel.colaboSrno)
            myIntent.putExtra("Extra.ATTENDEES", item)
            myIntent.putExtra("Extra.ORIGIN_ATTENDEES", viewModel.originAttendees)
            myIntent.putParcelableArrayListExtra("WriteCalendarEventActivity", ArrayList(item.attendees))
            taskChargerLauncher.launch(myIntent)
            return
        }

        val intent = Intent(this, AttendeeInvitationActivity::class.java).apply {
            putExtra("Extra.ATTENDEES", item)
            putExtra("Extra.ORIGIN_ATTENDEES", viewModel.originAttendees)
            putExtra("Extra.HAS_DVSN_TREE", viewModel.hasDvsnTree)
        }
        attendeeLauncher.launch(intent)
    }

    override fun onTimeClick(isStartTime: Boolean, item: CalendarEventData.Duration) {
        showTimePicker(isStartTime, item)
    }

    override fun onDateClick(isStartDate: Boolean, item: CalendarEventData.Duration) {
        showDatePicker(isStartDate, item)
    }

    override fun onGoogleMapClick(item: CalendarEventData.Place) {
        showPlaceOptions(item)
    }

    /**
     * Pushes PlaceSearchFragment over the form, with the current place name as SEARCH_WORD. While
     * it sits on the back stack, showAttachedFileList does not add its sheet.
     */
    override fun onPlaceClick(item: CalendarEventData.Place) {
        supportFragmentManager.run {
            beginTransaction()
                .add(
                    R.id.fragment_container_view,
                    PlaceSearchFragment().apply {
                        arguments = Bundle().apply {
                            putString("SEARCH_WORD", item.placeName)
                        }
                    }
                )
                .addToBackStack(null).commit()
        }
    }

    /**
     * A null place name is stored as an empty string; errors from the view model are only logged.
     */
    override fun setSearchPlace(searchPlace: Place?, placeName: String?) {
        try {
            viewModel.updateGoogleMap(searchPlace, placeName ?: "")
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onPrivateChecked(isPrivate: Boolean, item: CalendarEventData.Accessibility) {
        val item = item.copy(
            isPrivate = isPrivate
        )
        viewModel.updateAccessibilityItem(item)
    }

    /**
     * The dialog opens on the current setting: M when projectCalendarPrivateOption is private, A
     * otherwise. The choice made in it is applied in onRangeTypeSelected.
     */
    override fun onProjectPrivateChecked(
        isPrivate: Boolean,
        item: CalendarEventData.AccessibilityProject
    ) {
        val currentKind = if (viewModel.projectCalendarPrivateOption.isPrivate) "M" else "A"
        PostOpenSettingDialog().showDialog(
            manager = supportFragmentManager,
            rangeType = currentKind,
            isAllOpenVisible = true,
            applyCallback = ::onRangeTypeSelected
        )
    }

    /**
     * Menu items are paired with schedule_reminder_minute by position, so the array must list
     * minutes in the same order as menu_calendar_event_reminder. A missing index is logged and
     * leaves that item unmapped. Clicking an unmapped item, or one whose entry is empty, stores 0
     * minutes. The clicked title becomes the displayed subtext.
     */
    override fun onReminderClick(anchor: View, item: CalendarEventData.Reminder) {
        val titles = resources.getStringArray(R.array.schedule_reminder_minute)
        val menuItemMap = mutableMapOf<Int, String>()
        PopupMenu(this, anchor).apply {
            menuInflater.inflate(R.menu.menu_calendar_event_reminder, menu)
            menu.children.forEachIndexed { index, menuItem ->
                try {
                    menuItemMap[menuItem.itemId] = titles[index]
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
            setOnMenuItemClickListener {
                val title = it.title.toString()
                val timeInString = menuItemMap[it.itemId] ?: "0"
                val reminder = item.copy(
                    displaySubtext = title,
                    beforeMinute = timeInString.ifEmpty { "0" }
                )
                viewModel.updateReminderItem(reminder)
                true
            }
        }.show()
    }

    override fun onRemovePlaceClick(item: CalendarEventData.Place) {
        viewModel.updateGoogleMap(null, "")
    }

    /**
     * The checks run in order. An existing conference blocks a new one. IS_KTWORKS_INHOUSE calls
     * loadKtVideoConference. A non-empty SAEHA_VIDEO_CONFERENCE sets one directly with the
     * KrxSaeha type. Otherwise a guest under a non-empty GUEST_LIMIT is sent to
     * RestrictionActivity, and everyone else gets loadVideoConference.
     */
    override fun onVideoConferenceClick(item: CalendarEventData.VideoConference) {
        PrintLog.printSingleLog("LCM", item.hasVideoConference.toString())
        if (viewModel.hasVideoConference) {
            return
        }

        when {
            Conf.IS_KTWORKS_INHOUSE -> {
                viewModel.loadKtVideoConference()
            }
            viewModel.funcDeployList.SAEHA_VIDEO_CONFERENCE.isNullOrEmpty().not() -> {
                viewModel.setVideoConference("", "KrxSaeha")
            }

            else -> {
                if (ServiceUtil.isUserGuest(this) && !TextUtils.isEmpty(viewModel.funcDeployList.GUEST_LIMIT)) {
                    intent = Intent(this, RestrictionActivity::class.java)
                    intent.putExtra("IS_VIDEO_MEET", true)
                    startActivity(intent)
                } else {
                    viewModel.loadVideoConference()
                }
            }
        }
    }

    override fun onRemoveVideoConferenceClick(item: CalendarEventData.VideoConference) {
        viewModel.clearVideoConference(item)
    }

    /**
     * The repeat rule is locked while a single occurrence is being edited. Otherwise
     * RepeatSettingActivity receives the current rule, the edit flag, and whether the whole series
     * is being updated; repeatLauncher applies the result.
     */
    override fun onRepeatClick(item: CalendarEventData.Repeat) {
        if (viewModel.isEditMode() && viewModel.isSingleRepeatUpdate()) {
            UIUtils.CollaboToast.makeText(
                this,
                "단일 일정 수정시에는 반복 설정을 수정할 수 없습니다",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val intent = Intent(this, RepeatSettingActivity::class.java).apply {
            putExtra("Extra.REPEAT", item)
            putExtra("IS_EDIT_MODE", viewModel.isEditMode())
            putExtra("IS_ALL_REPEAT_UPDATE", !viewModel.isSingleRepeatUpdate())
        }
        repeatLauncher.launch(intent)
    }

    override fun onIsAllDayChecked(isAllDay: Boolean, item: CalendarEventData.Duration) {
        val item = item.copy(
            isAllDay = isAllDay
        )
        viewModel.updateDurationItem(item)
    }

    /**
     * Only builds with calendar subscription wire the calendar selector. Entering from a project
     * calendar hides the arrow. For a project calendar event, the selector row is hidden and the
     * privacy label is filled in. Under IS_MIRAE_ASSET only the arrow is hidden, and no click
     * handler is set.
     */
    private fun initViews() {
        binding.apply {
            // The back arrow applies the same unsaved-changes rule as onBackPress.
            ivBack.setOnClickListener {
                if (viewModel.isDataNotChanged()) {
                    finish()
                } else {
                    MaterialDialog.Builder(this@WriteCalendarEventActivity)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .positiveText(R.string.WPOST_A_006)
                        .negativeText(R.string.PRJATTENDEE_A_012)
                        .onNegative { _, _ ->
                            finish()
                        }
                        .show()
                }
            }
            tvUpload.setOnClickListener {
                onUploadClick()
            }

            rvWriteCalendarEvent.apply {
                adapter = this@WriteCalendarEventActivity.adapter
                layoutManager = LinearLayoutManagerWrapper(context)
            }

            // 캘린더 구독하기를 지원하는 환경인 경우에만 구독하기 노출 처리
            if (Conf.IS_KRX || Conf.isCloud() || Conf.IS_KSFC) {
                // 프로젝트 캘린더에서 진입한 경우, 구독하기 화살표 이미지 미노출 처리
                if (viewModel.isFromProjectCalendar()) {
                    ivCalendarNameArrow.hide()
                } else {
                    ivCalendarNameArrow.show()
                }

                if (viewModel.isProjectCalendar()) {
                    tvProjectCalendarPrivateOption.text = viewModel.projectCalendarPrivateOption.title
                    llSubscribeCalendar.hide()
                }
                llSubscribeCalendar.setOnClickListener {
                    onSubscribeCalendarClick()
                }
            } else if (Conf.IS_MIRAE_ASSET) {
                // 구독하기 비활성화
                ivCalendarNameArrow.hide()
            }
        }
    }

    /**
     * 업로드 버튼 클릭시 수행
     */
    private fun onUploadClick() {
        // titleText follows the field, so this check catches a title that is empty or blank.
        if (viewModel.titleText.isBlank()) {
            UIUtils.CollaboToast.makeText(
                this,
                R.string.WPOST2_A_005,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Edit mode sends the changes to the existing event; otherwise a new event is uploaded.
        if (viewModel.isEditMode()) {
            viewModel.updateCalendarEvent()
        } else {
            viewModel.uploadCalendarEvent()
        }
    }

    /**
     * Opens the system picker for any openable document; the result arrives in
     * file_picker_launcher. Right after launch, the top back-stack entry is popped, because
     * showAttachedFileList adds its sheet only when the back stack is empty.
     */
    private fun openDocumentPicker() {
        try {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            file_picker_launcher.launch(intent)

            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 구독 캘린더 선택 클릭시 구독 캘린더 선택 바텀시트 노출
     */
    private fun onSubscribeCalendarClick() {
        // When entered from a project calendar, the target calendar cannot be changed, so the
        // bottom sheet is not shown.
        if (viewModel.isFromProjectCalendar()) {
            return
        }

        val fragment = SubscribeCalendarListBottomSheetDialogFragment()
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Reads the file's name and size, then attaches it after size, extension and name checks.
     * Content URIs are queried for DISPLAY_NAME and SIZE. Other schemes use the path and its last
     * segment, and the method returns without a message when either is missing. A size of 0 or
     * less sends the file through a copy into the app's external files directory, so its real
     * length can be measured.
     */
    private fun setFile(uri: Uri, type: String) {
        var filePath = ""
        var fileName = ""
        var fileSize: Long = 0L
        if (uri.scheme.equals("content")) {
            uri.let { returnUri ->
                contentResolver.query(returnUri, null, null, null, null)
            }?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // toFileName keeps only the last segment of the reported name; that name is
                    // later joined to the external files directory for the copy.
                    fileName = toFileName(cursor.getString(nameIndex))
                    fileSize = cursor.getLong(sizeIndex)
                }
            }
        } else {
            val file = File(uri.path ?: return)
            fileName = toFileName(uri.lastPathSegment ?: return)
            fileSize = file.length()
        }

        if (TextUtils.isEmpty(fileName)) {
            UIUtils.CollaboToast.makeText(
                this,
                getString(R.string.WPOST_A_014),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Example: a provider reporting SIZE 0 takes this path. So does a file URI whose file does
        // not exist, because File.length() returns 0 for it.
        if (fileSize <= 0L) {
            // The copy runs in CoroutineAsync. A progress dialog comes first; cancelling it shows
            // a toast and cancels job. Then the stream is copied, and the same checks as the
            // direct path run against the copy's measured length.
            object : CoroutineAsync<Any?, Any?, Any?>() {
                private val progressDialog: CustomProgressDialog =
                    CustomProgressDialog(this@WriteCalendarEventActivity, true)
                private var isCopied = false
                private var copiedFile: File? = null
                override suspend fun onPreExecute() {
                    progressDialog.show("").setOnCancelListener {
                        UIUtils.CollaboToast.makeText(
                            this@WriteCalendarEventActivity,
                            getString(R.string.WPOST_A_015),
                            Toast.LENGTH_SHORT
                        ).show()
                        job.cancel()
                    }
                    isCopied = false
                    // The copy is named after the file, so picking a second file with the same
                    // name truncates and overwrites the earlier copy.
                    filePath = "${getExternalFilesDir(null)}/$fileName"
                    copiedFile = File(filePath)
                }

                override suspend fun doInBackground(vararg params: Any?): Any? {
                    try {
                        val inputStream = contentResolver.openInputStream(uri)
                        val fileOutputStream = FileOutputStream(copiedFile)
                        // A cancel from the progress dialog before copying starts stops the copy.
                        // isCopied is still set to true, so onPostExecute checks the size of the
                        // empty file.
                        if (job.isCancelled) {
                            isCopied = true
                            return null
                        }
                        // Copies in 50 KB chunks (51200 bytes) until read returns -1 or 0. A null
                        // stream fails at the !! and, like any I/O error, leaves isCopied false.
                        val readBuffer = ByteArray(50 * 1024)
                        var bLen: Int
                        while (inputStream!!.read(readBuffer).also { bLen = it } > 0) {
                            fileOutputStream.write(readBuffer, 0, bLen)
                        }
                        fileOutputStream.close()
                        inputStream.close()
                        isCopied = true
                    } catch (e: java.lang.Exception) {
                        isCopied = false
                    }
                    return null
                }

                override suspend fun onPostExecute(result: Any?) {
                    progressDialog.dismiss("")
                    // copiedFile was set in onPreExecute. A failed copy and an empty copy, such as
                    // one from a zero-length source, both end in the WPOST_A_014 toast. A failed
                    // size check returns without attaching anything.
                    val fileSize = copiedFile!!.length()
                    if (isCopied && fileSize != 0L) {
                        val isUserGuest = ServiceUtil.isUserGuest(this@WriteCalendarEventActivity)
                        // By these calls, a true result from isCheckUploadFileSize lets the file
                        // continue. A true result from checkFileExtention, or from checkFileName
                        // under IS_DBFINANCE, blocks it with a toast.
                        if (UIUtils.isCheckUploadFileSize(
                                this@WriteCalendarEventActivity,
                                isUserGuest,
                                fileSize,
                                viewModel.checkFileSize,
                                viewModel.funcDeployList
                            )
                        ) {
                            if (UIUtils.checkFileExtention(
                                    FilenameUtils.getExtension(fileName),
                                    viewModel.checkExtension
                                )
                            ) {
                                UIUtils.CollaboToast.makeText(
                                    this@WriteCalendarEventActivity,
                                    getString(R.string.DBFI_A_001),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }

                            if (Conf.IS_DBFINANCE && UIUtils.checkFileName(fileName)) {
                                UIUtils.CollaboToast.makeText(
                                    this@WriteCalendarEventActivity,
                                    getString(R.string.DBFI_A_002),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }

                            val list = ArrayList<AttachFileItem>()
                            val item = AttachFileItem()
                            // The copy is registered through FilePathUtil to obtain a content URI,
                            // and the numeric size is measured again from the copied file.
                            item.setFileUri(
                                FilePathUtil.getImageContentUri(this@WriteCalendarEventActivity, copiedFile!!).toString()
                            )
                            item.setFileUrl("${getExternalFilesDir(null)}/$fileName")
                            item.setFileMimeType(type)
                            item.setFILE_NAME(fileName)
                            item.setFILE_SIZE(fileSize.toString())
                            item.setFileSize(copiedFile?.length() ?: 0)
                            item.setHeaderType(false)
                            item.setIS_NOW_UPLOAD(true)
                            list.add(item)

                            viewModel.addAllAttachedFile(list)
                            showAttachedFileList()
                        }
                        return
                    }

                    UIUtils.CollaboToast.makeText(
                        this@WriteCalendarEventActivity,
                        getString(R.string.WPOST_A_014),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.execute()
            return
        }

        // Direct path for a known size. It runs the same three checks, then stores the original
        // URI itself as the file URI.
        val isUserGuest = ServiceUtil.isUserGuest(this@WriteCalendarEventActivity)
        if (UIUtils.isCheckUploadFileSize(
                this@WriteCalendarEventActivity,
                isUserGuest,
                fileSize,
                viewModel.checkFileSize,
                viewModel.funcDeployList
            )
        ) {
            val extension = FilenameUtils.getExtension(fileName)
            if (UIUtils.checkFileExtention(
                    extension,
                    viewModel.checkExtension
                )
            ) {
                UIUtils.CollaboToast.makeText(
                    this@WriteCalendarEventActivity,
                    getString(R.string.DBFI_A_001),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            if (Conf.IS_DBFINANCE && UIUtils.checkFileName(fileName)) {
                UIUtils.CollaboToast.makeText(
                    this@WriteCalendarEventActivity,
                    getString(R.string.DBFI_A_002),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            val list = ArrayList<AttachFileItem>()
            val item = AttachFileItem()
            item.setFileUri(uri.toString())
            item.setFileUrl("${getExternalFilesDir(null)}/$fileName")
            item.setFileMimeType(type)
            item.setFILE_NAME(fileName)
            item.setFILE_SIZE(fileSize.toString())
            item.setFileSize(fileSize)
            item.setHeaderType(false)
            item.setIS_NOW_UPLOAD(true)
            list.add(item)

            viewModel.addAllAttachedFile(list)
            showAttachedFileList()
        }
    }

    /**
     * Keeps only the final path segment and turns . or .. into an empty name, which setFile
     * refuses with a toast. Example: a/b/report.pdf gives report.pdf, ../x.pdf gives x.pdf, and
     * a/.. gives an empty string.
     */
    private fun toFileName(name: String): String {
        val baseName = File(name).name
        return if (baseName == "." || baseName == "..") "" else baseName
    }

    /**
     * Callback for PostOpenSettingDialog. M means private and uses the CALENDAR_EVENT_019 label;
     * any other code is treated as public with CALENDAR_EVENT_018. The label and flag are copied
     * into the current option and sent to the view model.
     */
    private fun onRangeTypeSelected(type: String) {
        val isPrivate = type == "M"
        val textId = if (isPrivate) {
            R.string.CALENDAR_EVENT_019
        } else {
            R.string.CALENDAR_EVENT_018
        }

        val item = viewModel.projectCalendarPrivateOption.copy(
            title = getString(textId),
            isPrivate = isPrivate
        )
        viewModel.updateAccessibilityProjectItem(item)
    }

    /**
     * 단일 일정 생성/수정에 따른 결과 처리
     */
    internal fun handleUploadType(uploadType: WriteCalendarEventViewModel.UploadType) {
        // Plain Upload and Update return CALENDAR_RELOAD. UploadProject also returns colaboSrno,
        // colaboCommtSrno and Extra.Complete.Write.Calendar. UpdateProject broadcasts
        // COLABO2_COMMT_U101 with the repeat id and date and finishes without setResult, so the
        // caller sees RESULT_CANCELED.
        when (uploadType) {
            is WriteCalendarEventViewModel.UploadType.Upload, is WriteCalendarEventViewModel.UploadType.Update -> {
                val intent = Intent().apply {
                    putExtra("CALENDAR_RELOAD", true)
                }
                setResult(Activity.RESULT_OK, intent)
                this@WriteCalendarEventActivity.finish()
            }

            is WriteCalendarEventViewModel.UploadType.UploadProject -> {
                val intent = Intent().apply {
                    putExtra("CALENDAR_RELOAD", true)
                    putExtra("Extra.ColaboSrno", uploadType.colaboSrno)
                    putExtra("Extra.ColaboCommtSrno", uploadType.colaboCommtSrno)
                    putExtra("Extra.Complete.Write.Calendar", true)
                }
                setResult(Activity.RESULT_OK, intent)
                this@WriteCalendarEventActivity.finish()
            }

            is WriteCalendarEventViewModel.UploadType.UpdateProject -> {
                sendBroadcastPostDataChanged(
                    this@WriteCalendarEventActivity,
                    "COLABO2_COMMT_U101",
                    uploadType.colaboSrno,
                    uploadType.colaboCommtSrno,
                    uploadType.repeatId,
                    uploadType.repeatDttm
                )
                this@WriteCalendarEventActivity.finish()
            }

            else -> {
                // 서버 응답에 따른 메시지 toast 처리
                if (uploadType is WriteCalendarEventViewModel.UploadType.Failed) {
                    if (uploadType.msg.isNullOrEmpty().not()) {
                        UIUtils.CollaboToast.makeText(this@WriteCalendarEventActivity, uploadType.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                // Every other result type, failures included, finishes with RESULT_OK and
                // Extra.Upload.Result. Under IS_KRX the screen stays open after any failure toast.
                if (Conf.IS_KRX.not()) {
                    val intent = Intent().apply {
                        putExtra("Extra.Upload.Result", true)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    this@WriteCalendarEventActivity.finish()
                }
            }
        }
    }

    private fun updateReminder() {
        viewModel.updateCalendarReminderItem()
    }

    private fun updatePrivateOption() {
        viewModel.updatePrivateOptionCalendarDataList()
    }

    /**
     * The memo is edited in EditPostActivity in calendar editor mode, starting from the current
     * memoText; memoEditLauncher writes the returned text back.
     */
    private fun onEditMemoClick() {
        val intent = Intent(this, EditPostActivity::class.java)
        intent.putExtra("POST_MODE", PostMode.EDITOR_FROM_CALENDAR)
        intent.putExtra("EDIT_MEMO", viewModel.memoText)
        memoEditLauncher.launch(intent)
    }

    /**
     * A non-empty UPLOAD_PREVENT_ONLY_MOBILE blocks camera uploads. Otherwise the permission
     * request runs, and its callback calls takePhoto.
     */
    private fun openCamera() {
        if (viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNullOrEmpty().not()) {
            UIUtils.CollaboToast.makeText(
                this,
                R.string.TOAST_A_KRX_001,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        cameraPermissionLauncher.requestPermissionLauncher()
    }

    /**
     * Creates a fresh temp image path and stores it in mStrImagePath for photoLauncher. It returns
     * the capture URI that takePhoto passes to PictureUtil.doTakePhotoAction.
     */
    private fun getCameraCaptureUri(): Uri {
        mStrImagePath = CommonUtil.getTempImageFileUrl(this)
        return CommonUtil.getCameraCaptureUri(applicationContext, mStrImagePath)
    }

    /**
     * A failure while creating the path or launching the capture is only logged; the user gets no
     * message.
     */
    private fun takePhoto() {
        try {
            PictureUtil.doTakePhotoAction(
                photoLauncher,
                getCameraCaptureUri()
            )
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Applies the same mobile upload block as openCamera. After that, the storage permission
     * callback opens the document picker.
     */
    private fun openFilePicker() {
        if (viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNullOrEmpty().not()) {
            UIUtils.CollaboToast.makeText(
                this,
                R.string.TOAST_A_KRX_001,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        writeStoragePermissionLauncher.requestPermissionLauncher()
    }

    /**
     * When USER_BUY_YN is N and GUEST_LIMIT is non-empty, a restriction view is shown. Otherwise
     * ProjectFileListActivity opens with the current attachment count, and the top back-stack
     * entry is popped, as in openDocumentPicker.
     */
    private fun openProjectFileList() {
        if (BizPref.Config.getUSER_BUY_YN(this) == "N"
            && viewModel.funcDeployList.GUEST_LIMIT.isNullOrEmpty().not()
        ) {
            val title = getString(R.string.UPGRADE_A_087)
            val contents = getString(R.string.UPGRADE_A_088)
            UIUtils.showRestrictionView(
                this,
                title,
                contents
            )
        } else {
            val intent = Intent(this, ProjectFileListActivity::class.java).apply {
                putExtra("ISSHOW", "N")
                putExtra("IS_UPLOAD", true)
                putExtra("FILE_COUNT", viewModel.attachedFileList.size)
            }
            project_file_launcher.launch(intent)

            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Builds the chooser from the event type, then trims it by feature flags. FILES_A_011 needs
     * IMPORT_FILE_BOX. HIDE_CAMERA_UPLOAD_BUTTON removes the camera. IS_KRX drops FILES_A_010, and
     * IS_KSFC swaps FILES_A_010 for document centralization. Nothing and any other event return
     * silently. The upload block is checked before any option is built.
     */
    internal fun showAttachOptions(attachEvent: AttachEvent = AttachEvent.Nothing) {
        if (TextUtils.isEmpty(viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE) == false) {
            UIUtils.CollaboToast.makeText(
                this,
                R.string.TOAST_A_KRX_001,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Example: an AllSelectEvent under IS_KSFC with IMPORT_FILE_BOX set starts with
        // CHAT_A_021, FILES_A_010 and FILES_A_011. It then drops FILES_A_010 and adds
        // MORE_A_KSFC_003, leaving three entries for the dialog.
        val items: MutableList<CharSequence> = when (attachEvent) {
            is AttachEvent.AllSelectEvent -> {
                mutableListOf(
                    getString(R.string.CHAT_A_021),
                    getString(R.string.FILES_A_010),
                    getString(R.string.FILES_A_011)
                )
            }

            is AttachEvent.TakePictureEvent -> {
                mutableListOf(getString(R.string.CHAT_A_021))
            }

            is AttachEvent.AttachFileEvent -> {
                mutableListOf(
                    getString(R.string.FILES_A_010),
                    getString(R.string.FILES_A_011)
                )
            }

            else -> {
                return
            }
        }

        if (TextUtils.isEmpty(viewModel.funcDeployList.IMPORT_FILE_BOX)) {
            items.remove(getString(R.string.FILES_A_011))
        }

        if (TextUtils.isEmpty(viewModel.funcDeployList.HIDE_CAMERA_UPLOAD_BUTTON) == false) {
            items.remove(getString(R.string.CHAT_A_021))
        }

        // "내 PC" 옵션 비활성화
        if (Conf.IS_KRX) {
            items.remove(getString(R.string.FILES_A_010))
        }

        if (Conf.IS_KSFC) {
            items.remove(getString(R.string.FILES_A_010))
            items.add(getString(R.string.MORE_A_KSFC_003))
        }

        // A single remaining option runs at once without a dialog. Options are matched by display
        // text rather than by index, since the removals above shift positions.
        if (items.isEmpty()) return
        if (items.size == 1) {
            when (items.single()) {
                getString(R.string.CHAT_A_021) -> openCamera()
                getString(R.string.FILES_A_010) -> openFilePicker()
                getString(R.string.FILES_A_011) -> openProjectFileList()
                getString(R.string.MORE_A_KSFC_003) -> {
                    // 문서중앙화 파일 가져오기
                    if (Conf.IS_KSFC) {
                        val intent = Intent(this, DocumentCentralizationActivity::class.java)
                        documentCentralFileListLauncher.launch(intent)
                    }
                }
            }

            return
        }

        // Dialog choices are dispatched by the same text match. A failure while opening the chosen
        // source is shown in an error dialog.
        AlertDialog.Builder(this).apply {
            setItems(items.toTypedArray()) { _, which ->
                try {
                    when (items[which]) {
                        getString(R.string.CHAT_A_021) -> openCamera()
                        getString(R.string.FILES_A_010) -> openFilePicker()
                        getString(R.string.FILES_A_011) -> openProjectFileList()

                        getString(R.string.MORE_A_KSFC_003) -> {
                            // 문서중앙화 파일 가져오기
                            if (Conf.IS_KSFC) {
                                val intent = Intent(this@WriteCalendarEventActivity, DocumentCentralizationActivity::class.java)
                                documentCentralFileListLauncher.launch(intent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ErrorUtils.DlgAlert(this@WriteCalendarEventActivity, "오류가 발생하였습니다", e)
                }
            }
        }.create().apply {
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    /**
     * Adds the attachment sheet only when the back stack is empty, so it is not added over itself
     * or over an open PlaceSearchFragment.
     */
    private fun showAttachedFileList() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            supportFragmentManager.run {
                beginTransaction()
                    .add(
                        R.id.fragment_container_view,
                        AttachedFileListBottomSheetFragment()
                    )
                    .addToBackStack(null).commit()
            }
        }
    }

    private fun getMimeType(uri: Uri) = when(uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            contentResolver?.getType(uri)
        }

        else -> {
            MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                ?.lowercase(Locale.ROOT)
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        }
    }

    /**
     * Opens on the date being edited. The listener captures this item, so onDatePicked works from
     * the duration as it was when the dialog opened.
     */
    private fun showDatePicker(isStartDate: Boolean, item: CalendarEventData.Duration) {
        val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            onDatePicked(isStartDate, item, view, year, month, dayOfMonth)
        }
        val dateTime = if (isStartDate) item.startDateTime else item.endDateTime
        val year = dateTime.get(Calendar.YEAR)
        val month = dateTime.get(Calendar.MONTH)
        val dayOfMonth = dateTime.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            this,
            R.style.DatePicker,
            listener,
            year, month, dayOfMonth
        ).run {
            show()
        }
    }

    private fun onDatePicked(
        isStartDate: Boolean,
        item: CalendarEventData.Duration,
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // A new start date shifts the end by the same difference, which keeps the event length. A
        // new end date is accepted only when it is not before the start; otherwise the WSCHD_A_014
        // snackbar appears. Any exception here is swallowed.
        try {
            if (isStartDate) {
                val startDateTime = item.startDateTime
                val newStartDateTime = startDateTime.cloneAsCalendar().apply {
                    set(year, month, dayOfMonth)
                    clearMinuteSecond()
                }
                // Example: moving the start forward by two days adds the same two days to the end.
                val startDiff = newStartDateTime.timeInMillis - startDateTime.timeInMillis
                val newEndDateTime = item.endDateTime.apply {
                    timeInMillis += startDiff
                    clearMinuteSecond()
                }

                val item = item.copy(
                    startDateTime = newStartDateTime,
                    endDateTime = newEndDateTime,
                )
                viewModel.updateDurationItem(item)
            } else {
                val endDateTime = item.endDateTime
                val newEndDateTime = endDateTime.cloneAsCalendar().apply {
                    set(year, month, dayOfMonth)
                    clearMinuteSecond()
                }

                // before() is false for an equal time, so an end equal to the start is accepted.
                if (newEndDateTime.before(item.startDateTime) == false) {
                    val item = item.copy(
                        endDateTime = newEndDateTime
                    )
                    viewModel.updateDurationItem(item)
                } else {
                    UIUtils.showSnackBar(this, getString(R.string.WSCHD_A_014))
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Opens on the hour and minute of the start or end being edited. Like the date picker, the
     * listener works from this captured item.
     */
    private fun showTimePicker(isStartTime: Boolean, item: CalendarEventData.Duration) {
        val listener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            onTimePicked(isStartTime, item, view, hourOfDay, minute)
        }
        val dateTime = if (isStartTime) item.startDateTime else item.endDateTime
        val hour = dateTime.get(Calendar.HOUR_OF_DAY)
        val minute = dateTime.get(Calendar.MINUTE)
        FlowTimePickerDialog.newInstance(
            listener,
            hour,
            minute,
            false
        ).run {
            show(supportFragmentManager, tag)
        }
    }

    private fun onTimePicked(
        isStartTime: Boolean,
        item: CalendarEventData.Duration,
        view: TimePicker,
        hourOfDay: Int,
        minute: Int
    ) {
        if (isStartTime) {
            val startDateTime = item.startDateTime
            val newStartDateTime = startDateTime.cloneAsCalendar().apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                clearMillisecond()
            }
            // Example: for a 10:00 to 11:00 event whose start is set to 13:00, the diff is three
            // hours, so the end becomes 14:00 and the one-hour length is kept.
            val startDiff = newStartDateTime.timeInMillis - startDateTime.timeInMillis
            val newEndDateTime = item.endDateTime.apply {
                timeInMillis += startDiff
                clearMillisecond()
            }

            val item = item.copy(
                startDateTime = newStartDateTime,
                endDateTime = newEndDateTime,
            )
            viewModel.updateDurationItem(item)
        } else {
            val endDateTime = item.endDateTime
            val newEndDateTime = endDateTime.cloneAsCalendar().apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                clearMillisecond()
            }
            // Example: setting the end to 09:00 on a 10:00 start is refused with the WSCHD_A_014
            // snackbar, and nothing changes.
            if (newEndDateTime.before(item.startDateTime) == false) {
                val item = item.copy(
                    endDateTime = newEndDateTime
                )
                viewModel.updateDurationItem(item)
            } else {
                UIUtils.showSnackBar(this, getString(R.string.WSCHD_A_014))
            }
        }
    }

    /**
     * Rebuilds the spinner from locationInfoList on each call, appending a fixed suffix to names
     * whose statusYn is Y. With no list yet, it shows a single empty-location entry. The selection
     * follows currentLocationIndex unless that is null or -1. When isSpinnerClicked is true, the
     * dropdown opens right away.
     */
    private fun setupLocationSpinner(spinner: AppCompatSpinner, isSpinnerClicked: Boolean) {
        PrintLog.printErrorLog("SJH", "Update Location Spinner Adapter")

        val options = viewModel.viewState.locationInfoList.value?.map {
            val postfix = if (it.statusYn == "Y") "(승인필요)" else ""
            it.name + postfix
        }?.toTypedArray() ?: arrayOf(LocationInfo.ofEmpty().name)

        val adapter = ArrayAdapter(this, R.layout.item_spinner_layout, options)
        spinner.adapter = adapter

        val currentIndex = viewModel.currentLocationIndex?.takeIf { it != -1 }
        if (currentIndex != null) {
            spinner.setSelection(currentIndex)
        }

        if (isSpinnerClicked) {
            spinner.performClick()
        }
    }

    /**
     * Offers two actions on the place row; the chosen index is handled in onPlaceMenuClick.
     */
    private fun showPlaceOptions(item: CalendarEventData.Place) {
        android.app.AlertDialog.Builder(this).apply {
            val items = arrayOf<CharSequence>(
                getString(R.string.WSCHD_A_016),
                getString(R.string.WSCHD_A_017)
            )
            setItems(items) { di, i ->
                onPlaceMenuClick(item, di, i)
            }
            create().show()
        }
    }

    private fun onPlaceMenuClick(
        item: CalendarEventData.Place,
        di: DialogInterface,
        i: Int
    ) {
        // Index 0 opens the place in the Google Maps package, combining geoLocation with a q=
        // query of the place name. If that app is not installed, startActivity throws and the
        // error is only logged. Index 1 clears the place, as onRemovePlaceClick does.
        when (i) {
            0 -> {
                // 구글맵 이동
                val geoLocation = item.geoLocation
                val placeName = item.place?.name
                val geo = "$geoLocation?q=$placeName"
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(geo)
                    )
                        .setPackage(getString(R.string.package_google_map))
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    PrintLog.printException(e)
                }
            }

            1 -> {
                // 위치 삭제
                viewModel.updateGoogleMap(null, "")
            }
        }
    }

    /**
     * Holds the MutableLiveData that the view model writes to, while the interface exposes the
     * same values read-only. As a data class, its equality and copy cover only the two constructor
     * properties, not the loading flag.
     */
    data class WriteCalendarEventViewStateImpl(
        override val currentLocationInfo: MutableLiveData<LocationInfo>,
        override val locationInfoList: MutableLiveData<List<LocationInfo>>,
    ) : WriteCalendarEventViewState {
        /** True while the available locations are being looked up. */
        override val isLoadingCheckAvailableLocation: MutableLiveData<Boolean> = MutableLiveData(false)
    }

    /**
     * Read-only view of the location state. initLiveData observes it, and the spinner and the
     * upload handling read it.
     */
    interface WriteCalendarEventViewState: BaseState {
        val currentLocationInfo: LiveData<LocationInfo>
        val locationInfoList: LiveData<List<LocationInfo>>
        val isLoadingCheckAvailableLocation: LiveData<Boolean>
    }

    /**
     * Intent extra keys. handleUploadType writes the same literal strings as EXTRA_COLABO_SRNO,
     * EXTRA_COLABO_COMMT_SRNO, EXTRA_COMPLETE_WRITE_CALENDAR and EXTRA_UPLOAD_RESULT, so renaming
     * a key here must be matched there.
     */
    companion object {
        const val REQUEST_KEY_GOOGLE_MAP = "REQUEST_KEY_GOOGLE_MAP"

        /** The location list observer: the new list is only logged. */
        @JvmStatic
        fun onLocationInfoList(locationInfoList: List<*>): Any {
            PrintLog.printErrorLog("SJH", "Observe locationInfoList : $locationInfoList")
            // Returns Unit typed as Any, so a caller always receives a non-null value that carries
            // nothing.
            return Unit
        }

        const val EXTRA_UPLOAD_RESULT = "Extra.Upload.Result"
        const val IS_PROJECT_CALENDAR = "IS_PROJECT_CALENDAR"
        const val SELECT_DATE = "SELECT_DATE"

        const val POST_VIEW_ITEM = "PostViewItem"
        const val EXTRA_COLABO_SRNO = "Extra.ColaboSrno"
        const val EXTRA_COLABO_COMMT_SRNO = "Extra.ColaboCommtSrno"
        const val EXTRA_COMPLETE_WRITE_CALENDAR = "Extra.Complete.Write.Calendar"
        const val EXTRA_CALENDAR_REC = "Extra.Calendar.Rec"
        const val EXTRA_RECURRENCE_UPDATE_YN = "EXTRA_RECURRENCE_UPDATE_YN"
        const val EXTRA_CALENDAR_PLUS_RECURRENCE_UPDATE_YN = "CALENDAR_PLUS_RECURRENCE_UPDATE_YN"
    }
}
