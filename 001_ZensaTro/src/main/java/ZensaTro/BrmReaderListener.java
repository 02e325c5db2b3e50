package ZensaTro;

import de.obdeto.FEDM.Core.IBrmTableGroup;

import java.util.HashMap;

/**
 * Receives each batch of buffered reads that BrmReadThread takes from the reader; the arrays hold
 * one slot per record, dicRSSI each record's RSSI values by antenna number.
 */
public interface BrmReaderListener {

    /**
     * recSets is the record count of the batch, and each array has a slot for every record.
     */
    void onGetRecsets(int recSets, String[] type, String[] serialNumber, String[] dataBlock, String[] date, String[] time, String[] antNr, HashMap<Integer, IBrmTableGroup.BrmTableItem.RssiItem>[] dicRSSI, String[] input, String[] state);
}
