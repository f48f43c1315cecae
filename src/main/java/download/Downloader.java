package download;

/**
 * A downloader; each kind is made by AppUtils.createDownloaderInstance from a DataSourceConfig.
 */
public interface Downloader {
}
