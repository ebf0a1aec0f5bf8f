/*
 * Renders the event-writing screen from a WriteEventViewState and sends each user action upward as
 * a WriteEventViewEvent through the event callback. A LazyColumn lists uiState.contents. When the
 * list holds a File entry, the list is split around it so that each attached file gets its own row
 * right after that entry. The top bar is drawn over the list, and the list's top padding reserves
 * its height. A modal bottom sheet shows while currentSheetType.isVisible is true, a centered
 * progress overlay shows while loadingState is true, and an alert dialog follows alertDialogState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorroro.calendar.event.write

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorroro.calendar.event.common.component.EventFileItem
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.write.component.HEIGHT_CALENDAR_EDIT_SCHEDULE_TOP_BAR
import com.dorroro.calendar.event.write.component.WriteEventBottomSheetWrapper
import com.dorroro.calendar.event.write.component.WriteEventItemWrapper
import com.dorroro.calendar.event.write.component.WriteEventTopBar
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent
import com.dorroro.calendar.event.write.mvi.WriteEventViewState
import core.conf.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import team.flow.core.designsystem.components.dialog.components.FlowAlertDialog
import team.flow.core.designsystem.components.progress.FlowProgressIndicator
import team.flow.core.designsystem.theme.FlowTheme

/**
 * 일정 작성 화면
 *
 * @param uiState 현재 화면의 상태
 * @param event (Event) -> Unit 이벤트 핸들러(이벤트를 상위로 전달)
 */
