package de.obdeto;

/**
 * Search criteria of a USB scan (FeUsb.scan, FeUsb.scanAndOpen).
 */
public class FeUsbScanSearch
{
	/**
	 * Holds no criteria; the constructor sets nothing.
	 */
	public FeUsbScanSearch()
	{
	}
}
