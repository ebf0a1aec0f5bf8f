/*
 * Wraps SearchProjectFileAdapter.SearchFileViewHolder.initLazyValue as a Kotlin Function0, so each
 * invoke call delegates to it without keeping state.
 */
package app.search.file;

import com.ui.screen.search.adatper.SearchProjectFileAdapter;

import kotlin.jvm.functions.Function0;

public final class ProjectFileSearchSupplier implements Function0 {
    public ProjectFileSearchSupplier() {}

    @Override
    public final Object invoke() {
        return SearchProjectFileAdapter.SearchFileViewHolder.initLazyValue();
    }

    /**
     * The int argument is ignored and sets nothing.
     */
    public ProjectFileSearchSupplier(int i) {}
}
