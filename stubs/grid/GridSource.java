package grid;

/**
 * Stand-in for a library grid source not identified here: cells by row and column.
 */
public interface GridSource {
    int getRows();

    int getColumns();

    int get(int row, int column);
}
