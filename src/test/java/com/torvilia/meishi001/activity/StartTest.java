/*
 * Checks the app's start. The splash screen leads to MainActivity, with the database at the
 * settings path and four tabs, each naming its content activity and showing an icon. Without a
 * network, the splash still shows its version and a toast, then starts MainActivity. Building
 * MainActivity again leaves the existing database rows in place.
 */
package com.torvilia.meishi001.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import application.UILApplication;

import com.torvilia.meishi001.R;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import sqlite.SqliteHelper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainWithCopiedDatabaseAndFourTabs() {
        MainActivity main = Host.startMain();
        String path = UILApplication.getInstance().getSetting("sqlitePath");
        assertTrue(new File(path).isFile());
        // The list table holds 12 rows, the same count the article list shows.
        assertEquals(12, SqliteHelper.query(path, "select * from list").size());

        TabHost tabs = main.getTabHost();
        // The comment tab is the current one on start.
        assertEquals("comment", tabs.getCurrentTabTag());
        ShadowTabHost host = Shadow.extract(tabs);
        String[] tags = {"comment", "article", "favorite", "info"};
        Class[] screens = {CommentActivity.class, ArticleActivity.class, FavoriteActivity.class, InfoActivity.class};
        // Tags and screens are paired by index, so each tag's content intent must name the
        // activity at the same position.
        for (int i = 0; i < tags.length; i++) {
            ShadowTabHost.ShadowTabSpec spec = Shadow.extract(host.getSpecByTag(tags[i]));
            assertEquals(screens[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
            assertNotNull(((ImageView) spec.getIndicatorAsView().findViewById(R.id.icon)).getDrawable());
        }
    }

    @Test
    public void splashShowsVersionAndWarnsWithoutNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkHelper.isNetworkAvailable reports the network as
        // unavailable.
        shadowOf(manager).setActiveNetworkInfo(null);
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        assertEquals("Version: 1.0", ((TextView) load.findViewById(R.id.version)).getText().toString());
        assertEquals("\u6ca1\u6709\u7f51\u7edc\u8fde\u63a5,\u90e8\u5206\u529f\u80fd\u65e0\u6cd5\u4f7f\u7528",
                ShadowToast.getTextOfLatestToast());
        // Five seconds of looper time is enough for the splash to finish and record the start of
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(load.isFinishing());
        Host.follow(load, MainActivity.class);
    }

    @Test
    public void restartKeepsTheCopiedDatabase() {
        MainActivity main = Host.startMain();
        String path = UILApplication.getInstance().getSetting("sqlitePath");
        // The favorite inserted before MainActivity is built again must still be there afterwards,
        // so the database is not replaced on the second start.
        SqliteHelper.execute(path, "insert into fav (aid) values (5)");
        Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        List favorites = SqliteHelper.query(path, "select * from fav");
        assertEquals(1, favorites.size());
    }
}
