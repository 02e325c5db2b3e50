package de.obdeto.FEDM.Core;

import de.obdeto.FEDM.Core.Utility.OutputSetting;

import java.util.HashMap;

/**
 * Interface to inform about new scan events.
 */
public interface IScanEventListener {
	/**
     * If a new scan event occurs
     * @param currentTransponder_lcl - Current BRM info
     * @return map of output settings
     */
    public HashMap<Integer, OutputSetting> onNewScanEvent(IBrmTableGroup.BrmTableItem currentTransponder_lcl);
}
