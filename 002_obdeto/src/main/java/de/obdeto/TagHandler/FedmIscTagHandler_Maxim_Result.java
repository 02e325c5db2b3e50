/*
 * Public fields gather the parts of one Maxim tag answer; unset bytes stay 0, and UID and the
 * arrays stay null until something writes them.
 */
package de.obdeto.TagHandler;

/**
 * Result holder of the Maxim tag handlers.
 */
public class FedmIscTagHandler_Maxim_Result
{
	public byte		indicator;

	public byte		infoFlags;

	public String	UID;

	public byte		U1;

	public byte		AFI;

	public byte		numberOfBlocks;

	public byte		memoryBlockSize;

	public byte		icReference;

	public byte[]	data;

	public byte		securityStatus;

	public byte[]	integrityBytes;

	public byte		responseFlags;

	public byte		crcStatus;

	public byte		blockNumber;

	public byte[]	pageMAC;
}
