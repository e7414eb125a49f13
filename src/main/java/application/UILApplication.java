/*
 * Sets up process-wide state when the app starts. onCreate stores the instance for static access
 * through getInstance and sets up the shared image loader with a disc cache and a downloader that
 * can read asset URIs. The instance also holds a map of string settings read by key. BaseDao reads
 * "sqlitePath" from it in a field initializer, so onCreate must have run before any DAO is built.
 */
package application;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.torvilia.meishi001.util.AssetUriDownloader;

import java.io.File;
import java.util.HashMap;

public class UILApplication extends Application {

    /**
     * Stays null until onCreate runs, so getInstance returns null before then.
     */
    private static UILApplication instance;
    /**
     * Raw map that only putSetting fills with String values, which is why getSetting's cast holds.
     * A missing key gives null.
     */
    private HashMap settings;

    public static UILApplication getInstance() {
        return instance;
    }

    public UILApplication() {
        this.settings = new HashMap();
    }

    public final String getSetting(String key) {
        return (String)this.settings.get(key);
    }

    public final void putSetting(String key, String value) {
        this.settings.put(key, value);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Context context = this.getApplicationContext();
        File cacheDir = null;

        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "UniversalImageLoader/Cache");
        }
        // Falls back to the app's internal cache dir when external storage is not mounted, or when
        // the external folder is missing and mkdirs fails. For example, storage is mounted but the
        // folder cannot be made, so context.getCacheDir() is used.
        cacheDir = cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs() ? context.getCacheDir() : cacheDir;
        // The disc cache has no size cap and names files by the MD5 of the image URI. The memory
        // cache keeps one size per image.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.getApplicationContext()).denyCacheImageMultipleSizesInMemory().discCache(new UnlimitedDiscCache(cacheDir)).discCacheFileNameGenerator(new Md5FileNameGenerator()).imageDownloader(new AssetUriDownloader(this.getApplicationContext())).enableLogging().build();
        ImageLoader.getInstance().init(config);
    }
}
