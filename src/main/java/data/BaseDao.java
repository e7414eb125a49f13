/*
 * Gives each DAO the shared SqliteHelper and the database path from the application's settings,
 * read once per DAO instance.
 */
package data;

import application.UILApplication;
import sqlite.SqliteHelper;

public class BaseDao {

    protected SqliteHelper db = SqliteHelper.getInstance();
    protected String dbPath = UILApplication.getInstance().getSetting("sqlitePath");

}
