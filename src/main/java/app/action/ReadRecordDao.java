package app.action;

/** The reading-record DAO, as the bridge keeps it. */
public interface ReadRecordDao {
}
