/*
 * Checks the screens that read the app's SQLite database: the home grid, the article list, the
 * detail page and its favorite toggle, and the favorites list. It also checks the back-key dialog
 * on each tab, how long the ad slot keeps its view, and the ContentService and ListDao queries.
 * Each test starts the app through Host and reads the database path from the application settings.
 * The assertions then query that same file through SqliteHelper.
 */
package com.torvilia.meishi001.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import application.UILApplication;

import article.ArticleService;
import article.ContentService;

import com.google.ads.AdView;
import com.torvilia.meishi001.R;

import data.ListDao;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import sqlite.SqliteHelper;

@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest {

    private MainActivity main;
    /**
     * Read after startMain, by which point the database file exists, as StartTest checks.
     */
    private String path;

    @Before
    public void start() {
        main = Host.startMain();
        path = UILApplication.getInstance().getSetting("sqlitePath");
    }

    /** Taps the cell at the position and returns the detail screen that it opens. */
    private static DetailActivity tap(Activity screen, int listId, int position) {
        AdapterView list = (AdapterView) screen.findViewById(listId);
        // The cell is built fresh from the adapter, and performItemClick passes the position as
        // the row id as well.
        View cell = list.getAdapter().getView(position, null, list);
        list.performItemClick(cell, position, position);
        // follow builds the activity from the start that the click recorded, and fails if anything
        // other than DetailActivity was started.
        return Host.follow(screen, DetailActivity.class);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void homeGridShowsTenArticlesWithThumbnailsAndOpensTheTappedOne() {
        CommentActivity home = Host.openTab(main, "comment", CommentActivity.class);
        AdapterView grid = (AdapterView) home.findViewById(R.id.category);
        assertEquals(10, grid.getAdapter().getCount());
        // The cell's view id holds the article id, which is used both to look up the database row
        // and to check the extra passed on tap.
        View cell = grid.getAdapter().getView(4, null, grid);
        Map row = (Map) SqliteHelper.query(path, "select * from list where id = " + cell.getId()).get(0);
        assertEquals(row.get("title"), text(cell, R.id.textview));
        assertTrue(((ImageView) cell.findViewById(R.id.imageview)).getDrawable() instanceof BitmapDrawable);
        // The tapped cell's article id must reach DetailActivity as the articleID extra.
        assertEquals(cell.getId(), tap(home, R.id.category, 4).getIntent().getExtras().getInt("articleID"));
    }

    @Test
    public void articleListShowsEveryArticleAndOpensTheTappedRow() {
        ArticleActivity articles = Host.openTab(main, "article", ArticleActivity.class);
        AdapterView list = (AdapterView) articles.findViewById(R.id.aList);
        // One row per article in the list table, which holds 12 rows, as StartTest also counts.
        assertEquals(12, list.getAdapter().getCount());
        View row = list.getAdapter().getView(6, null, list);
        assertEquals("Fried rice", text(row, R.id.title));
        assertEquals("Leftover rice, 15 minutes", text(row, R.id.info));
        assertNotNull(((ImageView) row.findViewById(R.id.img)).getDrawable());
        // Here position 6 opens article id 7, and below, position 2 opens the article whose
        // favorite row has aid 3.
        assertEquals(7, tap(articles, R.id.aList, 6).getIntent().getExtras().getInt("articleID"));
    }

    @Test
    public void detailHandsTheArticleToThePageAndTogglesTheFavorite() throws Exception {
        ArticleActivity articles = Host.openTab(main, "article", ArticleActivity.class);
        DetailActivity detail = tap(articles, R.id.aList, 2);
        WebView page = (WebView) detail.findViewById(R.id.wv);
        assertEquals("file:///android_asset/detail.html", shadowOf(page).getLastLoadedUrl());
        // Only once progress reaches 100 does the activity push the article into the page as a
        // setDetail script.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        String script = shadowOf(page).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:setDetail({") && script.endsWith("})"));
        // Strips the javascript:setDetail( prefix and the closing parenthesis, then parses the
        // object between them.
        JSONObject json = new JSONObject(script.substring("javascript:setDetail(".length(), script.length() - 1));
        assertEquals("Braised pork belly", json.getString("title"));
        // ContentService.getDetail drops null columns before building the JSON, so for a
        // non-favorite the isfav key is absent.
        assertFalse(json.has("isfav"));

        // The favorite button is looked up by the literal view id 3.
        ImageView favorite = (ImageView) detail.findViewById(3);
        assertFalse(favorite.isSelected());
        favorite.performClick();
        assertTrue(favorite.isSelected());
        assertEquals("\u6536\u85cf\u6210\u529f", ShadowToast.getTextOfLatestToast());
        // After the first click the fav table holds exactly one row, for this article.
        assertEquals("3", ((Map) SqliteHelper.query(path, "select aid from fav").get(0)).get("aid"));
        // A second detail screen for the same article opens with the button already selected, so
        // the state comes from the database when the screen opens.
        DetailActivity again = tap(articles, R.id.aList, 2);
        assertTrue(again.findViewById(3).isSelected());

        // The second click removes the row again and shows a different toast from the first click.
        favorite.performClick();
        assertFalse(favorite.isSelected());
        assertEquals("\u6536\u85cf\u5df2\u53d6\u6d88", ShadowToast.getTextOfLatestToast());
        assertTrue(SqliteHelper.query(path, "select * from fav").isEmpty());

        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void favoritesListShowsFavoritesOrThePlaceholder() {
        FavoriteActivity empty = Host.openTab(main, "favorite", FavoriteActivity.class);
        // With no favorites the placeholder is shown, and the list gets no adapter at all rather
        // than an empty one.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noListDatas).getVisibility());
        assertNull(((AdapterView) empty.findViewById(R.id.aList)).getAdapter());

        ArticleService service = new ArticleService();
        // Each call adds a favorite to a table that does not yet hold that article, and returns 1.
        assertEquals(1, service.toggleFavorite(9));
        assertEquals(1, service.toggleFavorite(2));
        FavoriteActivity favorites = Host.openTab(main, "favorite", FavoriteActivity.class);
        assertEquals(View.GONE, favorites.findViewById(R.id.noListDatas).getVisibility());
        AdapterView list = (AdapterView) favorites.findViewById(R.id.aList);
        // Article 9 was added first and sits at position 0, with article 2 after it at position 1.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Steamed fish", text(row, R.id.title));
        assertEquals("Light and tender, 20 minutes", text(row, R.id.info));
        assertEquals(9, tap(favorites, R.id.aList, 0).getIntent().getExtras().getInt("articleID"));
    }

    @Test
    public void backOnEachTabAsksAndOnlyYesCloses() {
        // All four tabs are built before the loop, then each gets the same check in turn.
        Activity[] tabs = {
            Host.openTab(main, "comment", CommentActivity.class),
            Host.openTab(main, "article", ArticleActivity.class),
            Host.openTab(main, "favorite", FavoriteActivity.class),
            Host.openTab(main, "info", InfoActivity.class)};
        for (Activity tab : tabs) {
            // onKeyDown must consume the back key and show a dialog instead of finishing.
            assertTrue(tab.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // The negative button only dismisses the dialog; idling runs the dismissal, and the
            // tab must stay open.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(tab.isFinishing());
            tab.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // A fresh dialog is shown for the second back press, and its positive button finishes
            // the tab.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tab.isFinishing());
        }
    }

    @Test
    public void adSlotHoldsTheAdViewUntilDestroyed() {
        // A controller is kept so the test can drive the activity through to destroy and then
        // inspect the slot.
        ActivityController<ArticleActivity> controller = ActivityController.of(
                new ArticleActivity(), Host.tabIntent(main, "article")).setup();
        FrameLayout slot = (FrameLayout) controller.get().findViewById(R.id.adview);
        assertTrue(slot.getChildAt(0) instanceof AdView);
        controller.pause().stop().destroy();
        // AdView.destroy removes the view from its parent, which matches the slot being empty
        // after destroy.
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void keywordSearchMatchesTitleOrCategory() {
        ContentService service = new ContentService();
        // A keyword matches title or category. Three articles match pork, and Dumplings is the
        // second of them.
        List pork = service.listArticles("pork");
        assertEquals(3, pork.size());
        assertEquals("Dumplings", ((Map) pork.get(1)).get("title"));
        // An empty keyword matches all 12 articles, and a keyword containing an apostrophe must
        // return an empty list without throwing.
        assertEquals(12, service.listArticles("").size());
        assertTrue(service.listArticles("chef's").isEmpty());
    }

    @Test
    public void randomPageTakesWhatThereIsBelowTenArticles() {
        // With 12 articles a random page holds 10; once only ids up to 4 remain, it returns the 4
        // that are left.
        assertEquals(10, new ListDao().randomPage().size());
        SqliteHelper.execute(path, "delete from list where id > 4");
        assertEquals(4, new ListDao().randomPage().size());
    }
}
