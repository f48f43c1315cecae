package db;

import android.content.Context;

/** Stand-in for transport-runtime's MetadataBackendRegistry (not served here): its parts. */
public final class d_2 {
    public final Context context;
    public final app.action.j2_2 creationContextFactory;

    public d_2(Context context, app.action.j2_2 creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
