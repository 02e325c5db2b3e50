/*
 * Holds reader diagnostic values as public fields that other code fills in and reads directly,
 * with no logic beyond returning the report text; every field keeps its initial zero, false or
 * empty value until something assigns it.
 */
package de.obdeto;

public class FedmIscReaderDiagnostic
{
    public byte flagsA = 0x00;
    public byte flagsB = 0x00;

    public byte muxStatusCh1 = 0x00;
    public byte muxStatusCh2 = 0x00;
    public byte muxStatusCh3 = 0x00;
    public byte muxStatusCh4 = 0x00;
    public byte muxStatusCh5 = 0x00;
    public byte muxStatusCh6 = 0x00;
    public byte muxStatusCh7 = 0x00;
    /**
     * Without an initializer this still starts at 0, because Java defaults byte fields to zero, so
     * it matches the other channel fields.
     */
    public byte muxStatusCh8;

    public byte intErrorA = 0x00;
    public byte intErrorB = 0x00;

    public byte muxStatus_Out1 = 0x00;
    public byte muxPhaseError_LT50R_Out1 = 0x00;
    public byte muxPhaseError_GT50R_Out1 = 0x00;

    public byte muxStatus_Out2 = 0x00;
    public byte muxPhaseError_LT50R_Out2 = 0x00;
    public byte muxPhaseError_GT50R_Out2 = 0x00;

    public byte muxStatus_Out3 = 0x00;
    public byte muxPhaseError_LT50R_Out3 = 0x00;
    public byte muxPhaseError_GT50R_Out3 = 0x00;

    public byte muxStatus_Out4 = 0x00;
    public byte muxPhaseError_LT50R_Out4 = 0x00;
    public byte muxPhaseError_GT50R_Out4 = 0x00;

    public int batteryVoltage = 0;

    public String firmwareStatus = "";

    public byte configParaChangeStatus = 0x00;

    /**
     * Each of these seven flags starts false and is independent of the others.
     */
    public boolean isMode0x01Read = false;
    public boolean isMode0x03Read = false;
    public boolean isMode0x04Read = false;
    public boolean isMode0x05Read = false;
    public boolean isMode0x10Read = false;
    public boolean isMode0x20Read = false;
    public boolean isMode0x21Read = false;

    /**
     * Package-private, so only code in de.obdeto can set it. It starts empty, not null.
     */
    String report = "";

    /**
     * Hands back the same String the field holds, with no copy or formatting.
     */
    public String getReport()
    {
        return report;
    }
}
