// Stand-in for an unidentified Firebase upload request type (not served here).
package reporting;

public class UploadRequest {
}
