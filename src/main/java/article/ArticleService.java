/*
 * Toggles an article's favorite state through FavDao. toggleFavorite counts the fav rows for the
 * id, then removes them when the count is above zero and adds one otherwise. It returns 1 after an
 * add and -1 after a remove. listFavorites passes FavDao's joined list straight through.
 */
package article;

import android.util.Log;

import data.FavDao;

import java.util.List;
import java.util.Map;

public final class ArticleService {

    private FavDao favDao;

    public ArticleService() {
        this.favDao = new FavDao();
    }

    public final int toggleFavorite(int articleId) {
        boolean isFavorite = true;
        Log.d("articleID", String.valueOf(articleId));
        // "total" arrives as text from SqliteHelper.query, so it is parsed. A count of 0 means
        // add, and 1 or more means remove.
        if (Integer.parseInt(((Map)this.favDao.countFavorites(articleId).get(0)).get("total").toString()) <= 0) {
            isFavorite = false;
        }
        int result;

        if (isFavorite) {
            result = this.favDao.removeFavorite(articleId);
        } else {
            result = this.favDao.addFavorite(articleId);
        }
        return result;
    }

    public final List listFavorites() {
        return this.favDao.listFavorites();
    }
}
