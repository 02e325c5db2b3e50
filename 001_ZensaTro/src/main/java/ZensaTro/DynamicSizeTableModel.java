package ZensaTro;

import javax.swing.table.DefaultTableModel;

/**
 * Table model of the data window: a fixed number of named columns and rows appended one at a time.
 */
public class DynamicSizeTableModel extends DefaultTableModel {

    private static final long serialVersionUID = 1L;

    public DynamicSizeTableModel(int rows, int columns) {
        super(rows, columns);
    }

    public void setColumnName(String name, int column) {
        // Renames the column in place; the structure event makes the table header show the new
        // name.
        columnIdentifiers.set(column, name);
        fireTableStructureChanged();
    }

    /** Appends an empty row at the end. */
    public void addRow() {
        // The array length follows getColumnCount, so the new row has one null cell per column.
        addRow(new Object[getColumnCount()]);
    }
}
