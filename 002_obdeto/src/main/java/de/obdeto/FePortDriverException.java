/*
 * Checked exception pairing a message with an error code; FeUsb throws it with the failing native
 * result.
 */
package de.obdeto;

public class FePortDriverException extends Exception
{
	private int errorcode;
	
	public FePortDriverException()
	{
	}

	public FePortDriverException(String msg, int errorcode)
	{
		super(msg);
		this.errorcode = errorcode;
	}

	public int getErrorCode()
	{
		return errorcode;
	}
}
