package de.obdeto.FEDM.Core;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;

/**
 * Sends reader commands and sets or reads their parameters, which are addressed by ID strings
 * such as " 03 10 18 00 02 00 00 ".
 */
public class ICommandGroup
{
	private FedmIscReader m_Reader = null;

	/**
	 * Package-private, so only this package creates a group around a reader.
	 */
	ICommandGroup( FedmIscReader fedmReader )
	{
		m_Reader = fedmReader;
	}

	/**
	 * The driver's return is handed back as it is: 0, a reader status, or a negative error code,
	 * which the callers tell apart themselves.
	 */
	public int sendProtocol( byte cmdByte ) throws FeException
	{
		try
		{
			// Driver exceptions become FeException. A negative return is not raised here, unlike
			// in IConfigGroup.check.
			return m_Reader.sendProtocol( cmdByte );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
		catch( FePortDriverException ex )
		{
			throw new FeException( ex );
		}
		catch( FeReaderDriverException ex )
		{
			throw new FeException( ex );
		}
	}

	/**
	 * Sends the command with its data as a hex string and returns the reader's answer data.
	 */
	public String sendProtocol( byte cmdByte, String data ) throws FeException
	{
		try
		{
			return m_Reader.sendProtocol( cmdByte, data );
		}
		catch( FedmException ex )
		{
			throw new FeException( ex );
		}
		catch( FePortDriverException ex )
		{
			throw new FeException( ex );
		}
		catch( FeReaderDriverException ex )
		{
			throw new FeException( ex );
		}
	}

	public int setCommandPara( String id, byte value )
	{
		// The driver's return code is handed back unchecked; a negative code raises nothing.
		return m_Reader.setData( id, value );
	}

	public int setCommandPara( String id, int value )
	{
		return m_Reader.setData( id, value );
	}

	public int setCommandPara( String id, boolean value )
	{
		return m_Reader.setData( id, value );
	}

	public int getCommandParaAsInteger( String id )
	{
		// Passed through as the driver returns it, with no error check.
		return m_Reader.getIntegerData( id );
	}
}
