/*
 * Checked exception pairing a message with an int error code, which stays 0 when built without
 * arguments.
 */
package de.obdeto;

public class FeReaderDriverException extends Exception
{
	private int errorcode;
	
	public FeReaderDriverException()
	{
	}

	public FeReaderDriverException(String msg, int errorcode)
	{
		super(msg);
		this.errorcode = errorcode;
	}

	public int getErrorCode()
	{
		return errorcode;
	}

}
