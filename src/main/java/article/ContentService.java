package article;

import data.ListDao;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ContentService {

    private ListDao listDao;

    public ContentService() {
        this.listDao = new ListDao();
    }

    public final List listArticles(String keyword) {
        return this.listDao.search(keyword);
    }

    public final List listCategories() {
        return this.listDao.randomPage();
    }

    // The article's row as a JSON object; "isfav" is null for an article that is no favorite and
    // is left out then, as DetailActivity expects.
    public final String getDetail(int id) {
        // With no row for the id, get(0) finds nothing and throws.
        Map row = (Map)this.listDao.findDetail(id).get(0);
        // Removing through the values view drops each null entry from the row map itself.
        row.values().removeAll(Collections.singleton(null));
        return new JSONObject(row).toString();
    }
}
