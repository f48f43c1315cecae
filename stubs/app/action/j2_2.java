package app.action;

/** Stand-in for transport-runtime's CreationContextFactory (not served here). */
public class j2_2 {
}
