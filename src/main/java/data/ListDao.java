/*
 * Queries the list table of articles in three ways: a random page of 10, one article flagged by
 * fav, and a keyword search over title or fenlei2 capped at 200 rows.
 */
package data;

import java.util.List;
import java.util.Map;

public final class ListDao extends BaseDao {

    private String table = "list";
    private String idColumn = "id";

    // Returns 10 rows starting at a random offset within the table.
    public final List randomPage() {
        double rand = Math.random();
        String query = "select count(`" + this.idColumn + "`) as `total` from `" + this.table + "`";
        // With 110 rows and rand 0.5, the offset is (int)(0.5 × 100) = 50, which gives rows 51 to
        // 60. Subtracting 10 keeps the page from running past the end.
        int offset = (int)(rand * (Integer.parseInt(((Map)this.db.query(this.dbPath, query).get(0)).get("total").toString()) - 10));
        return this.db.query(this.dbPath, "select * from `" + this.table + "` order by `id` asc limit " + offset + ", 10");
    }

    public final List findDetail(int id) {
        // isfav holds the matching fav id, or null when the article is not a favorite. The left
        // join keeps the list row either way.
        return this.db.query(this.dbPath, "select `" + this.table + "`.*,`fav`.`id` as `isfav` from `" + this.table + "` left join `fav` on `" + this.table + "`.`" + this.idColumn + "` = `fav`.`aid` where `" + this.table + "`.`" + this.idColumn + "` = " + id);
    }

    public final List search(String keyword) {
        // Escape quotes so the keyword stays inside the LIKE literal.
        String escaped = keyword == null ? null : keyword.replace("'", "''");
        // A null keyword becomes the text "null" inside both patterns.
        return this.db.query(this.dbPath, "select * from `" + this.table + "` where `title` like '%" + escaped + "%' or `fenlei2` like '%" + escaped + "%' order by `id` asc limit 0,200");
    }
}
