package click;

import database.DatabaseHelper;

/** Stand-in for an unidentified library listener that is handed its database helper. */
public class ChannelClickListener {
    public DatabaseHelper databaseHelper;
}
