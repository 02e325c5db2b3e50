/*
 * Wraps one FedmIscReader behind a facade of public group objects plus a few device-level
 * commands: reboot, RF control, digital outputs and inputs, and the system clock. The constructor
 * builds the reader first and hands that same instance to every group, so all groups share one
 * reader and its parameter table. Each public command checks the port connection, writes request
 * parameters through ICmd.setCommandPara, and only then calls ICmd.sendProtocol with a command
 * code. Switches on the reader type pick a command variant or reject the reader with an error
 * code. FedmException from the reader is rethrown as FeException.
 */
package de.obdeto.FEDM.Core;

import de.obdeto.FEDM.Core.Utility.OutputSetting;
import de.obdeto.FeHexConvert;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;

import java.util.Calendar;
import java.util.HashMap;

public class ReaderModule
{
	/**
	 * Created once in the constructor and shared by every group; getReaderImpl hands out this same
	 * instance, and destroy releases it.
	 */
	private FedmIscReader m_Reader = null;
	
	/**
	 * The public group fields stay null until the constructor assigns them; if construction
	 * throws, no module is returned.
	 */
	public IKeyMngGroup IKeyMng = null;

	public IPortGroup IPort = null;
	
	public ILogGroup ILog = null;

	public ITagGroup ITag = null;

	public ICommandGroup ICmd = null;

	public IInfoGroup IInfo = null;

	public IHmTableGroup IHmTable = null;

	public IBrmTableGroup IBrmTable = null;

	public IExtDeviceGroup IExtDev = null;
	
	public IAsyncGroup IAsync = null;
	
	public IConfigGroup ICfg = null;
	
	public IFwUpdGroup IFwUpd = null;

	/**
	 * The reader must exist before the groups because each group takes it; IAsync, IBrmTable and
	 * IExtDev also receive this module while the fields assigned after them are still null.
	 */
	public ReaderModule() throws Exception, FeException
	{
		try
		{
			m_Reader = new FedmIscReader();
			
			IPort = new IPortGroup(m_Reader);
			IAsync = new IAsyncGroup(this, m_Reader);
			IBrmTable = new IBrmTableGroup(this, m_Reader);
			IHmTable = new IHmTableGroup(m_Reader);
			ICmd = new ICommandGroup(m_Reader);
			ICfg = new IConfigGroup(m_Reader);
			IInfo = new IInfoGroup(m_Reader);
			ITag = new ITagGroup(m_Reader);
			IExtDev = new IExtDeviceGroup(this, m_Reader);
			ILog = new ILogGroup(m_Reader);
			IFwUpd = new IFwUpdGroup(m_Reader);
			IKeyMng = new IKeyMngGroup(m_Reader);
		}
		catch (FedmException ex)
		{
			// Reader-library failures are converted so callers only need to handle FeException.
			throw new FeException(ex);
		}
		catch (Exception ex)
		{
			// Any other exception propagates unchanged.
			throw ex;
		}
	}

	public void destroy()
	{
		m_Reader.destroy();
	}
	
	public int setReaderType(int nReaderType) throws FeException
	{
		try
		{
			return m_Reader.setReaderType(nReaderType);
		}
		catch(FedmException ex)
		{
			throw new FeException(ex);
		}
	}
	
	public FedmIscReader getReaderImpl()
	{
		return m_Reader;
	}

	public int getLastError()
	{
		return m_Reader.getLastError();
	}
	
	public int getLastStatus()
	{
		return (int)m_Reader.getLastStatus();
	}
	
    public String getStatusText(int byStatus)
    {
    	// Only the low 8 bits of the status reach the reader's text lookup.
    	return m_Reader.getStatusText((byte)byStatus);
    }
    
