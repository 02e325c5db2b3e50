package de.obdeto.FEDM.Core;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;

/**
 * The reader's configuration by parameter name (e.g. "OperatingMode.Mode"). The driver holds a
 * copy of it: the read and apply calls move it from and to the reader, the get and set calls work
 * on the copy. The boolean picks the EEPROM (true) or the RAM copy.
 */
public class IConfigGroup
{
	private FedmIscReader m_Reader = null;

	IConfigGroup( FedmIscReader fedmReader )
	{
		m_Reader = fedmReader;
	}

	public int readCompleteConfiguration( boolean eeprom ) throws FeException
	{
		try
		{
			// check turns a negative return into FeException, so callers see only 0 or a reader
			// status.
			return check( m_Reader.readCompleteConfiguration( eeprom ) );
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

	public int applyConfiguration( boolean eeprom ) throws FeException
	{
		try
		{
			// Writes the driver's copy to the reader; set calls made before this reach the reader
			// only here.
			return check( m_Reader.applyConfiguration( eeprom ) );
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

	public int setConfigPara( String name, byte value, boolean eeprom ) throws FeException
	{
		// Changes only the driver's copy. A negative return is raised, but nothing goes to the
		// reader.
		return check( m_Reader.setConfigPara( name, value, eeprom ) );
	}

	public int setConfigPara( String name, boolean value, boolean eeprom ) throws FeException
	{
		return check( m_Reader.setConfigPara( name, value, eeprom ) );
	}

	public int setConfigPara( String name, int value, boolean eeprom ) throws FeException
	{
		return check( m_Reader.setConfigPara( name, value, eeprom ) );
	}

	public byte getConfigParaAsByte( String name, boolean eeprom )
	{
		// The get calls skip check and return the driver's value as it is.
		return m_Reader.getConfigParaAsByte( name, eeprom );
	}

	public boolean getConfigParaAsBoolean( String name, boolean eeprom )
	{
		return m_Reader.getConfigParaAsBoolean( name, eeprom );
	}

	public int getConfigParaAsInteger( String name, boolean eeprom )
	{
		return m_Reader.getConfigParaAsInteger( name, eeprom );
	}

	/**
	 * A negative return of the driver is an error and raised; 0 and reader states are returned.
	 */
	private int check( int result ) throws FeException
	{
		if( result < 0 )
			throw new FeException( ErrorCode.getErrorText( result ), result );

		return result;
	}
}
