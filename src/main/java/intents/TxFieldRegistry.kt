/*
 * Returns the given Intent unchanged when invoked; the Int constructor argument is ignored.
 */
package intents

import android.content.Intent

class TxFieldRegistry() : (Intent) -> Intent {

  constructor(variant: Int) : this()

  override fun invoke(intent: Intent): Intent {
    return intent
  }
}
