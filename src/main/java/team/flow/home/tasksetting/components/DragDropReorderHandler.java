/*
 * Two-argument function that casts its inputs to Integer and HomeSettingMovableItem and returns
 * DragDropColumnKt.buildItemKey for that index and item; a wrong type throws ClassCastException.
 */
package team.flow.home.tasksetting.components;

import kotlin.jvm.functions.Function2;

import team.flow.home.setting.model.HomeSettingMovableItem;

public final class DragDropReorderHandler implements Function2 {

    public DragDropReorderHandler() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object item) {
        return DragDropColumnKt.buildItemKey((Integer) index, (HomeSettingMovableItem) item);
    }

    public DragDropReorderHandler(int i) {
    }
}