	/**
	 * Uses one of three variants: command 0x63 with no parameter, or 0x64 with the parameter set
	 * to 0 or to 1. Returns -138 as an exception when not connected, and -122 for a reader type
	 * not listed.
	 */
	public int reboot() throws FeException
	{
		if (!IPort.isConnected())
			throw new FeException(ErrorCode.getErrorText(-138), -138);
		
	    switch( IInfo.getReaderType() )
	    {
	        case 76:
	        case 78:
	        case 80:
	        case 81:
	        case 82:
	        case 83:
	        case 85:
	        case 86:
	        case 50:
	        case 60:
	        case 61:
	        case 62:
	        case 31:
	        case 33:
	            return ICmd.sendProtocol((byte)0x63);
	            
	        case 64:
		    case 54:
		    case 55:
		    case 43:
		    case 77:
            case 100:
            case 101:
            case 111:
            case 140:
            {
                // The parameter is written before sending so the 0x64 request carries it.
                ICmd.setCommandPara(" 03 10 03 10 01 00 00 ", (byte)0x00);
                return ICmd.sendProtocol((byte)0x64);
            }
            // Case 45 has no body of its own, so it falls into the next block and is handled
            // exactly like 84, 91 and 114.
            case 45:
                
            case 84:
            case 91:
            case 114:
            {
                ICmd.setCommandPara(" 03 10 03 10 01 00 00 ", (byte)0x00);
                return ICmd.sendProtocol((byte)0x64);
            }
            case 44:
            case 92:
            case 93:
            case 94:
            {
                ICmd.setCommandPara(" 03 10 03 10 01 00 00 ", (byte)0x01);
                return ICmd.sendProtocol((byte)0x64);
            }
		
	    }
	    
		throw new FeException(ErrorCode.getErrorText(-122), -122);
	}

	public int rfReset() throws FeException
	{
		if (!IPort.isConnected())
			throw new FeException(ErrorCode.getErrorText(-138), -138);
		
		// Command 0x69 takes no parameters, so nothing is written first.
		return ICmd.sendProtocol((byte)0x69);
	}
	
	public int rfOff() throws FeException
	{
		if (!IPort.isConnected())
			throw new FeException(ErrorCode.getErrorText(-138), -138);
		
		// The same command 0x6A serves rfOff and rfOn, and the value 0 here selects off.
		ICmd.setCommandPara(" 03 10 01 01 01 00 00 ", (byte)0x00);
		return ICmd.sendProtocol((byte)0x6A);
	}
	
	public int rfOn(int nActionToBeDone, boolean bOnlyErrorFlagsReset) throws FeException
	{
		int byActionToBeDone = nActionToBeDone;
		
		if (!IPort.isConnected())
			throw new FeException(ErrorCode.getErrorText(-138), -138);
		
		// Bit 7 marks an error-flag reset only. For example, action 0x01 with the flag set goes
		// out as 0x81.
		if (bOnlyErrorFlagsReset)
			byActionToBeDone |= 0x80;
		
		ICmd.setCommandPara(" 03 10 01 01 01 00 00 ", byActionToBeDone);
		return ICmd.sendProtocol((byte)0x6A);
	}
	
