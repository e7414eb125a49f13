/*
 * Reads and writes the fav table, whose aid column points at list rows. Each method runs one
 * statement through SqliteHelper on dbPath.
 */
package data;

import java.util.List;

public final class FavDao extends BaseDao {

    private String table = "fav";
    private String idColumn = "id";

    public final int addFavorite(int articleId) {
        this.db.execute(this.dbPath, "insert into `" + this.table + "` (aid) values(" + articleId + ")");
        // Always reports 1, which ArticleService returns as the result of an add.
        return 1;
    }

    public final List listFavorites() {
        // The left join keeps each fav row even when its list row is gone. Results are capped at
        // 200.
        return this.db.query(this.dbPath, "select * from `" + this.table + "` left join `list` on `list`.`id` = `" + this.table + "`.`aid` order by `id` asc limit 0,200");
    }

    public final int removeFavorite(int articleId) {
        this.db.execute(this.dbPath, "delete from `" + this.table + "` where `aid` = " + articleId);
        // Deletes every fav row for the article and always reports -1.
        return -1;
    }

    /**
     * Yields a single row whose "total" is a string, such as "0" or "2".
     */
    public final List countFavorites(int articleID) {
        return this.db.query(this.dbPath, "select count(`" + this.idColumn + "`) as `total` from `" + this.table + "` where `aid` = " + articleID);
    }
}
