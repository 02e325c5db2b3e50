package de.obdeto.FEDM.Core;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;

/**
 * The one checked exception of this layer. It wraps the library and driver exceptions, keeping
 * their text and error code and the wrapped exception as the cause, or carries a text and code of
 * its own.
 */
public class FeException extends Exception
{
	/**
	 * Every constructor sets this; for a wrapped exception it is the wrapped exception's own code.
	 */
	private int m_ErrorCode = 0;

	public FeException( FedmException ex )
	{
		super( ex.getMessage(), ex );
		m_ErrorCode = ex.getErrorcode();
	}

	public FeException( FePortDriverException ex )
	{
		super( ex.getMessage(), ex );
		m_ErrorCode = ex.getErrorCode();
	}

	public FeException( FeReaderDriverException ex )
	{
		super( ex.getMessage(), ex );
		m_ErrorCode = ex.getErrorCode();
	}

	public FeException( String text, int errorCode )
	{
		super( text );
		m_ErrorCode = errorCode;
	}

	public int getErrorCode()
	{
		return m_ErrorCode;
	}

	public String toString()
	{
		// Appends the code to the message, e.g. "text (Error -123)"; getMessage itself carries no
		// code.
		return getMessage() + " (Error " + m_ErrorCode + ")";
	}
}
