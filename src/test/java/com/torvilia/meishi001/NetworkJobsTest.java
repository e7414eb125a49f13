/*
 * Checks the app's network-backed features against ReplacementServer: the home banner carousel,
 * the info page's server data, the way failed fetches are dropped, and the page indicator's dots.
 * Before each test the server starts and the app is opened through Host, and after each test the
 * server stops. Results from background threads are pulled in by letting real time pass and then
 * idling the main looper.
 */
package com.torvilia.meishi001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import article.DetailLoader;

import com.qualatro.HttpLoader;
import com.qualatro.ImageDownloader;
import com.sun.net.httpserver.HttpServer;
import com.torvilia.meishi001.activity.CommentActivity;
import com.torvilia.meishi001.activity.Host;
import com.torvilia.meishi001.activity.InfoActivity;
import com.torvilia.meishi001.activity.MainActivity;
import com.torvilia.meishi001.listener.PageIndicator;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import replacement.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    /**
     * Started in start and stopped in stop, so each test gets a new server on a free port, with
     * the proxy properties pointing at it.
     */
    private HttpServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = ReplacementServer.startAsProxy();
        main = Host.startMain();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Fetches run on real threads, so real time must pass before their posted results sit in the
     * main looper's queue; idle then runs what is queued.
     */
    private static void waitOnTheClock(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of the pager whose image shows the given colour, once every page has its image. */
    private static View pageShowing(ViewPager pager, int color) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = (ImageView) pager.getChildAt(i).findViewById(R.id.image);
            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // Only the top-left pixel is compared, so each banner image must have a distinct
            // colour there.
            if (bitmap.getPixel(0, 0) == color) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void carouselShowsTheBannersScrollsAndOpensTheTappedOne() throws Exception {
        // Built through a controller rather than Host, so the test can later pause, stop and
        // restart the same activity.
        ActivityController<CommentActivity> controller = ActivityController.of(
                new CommentActivity(), Host.tabIntent(main, "comment")).setup();
        CommentActivity home = controller.get();
        TextView dots = (TextView) home.findViewById(R.id.bannar_tips);
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.bannar)).getChildAt(0);
        // ViewPager keeps only the current page and its neighbours as children, so at page 0 this
        // waits for children 0 and 1 and their images.
        Host.idleUntil(() -> pager.getChildCount() > 1
                && ((ImageView) pager.getChildAt(0).findViewById(R.id.image)).getDrawable() != null
                && ((ImageView) pager.getChildAt(1).findViewById(R.id.image)).getDrawable() != null);
        assertEquals(3, pager.getAdapter().getCount());
        // One dot per banner, with the filled dot at the current page 0.
        assertEquals("●○○", dots.getText().toString());

        // The page whose image has this top-left colour is taken as the first banner; once its
        // image is in, its loading view must be gone.
        View first = pageShowing(pager, 0xFFD35400);
        assertEquals(View.GONE, first.findViewById(R.id.loading).getVisibility());
        // The tap shows a toast and starts an ACTION_VIEW intent for the banner's link;
        // Robolectric records the intent and does not run it.
        first.findViewById(R.id.image).performClick();
        assertEquals("\u6b63\u5728\u52a0\u8f7d...", ShadowToast.getTextOfLatestToast());
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://editor.ads.example/pages/1.html", opened.getDataString());

        // Within 4300 ms the carousel moves on exactly one page, and the filled dot moves to the
        // second place.
        waitOnTheClock(4300);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("○●○", dots.getText().toString());
        // The carousel must not advance while the activity is paused and stopped, and must go on
        // from page 1 to page 2 after the restart.
        controller.pause().stop();
        waitOnTheClock(5200);
        assertEquals(1, pager.getCurrentItem());
        controller.restart();
        waitOnTheClock(4300);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void infoPageGetsTheServersInfoOnceLoaded() throws Exception {
        InfoActivity info = Host.openTab(main, "info", InfoActivity.class);
        WebView page = (WebView) info.findViewById(R.id.wv);
        // The page first loads the bundled HTML asset; the data is pushed into it only after
        // loading reaches 100.
        assertEquals("file:///android_asset/info.html", shadowOf(page).getLastLoadedUrl());
        // Robolectric does not run page loading, so the test calls the chrome client's progress
        // callback itself.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        // Waits for the info fetch to return and its JSON to be passed to the page as a
        // javascript: url.
        Host.idleUntil(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/files/api/1001/infos.json")), "UTF-8");
        // The expected script wraps the served file as JSONObject prints it, so whitespace in the
        // file does not matter.
        assertEquals("javascript:setDetail(" + new JSONObject(json) + ")", shadowOf(page).getLastLoadedUrl());

        // A page that is not JSON, such as a network's sign-in page, is not run as script.
        server.createContext("/api/2/", exchange -> {
            // Handles every path under /api/2/, because HttpServer picks the context with the
            // longest matching prefix over the root one; the reply is HTML with status 200.
            byte[] body = "<html><body>Sign in to this network</body></html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // After a second, the page's last url must still be the earlier script, which shows the
        // HTML body was never loaded as script.
        new DetailLoader(info, page).loadDetail(2);
        waitOnTheClock(1000);
        assertEquals("javascript:setDetail(" + new JSONObject(json) + ")", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void failedRequestsDeliverNothingAndTheHomeGridStays() throws Exception {
        List delivered = new ArrayList();
        // The server has no file for either url and answers 404, so fetch returns null and no
        // callback may receive anything.
        new HttpLoader(main, "http://editor.sample.example/api/1001/none.json").requestString(delivered::add);
        new ImageDownloader(main, "http://editor.ads.example/banners/none.png").download(delivered::add);
        waitOnTheClock(1000);
        // Once the server stops, nothing listens on the proxy port, so the next request fails to
        // connect inside fetch.
        server.stop(0);
        new HttpLoader(main, "http://editor.sample.example/api/1001/infos.json").requestString(delivered::add);
        // Opened with no server, the home tab still fills its grid with ten articles from the
        // local database, while the banner pager gets no adapter.
        CommentActivity home = Host.openTab(main, "comment", CommentActivity.class);
        waitOnTheClock(1000);
        assertTrue(delivered.isEmpty());
        assertEquals(10, ((AdapterView) home.findViewById(R.id.category)).getAdapter().getCount());
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.bannar)).getChildAt(0);
        assertNull(pager.getAdapter());
    }

    @Test
    public void pageIndicatorMarksTheCurrentPageAndWraps() {
        TextView dots = new TextView(RuntimeEnvironment.getApplication());
        PageIndicator indicator = new PageIndicator(dots, new String[] {"a", "b", "c"});
        assertEquals("●○○", dots.getText().toString());
        // With three pages, page 0 gives next position 1, selecting page 2 wraps next to 0, and an
        // indicator with no pages also gives 0.
        assertEquals(1, indicator.nextPosition);
        indicator.onPageSelected(2);
        assertEquals("○○●", dots.getText().toString());
        assertEquals(0, indicator.nextPosition);
        assertEquals(0, new PageIndicator(dots, new String[0]).nextPosition);
    }
}
