package config;

/** Stand-in for ktor-server-core's application handed to its stop callback. */
public class ConfigHolder {
}
