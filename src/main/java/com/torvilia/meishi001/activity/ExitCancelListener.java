/*
 * Negative-button handler for the exit dialog; it takes no action, so the dialog closes and the
 * activity stays open.
 */
package com.torvilia.meishi001.activity;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
	
	final BaseActivity activity;
	
	ExitCancelListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * 取消退出，不做任何操作
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
