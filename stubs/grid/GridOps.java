package grid;

/**
 * Stand-in for a library grid helper not identified here: copies a source into rows of cells.
 */
public final class GridOps {
    private GridOps() {
    }

    public static int[][] build(GridSource source) {
        int[][] grid = new int[source.getRows()][source.getColumns()];
        for (int row = 0; row < grid.length; row++) {
            for (int column = 0; column < grid[row].length; column++) {
                grid[row][column] = source.get(row, column);
            }
        }
        return grid;
    }
}
