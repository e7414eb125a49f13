/*
 * Positive-button handler for the exit dialog: it finishes the target activity given to
 * confirmExit. The stored BaseActivity is not used in the click.
 */
package com.torvilia.meishi001.activity;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	
	final BaseActivity activity;
	private final Activity target;
	
	ExitConfirmListener(BaseActivity activity, Activity target) {
		this.activity = activity;
		this.target = target;
	}
	
	/**
	 * 确认退出时关闭目标 Activity
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		target.finish();
	}
}
