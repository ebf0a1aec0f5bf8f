/*
 * Function object that forwards each security action straight to
 * FlowIntroduce.handleSecurityAction and returns its result.
 */
package com.brilalin.bizplay.collabo

import com.talrero.security.screen.splash.model.FlowIntroduceSecurityAction

class FlowIntroduceSecurityActionReceiver(private val receiver : FlowIntroduce) : (FlowIntroduceSecurityAction) -> Unit
{
    override fun invoke(action: FlowIntroduceSecurityAction) = receiver.handleSecurityAction(action)
}