@Composable
internal fun WriteEventScreen(
    uiState: WriteEventViewState,
    controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    scope: CoroutineScope = rememberCoroutineScope(),
    connection: NestedScrollConnection = rememberNestedScrollInteropConnection(),
    sheetState: SheetState = rememberModalBottomSheetState(),
    lazyListState: LazyListState = rememberLazyListState(),
    event: (WriteEventViewEvent) -> Unit
) {

    // Holds the scroll target computed by the previous run of the file-list effect. The effect is
    // keyed on fileList, so it restarts whenever the list changes. It scrolls only when the stored
    // value is above 0, which means the initial run just records a target. For example, with the
    // File entry at 3 and two files, the first run stores 5. Adding a third file then scrolls to
    // 6, the row of the last file, because file rows start at index + 1.
    val scrolledIndex: MutableState<Int> = remember { mutableStateOf(0) }

    // 파일의 인덱스
    val index: Int = uiState.contents.indexOfFirst {
        // indexOfFirst returns -1 when no File entry exists, and getOrNull(-1) is null, so file
        // becomes null and fileList empty. Only the first File entry is used.
        it is WriteEventContent.File
    }

    // 파일 정보
    val file: WriteEventContent.File? = uiState.contents.getOrNull(index) as? WriteEventContent.File

    // 파일 리스트
    val fileList: List<EventFile> = file?.files ?: listOf()

    // 데이터 변경 이펙트
    LaunchedEffect(key1 = fileList) {
        // 파일이 추가된 곳의 다음 index를 스크롤 위치로 지정
        val scrollToIndex: Int = index + fileList.size

        // 이전에 스크롤이 아래로 내려 온 적이 있다면
        if (scrolledIndex.value > 0) {
            // 추가될 인덱스로 이동
            lazyListState.scrollToItem(scrollToIndex)
        }

        // 다음 스크롤을 위해서 현재 스크롤 위치 저장
        scrolledIndex.value =  scrollToIndex
    }

    // Clips the whole screen to rounded corners and attaches the nested-scroll interop connection
    // for use inside a View-based parent. TopStart puts the overlaid top bar at the top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .nestedScroll(connection),
        contentAlignment = Alignment.TopStart
    ) {
        // The top content padding equals the top bar height, so the first row starts below the
        // bar, while later rows can still scroll under it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(
                top = HEIGHT_CALENDAR_EDIT_SCHEDULE_TOP_BAR
            )
        ) {
            // 파일이 없는 경우
            if (index == -1) {
                // Without a File entry, every content is rendered in order. Otherwise the first
                // sublist covers 0..index inclusive, so the File entry comes before its file rows.
                // The last sublist runs from index + 1 to the end and is empty when the File entry
                // is last.
                items(
                    items = uiState.contents
                ) { content ->
                    WriteEventItemWrapper(
                        scope = scope,
                        scrollState = lazyListState,
                        content = content,
                        event = event
                    )
                }
            }
            // 파일이 있는 경우
            else {
                // 파일까지 부분 리스트
                items(
                    items = uiState.contents.subList(0, index + 1)
                ) { content ->
                    WriteEventItemWrapper(
                        scope = scope,
                        scrollState = lazyListState,
                        content = content,
                        event = event
                    )
                }

                // 파일 리스트
                items(
                    items = fileList,
                ) { file ->
                    EventFileItem(
                        modifier = Modifier.padding(
                            start = 10.dp,
                            end = 10.dp,
                            bottom = 10.dp
                        ),
                        file = file,
                        onClick = if (uiState.isGoogleCalendar) null else remember(key1 = event, key2 = file) {
                            {
                                // For Google calendars onClick is null. Otherwise a click asks to
                                // delete that file. The lambda is remembered per event and file so
                                // recompositions reuse it.
                                event(WriteEventViewEvent.OnDeleteFileClicked(file))
                            }
                        }
                    )
                }

                // 파일의 다음 부터 마지막까지 부분 리스트
                items(
                    items = uiState.contents.subList(index + 1, uiState.contents.size)
                ) { content ->
                    WriteEventItemWrapper(
                        scope = scope,
                        scrollState = lazyListState,
                        content = content,
                        event = event
                    )
                }
            }
        }

        // Declared after the LazyColumn in the same Box, so it is drawn above the list.
        WriteEventTopBar(
            title = if (uiState.eventSrno.isNotEmpty()) {
                // A non-empty eventSrno selects WSCHD_A_013 as the title; an empty one selects
                // WSCHD_A_012.
                stringResource(id = R.string.WSCHD_A_013)
            } else {
                stringResource(id = R.string.WSCHD_A_012)
            },
            onCancel = remember(key1 = controller, key2 = event) {
                {
                    // Hides the soft keyboard before reporting the cancel. When no controller is
                    // available, only the event is sent.
                    controller?.hide()
                    event(WriteEventViewEvent.OnCancel())
                }
            },
            onSave = remember(key1 = controller, key2 = event) {
                {
                    // Same order as cancel: the keyboard is hidden first, then the save is
                    // reported. Both lambdas are remembered on controller and event.
                    controller?.hide()
                    event(WriteEventViewEvent.OnSave)
                }
            }
        )
    }

    // 보텀 시트 상태에 따라서
    when(uiState.currentSheetType.isVisible) {
        // 보텀 시트가 나오는 경우
        true -> {
            // The sheet stays in composition only while the state says it is visible. dragHandle
            // is given empty content, so no handle is drawn.
            ModalBottomSheet(
                onDismissRequest = remember(key1 = event) {
                    {
                        // Swiping the sheet away or tapping outside it only reports the dismissal.
                        // Whether the sheet closes depends on the next uiState.
                        event(WriteEventViewEvent.OnBottomSheetDismiss)
                    }
                },
                sheetState = sheetState,
                shape = RoundedCornerShape(10.dp),
                containerColor = MaterialTheme.colorScheme.background,
                dragHandle = {}
            ) {
                // 보텀 시트 컨텐츠
                WriteEventBottomSheetWrapper(
                    isGoogle = uiState.isGoogleCalendar,
                    type = uiState.currentSheetType,
                    contents = uiState.contents.toImmutableList(),
                    event = event,
                    hide = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs when the hide coroutine is cancelled.
                            // The visibility check then keeps a sheet that is still shown from
                            // being reported as dismissed.
                            if (!sheetState.isVisible) {
                                event.invoke(WriteEventViewEvent.OnBottomSheetDismiss)
                            }
                        }
                    }
                )
            }
        }
        // With an invisible sheet type nothing is composed, so the sheet leaves composition
        // entirely.
        false -> {}
    }

    // Composed after the screen and sheet, so the loading overlay is drawn on top of them.
    if (uiState.loadingState) {
        // Fills the whole area and centers the progress indicator in it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {

                },
            contentAlignment = Alignment.Center
        ) {
            FlowProgressIndicator()
        }
    }

    // Always composed, so whether the dialog appears depends on alertDialogState. Confirm sends
    // OnAlertDialogDismiss and dismiss sends OnCanceled.
    FlowAlertDialog(
        state = uiState.alertDialogState,
        onConfirm = remember(key1 = event) { { event(WriteEventViewEvent.OnAlertDialogDismiss) } },
        onDismiss = remember(key1 = event) { { event(WriteEventViewEvent.OnCanceled) } }
    )
}

/**
 * 미리보기용 컴포저블 함수
 */
@Preview(showBackground = true)
@Composable
fun previewWriteEventScreen() {
    FlowTheme {
    }
}