	/**
	 * Builds a hex string: "01", the output count, then four bytes per output. An empty map or
	 * more than 8 entries fails with -106. For example, two outputs give 2 + 2 + 8 bytes.
	 */
	public int setOutput(HashMap<Integer, OutputSetting> settings) throws FeException
	{
		String strDataBlock = new String();

		if (!IPort.isConnected())
			throw new FeException(ErrorCode.getErrorText(-138), -138);

		if (settings.isEmpty() || (settings.size() > 8))
			throw new FeException(ErrorCode.getErrorText(-106), -106);

		strDataBlock += "01";

		strDataBlock += FeHexConvert.byteToHexString((byte)settings.size());
		
		HashMap<Integer, OutputSetting> hmColl = null;
		// four bytes per output: type/index, frequency/mode, activation time (high, low)
		for ( int i=0; i < settings.size(); i++)
		{
			// Entries are looked up by index, so the map keys must run from 0 to size-1.
			OutputSetting outputCfg = settings.get(i);
			
			byte nTempByte;
			// Type goes in bits 7..5 and index in bits 3..0, with bit 4 left clear. For example,
			// type 1 and index 2 give 0x22.
			nTempByte = (byte)((byte)((outputCfg.outType << 5) & 0xE0) | (byte)(outputCfg.outIndex & 0x0F));
			strDataBlock += FeHexConvert.byteToHexString(nTempByte);
			
			nTempByte = 0x00;
			// Frequency goes in bits 3..2 and mode in bits 1..0. For example, frequency 2 and mode
			// 1 give 0x09.
			nTempByte = (byte)((byte)((outputCfg.outFrequency << 2) & 0x0C) | (byte)(outputCfg.outMode & 0x03));
			strDataBlock += FeHexConvert.byteToHexString(nTempByte);
			
			nTempByte = 0x00;
			// The activation time is sent high byte first. For example, 300 (0x012C) becomes 01
			// then 2C, and any bits above 16 are dropped.
			nTempByte = (byte)((byte)(outputCfg.activationTime >> 8) & 0xFF);
			strDataBlock += FeHexConvert.byteToHexString(nTempByte);
			
			nTempByte = 0x00;
			nTempByte = (byte)((byte)(outputCfg.activationTime) & 0xFF);
			strDataBlock += FeHexConvert.byteToHexString(nTempByte);
		}

		// The status returned to the caller comes from getLastStatus, not from this call's return
		// value.
		ICmd.sendProtocol((byte)0x72, strDataBlock);
		
		return getLastStatus();
	}
	
	public int getInput() throws FeException
	{
		if (!IPort.isConnected())
			throw new FeException(ErrorCode.getErrorText(-138), -138);

		// Zero means success and the input byte is read back from the response parameters. A
		// negative value is a library error and is explained through ErrorCode. A positive value
		// is a reader status and uses the reader's own text.
		int status = ICmd.sendProtocol((byte)0x71);
		if (status == 0)
			return(int)ICmd.getCommandParaAsInteger(" 03 10 01 00 01 00 00 ");
		else if (status < 0)
			throw new FeException(ErrorCode.getErrorText(status), status);
		else
			throw new FeException(getStatusText(status), status);
	}
	
	/**
	 * Readers without a clock fail with -118. Others use either the time-only pair 0x85/0x86 or
	 * the date-and-time pair 0x87/0x88. Unlisted types fail with -122, whereas getSystemClock uses
	 * -123.
	 */
	public int setSystemClock(Calendar clk) throws FeException
	{
		if (!IPort.isConnected())
			throw new FeException(ErrorCode.getErrorText(-138), -138);
		
	    switch(IInfo.getReaderType())
	    {
	        case 76:
	        case 78:
	        case 80:
	        case 81:
	        case 82:
	        case 83:
	        case 84:
	        case 85:
	        case 86:
	        case 50:
	        case 60:
	        case 61:
	        case 62:
	        case 31:
	        case 33:
	        case 114:
	        case 140:
	            throw new FeException(ErrorCode.getErrorText(-118), -118);
	            
	        case 45:
	            
	        case 77:
	        case 64:
	        case 54:
	        case 55:
	            return Set_0x85_SystemClock(clk);
	            
	        case 43:
	        case 100:
	        case 101:
	        case 111:
	        case 44:
	        case 92:
	        case 93:
	        case 94:
	            return Set_0x87_SystemClock(clk);
	            
	        case 91:
	            // For type 91, bit 7 of the hardware type selects the date-and-time variant.
	            if((IInfo.getReaderInfo().rfcFw.hwType & 128) > 0)
	                return Set_0x87_SystemClock(clk);
	            else
	                return Set_0x85_SystemClock(clk);
	    }
	    
		throw new FeException(ErrorCode.getErrorText(-122), -122);
	}
	
