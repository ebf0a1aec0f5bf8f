/*
 * Same lazy fallback as the other extras provider: uses the optional producer if one is present,
 * else the activity's default ViewModel creation extras.
 */
package com.brilalin.bizplay.collabo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation Extras
 */
class FlowIntroduceExtrasProviderSecond(private val extrasProducer: (() -> CreationExtras)?, private val activity : ComponentActivity) : () -> CreationExtras
{
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
