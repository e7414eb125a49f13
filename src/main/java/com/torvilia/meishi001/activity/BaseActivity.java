/*
 * Shared base for the app's content screens. It holds the image loader singleton, builds one
 * banner ad view and destroys it later, opens the detail screen for an article id, and shows the
 * exit dialog and short toasts. It can also gather display, device and version facts into a map.
 * The stateSaved flag is set in onSaveInstanceState and cleared in onResume, and onDestroy reads
 * it to decide whether to stop the image loader.
 */
package com.torvilia.meishi001.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torvilia.meishi001.R;

import java.util.HashMap;

/**
 *	Activity base class
 */
public abstract class BaseActivity extends Activity {	
	
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	protected ProgressDialog progressDialog = null;
	
	private boolean stateSaved;
	private AdView adView;
	
	/**
	 * Keeps the view in adView so onDestroy can destroy it; callers add the returned view to their
	 * own layout.
	 */
	protected final AdView createAdView () {
		this.adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		adView.loadAd(new AdRequest());
		return this.adView;
	}

	protected final void openDetail(int aid) {
		Intent i = new Intent(BaseActivity.this, DetailActivity.class);
		// DetailActivity reads this extra back with getInt under the same key, so the key and the
		// int type must stay in step.
		i.putExtra("articleID", aid);
		startActivity(i);
	}
	
	public final void confirmExit(final Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("\u786e\u8ba4\u9000\u51fa");
		builder.setMessage("\u662f\u5426\u9000\u51fa\u8f6f\u4ef6 " + getString(R.string.app_name) + " ?");
		// The positive button finishes the activity passed in, which need not be this one; the
		// negative button does nothing, so the dialog simply closes.
		builder.setPositiveButton("\u662f", new ExitConfirmListener(this, activity));
	    builder.setNegativeButton("\u5426", new ExitCancelListener(this));
	    builder.show();
	}
	
	protected final void showToast(String msg) {
		Toast toast = Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	/**
	 * Fills Metric-X and Metric-Y in pixels, Imei, versionName, and versionCode as a string (code
	 * 3 becomes "3"); if the package lookup fails, both version keys are absent.
	 */
	protected final HashMap collectDeviceInfo() {
		HashMap map = new HashMap<String, Object>();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		map.put("Metric-X", dm.widthPixels);
		map.put("Metric-Y", dm.heightPixels);
		
		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		map.put("Imei", tm.getDeviceId());
		
		//应用程序获取版本名称和版本号
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			map.put("versionName", packageInfo.versionName);
			map.put("versionCode", String.valueOf(packageInfo.versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return map;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}
    
    @Override
	public void onSaveInstanceState(Bundle outState) {
		stateSaved = true;
	}
    
    @Override
	protected void onResume() {
		super.onResume();
		// A resumed activity is no longer one whose state was kept for a recreate.
		stateSaved = false;
	}
    
    @Override
	protected void onDestroy() {
    	// The image loader is stopped only when no state was saved since the last resume, meaning
    	// the activity is finishing rather than being recreated.
    	if (!stateSaved)  imageLoader.stop();
		if (adView != null) adView.destroy();
		super.onDestroy();
	}
}
