/*
 * Wraps SearchChattingFileAdapter.SearchFileViewHolder.initLazyValue as a Kotlin Function0, so
 * each invoke call delegates to it without keeping state.
 */
package app.search.file;

import com.ui.screen.search.adatper.SearchChattingFileAdapter;

import kotlin.jvm.functions.Function0;

public final class ChattingFileSearchSupplier implements Function0 {
    public ChattingFileSearchSupplier() {}

    @Override
    public final Object invoke() {
        return SearchChattingFileAdapter.SearchFileViewHolder.initLazyValue();
    }

    /**
     * The int argument is ignored and sets nothing.
     */
    public ChattingFileSearchSupplier(int i) {}
}
