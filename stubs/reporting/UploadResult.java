// Stand-in for an unidentified Firebase upload result type (not served here).
package reporting;

public class UploadResult {
}
