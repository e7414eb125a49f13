package application;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.b.a.a.a.b.c_2;
import com.b.a.b.d;
import com.b.a.b.f;
import com.torvilia.meishi001.util.AssetUriDownloader;

import java.io.File;
import java.util.HashMap;

public class UILApplication extends Application {

    private static UILApplication instance;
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
        File isd = null;

        if(Environment.getExternalStorageState().equals("mounted")) {
            isd = new File(Environment.getExternalStorageDirectory(), "UniversalImageLoader/Cache");
        }
        isd = isd == null || !isd.exists() && !isd.mkdirs() ? context.getCacheDir() : isd;
        d config = (new f(this.getApplicationContext())).a().b().d().c().a(new com.b.a.a.a.a.c_2(isd)).a(new c_2()).a(new AssetUriDownloader(this.getApplicationContext())).e().f();
        com.b.a.b.c_2.a().a(config);
    }
}