	public Calendar getSystemClock() throws FeException
	{
		if (!IPort.isConnected())
			throw new FeException(ErrorCode.getErrorText(-138), -138);
		
	    switch(IInfo.getReaderType())
	    {
	        case 76:
	        case 78:
	        case 80:
	        case 81:
	        case 82:
	        case 83:
	        case 84:
	        case 85:
	        case 86:
	        case 50:
	        case 60:
	        case 61:
	        case 62:
	        case 31:
	        case 33:
	        case 114:
	        case 140:
	            throw new FeException(ErrorCode.getErrorText(-118), -118);
	            
	        case 45:
	            
	        case 64:
	        case 54:
	        case 55:
	        case 77:
	            return Get_0x86_SystemClock();
	            
	        case 43:
	        case 100:
	        case 101:
	        case 111:
	        case 44:
	        case 92:
	        case 93:
	        case 94:
	            return Get_0x88_SystemClock();
	            
	        case 91:
	            if((IInfo.getReaderInfo().rfcFw.hwType & 0x80) > 0)
	                return Get_0x88_SystemClock();
	            else
	                return Get_0x86_SystemClock();
	    }
	    
		throw new FeException(ErrorCode.getErrorText(-123), -123);
	}
	
	/**
	 * Sends only the time of day, so the date in the calendar is ignored. This method does no
	 * connection check, because both callers check first.
	 */
	int Set_0x85_SystemClock(Calendar clk) throws FeException
	{
		int	  hour;
		int	  minute;
		int	  second;
		int	  millisecond;
		int	  status = 0;
		
		hour = clk.get(Calendar.HOUR_OF_DAY);
		ICmd.setCommandPara(" 03 10 03 00 01 00 00 ", hour);
		
		minute = clk.get(Calendar.MINUTE);
		ICmd.setCommandPara(" 03 10 03 01 01 00 00 ", minute);
		
		// seconds and milliseconds are sent together as milliseconds
		second = clk.get(Calendar.SECOND);
		millisecond = clk.get(Calendar.MILLISECOND);
		// For example, 12 s and 345 ms go out as 12345, which fits the two-byte field because the
		// largest value is 59999.
		ICmd.setCommandPara(" 03 10 03 02 02 00 00 ", second * 1000 + millisecond);
		
		status = ICmd.sendProtocol((byte)0x85);
	
	    return status;
	}
	
	/**
	 * Only the time fields carry reader data. The date part starts from Calendar.getInstance and
	 * then has its year and month overwritten with 0.
	 */
	Calendar Get_0x86_SystemClock() throws FeException
	{
		Calendar clk = Calendar.getInstance();
		int hour = 0;
		int minute = 0;
		int second = 0;
		int millisecond = 0;
		
		int status = 0;
		
		status = ICmd.sendProtocol((byte)0x86);
		if (status == 0)
		{
			hour			= (int)ICmd.getCommandParaAsInteger(" 03 10 03 00 01 00 00 ");
			minute			= (int)ICmd.getCommandParaAsInteger(" 03 10 03 01 01 00 00 ");
			// Reverses the packing done when setting: 12345 splits into 12 seconds and 345
			// milliseconds.
			int n			= (int)ICmd.getCommandParaAsInteger(" 03 10 03 02 02 00 00 ");
			second			= n / 1000;
			millisecond		= n % 1000;
			
			clk.set(Calendar.YEAR, 0);
			clk.set(Calendar.MONTH, 0);
			clk.set(Calendar.DAY_OF_WEEK, 0);
			clk.set(Calendar.HOUR_OF_DAY, hour);
			clk.set(Calendar.MINUTE, minute);
			clk.set(Calendar.SECOND, second);
			clk.set(Calendar.MILLISECOND, millisecond);
		}
		else if (status < 0)
			throw new FeException(ErrorCode.getErrorText(status), status);
		else
			throw new FeException(getStatusText(status), status);
		
		return clk;
	}
	
