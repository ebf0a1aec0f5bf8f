/*
 * Abstract Work whose subclasses supply both the background task and the GUI update.
 */
package com.quarira.transkey.cmvp;

public abstract class BackWork_Type implements Work
{
	@Override
    public abstract void doWork();
	
	@Override
	public abstract void updateGUI();
}
