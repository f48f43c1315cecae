package database;

/** Stand-in for an unidentified library's database helper. */
public class DatabaseHelper {
}