	/**
	 * Sends the full date and time, reusing the millisecond packing of the 0x85 variant.
	 */
	int Set_0x87_SystemClock(Calendar clk) throws FeException
	{
		int	  year1;
		int	  year2;
		int	  month;
		int	  day;
		int	  hour;
		int	  minute;
		int	  second;
		int	  millisecond;
		int	  status = 0;
		
		year1 = clk.get(Calendar.YEAR);
		// The year is split into century and remainder. For example, 1999 is sent as 19 and then
		// 99.
		year2 = year1 / 100;
		ICmd.setCommandPara(" 03 10 22 00 01 00 00 ", year2);
		
		year1 = clk.get(Calendar.YEAR);
		year2 = year1 % 100;
		ICmd.setCommandPara(" 03 10 22 01 01 00 00 ", year2);
		
		// Calendar.MONTH counts from 0, the reader from 1, so January goes out as 1.
		month = clk.get(Calendar.MONTH) + 1;
		ICmd.setCommandPara(" 03 10 22 02 01 00 00 ", month);
		
		day = clk.get(Calendar.DAY_OF_MONTH);
		ICmd.setCommandPara(" 03 10 22 03 01 00 00 ", day);
		
		// The byte at offset 04 is always written as 0, and Get_0x88 does not read it back.
		ICmd.setCommandPara(" 03 10 22 04 01 00 00 ", (byte)0);
		
		hour = clk.get(Calendar.HOUR_OF_DAY);
		ICmd.setCommandPara(" 03 10 22 05 01 00 00 ", hour);
		
		minute = clk.get(Calendar.MINUTE);
		ICmd.setCommandPara(" 03 10 22 06 01 00 00 ", minute);
		
		second = clk.get(Calendar.SECOND);
		millisecond = clk.get(Calendar.MILLISECOND);
		ICmd.setCommandPara(" 03 10 22 07 02 00 00 ", second * 1000 + millisecond);
		
		status = ICmd.sendProtocol((byte)0x87);
	
	    return status;
	}
	
	Calendar Get_0x88_SystemClock() throws FeException
	{
		Calendar	clk = Calendar.getInstance();
		int	  year1 = 0;
		int	  year2 = 0;
		int	  year  = 0;
		int	  month = 0;
		int	  day = 0;
		int	  hour = 0;
		int	  minute = 0;
		int	  second = 0;
		int	  millisecond = 0;
				
		int status = 0;
		
		status = ICmd.sendProtocol((byte)0x88);
		if (status == 0)
		{
			year1 = (int)ICmd.getCommandParaAsInteger(" 03 10 22 00 01 00 00 ");
			
			year2 = (int)ICmd.getCommandParaAsInteger(" 03 10 22 01 01 00 00 ");
			
			// Rebuilds the year from its two bytes: 19 and 99 give 19 * 100 + 99 = 1999.
			year = year1 * 100 + year2;
			
			month = (int)ICmd.getCommandParaAsInteger(" 03 10 22 02 01 00 00 ");
			
			day = (int)ICmd.getCommandParaAsInteger(" 03 10 22 03 01 00 00 ");
			
	
			hour = (int)ICmd.getCommandParaAsInteger(" 03 10 22 05 01 00 00 ");
			minute = (int)ICmd.getCommandParaAsInteger(" 03 10 22 06 01 00 00 ");
			
			int n = (int)ICmd.getCommandParaAsInteger(" 03 10 22 07 02 00 00 ");
			second			= n / 1000;
			millisecond		= n % 1000;
						
			clk.set(Calendar.YEAR, year);
			// The reader counts months from 1 and Calendar from 0, so reader month 1 becomes
			// January.
			clk.set(Calendar.MONTH, month - 1);
			clk.set(Calendar.DAY_OF_MONTH, day);
			clk.set(Calendar.HOUR_OF_DAY, hour);
			clk.set(Calendar.MINUTE, minute);
			clk.set(Calendar.SECOND, second);
			clk.set(Calendar.MILLISECOND, millisecond);
		}
		else if (status < 0)
			throw new FeException(ErrorCode.getErrorText(status), status);			
		else
			throw new FeException(getStatusText(status), status);
		
		return clk;
	}
	
}
