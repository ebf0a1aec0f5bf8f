/*
 * Shows one image URL full screen, fits it into the screen height minus the status bar, and lets
 * the user zoom, pan, double-tap and pull down to close. A single pointerInput loop reads each
 * gesture and writes shared state: viewScale and offsetX/offsetY go to the image's graphicsLayer,
 * and viewOffsetY shifts the whole black Box. Pans are clamped by a range derived from the current
 * scale, the fitted image size and the visible area. When a gesture ends, isGestureActive turns
 * false and a LaunchedEffect animates any pinch scale outside 1–5 back into that range. imageSize
 * stays zero until Coil reports a successful load.
 */
package team.flow.core.designsystem.components.image

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

// -- 뷰어 내부에서 사용되는 사이즈 계산 함수 --

/**
 * 원본 이미지 크기를 제한된 부모 크기(예: StatusBar 제외)에 맞게 비율을 유지하며 확대/축소합니다.
 */
fun fitImageSize(
    intrinsicSize: Size,
    parentSize: Size,
): Size {
    // A non-positive intrinsic side returns Size.Zero before it can be used as a divisor; a zero
    // parent height makes parentAspectRatio infinite or NaN, so the else branch runs and gives a
    // 0×0 size.
    if (intrinsicSize.width <= 0 || intrinsicSize.height <= 0) return Size.Zero
    val imageAspectRatio = intrinsicSize.width / intrinsicSize.height
    val parentAspectRatio = parentSize.width / parentSize.height
    // Example: a 2000×1000 image (ratio 2) in a 1080×2200 parent (ratio about 0.49) is wider, so
    // it becomes 1080×540; a 1000×3000 image (0.333) in 1080×1920 (0.5625) becomes 640×1920.
    return if (imageAspectRatio > parentAspectRatio) {
        // 이미지가 가로 길이에 맞추어 꽉 차는 경우
        Size(width = parentSize.width, height = parentSize.width / imageAspectRatio)
    } else {
        // 이미지가 세로 길이에 맞추어 꽉 차는 경우
        Size(width = parentSize.height * imageAspectRatio, height = parentSize.height)
    }
}

/**
 * 화면 크기에서 상태바 높이를 뺀 실제 표시 영역 크기를 계산합니다.
 */
private fun computeVisibleParentSize(
    topInsetPx: Float,
    rawParentSize: Size,
): Size {
    // Logs the inset on every recomputation of the visible size.
    Log.e("ImageViewer", "statusbar Top $topInsetPx")
    // The clamp at 0 keeps an inset taller than the screen from producing a negative height.
    return Size(
        width = rawParentSize.width,
        height = (rawParentSize.height - topInsetPx).coerceAtLeast(0f),
    )
}

/**
 * 현재 배율로 확대된 이미지가 표시 영역을 벗어나는 만큼(양쪽 절반)을 최대 이동 범위로 계산합니다.
 */
private fun computeMaxImageOffset(
    viewScale: Animatable<Float, AnimationVector1D>,
    imageSize: MutableState<Size>,
    visibleParentSize: State<Size>,
): Offset {
    // graphicsLayer scales around the layer center, so half the overflow lies on each side.
    // Example: fitted 1080×540 at scale 2 is 2160×1080 in a 1080×2100 area, which gives x = 540
    // and y = max(-510, 0) = 0, so vertical panning is locked.
    val scaledWidth = viewScale.value * imageSize.value.width
    val scaledHeight = viewScale.value * imageSize.value.height
    return Offset(
        x = max((scaledWidth - visibleParentSize.value.width) / 2f, 0f),
        y = max((scaledHeight - visibleParentSize.value.height) / 2f, 0f),
    )
}

/**
 * 전체 화면 이미지 뷰어
 * @param modifier 외부 확장을 위한 modifier
 * @param profileUrl 보여줄 이미지 URL
 * @param onImageTap 이미지를 터치했을 때 발생하는 이벤트
 * @param onExit 화면을 나갈 때 발생하는 이벤트
 */
