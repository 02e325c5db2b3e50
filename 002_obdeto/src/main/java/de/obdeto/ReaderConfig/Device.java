/*
 * Holds one settings key whose value matches its nested class path.
 */
package de.obdeto.ReaderConfig;

public final class Device {
	 

	public final class Identifier {
		 public static final String ScannerID = "Device.Identifier.ScannerID";
	}

}
