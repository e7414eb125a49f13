/*
 * Starts ReplacementServer before the app, so the home screen's first requests already go through
 * the proxy. It then opens the current tab's content through Host and builds each grid cell to
 * list its text. It waits for the banner dots to be filled and draws the decor view into an ARGB
 * bitmap. The server is stopped only after the screenshot is written.
 */
package com.torvilia.meishi001;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torvilia.meishi001.activity.CommentActivity;
import com.torvilia.meishi001.activity.Host;
import com.torvilia.meishi001.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import replacement.ReplacementServer;

/**
 * The README's start: the app from its launcher to the home tab, with Robolectric as the host and
 * the replacement server behind the proxy settings. Prints what shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // This must come before startMain, because the app's requests reach this server only once
        // the proxy properties point at it.
        HttpServer server = ReplacementServer.startAsProxy();
        MainActivity main = Host.startMain();
        TabHost tabs = main.getTabHost();
        System.out.println("Showing: MainActivity, current tab " + tabs.getCurrentTabTag());
        // Robolectric records the tab's content intent but does not build the activity, so Host
        // builds it from that intent.
        CommentActivity home = Host.openTab(main, tabs.getCurrentTabTag(), CommentActivity.class);
        System.out.println("Showing: CommentActivity (home grid)");
        GridView grid = (GridView) home.findViewById(R.id.category);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is built fresh, with no view to recycle, so the printed text comes
            // straight from the adapter.
            View cell = grid.getAdapter().getView(i, null, grid);
            System.out.println("  " + ((TextView) cell.findViewById(R.id.textview)).getText());
        }
        TextView dots = (TextView) home.findViewById(R.id.bannar_tips);
        // The dots are filled only after banner data comes back on a background thread; idleUntil
        // polls the looper and gives up after 10 seconds.
        Host.idleUntil(() -> dots.getText().length() > 0);
        // Gives the background fetches another second of real time, then runs the main-looper work
        // they posted, so the banner printout and the screenshot include their results.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Banner: " + dots.getText());

        View root = home.getWindow().getDecorView();
        // The decor view must already be laid out; createBitmap throws for a width or height of 0.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
        server.stop(0);
    }
}
