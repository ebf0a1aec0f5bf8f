/*
 * Delayed task that clears the manager's pattern view, but skips the clear if the user has already
 * started drawing another pattern.
 */
package com.quarira.transkey.pattern;

class ClearPatternTask implements Runnable {
    public final TransKeyPatternManager2 manager;

    public ClearPatternTask(TransKeyPatternManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!TransKeyPatternManager2.isPatternInProgress(manager))
            TransKeyPatternManager2.getPatternView(manager).clearPattern();
    }
}
