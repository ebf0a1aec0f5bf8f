/*
 * Adapts a BackWork_Type to BaseWork: doWork and updateGUI forward to the held work, and a
 * finished doWork posts message 0 to the inherited handler.
 */
package com.quarira.transkey.cmvp;

import android.content.Context;
import android.os.Message;

public class CMVPWork extends BaseWork
{
	public BackWork_Type work;
	public Boolean running;
	
	public CMVPWork(Context context) 
	{
		super(context);
		work = null;
		running = false;
	}
	
	public CMVPWork(Context context, BackWork_Type work)
	{
		super(context);
		running = false;
		this.work = work;
	}
	
	@Override
	public void StartWork(boolean bBlock)
	{
		super.StartWork(bBlock);
	}
	
	/**
	 * Message 0 from doWork matches no case, so it is ignored here.
	 */
	@Override
    public void doHandleMsg(Message obj)
	{
		switch (obj.what) 
		{
					
		}
	}
	
	@Override
	public void doWork()  
	{
		running = false;
		// The one-argument constructor leaves work null, so setWork must run before this.
		work.doWork();
		hostSelectionInterceptor.sendEmptyMessage(0); 
	}
	
	@Override
	public void updateGUI() 
	{
		work.updateGUI();
	}

	public void setWork(BackWork_Type work) 
	{
		this.work = work;
	}
}
