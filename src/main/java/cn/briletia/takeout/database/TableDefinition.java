package cn.briletia.takeout.database;

/**
 * A table's name and the SQL that creates it, registered with DbHelper.
 */
public class TableDefinition {
    public String tableName;
    public String createSql;

    public TableDefinition(String tableName, String createSql) {
        this.tableName = tableName;
        this.createSql = createSql;
    }
}
