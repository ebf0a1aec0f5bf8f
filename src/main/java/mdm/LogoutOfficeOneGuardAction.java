/*
 * Stateless no-argument function that returns MdmAction.LogoutOfficeOneGuard.defaultAction() on
 * every invoke; the int constructor takes a value and ignores it.
 */
package mdm;

import com.talrero.security.mdm.model.MdmAction;

import kotlin.jvm.functions.Function0;

public final class LogoutOfficeOneGuardAction implements Function0 {

    public LogoutOfficeOneGuardAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MdmAction.LogoutOfficeOneGuard.defaultAction();
    }

    public LogoutOfficeOneGuardAction(int i) {
    }
}
