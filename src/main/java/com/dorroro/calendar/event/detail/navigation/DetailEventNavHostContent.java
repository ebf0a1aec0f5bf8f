/*
 * Captures a DetailEventViewModel, a NavHostController, thirteen callbacks and three int settings.
 * When invoked as a two-argument Compose content function, it passes every captured value,
 * followed by the Composer and the changed value, to DetailEventGraphKt.updateDetailEventGraph and
 * returns that call's result. The object keeps no other state, so each invoke reuses the same
 * captured values; to change any of them, a new instance is needed.
 */
package com.dorroro.calendar.event.detail.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.dorroro.calendar.event.detail.DetailEventViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DetailEventNavHostContent implements Function2 {

    /**
     * All fields are final and assigned once in the constructor, so the references stay fixed for
     * this instance's lifetime.
     */
    public final DetailEventViewModel viewModel;
    public final NavHostController navController;
    public final Function1 onEvent;
    public final Function1 onNavigate;
    /**
     * Takes three arguments, unlike the other callbacks, which take zero to two.
     */
    public final Function3 contentBuilder;
    public final Function1 onDismiss;
    public final Function1 onSave;
    public final Function2 onAttendeeClick;
    public final Function1 onRepeatClick;
    public final Function1 onAttach;
    public final Function1 onDelete;
    public final Function0 onShare;
    public final Function1 onCopy;
    public final Function0 onLeave;
    public final Function0 onRetry;
    /**
     * These three ints are passed through unchanged, with no range check here.
     */
    public final int editMode;
    public final int eventIndex;
    public final int screenMode;

    public DetailEventNavHostContent(
            DetailEventViewModel viewModel,
            NavHostController navController,
            Function1 onEvent,
            Function1 onNavigate,
            Function3 contentBuilder,
            Function1 onDismiss,
            Function1 onSave,
            Function2 onAttendeeClick,
            Function1 onRepeatClick,
            Function1 onAttach,
            Function1 onDelete,
            Function0 onShare,
            Function1 onCopy,
            Function0 onLeave,
            Function0 onRetry,
            int editMode,
            int eventIndex,
            int screenMode
    ) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onEvent = onEvent;
        this.onNavigate = onNavigate;
        this.contentBuilder = contentBuilder;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onAttendeeClick = onAttendeeClick;
        this.onRepeatClick = onRepeatClick;
        this.onAttach = onAttach;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onLeave = onLeave;
        this.onRetry = onRetry;
        this.editMode = editMode;
        this.eventIndex = eventIndex;
        this.screenMode = screenMode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DetailEventGraphKt.updateDetailEventGraph(
                viewModel,
                navController,
                onEvent,
                onNavigate,
                contentBuilder,
                onDismiss,
                onSave,
                onAttendeeClick,
                onRepeatClick,
                onAttach,
                onDelete,
                onShare,
                onCopy,
                onLeave,
                onRetry,
                editMode,
                eventIndex,
                screenMode,
                (Composer) composer,
                (Integer) changed
        );
    }
}
