// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate implements beside ResultCallback.
package app.profile;

import app.extract.ResultCallback;

public interface InstallCallback extends ResultCallback {
}
