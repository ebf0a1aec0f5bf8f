/*
 * Kotlin Function1 that casts its argument to String and returns NewNoticePopup.openNoticeUrl's
 * result for it; a non-String argument throws ClassCastException before that call.
 */
package notice;

import com.brilalin.bizplay.collabo.notice.NewNoticePopup;

import kotlin.jvm.functions.Function1;

public final class NewNoticePopupFunction implements Function1 {
    public NewNoticePopupFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object url) {
        return NewNoticePopup.openNoticeUrl((String) url);
    }

    // the argument is unused
    public NewNoticePopupFunction(int i) {
    }
}