@Composable
fun ImageViewer(
    modifier: Modifier = Modifier,
    profileUrl: String,
    onExit: () -> Unit,
    onImageTap: () -> Unit,
) {
    // A blank URL draws nothing and creates no state.
    if (profileUrl.isBlank()) return
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val scope: CoroutineScope = rememberCoroutineScope()
    // The status bar top inset in pixels, read again on each composition.
    val topInsetPx = WindowInsets.statusBars.getTop(density)
    // -- 기본 화면 크기 계산 (상태바 제외한 영역) --
    val rawParentSize = Size(
        width = with(density) { configuration.screenWidthDp.dp.toPx() },
        height = with(density) { configuration.screenHeightDp.dp.toPx() },
    )
    // Keyed on the raw size and inset, so a rotation or inset change builds a new derived state;
    // Size compares by value, so equal sizes reuse the old one.
    val visibleParentSize =
        remember(rawParentSize, topInsetPx) {
            // No snapshot state is read inside, so the value is computed once per remembered
            // instance.
            derivedStateOf { computeVisibleParentSize(topInsetPx.toFloat(), rawParentSize) }
        }

    // -- 핵심 상태 변수 --
    val viewScale: Animatable<Float, AnimationVector1D> =
        remember { Animatable(initialValue = 1f) } // 현재 화면에 적용된 배율
    // Translation in pixels on the image layer; single- and multi-touch pans keep it within
    // ±currentMaxImageOffset.x.
    val offsetX: MutableState<Float> = remember { mutableStateOf(0f) } // 가로 이미지 정렬 위치
    val offsetY: MutableState<Float> = remember { mutableStateOf(0f) } // 세로 이미지 정렬 위치
    // Only grows from downward drags, because each drag step is clamped at 0.
    val viewOffsetY: Animatable<Float, AnimationVector1D> =
        remember { Animatable(initialValue = 0f) } // 아래로 드래그 시 전체 화면이 밀리는 값
    // While zero, computeMaxImageOffset returns 0 on both axes, so pans stay pinned at the center
    // until the image loads.
    val imageSize: MutableState<Size> = remember { mutableStateOf(value = Size.Zero) } // 화면 배율 1일 때 fit된 이미지 크기

    // -- 더블 탭 처리를 위한 변수 --
    val lastTapTimestamp = remember { mutableStateOf(0L) } // 마지막 터치 시간
    // Starts as Unspecified so the very first down can never count as a double tap.
    val lastTapPosition =
        remember {
            mutableStateOf(
                value =
                    Offset.Unspecified,
            )
        } // 마지막 터치 위치
    // Maximum gap in milliseconds between the previous recorded down and the new one.
    val doubleTapTimeout = 300L // 더블 탭 인식 시간
    // Distance in pixels between the two downs, converted from 48dp with the current density.
    val doubleTapSlop = with(density) { 48.dp.toPx() } // 더블 탭으로 인정할 최대 거리

    // Keys the snapping LaunchedEffect; the effect restarts on every change but only acts on
    // false.
    val isGestureActive = remember { mutableStateOf(false) } // 제스처 진행 중 여부
    // Movement of the first pointer beyond this many pixels turns a tap into a drag.
    val touchSlop = LocalViewConfiguration.current.touchSlop // 터치 최소 거리

    // -- 현재 배율에 따른 최대 이동 범위 계산 --
    val currentMaxImageOffset =
        remember {
            // Reads viewScale.value, imageSize and visibleParentSize, which are all snapshot
            // state, so the range updates during zoom animations and after the image loads.
            derivedStateOf {
                computeMaxImageOffset(
                    viewScale = viewScale,
                    imageSize = imageSize,
                    visibleParentSize = visibleParentSize,
                )
            }
        }

    // -- 배율 제한 및 스냅 애니메이션 로직 --
    LaunchedEffect(key1 = isGestureActive.value) {
        // Also runs on first composition, where scale 1 needs no snap.
        if (isGestureActive.value) return@LaunchedEffect
        // A pinch can leave the scale at values such as 0.6 or 7; these animate over 200ms to 1 or
        // 5.
        val snappedScale = viewScale.value.coerceIn(1f, 5f)
        if (snappedScale != viewScale.value) {
            // If a later animateTo or snapTo interrupts this animation, the resulting cancellation
            // is caught here.
            runCatching {
                viewScale.animateTo(targetValue = snappedScale, animationSpec = tween(durationMillis = 200))
            }
        }
    }

    // The Box carries the gesture handler and the pull-down offset, so pulling moves the
    // background with the image.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = Color.Black)
                .offset { IntOffset(x = 0, y = viewOffsetY.value.toInt()) } // 전체 화면을 드래그에 따라 이동
                .pointerInput(key1 = Unit) {
                    // The try swallows any failure in a gesture, including cancellation.
                    // isGestureActive can then stay true until the next down event.
                    awaitEachGesture {
                        try {
                            // Each pass of awaitEachGesture starts at a first down.
                            val firstDown = awaitFirstDown()
                            val now = System.currentTimeMillis()
                            // Setting this to true restarts the LaunchedEffect, which returns
                            // early, so no snap runs mid-gesture.
                            isGestureActive.value = true

                            // -- 더블 탭 판별 --
                            val isDoubleTap =
                                now - lastTapTimestamp.value < doubleTapTimeout &&
                                    lastTapPosition.value != Offset.Unspecified &&
                                    (lastTapPosition.value - firstDown.position).getDistance() < doubleTapSlop

                            // True when this down comes within 300ms and 48dp of the last recorded
                            // down. Downs that complete a double tap are not recorded.
                            if (isDoubleTap) {
                                // Cycles the scale: below 2 goes to 2, exactly 2 goes to 3, and
                                // above 2 goes to 1. A pinched 1.5 goes to 2, and 2.4 goes back to
                                // 1.
                                val targetScale =
                                    when {
                                        viewScale.value > 2f -> 1f
                                        viewScale.value >= 2f -> 3f
                                        else -> 2f
                                    }
                                // Launched in the composition scope so the gesture loop does not
                                // wait; the offsets below are set at once while the scale
                                // animates.
                                scope.launch {
                                    runCatching {
                                        viewScale.animateTo(
                                            targetValue = targetScale,
                                            animationSpec = tween(durationMillis = 200),
                                        )
                                    }
                                }

                                // Zooming out recenters the image.
                                if (targetScale == 1f) {
                                    offsetX.value = 0f
                                    offsetY.value = 0f
                                } else {
                                    // The offset is half the tap's distance from the visible
                                    // center, reversed in sign, so the tapped side moves toward
                                    // the center. It is clamped by the range for the target scale
                                    // of the animation launched above. For example, a tap 200px
                                    // right of center gives -100 before clamping.
                                    val targetMaxX =
                                        max((targetScale * imageSize.value.width - visibleParentSize.value.width) / 2f, 0f)
                                    val targetMaxY =
                                        max((targetScale * imageSize.value.height - visibleParentSize.value.height) / 2f, 0f)
                                    offsetX.value =
                                        ((firstDown.position.x - visibleParentSize.value.width / 2f) * -0.5f).coerceIn(
                                            -targetMaxX,
                                            targetMaxX,
                                        )
                                    offsetY.value =
                                        ((firstDown.position.y - visibleParentSize.value.height / 2f) * -0.5f).coerceIn(
                                            -targetMaxY,
                                            targetMaxY,
                                        )
                                }

                                // Clearing the timestamp keeps a third quick tap from pairing with
                                // the second one as another double tap.
                                lastTapTimestamp.value = 0L
                                isGestureActive.value = false
                                // Ends this gesture at the down; awaitEachGesture then waits for
                                // every pointer to lift before the next gesture starts.
                                return@awaitEachGesture
                            }

                            // Stores this down so the next gesture can test for a double tap
                            // against it.
                            lastTapTimestamp.value = now
                            lastTapPosition.value = firstDown.position

                            // Stays true until the first pointer moves more than touchSlop from
                            // its down position.
                            var isTap = true
                            val initialPosition = firstDown.position
                            var totalPan: Offset = Offset.Zero
                            var totalZoom: Float = 1f

                            // -- 멀티터치 처리 루프 --
                            var pointerEvent = awaitPointerEvent()
                            // Counted from the event's changes, which also include pointers
                            // released in that same event.
                            var currentPointerCount = pointerEvent.changes.size
                            while (true) {
                                currentPointerCount = pointerEvent.changes.size
                                // Only the first change is measured, which in a multi-touch event
                                // is the first listed pointer.
                                if ((pointerEvent.changes.first().position - initialPosition).getDistance() > touchSlop) {
                                    isTap = false
                                }

                                // With one pointer, behaviour depends on zoom: at scale 1 it drags
                                // the screen, otherwise it pans the image.
                                val isSingleTouch = currentPointerCount <= 1
                                if (isSingleTouch) {
                                    // -- 단일 터치 : 위아래 드래그로 닫기 처리 --
                                    val change = pointerEvent.changes.first()
                                    val dragY = change.positionChange().y
                                    // Only exactly scale 1 allows the pull-down; horizontal
                                    // movement is ignored here.
                                    if (viewScale.value == 1f) {
                                        // snapTo suspends, so each move launches a coroutine that
                                        // adds that step's dy to the current value.
                                        scope.launch {
                                            runCatching {
                                                viewOffsetY.snapTo(targetValue = (viewOffsetY.value + dragY).coerceAtLeast(0f))
                                            }
                                        }
                                    } else {
                                        // When zoomed, one finger pans the image within the range
                                        // for the current scale.
                                        val pan = pointerEvent.calculatePan()
                                        offsetX.value =
                                            (offsetX.value + pan.x).coerceIn(
                                                -currentMaxImageOffset.value.x,
                                                currentMaxImageOffset.value.x,
                                            )
                                        offsetY.value =
                                            (offsetY.value + pan.y).coerceIn(
                                                -currentMaxImageOffset.value.y,
                                                currentMaxImageOffset.value.y,
                                            )
                                    }
                                    // Consuming the change keeps other handlers from acting on
                                    // this drag.
                                    change.consume()
                                } else {
                                    // -- 다중 터치 : pinch 확대/축소 및 pan 이동 처리 ----
                                    val zoomChange = pointerEvent.calculateZoom()
                                    val panChange = pointerEvent.calculatePan()
                                    // Events that carry neither zoom nor pan, such as a finger
                                    // lifting, leave the state untouched.
                                    if (zoomChange != 1f || panChange != Offset.Zero) {
                                        totalZoom *= zoomChange
                                        totalPan += panChange
                                        scope.launch {
                                            // Multiplies without limits, for example 2 × 1.1 =
                                            // 2.2; the range check happens when the gesture ends.
                                            runCatching { viewScale.snapTo(targetValue = viewScale.value * zoomChange) }
                                        }

                                        offsetX.value =
                                            (offsetX.value + panChange.x).coerceIn(
                                                -currentMaxImageOffset.value.x,
                                                currentMaxImageOffset.value.x,
                                            )
                                        offsetY.value =
                                            (offsetY.value + panChange.y).coerceIn(
                                                -currentMaxImageOffset.value.y,
                                                currentMaxImageOffset.value.y,
                                            )
                                    }
                                    // Consumes every pointer's change so the pinch does not reach
                                    // other handlers.
                                    pointerEvent.changes.forEach { it.consume() }
                                }

                                // The loop ends when the last finger lifts.
                                if (pointerEvent.changes.none { it.pressed }) break
                                pointerEvent = awaitPointerEvent()
                            }

                            // Turning this false triggers the 1–5 scale snap.
                            isGestureActive.value = false
                            // -- 제스처 종료 시 마무리 동작 --
                            if (isTap && currentPointerCount == 1) {
                                // A tap is one pointer that never moved past touchSlop.
                                onImageTap()
                                return@awaitEachGesture
                            }
                            // Pinches whose final event holds more than one pointer skip both
                            // closing and restoring.
                            val isSingleTouch = currentPointerCount == 1
                            if (isSingleTouch) {
                                // Example: with a visible height of 2100px, a pull past 1050px
                                // calls onExit; a shorter pull springs back to 0.
                                if (viewOffsetY.value > visibleParentSize.value.height / 2f) {
                                    onExit()
                                } else {
                                    // -- 다시 위치 복원 --
                                    scope.launch {
                                        runCatching {
                                            // animateTo without a spec uses the default spring.
                                            viewOffsetY.animateTo(targetValue = 0f)
                                        }
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // The image fills the Box and is fitted by ContentScale.Fit, then scaled and moved by
        // graphicsLayer. Reading the state values here recomposes the image on every change.
        AsyncImage(
            model = profileUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    // -- 현재 Scale, Offset에 따라 graphicsLayer로 변환 적용 --
                    .graphicsLayer(
                        scaleX = viewScale.value,
                        scaleY = viewScale.value,
                        translationX = offsetX.value,
                        translationY = offsetY.value,
                    ),
            onState = { state ->
                // -- 이미지가 로드되었을 때 fit된 사이즈 계산 --
                if (state is AsyncImagePainter.State.Success) {
                    // A painter without a known size reports NaN, which fails the positive check
                    // below, so imageSize stays zero.
                    val intrinsicWidth = state.painter.intrinsicSize.width
                    val intrinsicHeight = state.painter.intrinsicSize.height
                    if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                        runCatching {
                            // Fits against the visible size at the moment the load succeeds.
                            imageSize.value =
                                fitImageSize(
                                    intrinsicSize = Size(intrinsicWidth, intrinsicHeight),
                                    parentSize = visibleParentSize.value,
                                )
                        }
                    }
                }
            },
            contentScale = ContentScale.Fit,
        )
    }
}
