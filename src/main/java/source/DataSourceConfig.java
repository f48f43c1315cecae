package source;

/**
 * The settings a downloader is made with.
 */
public class DataSourceConfig {
}
