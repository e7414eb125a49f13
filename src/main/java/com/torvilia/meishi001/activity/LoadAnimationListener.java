/*
 * Switches from the loading screen to MainActivity when the loading animation ends; the start and
 * repeat events do nothing.
 */
package com.torvilia.meishi001.activity;

import android.content.Intent;
import android.view.animation.Animation;

final class LoadAnimationListener implements Animation.AnimationListener {

	final LoadActivity activity;
	
	LoadAnimationListener(LoadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		// finish() only marks LoadActivity to close, so the next activity can still be started
		// afterward, and the loading screen is not left on the back stack.
		activity.finish();
		
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);   // 开始启动下一个 Activity
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		
	}
}
