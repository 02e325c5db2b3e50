/*
 * Provides flat string keys for power-management settings, each value being "PowerManagement."
 * followed by the field name, with no nested groups or methods.
 */
package de.obdeto.ReaderConfig;

public final class PowerManagement {

	public static final String Mode = "PowerManagement.Mode";

	public static final String WakeUpPulse = "PowerManagement.WakeUpPulse";

	public static final String PowerOnTime = "PowerManagement.PowerOnTime";

	public static final String AutoPowerOff = "PowerManagement.AutoPowerOff";

	public static final String RFOnMode = "PowerManagement.RFOnMode";

	public static final String RFOnTime_Min = "PowerManagement.RFOnTime_Min";

	public static final String RFOnTime_Max = "PowerManagement.RFOnTime_Max";

	public static final String RfOffTime = "PowerManagement.RfOffTime";

};
