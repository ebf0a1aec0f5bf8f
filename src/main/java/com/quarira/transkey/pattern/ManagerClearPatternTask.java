/*
 * Delayed task for TransKeyPatternManager that wipes the drawn pattern from its view only when no
 * pattern is active.
 */
package com.quarira.transkey.pattern;

class ManagerClearPatternTask implements Runnable {
    public final TransKeyPatternManager manager;

    public ManagerClearPatternTask(TransKeyPatternManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!TransKeyPatternManager.isPatternActive(manager))
            manager.patternView.clearPattern();
    }
}
