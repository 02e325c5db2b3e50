/*
 * Value object for one antenna reading: number, status, signal strength byte and phase angle, all
 * set once by the constructor.
 */
package de.obdeto;

public class FedmIscRssiItem {
	public byte antennaNumber = 0;
	public byte antennaStatus = 0;
	public byte RSSI = 0;
	public int phaseAngle = 0;
	
	public FedmIscRssiItem(byte argAntennaNumber, byte argAntennaStatus, byte argRSSI, int argPhaseAngle) {
		this.antennaNumber = argAntennaNumber;
		this.antennaStatus = argAntennaStatus;
		this.RSSI = argRSSI;
		this.phaseAngle = argPhaseAngle;
	}

}
